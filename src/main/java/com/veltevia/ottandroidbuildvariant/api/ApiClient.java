package com.veltevia.ottandroidbuildvariant.api;

import com.veltevia.ottandroidbuildvariant.base.AppSession;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import f.aa;
import f.ac;
import f.u;
import f.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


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
        return new GsonBuilder().setLenient().create();
    }

    public static Retrofit createRetrofit(String baseUrl) {
        x.a_2 httpClient =
                new x.a_2();
        httpClient.b(25, TimeUnit.SECONDS);
        httpClient.a(25, TimeUnit.SECONDS);

        return new Retrofit.Builder()
                .client(httpClient.a())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build();
    }


    public static Retrofit createRetrofitWithAuth(String authToken) {
        x.a_2 httpClient =
                new x.a_2();
        httpClient.b(25, TimeUnit.SECONDS);
        httpClient.a(25, TimeUnit.SECONDS);

        httpClient.a(new ApiClient.AuthInterceptor(authToken));

        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .client(httpClient.a())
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

    public static <S> S createServiceWithAuth(Class<S> serviceClass, String authToken) {
        return createRetrofitWithAuth(authToken)
                .create(serviceClass);
    }


    public static class AuthInterceptor implements u {

        private String token;

        public AuthInterceptor(String token) {
            this.token = token;
        }

        @Override
        public ac a(u.a_2 chain) throws IOException {
            aa.a_2 builder = chain.a().e();


            if (token != null)
                builder.b("Authorization", "Bearer " + token);

            builder.b("Content-Type", "application/json");
            builder.b("Access-Code", AppSession.getFormattedPendingValue());
            return chain.a(builder.a());
        }
    }
}
