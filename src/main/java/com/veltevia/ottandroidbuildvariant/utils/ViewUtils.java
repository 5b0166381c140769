package com.veltevia.ottandroidbuildvariant.utils;

import android.view.View;

public class ViewUtils {

    public static void setExclusiveTagVisibility(boolean isPremium, View tagView) {
        CommonUtils.setPrimeTagVisible(isPremium, tagView);
    }
}
