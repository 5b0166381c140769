/*
 * Checks both states of the subscription card on My Account. With no plan, the no-plan layout
 * shows, and the subscribe, payment-history and terms rows each start their page, read in turn
 * from the shadow's queue. With the number marked paid first, the active plan and the auto-renew
 * box show. Cancelling the box's confirmation leaves it checked, while confirming Unsubscribe
 * hides the active-plan wrapper, and a fresh My Account then reports no active plan.
 */
package com.veltevia.ottandroidbuildvariant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.view.PaymentHistoryActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SubscriptionCardTest extends AccountBase {

    @Test
    public void noPlanCardOpensSubscribingPaymentHistoryAndTerms() {
        BaseProfileActivity profile = myAccount();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_no_action_plan).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.layout_active_plan).getVisibility());
        profile.findViewById(R.id.button_subscribe).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so the next click's
        // intent is the one read next.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.layout_payment_history).performClick();
        assertEquals(PaymentHistoryActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.layout_term_and_condition).performClick();
        Intent terms = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString(), terms.getDataString().endsWith("/tos"));
    }

    @Test
    public void paidPlanShowsAndUnsubscribeAsksFirst() {
        // Must run before myAccount() so that the screen's first load already sees a paid plan.
        server.markPaid(number);
        BaseProfileActivity profile = myAccount();
        String shown = texts(profile);
        assertTrue(shown, shown.contains("Weekly Pack") && shown.contains(str(R.string.ends_on)));
        assertEquals(View.GONE, profile.findViewById(R.id.layout_no_action_plan).getVisibility());
        CheckBox autoRenew = profile.findViewById(R.id.checkbox_auto_renewal);
        assertTrue(autoRenew.isShown() && autoRenew.isChecked());
        autoRenew.performClick();
        // Clicking the box does not change the plan directly. It opens a confirmation that reuses
        // the unsubscription message.
        AlertDialog toggle = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(str(R.string.unsubscription_confirmation_msg), shadowOf(toggle).getMessage().toString());
        toggle.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(300);
        // Negative keeps auto-renewal on, so the box stays checked.
        assertTrue(autoRenew.isChecked());
        profile.findViewById(R.id.btnUnsubscribe).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(str(R.string.unsubscription_confirmation_msg), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(() -> profile.findViewById(R.id.rlActivePlanWrapper).getVisibility() == View.GONE, 5000));
        // A newly opened My Account shows that the change lasts beyond the first screen.
        assertTrue(texts(myAccount()).contains("You have no active plan"));
    }
}
