/*
 * Drives a floating action menu: the fab toggles a sliding panel of shortcut items, and taps on
 * those items are forwarded to a FloatingMenuListener. The whole wrapper is shown only when
 * AppFlags.IS_SECONDARY_ENABLED is set. The open or closed state is kept in a static flag shared
 * by every instance, so a controller built on a new screen replays the last state. Views are bound
 * through ButterKnife and may be null, and release detaches them along with the listener.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.AppFlags;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingMenuController  {
    @BindView(R.id.rlFloatingWrapper)
    @Nullable RelativeLayout rlFloatingWrapper;
    @BindView(R.id.ivFavouriteFloatingMenu)
    @Nullable LinearLayout ivFavouriteFloatingMenu;
    @BindView(R.id.ivProfileFloatingMenu)
    @Nullable LinearLayout ivProfileFloatingMenu;
    @BindView(R.id.ivSettingsFloatingMenu)
    @Nullable LinearLayout ivSettingsFloatingMenu;
    @BindView(R.id.lLayoutFloatingMenuWrapper)
    @Nullable LinearLayout lLayoutFloatingMenuWrapper;
    @BindView(R.id.btnFabMenu)
    @Nullable FloatingActionButton btnFabMenu;
    private FloatingMenuListener listener;
    private Unbinder unbinder;
    /**
     * Written on each fab toggle and read by the constructor; because it is static it outlives any
     * one controller.
     */
    public static boolean isMenuOpen = false;

    public FloatingMenuController(Activity activity) {
        unbinder = ButterKnife.bind(FloatingMenuController.this, activity);
        if(rlFloatingWrapper != null)
            rlFloatingWrapper.setVisibility(AppFlags.IS_SECONDARY_ENABLED ? View.VISIBLE : View.GONE);
        // Plays the slide animation for the stored state, so a new screen opens with the panel as
        // it was last left.
        animateMenu(isMenuOpen);
    }

    /**
     * Sets visibility before starting the animation, using slide_up when opening and slide_down
     * when closing. Both animations are loaded on every call.
     */
    private void animateMenu(boolean shouldOpen)
    {
        if(lLayoutFloatingMenuWrapper != null)
        {
            Animation slide_up = AnimationUtils.loadAnimation(lLayoutFloatingMenuWrapper.getContext(),
                    R.anim.slide_up);
            Animation slide_down = AnimationUtils.loadAnimation(lLayoutFloatingMenuWrapper.getContext(),
                    R.anim.slide_down);

            lLayoutFloatingMenuWrapper.setVisibility( shouldOpen ? View.VISIBLE : View.GONE);
            lLayoutFloatingMenuWrapper.startAnimation(shouldOpen ? slide_up : slide_down);
        }
    }

    public void release(){
        if(listener != null)
            listener = null;
        if (unbinder != null)
            unbinder.unbind();
    }

    public void setListener(FloatingMenuListener listener)
    {
        this.listener = listener;
    }

    /**
     * The flag gates the caller's request: passing true still leaves the wrapper gone when
     * secondary features are disabled.
     */
    public void setWrapperVisible(boolean visible)
    {
        if (rlFloatingWrapper != null)
            rlFloatingWrapper.setVisibility(visible & AppFlags.IS_SECONDARY_ENABLED  ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnFabMenu)
    @Optional
    public void fabMenuItemClick(){
        if(lLayoutFloatingMenuWrapper != null)
        {
            boolean isVisible ;
            // The panel's current visibility, not isMenuOpen, decides the direction, so the toggle
            // follows what is on screen.
            if (lLayoutFloatingMenuWrapper.getVisibility()==(View.VISIBLE))
                isVisible=true;
            else isVisible=false;

            animateMenu(!isVisible);
            isMenuOpen = ! isVisible;
            if (btnFabMenu != null){
                final boolean wasOpen= isVisible;
                // Makes one full turn over 400 ms, and the icon is swapped at 200 ms, the
                // midpoint. Example: if the panel is visible, wasOpen is true, the panel slides
                // down, isMenuOpen becomes false and the icon changes to ic_arrow_up.
                ObjectAnimator anim = ObjectAnimator.ofFloat(btnFabMenu, "rotation", 0f, 360f);
                anim.setDuration(400);
                anim.start();
                // A Handler created here uses the current thread's looper, which is the UI thread
                // when this runs from a click.
                Handler h = new Handler();
                // Swap the arrow icon halfway through the rotation
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnFabMenu.setImageResource(wasOpen? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                    }
                }, 200);

            }

        }
    }

    @OnClick(R.id.ivFavouriteFloatingMenu)
    @Optional
    public void favoriteClick(){
        if (listener != null)
            listener.onMyFavouriteClick();
    }
    /**
     * ivShareFloatingMenu has no bound field; only its click is routed here.
     */
    @OnClick(R.id.ivShareFloatingMenu)
    @Optional
    public void onInviteClick(){
        if (listener != null)
            listener.onInviteRequested();
    }

    @OnClick(R.id.ivProfileFloatingMenu)
    @Optional
    public void profileClick(){
        if (listener != null)
            listener.onMyAccountClick();
    }

    @OnClick(R.id.ivSettingsFloatingMenu)
    @Optional
    public void settingsClick(){
        if (listener != null)
            listener.onSettingsClick();
    }

    public interface FloatingMenuListener
    {
        void onMyFavouriteClick();

        void onMyAccountClick();
        void onSettingsClick();

        void onInviteRequested();
    }
}
