/*
 * Tracks connectivity from broadcasts and passes each update to registered listeners. The state
 * starts unknown, and listeners hear nothing until the first broadcast sets it; a listener added
 * later gets the current state at once. Every broadcast notifies all listeners again, even when
 * the state has not changed.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateReceiver extends BroadcastReceiver{
    protected List<NetworkListener> listeners = new ArrayList<>();
    /**
     * Three states: null before any broadcast, then true or false.
     */
    protected Boolean connected = null;

    public NetworkStateReceiver() {
    }

    private void notifyListeners() {
        for (NetworkListener listener : listeners) {
            notifyListener(listener);
        }
    }

    private void notifyListener(NetworkListener listener) {
        if(connected == null || listener == null)
            return;

        if(connected) {
            listener.onNetworkConnected();
        } else {
            listener.onNetworkDisconnected();
        }
    }

    /**
     * Replays the known state to the new listener only, so it need not wait for the next
     * broadcast. Duplicates are not checked, so a listener added twice is notified twice.
     */
    public void addListener(NetworkListener l) {
        listeners.add(l);
        notifyListener(l);
    }

    public void removeListener(NetworkListener l) {
        listeners.remove(l);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent==null || intent.getExtras()==null) {
            return;
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();

        // A broadcast showing neither an active connection nor the no-connectivity extra leaves
        // the previous value in place.
        if(ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        notifyListeners();
    }

    public interface NetworkListener {
        public void onNetworkConnected();
        public void onNetworkDisconnected();
    }
}
