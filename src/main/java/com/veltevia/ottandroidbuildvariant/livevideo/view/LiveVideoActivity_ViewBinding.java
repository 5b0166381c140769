/*
 * Connects LiveVideoActivity's annotated fields and click methods to the views in its layout, and
 * undoes that connection on unbind. The constructor looks up each required view by id and type and
 * stores it in the activity's field. It also wires the share, watch-live and optional back clicks
 * through debouncing listeners. unbind clears those fields and detaches the listeners, and may run
 * only once per binding.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.google.android.exoplayer2.ui.PlayerView;

public class LiveVideoActivity_ViewBinding implements Unbinder {
    private LiveVideoActivity target;

    /**
     * Kept so that unbind can detach the click listeners it set.
     */
    private View ivShareView;
    private View tvWatchLiveView;
    private View ivBackView;


    @UiThread
    public LiveVideoActivity_ViewBinding(LiveVideoActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or has a different type makes the lookup throw, naming
        // the field in the message.
        target.scrContainer = Utils.findRequiredViewAsType(source, R.id.scrContainer, "field 'scrContainer'", ScrollView.class);
        target.bongoPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'bongoPlayerView'", PlayerView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.ivTvLogo = Utils.findRequiredViewAsType(source, R.id.ivTvLogo, "field 'ivTvLogo'", ImageView.class);
        target.tvTVname = Utils.findRequiredViewAsType(source, R.id.tvTVname, "field 'tvTVname'", CustomTextViewMedium.class);
        target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.tvProgramName, "field 'tvProgramName'", CustomTextViewMedium.class);
        target.tvProgramGuide = Utils.findRequiredViewAsType(source, R.id.tvProgramGuide, "field 'tvProgramGuide'", CustomTextViewMedium.class);
        target.tvNowWatching = Utils.findRequiredViewAsType(source, R.id.tvNowWatching, "field 'tvNowWatching'", CustomTextViewMedium.class);

        // The share view is both stored in the activity's field and wired to shareBtn.
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'shareBtn'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        // The debouncing listener stops a quick double tap from running shareBtn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareBtn();
            }
        });

        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.linLayoutCommonContentSelectorWrapper = Utils.findRequiredViewAsType(source, R.id.linLayoutCommonContentSelectorWrapper, "field 'linLayoutCommonContentSelectorWrapper'", LinearLayout.class);
        target.mainLayoutLinear = Utils.findRequiredViewAsType(source, R.id.mainLayoutLinear, "field 'mainLayoutLinear'", RelativeLayout.class);
        target.tvWatchCatchUp = Utils.findRequiredViewAsType(source, R.id.tvWatchCatchUp, "field 'tvWatchCatchUp'", CustomTextViewMedium.class);

        // The watch-live view is stored and wired to tvWatchLive in the same way as share.
        view = Utils.findRequiredView(source, R.id.tvWatchLive, "field 'tvWatchLive' and method 'tvWatchLive'");
        target.tvWatchLive = Utils.castView(view, R.id.tvWatchLive, "field 'tvWatchLive'", CustomTextViewMedium.class);
        tvWatchLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvWatchLive();
            }
        });

        target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer, "field 'frameContainer'", FrameLayout.class);
        target.rvCommonContentSelectors = Utils.findRequiredViewAsType(source, R.id.rvCommonContentSelectors, "field 'rvCommonContentSelectors'", RecyclerView.class);

        // The back view is optional, matching @Optional on onBackButtonClick. It is found with
        // plain findViewById, so a layout without it gets no listener instead of an error.
        view = source.findViewById(R.id.ivBack);
        if (view != null) {
            ivBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBackButtonClick(p0);
                }
            });
        }


    }

    @Override
    @CallSuper
    public void unbind() {
        LiveVideoActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity no longer holds the views.
        target.scrContainer = null;
        target.bongoPlayerView = null;
        target.relativeLayout = null;
        target.ivTvLogo = null;
        target.tvTVname = null;
        target.tvProgramName = null;
        target.tvProgramGuide = null;
        target.tvNowWatching = null;
        target.ivShare = null;
        target.llContainer = null;
        target.linLayoutCommonContentSelectorWrapper = null;
        target.mainLayoutLinear = null;
        target.tvWatchCatchUp = null;
        target.tvWatchLive = null;
        target.frameContainer = null;
        target.rvCommonContentSelectors = null;

        // Detaches each listener set in the constructor. The back view is handled only if it was
        // found there.
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvWatchLiveView.setOnClickListener(null);
        tvWatchLiveView = null;
        if (ivBackView != null) {
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }

    }
}
