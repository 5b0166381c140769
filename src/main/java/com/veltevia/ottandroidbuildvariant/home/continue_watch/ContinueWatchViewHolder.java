/*
 * Renders the continue-watching row of the home screen: a title, a see-all link and a horizontal
 * list of history tiles. The constructor applies background and divider settings from
 * ViewHolderFactory and builds one ContinueWatchAdapter wrapped in a scale-in animation, which
 * every later bind reuses. bind fills that adapter from the category's history, and setListener
 * passes the content listener down to it. A see-all tap reports this row's position to the outer
 * view.
 */
package com.veltevia.ottandroidbuildvariant.home.continue_watch;

import android.view.View;
import android.view.animation.OvershootInterpolator;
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
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.CategoryViewHolder;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.ViewHolderFactory;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class ContinueWatchViewHolder extends CategoryViewHolder {

    private final Unbinder unbinder;
    private final boolean showBackground;
    private final ContinueWatchAdapter adapter;

    /**
     * Optional in the layout; the binding looks it up without requiring it, so it may stay null.
     */
    @Nullable
    @BindView(R.id.viewBelow)
    View viewBelow;

    @BindView(R.id.rvContents)
    RecyclerView recyclerView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;


    public ContinueWatchViewHolder(@NonNull View itemView, boolean showBackground) {
        super(itemView);
        this.showBackground = showBackground;
        unbinder = ButterKnife.bind(this, itemView);

        // A value of 0 skips the background step below.
        int backgroundRes = ViewHolderFactory.getBackgroundColor();

        if(viewBelow != null){
            viewBelow.setVisibility(ViewHolderFactory.isDefaultLayout() ? View.VISIBLE : View.INVISIBLE );
        }
        if (showBackground  && backgroundRes !=0){
            itemView.setBackground( itemView.getContext().getDrawable(backgroundRes));
        }

        tvSeeAll.setVisibility(View.VISIBLE);

        adapter = new ContinueWatchAdapter(new ArrayList<>());
        AnimationAdapter animatedAdapter = new ScaleInAnimationAdapter(adapter);
        // Every bind animates, not just the first appearance: a 1000 ms scale-in with an overshoot
        // tension of 1.
        animatedAdapter.setFirstOnly(false);

        animatedAdapter.setDuration(1000);
        animatedAdapter.setInterpolator(new OvershootInterpolator(1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(animatedAdapter);

    }
    @Override
    public void bind(CommonCategorySelector categorySelector) {
        ArrayList<HistoryItem> items = categorySelector.getHistoryList();

        // With no history only the header is hidden; the adapter is not cleared, so tiles from an
        // earlier bind stay in the list.
        if (items != null && !items.isEmpty()){

            this.tvTitle.setText(categorySelector.getCategoryName());
            adapter.setItems(items);
            this.tvTitle.setVisibility(View.VISIBLE);
            this.tvSeeAll.setVisibility(View.VISIBLE);
        }else {
            this.tvTitle.setVisibility(View.GONE);
            this.tvSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener(HomeContract.CategoryListener listener) {
        super.setListener(listener);

        if(listener != null){
            // Must run before the adapter creates its tiles, since the adapter decides click
            // wiring at creation.
            adapter.setListener(listener.getContentListener());
        }
    }


    @OnClick(R.id.tvSeeAll)
    public void onClickSeeAll(View v){
        if(getView() != null){
            // Reports the row's position in the outer list, not a tile index.
            getView().onItemSelected(getAdapterPosition());
        }
    }


}
