// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.extra.DownloadTracker): the extra identifier of an app download.
package org.matomo.sdk.extra;

import android.content.Context;

public class DownloadTracker {
    public abstract static class Extra {
        public abstract String buildExtraIdentifier();

        /** Identifies the installed app by its package file (plain stand-in: no checksum is computed). */
        public static class ApkChecksum extends Extra {
            private final Context context;

            public ApkChecksum(Context context) {
                this.context = context;
            }

            @Override
            public String buildExtraIdentifier() {
                // The SDK's ApkChecksum returns an MD5 of this file, but this returns the path
                // itself.
                return context.getPackageCodePath();
            }
        }
    }
}
