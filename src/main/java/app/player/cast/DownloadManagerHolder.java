/*
 * Static fields holding one ExoPlayer SimpleCache, its directory and database provider, shared by
 * the whole process.
 */
package app.player.cast;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class DownloadManagerHolder {
    public static SimpleCache m_cache;
    public static File m_path;
    public static ExoDatabaseProvider m_db;
}
