/*
 * Shows a category's slides in a slider widget inside a home list row. bind sorts the category's
 * slides and hands them to a SliderViewController built with this holder as its
 * SliderContract.SliderView, so the controller can reach the slider layout and context through
 * getSliderLayout and getContext. initSlider sets transition, indicator, height and timing, and
 * addSlide turns a slide into a click callback on the category listener.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.slider.SliderContract;
import com.veltevia.ottandroidbuildvariant.home.slider.controller.SliderViewController;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.daimajia.slider.library.SliderLayout;

import java.util.Collections;
import java.util.List;

public class BannerViewHolder extends CategoryViewHolder
        implements SliderContract.SliderView {

    private final SliderLayout slider;
    private final SliderViewController presenter;

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        slider = itemView.findViewById(R.id.slider);
        this.presenter = new SliderViewController(this);
    }

    @Override
    public SliderLayout getSliderLayout() {
        return slider;
    }

    @Override
    public void bind(CommonCategorySelector object) {
        List<Slide> slideList = object.getSliderList();
        // Sorts in place by Slide's own ordering, so the category object's list is reordered too;
        // a null list throws here.
        Collections.sort(slideList);
        this.presenter.setSlides(slideList);
    }

    @Override
    public void addSlide(Slide slide) {
        // listener is a public field set from outside; when it is unset the slide is dropped
        // silently.
        if (listener != null) {
            listener.onSlideClick(slide);
        }
    }

    @Override
    public void initSlider() {
        slider.setPresetTransformer(SliderLayout.Transformer.Default);
        // The indicator is centred for the build flavours that ViewHolderFactory checks and sits
        // at the right otherwise.
        slider.setPresetIndicator(ViewHolderFactory.getIndicatorPosition());
        if(CommonUtils.isBongoBdBuild()) {
            slider.getLayoutParams().height = CommonUtils.getPercentOfScreenWidth(this.itemView.getContext(), 0.39);
        }else{
            slider.getLayoutParams().height = CommonUtils.getPercentOfScreenWidth(this.itemView.getContext(), 0.375);
        }
        // 4000 milliseconds between automatic slide changes.
        slider.setDuration(4000);
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
    }
}
