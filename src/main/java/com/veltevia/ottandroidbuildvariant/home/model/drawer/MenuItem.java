/*
 * Drawer navigation entry that Gson maps from the JSON keys type, name and cat_id, exposed through
 * DrawerController.NavItem. The no-argument constructor lets Gson create it, and the
 * three-argument one builds entries in code.
 */
package com.veltevia.ottandroidbuildvariant.home.model.drawer;

import com.veltevia.ottandroidbuildvariant.home.view.DrawerController;
import com.google.gson.annotations.SerializedName;

public class MenuItem implements DrawerController.NavItem{

    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String title;

    @SerializedName("cat_id")
    private String categoryId;

    public MenuItem() {

    }

    /**
     * title and catId are both String, so passing them in swapped order still compiles.
     */
    public MenuItem(String title, int type,String catId) {
        this.title = title;
        this.type = type;
        this.categoryId = catId;
    }

    public void setMenuItemType(int type) {
        this.type = type;
    }

    public void setMenuCatId(String menuCatId) {
        this.categoryId = menuCatId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public int getMenuItemType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
