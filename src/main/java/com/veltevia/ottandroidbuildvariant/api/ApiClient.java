/*
 * Builds Retrofit service proxies for the backend. Each proxy gets a newly built OkHttpClient with
 * 25-second connect and read timeouts and a lenient Gson converter. The base URL comes from
 * getBaseUrl unless the fixed fallback is requested. The authenticated variant adds
 * AuthInterceptor, so every request carries the auth, content-type and access-code headers.
 * Nothing is cached, and each create call builds a new client and Retrofit instance.
 */
package com.veltevia.ottandroidbuildvariant.api;

import com.veltevia.ottandroidbuildvariant.base.AppSession;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


    /**
     * Read each time a service is created, so setting it affects only services created afterwards;
     * existing proxies keep the base URL they were built with.
     */
    public static String baseUrlOverride = null;

    public static String getBaseUrl() {
        if (baseUrlOverride != null) {
            return baseUrlOverride;
        } else {
            return "http://backend.example/api/";
        }
    }


    public static String getDefaultBaseUrl() {
        return "http://backend.example/";
    }

    public static Gson createGson() {
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        return new GsonBuilder().setLenient().create();
    }

    public static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient.Builder httpClient =
                new OkHttpClient.Builder();
        httpClient.readTimeout(25, TimeUnit.SECONDS);
        httpClient.connectTimeout(25, TimeUnit.SECONDS);

        return new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build();
    }


    public static Retrofit createRetrofitWithAuth(String authToken) {
        OkHttpClient.Builder httpClient =
                new OkHttpClient.Builder();
        httpClient.readTimeout(25, TimeUnit.SECONDS);
        httpClient.connectTimeout(25, TimeUnit.SECONDS);

        httpClient.addInterceptor(new ApiClient.AuthInterceptor(authToken));

        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .client(httpClient.build())
                .build();
    }

    public static <S> S createService(Class<S> serviceClass) {
        String BASE_URL = getBaseUrl();
        return createRetrofit(BASE_URL).create(serviceClass);
    }

    public static <S> S createDefaultService(Class<S> serviceClass) {
        String FALLBACK_SERVER_URL = "http://fallback.example/api/";
        return createRetrofit(FALLBACK_SERVER_URL).create(serviceClass);
    }

    /**
     * Despite the name, the second argument is a bearer token, not a URL; the base URL still comes
     * from getBaseUrl.
     */
    public static <S> S createServiceForUrl(Class<S> serviceClass, String authToken) {
        return createRetrofitWithAuth(authToken)
                .create(serviceClass);
    }


    public static class AuthInterceptor implements Interceptor {

        private String token;

        public AuthInterceptor(String token) {
            this.token = token;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();


            // With a null token no Authorization header is sent. Content-Type and Access-Code are
            // always added, and addHeader appends rather than replacing an existing value.
            if (token != null)
                builder.addHeader("Authorization", "Bearer " + token);

            builder.addHeader("Content-Type", "application/json");
            builder.addHeader("Access-Code", AppSession.getFormattedPendingValue());
            return chain.proceed(builder.build());
        }
    }
}
