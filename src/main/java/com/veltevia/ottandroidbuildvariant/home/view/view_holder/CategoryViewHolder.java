/*
 * Base for every home category row: subclasses implement bind to fill the row from a
 * CommonCategorySelector, while two callbacks, a category listener and an index listener, are
 * stored here through setters and read by subclasses straight from the public fields.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;

public abstract class CategoryViewHolder extends  RecyclerView.ViewHolder{

    /**
     * Stays null until setListener runs, so a subclass must test it before use, as
     * BannerViewHolder does.
     */
    public HomeContract.CategoryListener listener;
    public IndexListener view;

    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);

    }

    public abstract void bind(CommonCategorySelector object);

    public void setView(IndexListener view) {
        this.view = view;
    }

    public void setListener(HomeContract.CategoryListener listener) {
        this.listener = listener;
    }

    public IndexListener getView() {
        return view;
    }

    public HomeContract.CategoryListener getListener() {
        return listener;
    }
}
