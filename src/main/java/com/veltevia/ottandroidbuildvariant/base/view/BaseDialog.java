/*
 * Template for simple dialogs. Subclasses supply the title, message, button labels, listener,
 * cancelability and an optional layout. This class binds the views with ButterKnife, fills or
 * hides each one, and forwards button clicks to the listener. onCreateView fixes the order:
 * inflate, bind, fill the views, then set cancelability.
 */
package com.veltevia.ottandroidbuildvariant.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;

public abstract class BaseDialog extends DialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tvDialogMessage)
    TextView tvDialogMessage;
    @BindView(R.id.btDialogPositiveButton)
    Button btDialogPositiveButton;
    @BindView(R.id.btDialogNegativeButton)
    Button btDialogNegativeButton;

    /**
     * Each view is shown when its getter returns non-null and set to GONE otherwise; for example,
     * a null negative label leaves only the positive button.
     */
    private void updateViewContent() {

        if (getTitle() != null) {
            tvDialogTitle.setText(getTitle());
            tvDialogTitle.setVisibility(View.VISIBLE);
        } else {
            tvDialogTitle.setVisibility(View.GONE);
        }

        if (getMessage() != null) {
            tvDialogMessage.setText(getMessage());
            tvDialogMessage.setVisibility(View.VISIBLE);
        } else {
            tvDialogMessage.setVisibility(View.GONE);
        }

        if (getPositiveButtonText() != null) {
            btDialogPositiveButton.setText(getPositiveButtonText());
            btDialogPositiveButton.setVisibility(View.VISIBLE);
        } else {
            btDialogPositiveButton.setVisibility(View.GONE);
        }

        if (getNegativeButtonText() != null) {
            btDialogNegativeButton.setText(getNegativeButtonText());
            btDialogNegativeButton.setVisibility(View.VISIBLE);
        } else {
            btDialogNegativeButton.setVisibility(View.GONE);
        }
    }

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract String getPositiveButtonText();

    public abstract String getNegativeButtonText();

    /**
     * May return null, in which case both button clicks are ignored.
     */
    public abstract DialogButtonListener getButtonListener();

    public abstract boolean shouldBeCancelable();

    /**
     * Zero keeps base_dialog_layout. Any other id replaces it, and that layout must contain all
     * four bound ids, because ButterKnife fails when a required binding is missing.
     */
    public abstract int getCustomLayoutId();

    @OnClick(R.id.btDialogNegativeButton)
    public void onClickNegativeButton(View v) {
        if (getButtonListener() != null) {
            getButtonListener().onNegativeClick();
        }
    }

    @OnClick(R.id.btDialogPositiveButton)
    public void onClickPositiveButton(View v) {
        if (getButtonListener() != null) {
            getButtonListener().onPositiveClick();
        }
    }

    public interface DialogButtonListener {
        void onNegativeClick();

        void onPositiveClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, using the platform Holo light dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.base_dialog_layout, container, false);
        if (getCustomLayoutId() != 0) {
            rootView = inflater.inflate(getCustomLayoutId(), container, false);
        }
        // Binding has to happen before updateViewContent, which writes to the bound fields.
        ButterKnife.bind(this, rootView);
        updateViewContent();
        setCancelable(shouldBeCancelable());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
