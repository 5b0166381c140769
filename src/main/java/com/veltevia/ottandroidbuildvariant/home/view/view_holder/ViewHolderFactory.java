/*
 * Builds home category row holders from a CategoryType in steps: getLayoutId picks the layout
 * resource, inflate creates the view, and createViewHolder wraps it in the matching holder class.
 * Both switches must list the same types, since a type with a layout but no holder gets null from
 * createViewHolder, and a type with no layout makes create return null before inflating. The other
 * static methods answer build-flavour questions from the same pair of CommonUtils checks.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.home.continue_watch.ContinueWatchViewHolder;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.daimajia.slider.library.SliderLayout;

public class ViewHolderFactory {

    public static int getBackgroundColor(){
        // Uses non-short-circuit |, so both build checks always run; the result is a color
        // resource id, or 0 when neither flag is set.
        return (CommonUtils.isRobiRedboxBuild() | CommonUtils.isAirtelRedboxBuild())
                ? R.color.background_light : 0;
    }

    private static int getLayoutId(@NonNull CategoryType categoryType) {
        switch (categoryType) {
            case TYPE_CHANNEL:
            case TYPE_CONTENT:
            case TYPE_FEATURED:
            case TYPE_WATCH_HISTORY:
                // Four types share this layout and differ only in the holder class built for them.
                return R.layout.view_contents;
            case TYPE_BANNER:
                return R.layout.view_banner;
            case TYPE_HOME_INVITE_FRIEND_VIEW:
                return R.layout.view_invite_friends;
            case TYPE_FIXED_VIEW:
                return R.layout.home_fixed_views;
        }
        return 0;
    }

    public static View inflate(int layoutId, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false gives the view layout params from the parent
        // without adding it, leaving attachment to RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    private static CategoryViewHolder createViewHolder(View view, @NonNull CategoryType viewType) {
        CategoryViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_CHANNEL:
                viewHolder = new ChannelsViewHolder(view);
                break;
            case TYPE_CONTENT:
                // The boolean is the only difference between a plain content row and a featured
                // one.
                viewHolder =  new ContentsViewHolder(view,false);
                break;
            case TYPE_FEATURED:
                viewHolder =  new ContentsViewHolder(view,true);
                break;
            case TYPE_BANNER:
                viewHolder =  new BannerViewHolder(view);
                break;
            case TYPE_WATCH_HISTORY:
                viewHolder =  new ContinueWatchViewHolder(view,false);
                break;
            case TYPE_HOME_INVITE_FRIEND_VIEW:
                viewHolder =  new InviteFriendViewHolder(view,false);
                break;
            case TYPE_FIXED_VIEW:
                viewHolder =  new HomeFixedViewHolder(view,false);
                break;

        }
        return viewHolder;
    }

    @NonNull
    public static CategoryViewHolder create(ViewGroup parent, CategoryType viewType) {

        int layoutId = getLayoutId(viewType);
        // A type without a layout returns null here, so callers must handle a null holder.
        if (layoutId == 0) return null;

        View view = inflate(layoutId, parent);
        CategoryViewHolder viewHolder = createViewHolder(view, viewType);
        return viewHolder;
    }

    public static boolean isDefaultLayout() {
        // True exactly when getBackgroundColor returns 0 and getIndicatorPosition picks
        // Right_Bottom.
        return !(CommonUtils.isRobiRedboxBuild() | CommonUtils.isAirtelRedboxBuild());
    }

    public static SliderLayout.PresetIndicators getIndicatorPosition() {
        return (CommonUtils.isRobiRedboxBuild() | CommonUtils.isAirtelRedboxBuild())
                            ? SliderLayout.PresetIndicators.Center_Bottom
                            : SliderLayout.PresetIndicators.Right_Bottom;
    }
}
