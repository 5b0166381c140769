// Stand-in for the unserved Fabric SDK (io.fabric.sdk.android.Fabric): starts nothing and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    /**
     * Starts none of the given kits, unlike Fabric, which initializes them.
     */
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
