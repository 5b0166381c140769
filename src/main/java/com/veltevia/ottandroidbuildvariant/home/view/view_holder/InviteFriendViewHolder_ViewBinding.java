/*
 * Wires InviteFriendViewHolder's copy and invite views to onClickCopyButton and
 * onClickInviteButton when they are present in the layout. Each missing view is skipped, so a
 * layout may have either button, both, or neither. unbind clears both fields, detaches only the
 * listeners that were set, and throws if called twice.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;

public class InviteFriendViewHolder_ViewBinding implements Unbinder {
  private InviteFriendViewHolder target;

  private View copyView;

  private View inviteView;

  @UiThread
  public InviteFriendViewHolder_ViewBinding(final InviteFriendViewHolder target, View source) {
    this.target = target;

    View view;
    // castView fails binding if a view with this id is not an ImageView; when the id is absent the
    // click wiring below is skipped.
    view = source.findViewById(R.id.iv_copy);
    target.iv_copy = butterknife.internal.Utils.castView(view, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    if (view != null) {
      copyView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCopyButton(p0);
        }
      });
    }
    // The local view is reused for the second lookup; the first one is already kept in copyView
    // for unbind.
    view = source.findViewById(R.id.btn_invite);
    target.btn_invite = butterknife.internal.Utils.castView(view, R.id.btn_invite, "field 'btn_invite'", Button.class);
    if (view != null) {
      inviteView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickInviteButton(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_copy = null;
    target.btn_invite = null;

    // Each view is detached only if the constructor found it, since either field may still be
    // null.
    if (copyView != null) {
      copyView.setOnClickListener(null);
      copyView = null;
    }
    if (inviteView != null) {
      inviteView.setOnClickListener(null);
      inviteView = null;
    }
  }
}
