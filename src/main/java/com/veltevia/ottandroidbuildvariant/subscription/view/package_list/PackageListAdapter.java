/*
 * Holds a mutable list of packages for a RecyclerView and binds each package to one of two holder
 * types. onCreateViewHolder picks the holder type from a build check and the session's deeplink
 * type. onBindViewHolder then dispatches on the holder's actual class, so creation and binding
 * always agree. The click listener registered here is passed into each new holder.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.package_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.view.view_holder.PackageListViewHolder;
import com.veltevia.ottandroidbuildvariant.subscription.view.view_holder.PlanDetailsHolder;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.util.List;

public class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Final and owned by the adapter. setPackages copies into it rather than replacing it, so the
     * list given to the constructor is the one that changes.
     */
    private final List<PackageInfo> packages;

    private OnItemClickListener listener;

    public PackageListAdapter(List<PackageInfo> packages) {
        this.packages = packages;
    }

    public PackageInfo getItem(int position) {
        return packages.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null input leaves the current contents as they are, while an empty list clears them. Entries
     * are copied in, so later changes to the caller's list do not alter this adapter's list.
     */
    public void setPackages(List<PackageInfo> packages) {
        if (packages == null)
            return;

        if (!this.packages.isEmpty())
            this.packages.clear();

        this.packages.addAll(packages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageInfo packageInfo = packages.get(position);

        if (holder instanceof PackageListViewHolder)
            ((PackageListViewHolder) holder).bind(packageInfo);

        else if (holder instanceof PlanDetailsHolder)
            ((PlanDetailsHolder) holder).bind(packageInfo);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every holder comes from the single decision in createHolder.
        return createHolder(parent, listener);
    }

    /**
     * Uses PackageListViewHolder only when the build check passes and the session's deeplink type
     * differs from the compared literal, ignoring case. Every other case, including a null
     * deeplink type, gets PlanDetailsHolder.
     */
    public static RecyclerView.ViewHolder createHolder(ViewGroup parent, OnItemClickListener listener) {

        // Calling equalsIgnoreCase on the literal means a null deeplink type does not throw and
        // simply counts as no match.
        boolean isBanglaLink = "bangla-link".equalsIgnoreCase(AppSession.getInstance().getDeeplinkType());
        if (CommonUtils.isBongoBdBuild() && !isBanglaLink) {

            int layoutId = PackageListViewHolder.getLayoutId();
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new PackageListViewHolder(view, listener);

        } else {

            int layoutId = PlanDetailsHolder.getLayoutId();
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new PlanDetailsHolder(view, listener);

        }
    }
}
