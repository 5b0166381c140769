/*
 * Feeds a RecyclerView with category selectors. Each row's view type is the ordinal of its
 * CategoryType, so ViewHolderFactory can build a matching holder. Each holder gets the
 * HomeContract listener directly. It also gets an IndexListener that turns a clicked position back
 * into its selector and reports it through onCategorySelected. Selectors arrive through
 * addSelector and addSelectors, and both refresh the whole list.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.CategoryViewHolder;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private List<CommonCategorySelector> selectors = new ArrayList<>();

    private HomeContract.CategoryListener listener;

    public CategoryAdapter(HomeContract.CategoryListener listener) {
        this.listener = listener;
    }

    public CommonCategorySelector getSelector(int pos) {
        return selectors.get(pos);
    }

    @Override
    public int getItemViewType(int position) {
        // createCategoryViewHolder turns the ordinal back into a CategoryType, so both sides rely
        // on the same enum order.
        return getSelector(position).getCategoryType().ordinal();
    }

    @Override
    public int getItemCount() {
        return selectors.size();
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent,
                                                       int viewType) {
        CategoryViewHolder categoryViewHolder =
            ViewHolderFactory.create(parent, CategoryType.values()[viewType]);
        categoryViewHolder.setListener(listener);

        // The clicked position must still exist in selectors when the click arrives, or List.get
        // throws IndexOutOfBoundsException.
        categoryViewHolder.setView(new IndexListener() {
            @Override
            public void onItemSelected(int pos) {
                listener.onCategorySelected(getSelector(pos));
            }
        });
        return categoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindSelector((CategoryViewHolder) holder, position);
    }

    public void bindSelector(@NonNull CategoryViewHolder holder, int position) {
        CommonCategorySelector selector = getSelector(position);
        holder.bind(selector);
    }

    /**
     * Empties the list without notifying the RecyclerView; the refresh comes from the next add
     * call.
     */
    public void clearSelectors(){
        selectors.clear();
    }

    public void addSelector(int index, CommonCategorySelector selector){
        // Until three selectors exist, the index is ignored and the selector is appended. From
        // then on it is inserted at index and later ones shift. Example: with two items,
        // addSelector(0, s) puts s at position 2; with three items, it puts s at position 0.
        if (selectors.size() >= 3){
            selectors.add(index, selector);
        }else {
            selectors.add(selector);
        }
        notifyDataSetChanged();
    }

    public void addSelectors(List<CommonCategorySelector> selectors) {
        this.selectors.addAll(selectors);
        notifyDataSetChanged();
    }
}
