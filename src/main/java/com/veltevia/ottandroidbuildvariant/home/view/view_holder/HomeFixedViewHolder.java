/*
 * Shows a fixed subscribe block. bind puts the selector's slug into the subtitle and shows the
 * whole item; it hides the item when the selector, the subtitle view or the slug is null. A tap on
 * the optional subscribe button is passed to getListener().onItemClick together with the button's
 * id.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.HomeContract.CategoryListener;

public class HomeFixedViewHolder extends CategoryViewHolder {

    @BindView(R.id.tvSubBoxSubtitle)
    @Nullable
    TextView tvSubBoxSubtitle;

    public HomeFixedViewHolder(View itemView, boolean isGlobal) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CommonCategorySelector selector) {
        if (selector != null && tvSubBoxSubtitle != null && selector.getSlug() != null) {
            tvSubBoxSubtitle.setText(selector.getSlug());
            // Visibility is set in both branches because a recycled holder may have been hidden by
            // an earlier bind.
            itemView.setVisibility(View.VISIBLE);
        }else
            itemView.setVisibility(View.GONE);
    }

    @Override
    public void setListener(CategoryListener listener) {
        super.setListener(listener);
    }

    @OnClick(R.id.btnSubscribe)
    @Optional
    public void onClickBTNSubscribe(View view) {
            // With no listener the tap does nothing; passing R.id.btnSubscribe lets a shared
            // listener tell which control fired.
            if (getListener() != null)
            getListener().onItemClick(view, R.id.btnSubscribe);

    }
}
