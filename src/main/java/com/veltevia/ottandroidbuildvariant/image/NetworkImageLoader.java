/*
 * Downloads an image with OkHttp, decodes it and scales it to 720 by 400 pixels before passing it
 * to the callback. The callbacks run on OkHttp's own thread, not the caller's. A failed call, a
 * missing body or a decode that fails each end in onFailure.
 */
package com.veltevia.ottandroidbuildvariant.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;

public class NetworkImageLoader implements ImageLoader {

    @Override
    public void loadImage(String url, final ImageCallback<Bitmap> callback) {
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, before any
        // callback is called.
        Request request = new Request.Builder().url(url).build();
        // A new OkHttpClient is made for each image; enqueue returns at once and the result comes
        // back later.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("NetworkCall", "getImage: onFailure: " + e.getMessage());
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("NetworkCall", "onResponse: " + response.message());
                // This path reports failure with the response message and returns before the close
                // in the finally block.
                if (response.body() == null) {
                    callback.onFailure(new Throwable(response.message()));
                    return;
                }
                // The image is scaled without filtering and is stretched to 720 by 400 whatever
                // its aspect ratio.
                Bitmap bitmap = null;
                try {
                    InputStream inputStream = response.body().byteStream();
                    // decodeStream returns null for data it cannot decode. createScaledBitmap then
                    // throws, the catch leaves bitmap null, and the caller gets onFailure with the
                    // response message.
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    // Scale the downloaded image to a fixed 720x400 size
                    bitmap = Bitmap.createScaledBitmap(bitmap, 720, 400, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after decoding whether or not it succeeded, so the body is released on
                    // every path that reaches it.
                    response.close();
                }
                if (bitmap != null) {
                    callback.onSuccess(bitmap);
                } else {
                    callback.onFailure(new Throwable(response.message()));
                }
            }
        });

    }
}
