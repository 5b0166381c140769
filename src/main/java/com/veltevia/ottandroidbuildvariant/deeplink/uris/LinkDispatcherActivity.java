/*
 * Invisible entry screen for incoming URI links. It hands its Intent to UriToIntentMapper and
 * always finishes.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.uris;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkIntents;

public class LinkDispatcherActivity extends AppCompatActivity {

    private final UriToIntentMapper mapper = new UriToIntentMapper(this, new DeepLinkIntents());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("LinkDispatcherActivity", "onCreate: ");

        try {
            mapper.dispatchIntent(getIntent());
        } catch (IllegalArgumentException e) {
            Log.e("LinkDispatcherActivity", "onCreate: invalid uri", e);
        } finally {
            finish();
        }
    }
}
