/*
 * Walks the subscription flow from My Account through the package list, package details and
 * payment methods, with the shared server supplying plans and payment state. packages() is the
 * common entry point. It builds a controlled SubscriptionActivity from the intent the subscribe
 * button starts and keeps the controller in screen for later pause and resume. row and rows read
 * the RecyclerView adapters, and buy chains the two Buy buttons to reach the payment methods.
 * Further tests cover keyword deep links and the login prompt a guest sees.
 */
package com.veltevia.ottandroidbuildvariant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.ConfirmDialog;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SubscribeTest extends AccountBase {

    /**
     * Set only by packages(), so tests that pause and resume it must call packages() first;
     * otherwise it is null.
     */
    private ActivityController<SubscriptionActivity> screen;

    /** My Account, then subscribe on the no-plan card. */
    private SubscriptionActivity packages() {
        screen = Robolectric.buildActivity(SubscriptionActivity.class, nextStarted(clickOn(myAccount(), R.id.button_subscribe), 3000)).setup();
        SubscriptionActivity s = screen.get();
        // The list fills after setup. Waiting for exactly 3 rows also rejects the -1 that rows()
        // returns while the list or its adapter is missing.
        assertTrue(idleUntil(() -> rows(s, R.id.rvPackageList) == 3, 5000));
        return s;
    }

    private static <T extends android.app.Activity> T clickOn(T a, int id) {
        a.findViewById(id).performClick();
        idle(300);
        return a;
    }

    private static int rows(SubscriptionActivity s, int list) {
        RecyclerView rv = s.findViewById(list);
        // -1 marks a missing view or adapter, which keeps it apart from the 0 of an empty list, so
        // a wait on a count cannot pass early.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(SubscriptionActivity s, int list, int i) {
        RecyclerView rv = s.findViewById(list);
        // Scrolling first makes the row bound. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, and the dereference would then throw.
        rv.scrollToPosition(i);
        idle(300);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Package i of the list, then Buy on its details: the payment methods. */
    private static void buy(SubscriptionActivity s, int i) {
        // The first btnBuyPlan is the one inside row i. The second, looked up on the activity, is
        // the details screen's Buy button, which leads to the payment methods.
        row(s, R.id.rvPackageList, i).findViewById(R.id.btnBuyPlan).performClick();
        idle(300);
        clickOn(s, R.id.btnBuyPlan);
    }

    @Test
    public void packagesDetailsAndDataPackRefusal() {
        SubscriptionActivity s = packages();
        assertTrue(texts(s).contains("Weekly Pack"));
        row(s, R.id.rvPackageList, 2).findViewById(R.id.btnBuyPlan).performClick();
        idle(300);
        assertTrue(texts(s).contains("1 GB data for video"));
        // Row 2's details describe a data pack, and Buy is expected to be disabled there.
        assertFalse(s.findViewById(R.id.btnBuyPlan).isEnabled());
        clickOn(s, R.id.btnBackPackageDetails);
        assertTrue(idleUntil(() -> rows(s, R.id.rvPackageList) == 3, 3000));
        assertEquals(View.GONE, s.findViewById(R.id.linRedeemWrapper).getVisibility());
    }

    @Test
    public void telcoOtpDialogRejectsTheNumber() {
        SubscriptionActivity s = packages();
        buy(s, 0);
        assertTrue(texts(s), texts(s).contains("Pay With GP"));
        assertFalse(row(s, R.id.rvPaymentMethod, 0).isEnabled());
        row(s, R.id.rvPaymentMethod, 2).performClick();
        idle(300);
        DialogFragment otp = (DialogFragment) s.getSupportFragmentManager().findFragmentByTag("otp_dialog");
        EditText input = otp.getDialog().findViewById(R.id.etInput);
        // The field is pre-filled with the account number minus its first three characters.
        assertEquals(number.substring(3), input.getText().toString());
        assertEquals("+880", ((TextView) otp.getDialog().findViewById(R.id.tvCountryCode)).getText().toString());
        otp.getDialog().findViewById(R.id.btDialogPositiveButton).performClick();
        idle(300);
        // Positive with the pre-filled number is rejected: the invalid-phone error is set on the
        // field and the dialog stays open.
        assertEquals(str(R.string.error_invalid_phone_no), String.valueOf(input.getError()));
        otp.getDialog().findViewById(R.id.btDialogNegativeButton).performClick();
        idle(300);
        assertTrue(s.getSupportFragmentManager().findFragmentByTag("otp_dialog") == null);
    }

    @Test
    public void paymentPageUnpaidThenPaid() {
        SubscriptionActivity s = packages();
        buy(s, 1);
        row(s, R.id.rvPaymentMethod, 1).performClick();
        Intent page = nextStarted(s, 3000);
        assertTrue(page.getDataString(), page.getDataString().startsWith("http://pay.example/checkout"));
        // Resuming before the server marks the number paid gives the not-completed toast.
        screen.pause().resume();
        assertTrue(idleUntil(() -> str(R.string.subscription_not_completed_msg).equals(toast()), 5000));

        row(s, R.id.rvPaymentMethod, 1).performClick();
        nextStarted(s, 3000);
        server.markPaid(number);
        // Reset after marking paid, so only the check made on resume can set the flag back to
        // true.
        AppSession.isSubscribed = false;
        screen.pause().resume();
        assertTrue(idleUntil(s::isFinishing, 5000));
        assertTrue(AppSession.isSubscribed);
    }

    @Test
    public void linkedPackageKeywordFiltersTheList() {
        HomeActivity home = startApp();
        // MONTHLY narrows the list to the matching pack. GOLD matches no pack, so the screen
        // finishes with a toast made of the keyword followed by the not-found text.
        SubscriptionActivity.startWithPackage(home, "MONTHLY", null);
        SubscriptionActivity s = follow(home);
        assertTrue(idleUntil(() -> texts(s).contains("Monthly Pack"), 5000));
        assertFalse(texts(s).contains("Weekly Pack"));
        SubscriptionActivity.startWithPackage(home, "GOLD", null);
        SubscriptionActivity none = follow(home);
        assertTrue(idleUntil(none::isFinishing, 5000));
        assertEquals("GOLD" + str(R.string.package_not_found), toast());
    }

    /** A guest (the network reports no number) on a video's screen: favourite asks to log in with the ConfirmDialog. */
    @Test
    public void guestFavouriteAsksToLogInWithTheConfirmDialog() {
        // Set before startApp so the session starts without a logged-in user.
        server.setNetworkMsisdn("");
        HomeActivity home = startApp();
        VideoDetailsActivity.launch(home, "m1");
        VideoDetailsActivity d = follow(home);
        idle(2000);
        d.findViewById(R.id.ivFavorite).performClick();
        idle(300);
        ConfirmDialog ask = (ConfirmDialog) d.getSupportFragmentManager().findFragmentByTag("login_promote_dialog");
        assertTrue(visibleTexts(ask.getDialog().getWindow().getDecorView()).contains(str(R.string.login_to_use)));
        ask.getDialog().findViewById(R.id.btDialogPositiveButton).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(d, 1000).getComponent().getClassName());
    }
}
