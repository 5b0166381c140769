/*
 * Generic callback that receives either the loaded object or the cause of a failure.
 */
package com.veltevia.ottandroidbuildvariant.image;

public interface ImageCallback<T> {
    void onSuccess(T object);

    void onFailure(Throwable error);
}
