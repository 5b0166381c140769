/*
 * Lists what a slider host gives SliderViewController: its SliderLayout, a context, slider setup,
 * and a callback that receives the clicked slide.
 */
package com.veltevia.ottandroidbuildvariant.home.slider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.daimajia.slider.library.SliderLayout;

public interface SliderContract {

    interface SliderView {
        void addSlide(Slide slide);
        SliderLayout getSliderLayout();
        void initSlider();
        @NonNull
        Context getContext();
    }


}
