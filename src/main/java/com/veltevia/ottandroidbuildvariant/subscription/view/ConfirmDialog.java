/*
 * BaseDialog subclass whose title, message, positive label and button listener are set from
 * outside before it is shown. The overridden getters hand these values to the base class, so any
 * value left unset comes back as null.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseDialog;

/**
 * Two-button confirmation on the base dialog layout. The negative button reads "cancel".
 */
public class ConfirmDialog extends BaseDialog {

    private String title, message, positiveText;
    private DialogButtonListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getPositiveButtonText() {
        return positiveText;
    }

    @Override
    public String getNegativeButtonText() {
        // This label has no setter, so every instance uses the localized resource string.
        return getString(R.string.cancel);
    }

    @Override
    public DialogButtonListener getButtonListener() {
        return listener;
    }

    @Override
    public boolean shouldBeCancelable() {
        return false;
    }

    @Override
    public int getCustomLayoutId() {
        return 0;
    }
}
