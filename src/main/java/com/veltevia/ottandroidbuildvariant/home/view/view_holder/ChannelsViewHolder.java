/*
 * Shows the live-channel row: a header title, a see-all link and a horizontal list of channels fed
 * through one ChannelAdapter. bind hides the header for a null or empty channel list and otherwise
 * shows it, with see-all visible only on the default build when there are five or more channels.
 * setListener hands the content listener to the adapter for channel taps. See-all taps report this
 * row's position through getView().
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.HomeContract.CategoryListener;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.view.ChannelAdapter;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelsViewHolder extends CategoryViewHolder {

    @BindView(R.id.viewBelow)
    @Nullable
    View viewBelow;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;
    @BindView(R.id.rvContents)
    RecyclerView recyclerView;

    private final Unbinder unbinder;
    private final ChannelAdapter adapter;

    public ChannelsViewHolder(@NonNull View view) {
        super(view);
        // Views are bound first, because every later step in the constructor uses them.
        unbinder = ButterKnife.bind(this, view);

        // This is only a starting state; bind sets see-all's visibility again for each row.
        tvSeeAll.setVisibility(View.VISIBLE);

        // The adapter starts empty and lives as long as the holder; each bind replaces its channel
        // list instead of creating a new adapter.
        adapter = new ChannelAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(
                new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        // Partner and co-branded builds hide the divider but keep its space (INVISIBLE, not GONE);
        // layouts without viewBelow skip this.
        if ((CommonUtils.isPartnerBuild() || CommonUtils.isCoBrandedBuild()) && viewBelow !=null){
            viewBelow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bind(CommonCategorySelector selector) {
        List<Channel> channelList = selector.getChannelList();
        // A null or empty list hides the title and see-all and empties the adapter, so a recycled
        // row never keeps the previous row's channels.
        if (channelList == null || channelList.isEmpty()){
            tvTitle.setVisibility(View.GONE);
            tvSeeAll.setVisibility(View.GONE);
            adapter.setChannels(new ArrayList<>());
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            // The title is a fixed string resource, not the selector's category name.
            tvTitle.setText(R.string.live_tv);
            // Example: on the default build, 5 channels show see-all and 4 leave it INVISIBLE; on
            // any other build it is always INVISIBLE. INVISIBLE keeps its space, so the header
            // layout does not shift.
            tvSeeAll.setVisibility(
                    CommonUtils.isDefaultBuild() && channelList.size() >= 5
                            ? View.VISIBLE
                            : View.INVISIBLE);
            adapter.setChannels(channelList);
        }
    }

    @Override
    public void setListener(CategoryListener listener) {
        super.setListener(listener);
        if (listener != null){
            // Only taps on channels inside the list go this way; a null listener leaves whatever
            // listener the adapter already had.
            adapter.setClickListener(listener.getContentListener());
        }
    }

    @OnClick(R.id.tvSeeAll)
    public void onClickSeeAll(View view){
        // getAdapterPosition is this row's index in the outer list, not the index of a channel.
        if (getView() != null){
            getView().onItemSelected(getAdapterPosition());
        }
    }
}
