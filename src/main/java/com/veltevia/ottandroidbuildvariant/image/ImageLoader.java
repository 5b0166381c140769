/*
 * Loads an image from a URL and reports a Bitmap or a failure through an ImageCallback.
 */
package com.veltevia.ottandroidbuildvariant.image;

import android.graphics.Bitmap;

public interface ImageLoader {
    void loadImage(String url, ImageCallback<Bitmap> callback);
}
