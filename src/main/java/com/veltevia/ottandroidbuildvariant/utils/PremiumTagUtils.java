package com.veltevia.ottandroidbuildvariant.utils;

import android.view.View;

public class PremiumTagUtils {

    public static void setPrimeTagVisible(boolean isPremium, View primeTagView) {
        CommonUtils.setPrimeTagVisible(isPremium, primeTagView);
    }
}
