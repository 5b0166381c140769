/*
 * Connects a BaseDialog to the views in its layout. The constructor looks up the title, message
 * and two button views under source and stores them in the dialog's fields. It also routes each
 * button's clicks to the matching dialog method. unbind reverses all of this and may run only once
 * per binding.
 */
package com.veltevia.ottandroidbuildvariant.base.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class BaseDialog_ViewBinding implements Unbinder {
    private BaseDialog target;
    
    /**
     * Kept so unbind can still detach the click listeners after the dialog's button fields have
     * been cleared.
     */
    private View positiveButtonView, negativeButtonView;
    
    @UiThread
    public BaseDialog_ViewBinding(final BaseDialog target, View source) {
        this.target = target;
        
        View view;
        
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
        target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogMessage, "field 'tvDialogMessage'", TextView.class);
        
        // The required lookup throws if the id is absent under source, so the layout must contain
        // both buttons, the title and the message.
        view = Utils.findRequiredView(source, R.id.btDialogPositiveButton, "field 'btDialogPositiveButton' and method 'onClickPositiveButton'");
        target.btDialogPositiveButton = Utils.castView(view, R.id.btDialogPositiveButton, "field 'btDialogPositiveButton'", Button.class);
        
        positiveButtonView = view;
        // Clicks pass through a debouncing listener before reaching onClickPositiveButton, so
        // quick repeated taps are filtered rather than each being delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickPositiveButton(clicked);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.btDialogNegativeButton, "field 'btDialogNegativeButton' and method 'onClickNegativeButton'");
        target.btDialogNegativeButton = Utils.castView(view, R.id.btDialogNegativeButton, "field 'btDialogNegativeButton'", Button.class);
        
        negativeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickNegativeButton(clicked);
            }
        });
    }
    
    @Override
    @CallSuper 
    public void unbind() {
        BaseDialog target = this.target;
        // Clearing the target first makes a second unbind throw instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tvDialogTitle = null;
        target.tvDialogMessage = null;
        target.btDialogPositiveButton = null;
        target.btDialogNegativeButton = null;
        
        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
        negativeButtonView.setOnClickListener(null);
        negativeButtonView = null;
    }
}
