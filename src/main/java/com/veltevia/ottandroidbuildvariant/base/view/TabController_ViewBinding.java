/*
 * Fills TabController's view fields from the views under source and clears them again on unbind.
 * Each lookup is optional, so a layout that lacks an id leaves that field null instead of failing.
 * For that reason, TabController checks every field before using it.
 */
package com.veltevia.ottandroidbuildvariant.base.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.google.android.material.tabs.TabLayout;

public class TabController_ViewBinding implements Unbinder {
    private TabController target;
    
    @UiThread
    public TabController_ViewBinding(TabController target, View source) {
        this.target = target;
        
        // A view that is found under the id but has another class still throws rather than
        // returning null.
        target.rlTabWrapper = Utils.findOptionalViewAsType(source, R.id.rlTabWrapper, "field 'rlTabWrapper'", RelativeLayout.class);
        
        target.tabLayoutGlobal = Utils.findOptionalViewAsType(source, R.id.tabLayoutGlobal, "field 'tabLayoutGlobal'", TabLayout.class);
        
        target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        
        target.rvCommonContentSelectors = Utils.findOptionalViewAsType(source, R.id.rvCommonContentSelectors, "field 'rvCommonContentSelectors'", RecyclerView.class);
        
        target.rvContentSelector = Utils.findOptionalViewAsType(source, R.id.rvContentSelector, "field 'rvContentSelector'", RecyclerView.class);
    }
    
    @Override
    @CallSuper 
    public void unbind() {
        TabController target = this.target;
        // A second unbind throws because the first one drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.rlTabWrapper = null;
        target.tabLayoutGlobal = null;
        target.container = null;
        target.rvCommonContentSelectors = null;
        target.rvContentSelector = null;
    }
}
