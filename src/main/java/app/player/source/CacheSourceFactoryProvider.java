/*
 * Makes ExoPlayer DataSource factories that read through a disk cache shared across the app. The
 * user agent is fixed at construction. The cache, its directory and its database provider live in
 * static DownloadManagerHolder fields. The first factory creation builds those fields, and later
 * calls reuse them.
 */
package app.player.source;

import app.player.cast.DownloadManagerHolder;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class CacheSourceFactoryProvider {

    /**
     * Sent by the HTTP data source for network requests.
     */
    public String userAgent;
    public Context context;

    /**
     * A null agent falls back to the value from Util.getUserAgent for this context.
     */
    public CacheSourceFactoryProvider(Context ctx, String agent) {
        context = ctx;
        if (agent != null) {
            userAgent = agent;
        } else {
            userAgent = Util.getUserAgent(context, "ExoPlayerDemo");
        }
    }


    /**
     * The HTTP factory sits inside DefaultDataSourceFactory, which serves the upstream request
     * according to the URI scheme. The cache layer is placed in front of that.
     */
    public DataSource.Factory createDataSourceFactory() {
        Context ctx = context;
        String agent = userAgent;
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(agent);
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(ctx, defaultHttpDataSourceFactory);
        Context cacheContext = context;
        // Any instance of this class sees the same cache through the holder, whatever context it
        // was built with.
        com.google.android.exoplayer2.upstream.cache.SimpleCache simpleCache = DownloadManagerHolder.m_cache;
        // The shared cache is created lazily under the app's files directory.
        if (simpleCache == null) {
            // getExternalFilesDir returns null when external storage is unavailable, so internal
            // files storage is used instead.
            if (DownloadManagerHolder.m_path == null) {
                DownloadManagerHolder.m_path = cacheContext.getExternalFilesDir(null);
                if (DownloadManagerHolder.m_path == null) {
                    DownloadManagerHolder.m_path = cacheContext.getFilesDir();
                }
            }
            File file = new File(DownloadManagerHolder.m_path, "downloads");
            // Nothing is evicted, so cached content stays until it is removed by some other means.
            NoOpCacheEvictor evictor = new NoOpCacheEvictor();
            if (DownloadManagerHolder.m_db == null)
                DownloadManagerHolder.m_db = new ExoDatabaseProvider(cacheContext);
            DownloadManagerHolder.m_cache = simpleCache = new com.google.android.exoplayer2.upstream.cache.SimpleCache(file, evictor, DownloadManagerHolder.m_db);
        }
        // Reads cached content from the files in the cache directory.
        FileDataSourceFactory ds_factory = new FileDataSourceFactory();
        // With a null write sink factory, the cache is only read from, so this factory does not
        // add new data to it.
        return new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(simpleCache, defaultDataSourceFactory, ds_factory, null, 2, null);

    }
}
