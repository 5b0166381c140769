/*
 * enqueue checks its sources in order: a pending action, a ready value, a ready error, then the
 * Retrofit call. With none of them it reports an error. A Retrofit response must pass the
 * data-provider header check before its body is delivered. An empty body becomes an error built
 * from the response, and a transport failure becomes an error built from the throwable.
 */
package com.veltevia.ottandroidbuildvariant.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds either a Retrofit call or a ready value or error, and hands the outcome to a
 * ResultListener when enqueue is called.
 */
public class ApiResult<T> {

    private ResultListener<T> listener;
    private T data;
    private ApiError error;
    private Call<T> call;
    private Runnable pendingAction;

    private ApiResult() {
    }

    private ApiResult(Call<T> call) {
        this.call = call;
    }

    /**
     * The data-not-allowed error that checkDataProvider reports when the header check fails.
     */
    public static ApiError createError() {
        return new ApiError.ApiErrorBuilder()
                .withDataNotAllowed()
                .build();
    }

    public static ApiError createErrorWithMessage(String message) {
        return new ApiError.ApiErrorBuilder()
                .withMessage(message)
                .build();
    }

    public static ApiError errorFromThrowable(Throwable throwable) {
        return new ApiError.ApiErrorBuilder()
                .fromThrowable(throwable)
                .build();
    }

    public static ApiError errorFromResponse(Response response) {
        return new ApiError.ApiErrorBuilder()
                .fromResponse(response)
                .build();
    }

    /**
     * Wraps a Retrofit call without starting it. The request starts only when enqueue is called.
     */
    public static <T> ApiResult<T> fromCall(Call<T> call) {
        return new ApiResult<>(call);
    }

    /**
     * Works the same as enqueue. Calling it after enqueue starts the same Retrofit call a second
     * time, which Retrofit rejects.
     */
    public void setListener(ResultListener<T> resultListener) {
        enqueue(resultListener);
    }

    public void enqueue(ResultListener<T> resultListener) {
        // A pending action takes the place of every other source. The listener is stored for it,
        // and nothing else is delivered from this method.
        if (pendingAction != null) {
            listener = resultListener;
            pendingAction.run();
            return;
        }

        if (data != null) {
            resultListener.onSuccess(data);
        } else if (error != null) {
            resultListener.onError(error);
        } else if(call != null) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // When the header check fails it has already reported the error, so nothing
                    // more is done with this response.
                    if (checkDataProvider(resultListener, response)) {
                        T data = response.body();
                        if (data != null) {
                            resultListener.onSuccess(data);
                        } else {
                            resultListener.onError(errorFromResponse(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    resultListener.onError(errorFromThrowable(t));
                }
            });
        } else {
            resultListener.onError(createErrorWithMessage("Single Data null"));
        }
    }


    /**
     * Reads the x-data-provider header. A disallowed value sends the data-not-allowed error and
     * returns false, so the body is withheld. An exception during the check lets the response
     * through.
     */
    public boolean checkDataProvider(ResultListener<T> responseContract, Response<T> response) {
        if(response.headers() != null) {
            try {
                String dataProviderHeader = response.headers().get("x-data-provider");
                AccessChecker.isAllowed(dataProviderHeader);

                if (!AccessChecker.isAllowed(dataProviderHeader)) {
                    responseContract.onError(createError());
                    return false;
                }

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }

        }

        return true;
    }

    /**
     * On the call path each enqueue ends in exactly one of these two callbacks.
     */
    public interface ResultListener<T> {
        void onSuccess(T data);

        void onError(ApiError error);
    }
}
