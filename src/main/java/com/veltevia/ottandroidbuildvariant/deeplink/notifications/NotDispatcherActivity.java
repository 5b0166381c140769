/*
 * Invisible relay screen for notification taps. Each time it resumes, it passes its Intent extras
 * to NotificationDispatcher and then finishes. onNewIntent swaps in the newer Intent, so a second
 * tap while the activity still exists dispatches the new extras.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkIntents;

public class NotDispatcherActivity extends AppCompatActivity {

    /**
     * Created at field initialisation with this activity as context; the context is used only
     * inside dispatch, which runs from onResume.
     */
    private final NotificationDispatcher dispatcher = new NotificationDispatcher(this, new DeepLinkIntents());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("NotDispatcherActivity", "onCreate: ");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d("NotDispatcherActivity", "onNewIntent: before super");
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the first Intent and
        // re-dispatch stale extras.
        setIntent(intent);
        Log.d("NotDispatcherActivity", "onNewIntent: after super");
    }

    private void dispatchIntent(Bundle bundle){
        Log.d("NotDispatcherActivity", "dispatchIntent: bundle: " + bundle);
        try {
            dispatcher.dispatch(bundle);
        } catch (Exception e) {
            Log.e("NotDispatcherActivity", "dispatchIntent: failed", e);
        } finally {
            // Runs whether dispatch succeeds or throws, so the relay screen never stays open.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("NotDispatcherActivity", "onResume: ");

        getIntent();

        Bundle bundle = getIntent().getExtras();

        Log.d("NotDispatcherActivity", "onResume: bundle: " + bundle);

        dispatchIntent(bundle);
    }
}
