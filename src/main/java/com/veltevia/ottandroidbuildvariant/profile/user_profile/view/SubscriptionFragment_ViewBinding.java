/*
 * Links SubscriptionFragment's annotated fields and its unsubscribe click to views under a layout
 * root, and clears them again on unbind; ButterKnife.bind in the fragment creates it. Required
 * views are looked up with Utils.findRequiredViewAsType, which throws an exception naming the
 * field when the id is missing or has another type. The plan period row and the unsubscribe button
 * may be absent without error. unbind reverses the constructor and may run only once per binding.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

public class SubscriptionFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private SubscriptionFragment target;

    /**
     * Holds the unsubscribe button only when the layout has one, so unbind knows whether a
     * listener must be detached.
     */
    private View unsubscribeView;

    @UiThread
    public SubscriptionFragment_ViewBinding(final SubscriptionFragment target, View source) {
        this.target = target;

        target.layoutPaymentHistory = Utils.findRequiredViewAsType(source, R.id.layout_payment_history, "field 'layoutPaymentHistory'", RelativeLayout.class);
        target.layoutTermAndCondition = Utils.findRequiredViewAsType(source, R.id.layout_term_and_condition, "field 'layoutTermAndCondition'", RelativeLayout.class);
        target.rlActivePlanWrapper = Utils.findRequiredViewAsType(source, R.id.rlActivePlanWrapper, "field 'rlActivePlanWrapper'", RelativeLayout.class);
        target.checkboxAutoRenewal = Utils.findRequiredViewAsType(source, R.id.checkbox_auto_renewal, "field 'checkboxAutoRenewal'", CheckBox.class);
        target.buttonSubscribe = Utils.findRequiredViewAsType(source, R.id.button_subscribe, "field 'buttonSubscribe'", Button.class);
        target.layoutCheckBox = Utils.findRequiredViewAsType(source, R.id.layout_check_box, "field 'layoutCheckBox'", LinearLayout.class);
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'textViewPrice'", CustomTextViewRegular.class);
        target.textViewPlanTitle = Utils.findRequiredViewAsType(source, R.id.text_view_plan_title, "field 'textViewPlanTitle'", CustomTextViewMedium.class);
        target.layoutActivePlan = Utils.findRequiredViewAsType(source, R.id.layout_active_plan, "field 'layoutActivePlan'", LinearLayout.class);
        target.layoutNoActionPlan = Utils.findRequiredViewAsType(source, R.id.layout_no_action_plan, "field 'layoutNoActionPlan'", RelativeLayout.class);
        target.textViewExpiredDate = Utils.findRequiredViewAsType(source, R.id.text_view_expired_date, "field 'textViewExpiredDate'", CustomTextViewRegular.class);
        // Optional lookup leaves the field null when the row is absent, which is why the fragment
        // checks it before use.
        target.layoutPlanPeriod = Utils.findOptionalViewAsType(source, R.id.layout_plan_period, "field 'layoutPlanPeriod'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

        View view;
        // Plain findViewById is used so that a layout without the button is accepted instead of
        // failing.
        view = source.findViewById(R.id.btnUnsubscribe);
        if (view != null) {
            unsubscribeView = view;
            // The debouncing listener filters out rapid repeat clicks before forwarding to
            // unSubscribe.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.unSubscribe();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target and then nulls the field, so a second unbind call finds null and
        // throws.
        SubscriptionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree.
        target.layoutPaymentHistory = null;
        target.layoutTermAndCondition = null;
        target.rlActivePlanWrapper = null;
        target.checkboxAutoRenewal = null;
        target.buttonSubscribe = null;
        target.layoutCheckBox = null;
        target.textViewPrice = null;
        target.textViewPlanTitle = null;
        target.layoutActivePlan = null;
        target.layoutNoActionPlan = null;
        target.textViewExpiredDate = null;
        target.layoutPlanPeriod = null;
        target.scrollView = null;

        // Detaches the click listener so the button no longer calls into the fragment.
        if (unsubscribeView != null) {
            unsubscribeView.setOnClickListener(null);
            unsubscribeView = null;
        }
    }
}
