/*
 * Fills a SliderLayout from a list of Slide objects and passes clicked slides back to the
 * SliderView. setSlides replaces the stored slides and the layout's sliders. populateSlider then
 * adds one fit-scaled TextSliderView per non-null slide, calls initSlider and registers this
 * controller for page changes. Page-change events are only logged.
 */
package com.veltevia.ottandroidbuildvariant.home.slider.controller;

import android.util.Log;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.home.slider.SliderContract;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderViewController  implements ViewPagerEx.OnPageChangeListener, BaseSliderView.OnSliderClickListener {

    private SliderContract.SliderView view;
    /**
     * Null entries stay in this list but get no page, so page positions match list indexes only
     * when no entry is null.
     */
    private ArrayList<Slide>slides = new ArrayList<>();

    public SliderViewController(SliderContract.SliderView view) {
        this.view = view;

    }

    private void populateSlider(){

        if(view == null) return;

        if(slides != null
                && slides.size() > 0
                && view.getContext() != null){

            for (Slide  slide: slides) {
                if(slide != null){

                    TextSliderView textSlider = new TextSliderView(view.getContext());

                    // image url, fit scaling and this controller as click listener
                    textSlider
                            .image(slide.getConstructedUrl())
                            .setScaleType(BaseSliderView.ScaleType.Fit)
                            .setOnSliderClickListener(this);

                    view.getSliderLayout().addSlider(textSlider);

                }
            }
        }

        // Runs even when no slider was added, for example when every slide is null.
        view.initSlider();
        view.getSliderLayout().addOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        Log.v("SliderViewController", "onPageSelected() called with: position = [" + position + "]");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.v("SliderViewController", "onPageScrolled() called with: position = [" + position + "], positionOffset = [" + positionOffset + "], positionOffsetPixels = [" + positionOffsetPixels + "]");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.v("SliderViewController", "onPageScrollStateChanged() called with: state = [" + state + "]");
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        if(view != null){
            SliderLayout sl = view.getSliderLayout();
            // The slide is found from the layout's current page, not from the clicked slider
            // object.
            view.addSlide(slides.get(sl.getCurrentPosition()));
        }
        Log.v("SliderViewController", "onSliderClick() called with: slider = [" + slider + "]");
    }

    public void setSlides(List<Slide> newSlides) {
        // A null or empty list is ignored and the current slides stay; a null SliderLayout also
        // leaves everything unchanged.
        if (newSlides != null && newSlides.size() > 0){
            SliderLayout sl = view.getSliderLayout();

            if(sl != null ){
                // Old sliders and stored slides are cleared together before refilling, which keeps
                // the list and the pages in step.
                sl.removeAllSliders();
                slides.clear();
                slides.addAll(newSlides);

                populateSlider();
            }


        }
    }
}
