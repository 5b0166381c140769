/*
 * Connects a VideoDetailsActivity to its inflated layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the activity, then attaches debounced click
 * listeners that call back into the activity. unbind reverses all of this by clearing every field
 * and detaching the listeners, and it may run only once per binding because a second call throws.
 * The two views that get listeners are also kept in this object's own fields, so unbind can still
 * reach them after the activity's references are nulled.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect that the
     * binding was already released.
     */
    private VideoDetailsActivity target;

    /**
     * Kept only so unbind can remove the listener. It is never null after construction, because
     * the lookup that sets it is required.
     */
    private View contentTitleView;
    /**
     * Stays null when the layout has no tvHome view, which is why unbind checks it before use.
     */
    private View tvHomeView;

    /**
     * Must run on the UI thread with source being the activity's root view. Each
     * findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
     * or the view has another type. A layout change that drops or retypes one of these views
     * therefore fails here, at bind time, rather than later at first use.
     */
    @UiThread
    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
        this.target = target;

        // Reused as scratch storage for the two views that receive click listeners.
        View view;
        target.detailsLayout2 = Utils.findRequiredViewAsType(source, R.id.detailsLayout2, "field 'detailsLayout2'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.scrContainer = Utils.findRequiredViewAsType(source, R.id.scrContainer, "field 'scrContainer'", ScrollView.class);
        target.rlVodDetailsWrapper = Utils.findRequiredViewAsType(source, R.id.rlVodDetailsWrapper, "field 'rlVodDetailsWrapper'", RelativeLayout.class);
        target.tvTitleVideo = Utils.findRequiredViewAsType(source, R.id.tvTitleVideo, "field 'tvTitleVideo'", CustomTextViewMedium.class);
        target.expandableButton3 = Utils.findRequiredViewAsType(source, R.id.expandableButton3, "field 'expandableButton3'", LinearLayout.class);
        target.llExpandable = Utils.findRequiredViewAsType(source, R.id.llExpandable, "field 'llExpandable'", LinearLayout.class);
        target.expandableButtonEpisode = Utils.findRequiredViewAsType(source, R.id.expandableButtonEpisode, "field 'expandableButtonEpisode'", RelativeLayout.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tvRelease, "field 'tvRelease'", CustomTextViewMedium.class);
        target.tvDirectorName = Utils.findRequiredViewAsType(source, R.id.tvDirectorName, "field 'tvDirectorName'", CustomTextViewMedium.class);
        target.tvOwnerText = Utils.findRequiredViewAsType(source, R.id.tvOwnerText, "field 'tvOwnerText'", CustomTextViewMedium.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", CustomTextViewMedium.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTextViewMedium.class);
        target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", CustomTextViewBold.class);
        target.tvMyrating = Utils.findRequiredViewAsType(source, R.id.tvMyrating, "field 'tvMyrating'", CustomTextViewMedium.class);
        target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tvWatch, "field 'tvWatch'", CustomTextViewMedium.class);
        target.tvRecommendedTitle = Utils.findRequiredViewAsType(source, R.id.tvRecommendedTitle, "field 'tvRecommendedTitle'", CustomTextViewBold.class);
        target.tvTitleDescription = Utils.findRequiredViewAsType(source, R.id.tvTitleDescription, "field 'tvTitleDescription'", CustomTextViewMedium.class);
        target.tvTitleCast = Utils.findRequiredViewAsType(source, R.id.tvTitleCast, "field 'tvTitleCast'", CustomTextViewMedium.class);
        target.llEpisode = Utils.findRequiredViewAsType(source, R.id.llEpisode, "field 'llEpisode'", LinearLayout.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.ivExpandEpisode = Utils.findRequiredViewAsType(source, R.id.ivExpandEpisode, "field 'ivExpandEpisode'", ImageView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", MaterialFavoriteButton.class);
        target.linearCast = Utils.findRequiredViewAsType(source, R.id.linearCast, "field 'linearCast'", LinearLayout.class);
        // dividerCast and viewMostWanted are bound as plain View, so any widget type under those
        // ids is accepted.
        target.dividerCast = Utils.findRequiredViewAsType(source, R.id.dividerCast, "field 'dividerCast'", View.class);
        target.linearDescription = Utils.findRequiredViewAsType(source, R.id.linearDescription, "field 'linearDescription'", LinearLayout.class);
        target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
        target.linLayoutRecommendedWrapper = Utils.findRequiredViewAsType(source, R.id.linLayoutRecommendedWrapper, "field 'linLayoutRecommendedWrapper'", LinearLayout.class);
        target.bongoPlayerView = Utils.findRequiredViewAsType(source, R.id.bongoPlayerView, "field 'bongoPlayerView'", PlayerView.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
        target.rvCommonContentSelectors = Utils.findRequiredViewAsType(source, R.id.rvCommonContentSelectors, "field 'rvCommonContentSelectors'", RecyclerView.class);
        target.rvEpisode = Utils.findRequiredViewAsType(source, R.id.rvEpisode, "field 'rvEpisode'", RecyclerView.class);
        target.tvCasts = Utils.findRequiredViewAsType(source, R.id.tvCasts, "field 'tvCasts'", CustomTextViewMedium.class);
        target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
        target.ratingRelative = Utils.findRequiredViewAsType(source, R.id.ratingRelative, "field 'ratingRelative'", RelativeLayout.class);
        target.rvRecommended = Utils.findRequiredViewAsType(source, R.id.rvRecommended, "field 'rvRecommended'", RecyclerView.class);
        target.viewMostWanted = Utils.findRequiredViewAsType(source, R.id.viewMostWanted, "field 'viewMostWanted'", View.class);

        // contentTitle is required, but no activity field stores it; only its click listener is
        // attached. The description string names the method for the error message if the id is
        // absent.
        view = Utils.findRequiredView(source, R.id.contentTitle, "method 'contentTitleClick'");
        contentTitleView = view;
        // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all
        // instances. A click clears the flag and a posted runnable sets it again, so a second
        // click on any bound view before the main looper runs that runnable is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contentTitleClick();
            }
        });

        // tvHome is optional. findViewById may return null, and castView of null yields null, so
        // target.tvHome becomes null instead of throwing, and the listener is attached only when
        // the view exists.
        view = source.findViewById(R.id.tvHome);
        target.tvHome = Utils.castView(view, R.id.tvHome, "field 'tvHome'", CustomTextViewMedium.class);
        if (view != null) {
            tvHomeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Unlike contentTitleClick, this callback receives the clicked view.
                    target.onBackButtonClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, including the optional tvHome, so the activity
        // keeps no view references after unbind.
        target.detailsLayout2 = null;
        target.ivShare = null;
        target.scrContainer = null;
        target.rlVodDetailsWrapper = null;
        target.tvTitleVideo = null;
        target.expandableButton3 = null;
        target.llExpandable = null;
        target.expandableButtonEpisode = null;
        target.tvRelease = null;
        target.tvDirectorName = null;
        target.tvOwnerText = null;
        target.tvDuration = null;
        target.tvDescription = null;
        target.tvRating = null;
        target.tvMyrating = null;
        target.tvWatch = null;
        target.tvRecommendedTitle = null;
        target.tvTitleDescription = null;
        target.tvTitleCast = null;
        target.llEpisode = null;
        target.ratingBar = null;
        target.ivExpandEpisode = null;
        target.ivFavorite = null;
        target.linearCast = null;
        target.dividerCast = null;
        target.linearDescription = null;
        target.ratingBar2 = null;
        target.linLayoutRecommendedWrapper = null;
        target.bongoPlayerView = null;
        target.ivExpand = null;
        target.rvCommonContentSelectors = null;
        target.rvEpisode = null;
        target.tvCasts = null;
        target.tagFlow = null;
        target.ratingRelative = null;
        target.rvRecommended = null;
        target.viewMostWanted = null;
        target.tvHome = null;

        // contentTitleView needs no null check, because its required lookup would have thrown in
        // the constructor. tvHomeView does need one, because that view is optional.
        contentTitleView.setOnClickListener(null);
        contentTitleView = null;
        if (tvHomeView != null) {
            tvHomeView.setOnClickListener(null);
            tvHomeView = null;
        }
    }
}
