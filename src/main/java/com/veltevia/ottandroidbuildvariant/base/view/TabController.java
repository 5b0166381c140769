/*
 * Drives an activity's bottom tab bar. The constructor binds optional views, loads the drawer menu
 * items and, when the primary flag is on, shows the bar and pads the content views so the bar does
 * not cover them. setupTabs fills the tab layout with one tab per menu item and reports each
 * selection to the registered listener. The selected position is static, so a later controller
 * reselects it.
 */
package com.veltevia.ottandroidbuildvariant.base.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.AppFlags;
import com.veltevia.ottandroidbuildvariant.home.model.drawer.MenuItem;
import com.veltevia.ottandroidbuildvariant.home.view.DrawerController;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TabController {
    /**
     * Shared by every instance; setupTabs reselects it, so it must stay below the number of tabs
     * or getTabAt returns null.
     */
    public static int selectedTabPosition;
    private final Unbinder unbinder;

    @Nullable
    @BindView(R.id.rlTabWrapper)
    RelativeLayout rlTabWrapper;

    @Nullable
    @BindView(R.id.tabLayoutGlobal)
    TabLayout tabLayoutGlobal;

    @Nullable
    @BindView(R.id.container)
    FrameLayout container;

    @Nullable
    @BindView(R.id.rvCommonContentSelectors)
    RecyclerView rvCommonContentSelectors;

    @Nullable
    @BindView(R.id.rvContentSelector)
    RecyclerView rvContentSelector;

    /**
     * When setupTabs creates the tabs itself, tab index n reports menuItems.get(n).
     */
    private List<MenuItem> menuItems;

    public TabController(Activity activity) {
        unbinder = ButterKnife.bind(this, activity);

        menuItems = DrawerController.loadMenuItems(activity);
        if (rlTabWrapper != null) {
            rlTabWrapper.setVisibility(AppFlags.IS_PRIMARY_ENABLED ? View.VISIBLE : View.GONE);
        }

        // Leave room at the bottom of the content for the visible tab bar
        if (rlTabWrapper != null && AppFlags.IS_PRIMARY_ENABLED) {

            // Values are in dp and are scaled by screen density: at density 2.0, 42 becomes 84 px,
            // and the int cast truncates, so at density 1.33 it becomes 55.
            float desiredPixel = 42;
            float density = rlTabWrapper.getResources().getDisplayMetrics().density;
            float finalPixels = density * desiredPixel;

            int finalHeight = (int) finalPixels;
            if (container != null) {
                container.setPadding(0, 0, 0, finalHeight);
            }
            if (rvCommonContentSelectors != null) {
                rvCommonContentSelectors.setPadding(0, 0, 0, finalHeight);
            }

            if (rvContentSelector != null) {
                // This list gets a taller bottom inset; for example, 66 at density 1.5 gives 99
                // px.
                desiredPixel = 66;
                finalPixels = desiredPixel * density;
                int finalPixel2 = (int) finalPixels;
                rvContentSelector.setPadding(0, 0, 0, finalPixel2);
            }
        }
    }

    /**
     * Returns scrollable tabs for the xhdpi, hdpi, mdpi and ldpi buckets, and fixed tabs for any
     * other bucket, a null context or a lookup that throws.
     */
    private int getTabModeForDensity(Context context) {
        try {
            if (context != null) {
                String density = CommonUtils.getDensityFolder(context);
                if ("xhdpi".equalsIgnoreCase(density) | "hdpi".equalsIgnoreCase(density) | "mdpi".equalsIgnoreCase(density) | "ldpi".equalsIgnoreCase(density)) {
                    return TabLayout.MODE_SCROLLABLE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TabLayout.MODE_FIXED;
    }

    public void setupTabs() {
        if (tabLayoutGlobal != null) {
            tabLayoutGlobal.setTabMode(getTabModeForDensity(tabLayoutGlobal.getContext()));
            int initTabCount = tabLayoutGlobal.getTabCount();
            tabLayoutGlobal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    selectedTabPosition = tabLayoutGlobal.getSelectedTabPosition();
                    if (tabChangeListener != null) {
                        // The menu item at the selected position must be a NavItem, or the cast
                        // throws.
                        tabChangeListener.onTabChanged((DrawerController.NavItem) menuItems.get(selectedTabPosition));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Tabs are added only to an empty layout, so a repeated setupTabs call does not
            // duplicate them; each is added unselected.
            if (initTabCount == 0) {
                if (menuItems != null && menuItems.size() > 0)
                    for (MenuItem menuItem : menuItems) {
                        String title = menuItem.getTitle();
                        if (title != null) {
                            // Hyphens become spaces, so a title such as Top-Picks is shown as Top
                            // Picks.
                            title = title.replace('-', ' ');
                        }
                        TabLayout.Tab tab = tabLayoutGlobal.newTab().setText(title);
                        tabLayoutGlobal.addTab(tab, false);
                    }
            }

            // Runs after the listener is attached so that selecting the stored tab reaches
            // onTabChanged.
            tabLayoutGlobal.getTabAt(selectedTabPosition).select();
        }
    }

    public interface OnTabChangeListener {
        void onTabChanged(DrawerController.NavItem navItem);
    }

    private OnTabChangeListener tabChangeListener;

    public void setTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public void setTabWrapperVisible(boolean visible) {
        if (rlTabWrapper != null) {
            // The bar shows only when the primary flag and visible are both true.
            rlTabWrapper.setVisibility((AppFlags.IS_PRIMARY_ENABLED & visible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears the bound view fields; a second call throws from the binding, and the methods here
     * skip null views afterwards.
     */
    public void unbindViews() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
