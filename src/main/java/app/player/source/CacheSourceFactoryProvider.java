package app.player.source;

import app.player.cast.DownloadManagerHolder;

import android.content.Context;

import com.google.android.exoplayer2.c.c_2;
import com.google.android.exoplayer2.g.a.o;
import com.google.android.exoplayer2.g.i;
import com.google.android.exoplayer2.g.p;
import com.google.android.exoplayer2.g.r;
import com.google.android.exoplayer2.g.u;
import com.google.android.exoplayer2.h.ah;

import java.io.File;

public class CacheSourceFactoryProvider {

    public String userAgent;
    public Context context;

    /**
     * A null agent falls back to the value from ah.a for this context.
     */
    public CacheSourceFactoryProvider(Context ctx, String agent) {
        context = ctx;
        if (agent != null) {
            userAgent = agent;
        } else {
            userAgent = ah.a(context, "ExoPlayerDemo");
        }
    }


    public i.a_2 createDataSourceFactory() {
        Context ctx = context;
        String agent = userAgent;
        r defaultHttpDataSourceFactory = new r(agent);
        p defaultDataSourceFactory = new p(ctx, defaultHttpDataSourceFactory);
        Context cacheContext = context;
        com.google.android.exoplayer2.g.a.p simpleCache = DownloadManagerHolder.m_cache;
        // The shared cache is created lazily under the app's files directory.
        if (simpleCache == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so the internal
            // files directory is used instead.
            if (DownloadManagerHolder.m_path == null) {
                DownloadManagerHolder.m_path = cacheContext.getExternalFilesDir(null);
                if (DownloadManagerHolder.m_path == null) {
                    DownloadManagerHolder.m_path = cacheContext.getFilesDir();
                }
            }
            // The path and database are held in static fields and reused once set. Every provider
            // therefore shares the first directory chosen.
            File file = new File(DownloadManagerHolder.m_path, "downloads");
            o evictor = new o();
            if (DownloadManagerHolder.m_db == null)
                DownloadManagerHolder.m_db = new c_2(cacheContext);
            DownloadManagerHolder.m_cache = simpleCache = new com.google.android.exoplayer2.g.a.p(file, evictor, DownloadManagerHolder.m_db);
        }
        u ds_factory = new u();
        // Each call returns a new factory, but all of them read and write the one shared cache.
        return new com.google.android.exoplayer2.g.a.c_2(simpleCache, defaultDataSourceFactory, ds_factory, null, 2, null);

    }
}
