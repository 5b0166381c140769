/*
 * Shows one category as a row: its name as the title, a see-all link and a horizontal list of
 * content tiles. The tiles come from a ContentAdapter wrapped in a scale-in animation adapter. The
 * constructor reads styling from ViewHolderFactory once. bind swaps the adapter's list and hides
 * the header for a null or empty list. setListener passes the content listener to the adapter for
 * tile taps, while see-all taps report the row's position through getView().
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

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
import com.veltevia.ottandroidbuildvariant.home.HomeContract.CategoryListener;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.view.ContentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentsViewHolder extends CategoryViewHolder {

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
    private final ContentAdapter adapter;
    /**
     * Also passed to the ContentAdapter, so the row and its tiles use the same background choice.
     */
    private final boolean withBackground;

    public ContentsViewHolder(@NonNull View view, boolean withBackground) {
        super(view);
        this.withBackground = withBackground;
        unbinder = ButterKnife.bind(this, view);

        // Read once into a local, so a holder that already exists does not pick up a later change
        // to this value.
        int backgroundColor = ViewHolderFactory.getBackgroundColor();
        if (viewBelow != null)
            viewBelow.setVisibility(
                    ViewHolderFactory.isDefaultLayout()
                            ? View.VISIBLE
                            : View.INVISIBLE);
        // Both the flag and a non-zero resource id are needed; with 0 the layout keeps its own
        // background.
        if (withBackground && backgroundColor != 0)
            view.setBackground(view.getContext().getDrawable(backgroundColor));

        tvSeeAll.setVisibility(View.VISIBLE);

        // This inner adapter is the one refilled by bind; the RecyclerView only sees the wrapper
        // below, which passes those changes through.
        adapter = new ContentAdapter(withBackground);

        jp.wasabeef.recyclerview.adapters.AnimationAdapter animatedAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
        // With firstOnly false every bind replays the animation, so tiles that scroll back into
        // view scale in again over 1000 ms with an overshoot of tension 1.
        animatedAdapter.setFirstOnly(false);
        animatedAdapter.setDuration(1000);
        animatedAdapter.setInterpolator(new OvershootInterpolator(1));
        recyclerView.setLayoutManager(
                new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(animatedAdapter);
    }

    @Override
    public void bind(CommonCategorySelector selector) {
        List<Content> contentList = selector.getContentList();
        // A null or empty list hides the header and empties the adapter, so a recycled row never
        // shows the previous category's tiles.
        if (contentList == null || contentList.isEmpty()){
            tvTitle.setVisibility(View.GONE);
            tvSeeAll.setVisibility(View.GONE);
            adapter.setContents(new ArrayList<>());
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            tvSeeAll.setVisibility(View.VISIBLE);
            // Unlike the channel row, the title comes from the selector, and see-all is shown for
            // any non-empty list, whatever its size or build.
            tvTitle.setText(selector.getCategoryName());
            adapter.setContents(contentList);
        }
    }

    @Override
    public void setListener(CategoryListener listener) {
        super.setListener(listener);
        if (listener != null){
            // A null listener leaves the adapter's existing click listener unchanged.
            adapter.setClickListener(listener.getContentListener());
        }
    }

    @OnClick(R.id.tvSeeAll)
    public void onClickSeeAll(View view){
        // getAdapterPosition is this row's index in the outer list, not the index of a tile.
        if (getView() != null){
            getView().onItemSelected(getAdapterPosition());
        }
    }
}
