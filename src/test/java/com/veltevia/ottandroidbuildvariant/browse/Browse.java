/*
 * Shared helpers for the browsing tests. They find a view by its visible text, climb to a
 * clickable ancestor, click it, and return whatever activity intent the click queued. Text and
 * request checks wait through idleUntil with an 8000 ms cap. requested scans the request lines the
 * shared server recorded.
 */
package com.veltevia.ottandroidbuildvariant.browse;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.AppTest;


import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Finding and clicking what a person sees, and what reached the stand-in; a tall screen so whole lists lay out. */
@Config(qualifiers = "w400dp-h2400dp")
abstract class Browse extends AppTest {

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Clicks the first clickable view at or above the one showing the text, and returns what it started. */
    static Intent tap(Activity a, String text) {
        View v = find(a, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        return nextStarted(a, 3000);
    }

    static Intent fromDrawer(Activity home, String item) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        idle(100);
        return tap(home, item);
    }

    static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return nextStarted(a, 3000);
    }

    static boolean shows(Activity a, String text) {
        return idleUntil(() -> find(a, text) != null, 8000);
    }

    /** Waits for a request whose line contains the part. */
    static boolean requested(String part) {
        return idleUntil(() -> server.requests.stream().anyMatch(r -> r.contains(part)), 8000);
    }

    static String className(Intent i) {
        // Returns null when there is no intent, the action for an implicit intent such as a view
        // or chooser, and otherwise the target class. This lets one string comparison cover every
        // case.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    /** A spinner dialog still up after a load. */
    static boolean spinnerShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }
}
