/*
 * Shows an invite block. bind stores the selector's slug. Both buttons build the same message from
 * the invitesmsbody string, a space and that slug. The copy button puts the message on the
 * clipboard and shows a long toast. The invite button passes the message and the invitefriend
 * string to ShareUtils.shareText.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.HomeContract.CategoryListener;
import com.veltevia.ottandroidbuildvariant.utils.ShareUtils;

public class InviteFriendViewHolder extends CategoryViewHolder
{

    @BindView(R.id.iv_copy)
    @Nullable
    ImageView iv_copy;
    @BindView(R.id.btn_invite)
    @Nullable
    Button btn_invite;


    /**
     * Starts empty, so a tap before any bind still builds a message, with nothing after the space.
     */
    String slug = "";

    public InviteFriendViewHolder(View itemView, boolean isGlobal) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CommonCategorySelector selector) {
        // A null selector leaves slug unchanged, so a recycled holder keeps the last value it was
        // given.
        if (selector!=null)
        {
            slug = selector.getSlug();

        }

    }

    @Override
    public void setListener(CategoryListener listener) {
        super.setListener(listener);
    }

    @OnClick(R.id.iv_copy)
    @Optional
    public void onClickCopyButton(View view)  {
        // API levels below 11 only have the older text clipboard with setText; newer levels use
        // the content ClipboardManager with a ClipData labelled "Copied Text". Example: if
        // invitesmsbody is "Join" and slug is "abc", both paths copy "Join abc".
        if (Build.VERSION.SDK_INT < 11)
        {
            ClipboardManager ab = (ClipboardManager)view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ab.setText(view.getResources().getString(R.string.invitesmsbody) + " "+slug);

        }
        else
        {
            android.content.ClipboardManager ab = (android.content.ClipboardManager)view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData abc = ClipData.newPlainText("Copied Text",  view.getResources().getString(R.string.invitesmsbody) + " "+slug);
            ab.setPrimaryClip(abc);

        }
        // The confirmation toast is shown after either clipboard path.
        Toast.makeText(view.getContext(),view.getContext().getResources().getString(R.string.copytoclipBoard), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btn_invite)
    @Optional
    public void onClickInviteButton(View view) {


        // This builds the same text the copy button puts on the clipboard, so sharing and copying
        // give the same invitation.
        ShareUtils.shareText(view.getContext(),
                view.getResources().getString(R.string.invitesmsbody)
                        + " "
                        +slug,
                view.getResources().getString(R.string.invitefriend));


    }
}
