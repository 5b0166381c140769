/*
 * Measures network bytes received by this app's uid between calls. It reads a per-uid proc counter
 * when that file exists and falls back to TrafficStats otherwise. The constructor and reset() take
 * a baseline snapshot. Each update() takes the change since that baseline as dataUsed, adds it to
 * totalDataUsed and snapshots again, so each update covers only the interval since the previous
 * one.
 */
package com.veltevia.ottandroidbuildvariant.analytics;

import android.net.TrafficStats;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class BandwidthMonitor {

    /**
     * Read once at class load; both read methods build their proc paths from it.
     */
    public static int uid = android.os.Process.myUid();
    private long startRx = 0;
    private long startTx = 0;
    private long totalDataUsed;
    private long dataUsed;
    private long dataUsedBytes;

    public BandwidthMonitor() {
        snapshot();
    }

    private Long readRxBytes() {
        Long value = 0L;
        try {
            // A missing proc file triggers the TrafficStats fallback below; any other read error
            // leaves the result at 0.
            BufferedReader bufReader = new BufferedReader(new FileReader("/proc/uid_stat/" + uid + "/tcp_rcv"));
            value = Long.parseLong(bufReader.readLine());
            bufReader.close();
        } catch (FileNotFoundException e) {
            value = TrafficStats.getUidRxBytes(uid);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    private Long readTxBytes() {
        Long value = 0L;
        try {
            BufferedReader bufReader = new BufferedReader(new FileReader("/proc/uid_stat/" + uid + "/tcp_snd"));
            value = Long.parseLong(bufReader.readLine());
            bufReader.close();
        } catch (FileNotFoundException e) {
            value = TrafficStats.getUidTxBytes(uid);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    private void snapshot() {
        startRx = readRxBytes();
        startTx = readTxBytes();
    }

    public void reset() {
        snapshot();
        totalDataUsed = 0;
        dataUsed = 0;
        dataUsedBytes = 0;
    }

    public long getTotalDataUsed() {
        return totalDataUsed;
    }

    public long getDataUsed() {
        return dataUsed;
    }

    /**
     * Example: baseline 1000 and counter now 1500 gives dataUsed 500, the total grows by 500 and
     * the baseline moves to 1500.
     */
    public void update() {
        dataUsedBytes = readRxBytes() - startRx;
        dataUsed = readRxBytes() - startRx;

        totalDataUsed += dataUsed;

        // Taking a new snapshot here keeps the next update from counting the same bytes again.
        snapshot();
    }

    @Override
    public String toString() {
        return "UserBandwidthConsumption{" +
                "userTotalDataUsed=" + totalDataUsed +
                ", userDataUsed=" + dataUsed +
                ", userDataUsedBytes=" + dataUsedBytes +
                ", mStartRX=" + startRx +
                ", mStartTX=" + startTx +
                '}';
    }

}
