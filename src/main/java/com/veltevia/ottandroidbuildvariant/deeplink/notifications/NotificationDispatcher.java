/*
 * Converts notification extras into a home-screen Intent via DeepLinkIntents and starts it.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkIntents;

public class NotificationDispatcher {
    private Context context;
    private DeepLinkIntents router;

    public NotificationDispatcher(Context context, DeepLinkIntents router) {
        this.context = context;
        this.router = router;
    }


    /**
     * A null bundle does nothing. Missing keys pass null ids to createHomeIntent, and nothing
     * starts when it returns null.
     */
    public void dispatch(Bundle bundle){
        if (bundle == null){
            return;
        }

        String bongoId = bundle.getString(DeepLinkIntents.bongoIdKey);
        String channelSlug = bundle.getString(DeepLinkIntents.channelSlugKey);

        Intent intent = this.router.createHomeIntent(context, bongoId, channelSlug);

        if (intent != null){
            context.startActivity(intent);
        }
    }
}
