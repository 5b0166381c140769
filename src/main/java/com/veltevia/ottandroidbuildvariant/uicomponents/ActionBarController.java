/*
 * Runs a custom action bar for an activity. It binds the optional logo, back, title and language
 * views, shows either the logo or the back arrow depending on the activity type, and forwards taps
 * to an ActionBarListener. Tapping the language label opens a popup; picking an item stores "bn"
 * or "en" in AppSession's user prefs, relabels the view and notifies the listener. Taps are
 * ignored until setListener is called, and release should run once when the screen goes away to
 * detach the views and handlers.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.app.Activity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.home.view.LandingActivity;

public class ActionBarController implements PopupMenu.OnMenuItemClickListener {
    private ActionBarListener listener;
    private Unbinder unbinder;
    @BindView(R.id.ivActionbarLogo)
    @Nullable ImageView ivActionbarLogo;
    @BindView(R.id.ivActionbarBack)
    @Nullable ImageView ivActionbarBack;
    @BindView(R.id.tvActionbarLanChange)
    @Nullable CustomTextViewRegular tvActionbarLanChange;
    @BindView(R.id.tvActionbarTitle)
    @Nullable CustomTextViewBold tvActionbarTitle;

    /**
     * Binds the annotated views from the activity's layout; any of them may be null because each
     * is marked optional. The home and up affordances are switched off only when an action bar is
     * supplied. In that case LandingActivity shows the logo and every other activity shows the
     * back arrow, and the swap happens only if both images exist.
     */
    public ActionBarController(Activity activity, ActionBar supportActionBar) {
        unbinder = ButterKnife.bind(ActionBarController.this, activity);
        if (supportActionBar != null)
        {
            supportActionBar.setHomeButtonEnabled(false); // Disable the button
            supportActionBar.setDisplayHomeAsUpEnabled(false); // Remove the left caret
            if(ivActionbarLogo != null && ivActionbarBack != null)
            {
                if (activity instanceof LandingActivity)
                {
                    ivActionbarBack.setVisibility(View.GONE);
                    ivActionbarLogo.setVisibility(View.VISIBLE);
                }else
                {
                    ivActionbarBack.setVisibility(View.VISIBLE);
                    ivActionbarLogo.setVisibility(View.GONE);
                }
            }
            // Reads the stored language so that the label matches it each time a screen builds its
            // action bar.
            updateLanguageLabel();
        }
    }

    /**
     * Saves the code and notifies the listener only when the language label view exists; without
     * that view a menu choice changes nothing.
     */
    private void switchLanguage(boolean isBangla)
    {
        if(tvActionbarLanChange != null)
        {
            tvActionbarLanChange.setText(isBangla ? R.string.bangla :R.string.english );
            AppSession.getUserPrefs().setSelectedLang(isBangla?"bn" :"en");
            if(listener != null)
                listener.onLanguageChanged();
        }
    }

    private void updateLanguageLabel()
    {
        if(tvActionbarLanChange != null)
        {
            // Only a stored value equal to "en", ignoring case, shows English; null, empty or any
            // other code shows Bangla. For example, "EN" gives R.string.english and "bn" gives
            // R.string.bangla.
            tvActionbarLanChange.setText("en".equalsIgnoreCase(AppSession.getUserPrefs().getSelectedLang()) ? R.string.english : R.string.bangla);
        }
    }

    /**
     * Drops the listener so later taps are ignored, then unbinds, which nulls the view fields and
     * removes the click handlers. The unbinder throws if unbinding runs a second time, so call
     * this once per controller.
     */
    public void release(){
        if(listener != null)
            listener = null;
        if (unbinder != null)
            unbinder.unbind();
    }

    public void setListener(ActionBarListener listener)
    {
        this.listener = listener;
    }

    public void setTitle(String title)
    {
        if (tvActionbarTitle != null)
            tvActionbarTitle.setText(title);
    }

    @OnClick(R.id.ivActionbarBack)
    @Optional
    public void onActionBarBackClick(){
        if (listener != null)
            listener.onBackClick();
    }


    /**
     * Builds a fresh popup anchored on the tapped label on every tap; the chosen item comes back
     * through onMenuItemClick on this controller.
     */
    @OnClick(R.id.tvActionbarLanChange)
    @Optional
    public void onActionBarLanChangeClick(View view){
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.setOnMenuItemClickListener(ActionBarController.this);
        popupMenu.inflate(R.menu.menu_lang);
        popupMenu.show();
    }

    @OnClick(R.id.ivActionbarLogo)
    @Optional
    public void onActionBarLogoClick(){
        if (listener != null)
            listener.onLogoClick();
    }

    @OnClick(R.id.ivSearchBtn)
    @Optional
    public void onActionBarSearchClick(){
        if (listener != null)
            listener.onSearchClick();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true to mark the two language items as handled; any other id returns false so
        // that the menu can pass it on.
        switch (menuItem.getItemId())
        {
            case R.id.itemBangla:
                switchLanguage(true);
                Log.d("ActionBarController", "onMenuItemClick() called with: menuItem = [" + "Bangla" + "]");
                return true;
            case R.id.itemEnglish:
                switchLanguage(false);
                Log.d("ActionBarController", "onMenuItemClick() called with: menuItem = [" + " English" + "]");
                return true;
        }
        return false;
    }

    /**
     * Callbacks the host screen implements; onLanguageChanged fires after the new code has already
     * been saved.
     */
    public interface ActionBarListener
    {
        void onBackClick();
        void onLogoClick();
        void onSearchClick();
        void onLanguageChanged();
    }
}
