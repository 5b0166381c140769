/*
 * Builds and drives the side navigation drawer. createNavDrawer wires the activity's DrawerLayout
 * to a NavDrawerAdapter, a close button and an ActionBarDrawerToggle. loadMenuItems turns JSON
 * entries from a string array resource into MenuItem objects for addMenuItems. The adapter keeps
 * the menu items first and one account row last. Menu rows report selection through
 * NavAccountListener.onTabChanged; the account row and footer views report their actions through
 * the same listener, closing the drawer first.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.AppFlags;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.SelectionListener;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.home.model.drawer.MenuItem;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class DrawerController {

   /**
    * Computed once from the stored phone number when the class loads, so a later change of number
    * is not picked up in the same process.
    */
   private static boolean classicsEnabled = false;
   /**
    * Initialised before the static block below because static initialisers run in textual order,
    * and that block reads it.
    */
   static PrefsStore prefs = AppSession.getUserPrefs();

   static {
      classicsEnabled = CommonUtils.isBanglaLink(prefs.getMsisdn());
   }

   /**
    * The activity must contain a DrawerLayout with id drawer_layout that holds ivNavClose, rvNav
    * and the footer views the NavDrawerAdapter constructor looks up.
    */
   public static NavDrawerAdapter createNavDrawer(Activity activity, final Toolbar toolbar) {

      Log.d("DrawerController","getDrawerAdapter() called with: activity = [" + activity + "], toolbar = [" + toolbar + "]");

      final DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
      NavDrawerAdapter drawerAdapter = new NavDrawerAdapter(drawerLayout);

      drawerLayout.findViewById(R.id.ivNavClose).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            closeDrawer(drawerLayout);
         }
      });

      RecyclerView rvNav = drawerLayout.findViewById(R.id.rvNav);
      rvNav.setLayoutManager(new LinearLayoutManager(activity));
      rvNav.setAdapter(drawerAdapter);

      ActionBarDrawerToggle drawerToggle =
          new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open,
              R.string.navigation_drawer_close);

      // The indicator is shown only when AppFlags.IS_LEGACY_DISABLED is true; otherwise the drawer
      // is also locked closed below, so the user cannot open it.
      drawerToggle.setDrawerIndicatorEnabled(AppFlags.IS_LEGACY_DISABLED);
      drawerLayout.addDrawerListener(drawerToggle);
      // Brings the indicator in line with the drawer's current open state once the listener is
      // attached.
      drawerToggle.syncState();
      if (!AppFlags.IS_LEGACY_DISABLED) {
         drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      }

      return drawerAdapter;
   }

   /**
    * Each array entry is one JSON object. An entry that fails to parse is logged and skipped, and
    * the loop continues with the next one.
    */
   public static List<MenuItem> loadMenuItems(Context context) {
      final List<MenuItem> items = new ArrayList<>();
      String[] menuItemJson = context.getResources().getStringArray(R.array.menu_item_array);
      for (int index = 0; index < menuItemJson.length; index++) {
         String item = menuItemJson[index];
         try {
            Gson gson = new GsonBuilder().create();
            MenuItem menuItem = gson.fromJson(item, MenuItem.class);
            if (menuItem != null) {
               // Items with category id cricket are kept only while a subscription is pending;
               // every other item is kept. Example: {categoryId: "cricket"} is dropped when
               // isSubscriptionPending returns false.
               if (!"cricket".equalsIgnoreCase(menuItem.getCategoryId()) || CommonUtils.isSubscriptionPending()) {
                  items.add(menuItem);
               }
               // In that build, if the phone number qualified at class load, the item titled
               // Classics gets menu category id classicbl. This runs after the add, but the list
               // holds the same object, so the change still shows in the result.
               if (CommonUtils.isBongoBdBuild()) {
                  if (classicsEnabled && "Classics".equalsIgnoreCase(menuItem.getTitle())) {
                     menuItem.setMenuCatId("classicbl");
                  }
               }
            }
         } catch (JsonSyntaxException e) {
            e.printStackTrace();
         }
      }
      return items;
   }

   private static void closeDrawer(DrawerLayout drawerLayout) {
      drawerLayout.closeDrawer(GravityCompat.START);
   }

   public static class NavDrawerAdapter extends RecyclerView.Adapter {
      /**
       * Starts with only the account row. Menu items are inserted before it, so the account row
       * stays at the last index.
       */
      private List<NavItem> items = new ArrayList<>();
      private final DrawerLayout drawerLayout;

      /**
       * Static, so every adapter instance shares one selection and it outlives a rebuilt drawer.
       * It starts at 0, so the first row shows as selected until another is chosen.
       */
      public static int selectedPosition;
      /**
       * Mirrors the login state passed to updateHeader and decides which account layout
       * bindViewHolder shows.
       */
      private boolean loggedIn;
      private NavAccountListener accountListener;

      public NavDrawerAdapter(@NonNull DrawerLayout drawerLayout) {
         this.drawerLayout = drawerLayout;
         addAccountItem();
         setupFooterClicks(drawerLayout);
      }

      /**
       * One shared handler closes the drawer and then tells the listener which footer view was
       * tapped. With no listener set, a tap only closes the drawer.
       */
      private void setupFooterClicks(final DrawerLayout drawerLayout) {
         final View faqView = drawerLayout.findViewById(R.id.tvFaq);
         final View privacyView = drawerLayout.findViewById(R.id.tvPrivacy);
         final View licenseView = drawerLayout.findViewById(R.id.tvLicense);

         final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               closeDrawer(drawerLayout);
               if (accountListener != null) {
                  if (view == faqView) {
                     accountListener.onFaqClick();
                  } else if (view == privacyView) {
                     accountListener.onPrivacyClick();
                  } else if (view == licenseView) {
                     accountListener.onLicenseClick();
                  }
               }
            }
         };
         faqView.setOnClickListener(clickListener);
         privacyView.setOnClickListener(clickListener);
         licenseView.setOnClickListener(clickListener);
      }

      private void addAccountItem() {
         // The account row is an anonymous NavItem with view type 2 and no title or category id.
         items.add(new NavItem() {
            @Override
            public String getTitle() {
               return null;
            }

            @Override
            public String getCategoryId() {
               return null;
            }

            @Override
            public int getMenuItemType() {
               return 2;
            }
         });
      }

      @Override
      public int getItemViewType(int position) {
         return getItem(position).getMenuItemType();
      }

      @Override
      public int getItemCount() {
         return items.size();
      }

      @NonNull @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         return createNavViewHolder(parent, viewType);
      }

      @NonNull
      public NavViewHolder createNavViewHolder(@NonNull ViewGroup parent, int viewType) {
         NavViewHolder navViewHolder = null;
         // Type 1 builds a title row that selects its own position on click; type 2 builds the
         // account row.
         if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_nav_item, parent, false);
            navViewHolder = new NavItemViewHolder(view);
            navViewHolder.setItemClickListener(new SelectionListener() {
               @Override
               public void onSelected(int position) {
                  selectItem(position);
               }
            });
         } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_nav_ac_item, parent, false);
            navViewHolder = new AccountViewHolder(view);
            ((AccountViewHolder) navViewHolder).bindListeners(accountListener, new NavActionCallback() {
               @Override
               public void onAction() {
                  closeDrawer(drawerLayout);
               }
            });
         }
         return navViewHolder;
      }

      /**
       * The old row is refreshed before the index moves, so it loses its highlight; then the new
       * row is refreshed to gain it. The listener receives getItem's result, which is null for an
       * out-of-range position.
       */
      public void selectItem(int position) {
         closeDrawer(drawerLayout);
         if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
         }
         selectedPosition = position;
         notifyItemChanged(position);

         if (accountListener != null) {
            accountListener.onTabChanged(getItem(position));
         }
      }

      public void setAccountListener(NavAccountListener accountListener) {
         this.accountListener = accountListener;
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         bindViewHolder((NavViewHolder) holder, position);
      }

      public void bindViewHolder(@NonNull NavViewHolder holder, int position) {
         if (holder instanceof AccountViewHolder) {
            if (loggedIn) {
               ((AccountViewHolder) holder).showLoggedIn();
            } else {
               ((AccountViewHolder) holder).showLoggedOut();
            }
         } else if (holder instanceof NavItemViewHolder) {
            holder.bind(getItem(position));
            holder.itemView.setSelected((selectedPosition != -1 && selectedPosition == position));
         }
      }

      /**
       * Inserting at index 0 keeps the account row last. An empty list changes nothing and skips
       * the refresh.
       */
      public void addMenuItems(List<MenuItem> menuItems) {
         if (!menuItems.isEmpty()) {
            items.addAll(0, menuItems);
            notifyDataSetChanged();
         }
      }

      /**
       * A null username, or not_set in any letter case, leaves the subtitle empty. Only the last
       * row, the account row, is refreshed so it can switch between its logged-in and logged-out
       * views.
       */
      public void updateHeader(boolean loggedIn, String username) {
         TextView headerView = drawerLayout.findViewById(R.id.tvNavHeaderSubTitle);
         headerView.setText(username == null || "not_set".equalsIgnoreCase(username) ? "" : username);
         this.loggedIn = loggedIn;
         notifyItemChanged(items.size() - 1);
      }

      /**
       * Returns false when an open drawer was closed and the back press is used up, and true when
       * the caller should handle it.
       */
      public boolean handleBackPressed() {
         if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return false;
         }
         return true;
      }

      /**
       * An out-of-range position prints a stack trace and returns null instead of throwing.
       */
      public NavItem getItem(int position) {
         NavItem item = null;
         try {
            item = items.get(position);
         } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
         }
         return item;
      }

      public interface NavAccountListener {

         void onTabChanged(NavItem navItem);

         void onMyAccountClick();

         void onMyFavouriteClick();

         void onSettingsClick();

         void onPrivacyClick();

         void onLicenseClick();

         void onFaqClick();

         void onSubscribeClick();

         void onSignInClick();

         void onSignOutClick();
      }
   }

   public interface NavItem {

      String getTitle();

      String getCategoryId();

      int getMenuItemType();
   }

   private static abstract class NavViewHolder extends RecyclerView.ViewHolder {
      public NavViewHolder(@NonNull View itemView) {
         super(itemView);
      }

      public void setItemClickListener(final SelectionListener listener) {
         if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // The position is read at click time, so it reflects moves made since the row
                  // was bound.
                  listener.onSelected(getAdapterPosition());
               }
            });
         }
      }

      public abstract void bind(NavItem item);
   }

   private static class NavItemViewHolder extends NavViewHolder {
      public TextView titleView;

      public NavItemViewHolder(@NonNull View itemView) {
         super(itemView);

         titleView = itemView.findViewById(R.id.tvTitle);
      }

      @Override
      public void bind(NavItem item) {
         titleView.setText(item.getTitle());
      }
   }

   private static class AccountViewHolder extends NavViewHolder {

      View myAccountView;
      View favouriteView;
      TextView settingsView;
      TextView signView;
      TextView subscribeView;
      /**
       * Set by showLoggedIn or showLoggedOut and read by the sign button to choose between
       * sign-out and sign-in.
       */
      private boolean loggedIn;

      public AccountViewHolder(@NonNull View itemView) {
         super(itemView);

         myAccountView = itemView.findViewById(R.id.tvMyAccount);
         favouriteView = itemView.findViewById(R.id.tvMyFavourite);
         settingsView = itemView.findViewById(R.id.tvSettings);
         signView = itemView.findViewById(R.id.tvSign);
         subscribeView = itemView.findViewById(R.id.tvSubscribe);
      }

      public void showLoggedOut() {
         loggedIn = false;
         signView.setText(R.string.sign_in);
         myAccountView.setVisibility(View.GONE);
         favouriteView.setVisibility(View.GONE);
         subscribeView.setVisibility(View.GONE);
      }

      /**
       * Does nothing when listener is null. Each button runs the callback first, which closes the
       * drawer, and then calls its own listener method.
       */
      public void bindListeners(final NavDrawerAdapter.NavAccountListener listener, final NavActionCallback callback) {
         if (listener != null) {
            myAccountView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  if (callback != null) {
                     callback.onAction();
                  }
                  listener.onMyAccountClick();
               }
            });

            favouriteView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  if (callback != null) {
                     callback.onAction();
                  }
                  listener.onMyFavouriteClick();
               }
            });

            settingsView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {

                  if (callback != null) {
                     callback.onAction();
                  }
                  listener.onSettingsClick();
               }
            });

            signView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  if (callback != null) {
                     callback.onAction();
                  }
                  if (loggedIn) {
                     listener.onSignOutClick();
                  } else {
                     listener.onSignInClick();
                  }
               }
            });

            subscribeView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  if (callback != null) {
                     callback.onAction();
                  }
                  if (listener != null) {
                     listener.onSubscribeClick();
                  }
               }
            });
         }
      }

      @Override
      public void bind(NavItem item) {

      }

      public void showLoggedIn() {
         loggedIn = true;
         signView.setText(R.string.sign_out);
         myAccountView.setVisibility(View.VISIBLE);
         favouriteView.setVisibility(View.VISIBLE);
         // The subscribe button shows only when AppSession.subscribeDisabled is false and
         // CommonUtils.isRedboxEnabled returns true.
         boolean shouldVisible = loggedIn && !AppSession.subscribeDisabled && CommonUtils.isRedboxEnabled();
         subscribeView.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
      }
   }

   /**
    * Lets AccountViewHolder close the drawer without holding the DrawerLayout itself.
    */
   private interface NavActionCallback {

      void onAction();
   }
}
