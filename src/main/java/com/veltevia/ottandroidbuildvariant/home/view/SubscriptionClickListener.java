/*
 * Click listener that sends users who are not logged in to the subscription screen and keeps all
 * other click handling.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.content.Context;

import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;

public class SubscriptionClickListener extends ContentClickListenerImpl {

   public SubscriptionClickListener(Context context) {
      super(context);
   }

   @Override
   public void requireSubscription() {
      SubscriptionActivity.start11(getContext());
   }
}
