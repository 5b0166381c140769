// Stand-in for the unserved Crashlytics kit (com.crashlytics.android.Crashlytics): crash reporting, sends nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Has no members, unlike Crashlytics, which offers static logging and exception-reporting methods.
 */
public class Crashlytics extends Kit {
}
