/*
 * Shared steps for the entry tests, built on AppTest: a preferences store to read what the app
 * saved, a click that lets posted work run, a phone-code request on the login screen, and a
 * read-out of the push topics currently subscribed. click and requestOtp need an activity that has
 * already been set up, and requestOtp needs the phone entry field to be showing.
 */
package com.veltevia.ottandroidbuildvariant.entry;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.AppTest;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStoreImpl;


import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;

/** Helpers shared by the start-up and sign-in tests. */
abstract class EntryBase extends AppTest {

    /**
     * Each call builds a new PrefsStoreImpl over the test application; tests use it only to read
     * what the app has stored.
     */
    static PrefsStore prefs() {
        return new PrefsStoreImpl(RuntimeEnvironment.getApplication());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles for 300 ms so the work a click posts can run before the caller asserts.
        idle(300);
    }

    static void requestOtp(Activity login, String number) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(number);
        click(login, R.id.btGetOtp);
        // The code field is absent until a code is requested (SignInTest checks it is still null
        // after refused numbers), so this polls for it for up to 5000 ms.
        idleUntil(() -> login.findViewById(R.id.etOtp) != null, 5000);
    }

    /** The push topics subscribed once the operations FirebaseMessaging has queued (zzd.zzk.zza: its topic store's prefs) are done. */
    static Set<String> topics() {
        // A TreeSet keeps the topics in sorted order, so an assertion failure prints them in a
        // stable order.
        Set<String> on = new TreeSet<>();
        try {
            Object store = FirebaseMessaging.getInstance();
            // Each name is looked up on the runtime class of the object reached so far; a missing
            // field throws NoSuchFieldException, which becomes an AssertionError below.
            for (String name : new String[]{"zzd", "zzk", "zza"}) {
                Field f = store.getClass().getDeclaredField(name);
                f.setAccessible(true);
                store = f.get(store);
            }
            // The queue is a comma-separated list of operations replayed in order: S! adds a topic
            // and U! removes it, so "S!a,S!b,U!a" leaves {b}. An absent key gives "", which splits
            // into one empty entry that matches neither prefix, so the set stays empty.
            for (String op : ((SharedPreferences) store).getString("topic_operation_queue", "").split(",")) {
                if (op.startsWith("S!")) on.add(op.substring(2));
                if (op.startsWith("U!")) on.remove(op.substring(2));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return on;
    }
}
