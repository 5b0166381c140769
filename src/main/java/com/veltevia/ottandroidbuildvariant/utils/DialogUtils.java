/*
 * Builds and shows modal alert dialogs that report the pressed button through DialogCallback. Each
 * button dismisses the dialog before it calls back. After show(), the message text is centred,
 * which has to follow show() because the message view exists only once the dialog's content has
 * been created.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.veltevia.airteltvplus.R;

public class DialogUtils {

    /**
     * Ids above 0 replace the defaults. An id of 0 omits the title or message, or keeps the
     * default button label, and a negative button id leaves that button out entirely. Example:
     * positive 0 and negative -1 show one button with the default confirm label.
     */
    public static void showConfirmDialog(Context context, int titleResId, int messageResId, int positiveButtonResId, int negativeButtonResId, final DialogCallback callback) {

        final AlertDialog dialogBuilder = new AlertDialog.Builder(context).create();

        if (titleResId > 0) {
            dialogBuilder.setTitle(context.getString(titleResId));
        }
        if (messageResId > 0) {
            dialogBuilder.setMessage(context.getString(messageResId));
        }

        String positiveButton = context.getString(R.string.confirm);
        if (positiveButtonResId > 0) {
            positiveButton = context.getString(positiveButtonResId);
        }

        String negativeButton = context.getString(R.string.cancel);
        if (negativeButtonResId > 0) {
            negativeButton = context.getString(negativeButtonResId);
        }

        // Back presses and outside touches are ignored, so callbacks come only from the buttons.
        dialogBuilder.setCancelable(false);

        if (positiveButtonResId >= 0) {
            dialogBuilder.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        }

        if (negativeButtonResId >= 0) {
            dialogBuilder.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
        dialogBuilder.show();

        // The lookup can return null, for example with a custom layout, so the gravity change is
        // skipped rather than failing.
        TextView textView = ((TextView) dialogBuilder.findViewById(android.R.id.message));
        if (textView != null) textView.setGravity(Gravity.CENTER);

    }

    /**
     * Same kind of dialog, but both buttons are always added with the default labels. The title id
     * goes to setTitle directly, and 0 omits the title or message.
     */
    public static void showDialog(Context context, int title, int msg, final DialogCallback mcallback) {
        final AlertDialog dialogBuilder = new AlertDialog.Builder(context).create();
        if (title != 0) {
            dialogBuilder.setTitle(title);
        }
        if (msg != 0) {
            dialogBuilder.setMessage(context.getString(msg));
        }
        dialogBuilder.setCancelable(false);
        dialogBuilder.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mcallback != null) {
                    mcallback.onConfirm();
                }
            }
        });

        dialogBuilder.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mcallback != null) {
                    mcallback.onCancel();
                }
            }
        });
        dialogBuilder.show();
        TextView textView = dialogBuilder.findViewById(android.R.id.message);
        if (textView != null) textView.setGravity(Gravity.CENTER);
    }


    /**
     * Gets one call per button press, made after the dialog is dismissed. Callers may pass null to
     * ignore the result.
     */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();

    }
}
