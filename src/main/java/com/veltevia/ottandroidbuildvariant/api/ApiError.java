/*
 * Error model for failed calls, built by ApiErrorBuilder from a Retrofit error body, a thrown
 * exception or a fixed message. statusCode holds either the HTTP code or one of the local codes
 * below; code, status and message hold what the server sent. Each builder method starts a fresh
 * ApiError, so only the last one called before build counts.
 */
package com.veltevia.ottandroidbuildvariant.api;

import com.google.gson.annotations.SerializedName;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Header;

public class ApiError {

    public static int PROXY_AUTH_CODE = 407;
    /**
     * 900 and 999 lie outside the 100–599 range of HTTP status codes, so they can't collide with a
     * real response code.
     */
    public static int TIMEOUT_CODE = 900;
    public static int HOST_UNREACHABLE_CODE = 999;
    public static int UNKNOWN_ERROR_CODE = 0;


    public static String UNEXPECTED_ERROR_MESSAGE = "Un expected error";

    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    private int statusCode;
    private Header header;

    public String getCode() {
        return code;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }


    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "BaseErrorRes{" +
                "status='" + status + '\'' +
                ", apiResCode='" + code + '\'' +
                ", message='" + message + '\'' +
                ", statusCode=" + statusCode +
                ", header=" + header +
                '}';
    }

    public static class ApiErrorBuilder {
        private ApiError error;

        public ApiErrorBuilder() {
        }

        /**
         * The checks run in order and the first hit wins: the exact proxy text, then timeout, then
         * unknown host, then any 407 in the message. A SocketTimeoutException whose message
         * mentions 407 therefore still gives 900. Anything else gives 0.
         */
        private int resolveErrorCode(Throwable throwable) {
            try {
                String message = throwable.getMessage();
                if (message != null && message.contains("HTTP_PROXY_AUTH (407)")) {
                    return PROXY_AUTH_CODE;
                }
                if (throwable instanceof SocketTimeoutException)
                    return TIMEOUT_CODE;
                if (throwable instanceof UnknownHostException)
                    return HOST_UNREACHABLE_CODE;
                if (message != null && message.contains("407"))
                    return PROXY_AUTH_CODE;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return UNKNOWN_ERROR_CODE;
        }

        /**
         * Reuses 407, so this error compares equal to PROXY_AUTH_CODE.
         */
        public ApiErrorBuilder withDataNotAllowed() {
            this.error = new ApiError();
            this.error.setStatusCode(PROXY_AUTH_CODE);
            this.error.setMessage("Data provider not allowed");
            return this;
        }

        public ApiErrorBuilder withMessage(String message) {
            this.error = new ApiError();
            this.error.setStatusCode(UNKNOWN_ERROR_CODE);
            this.error.setMessage(message);
            return this;
        }

        /**
         * The throwable must not be null, because its message is read again outside the guarded
         * lookup.
         */
        public ApiErrorBuilder fromThrowable(Throwable throwable) {
            this.error = new ApiError();
            int statusCode = resolveErrorCode(throwable);
            error.setStatusCode(statusCode);
            error.setMessage(throwable.getMessage());
            return this;
        }

        /**
         * Retrofit sets errorBody only for unsuccessful replies, so a successful response takes
         * the unexpected-error branch but still gets its HTTP code.
         */
        public ApiErrorBuilder fromResponse(Response response) {
            this.error = new ApiError();

            if (response != null && response.errorBody() != null) {

                JSONObject jsonObject = null;
                String code = null;
                try {
                    // Reading the body consumes it. If the body isn't JSON, jsonObject stays null,
                    // every lookup below fails and is caught, and code, message and status stay
                    // null.
                    jsonObject = new JSONObject(response.errorBody().string());
                    code = jsonObject.getString("code");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String message = null;
                try {
                    message = jsonObject.getString("message");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A top-level error value becomes the message only when there is no message key.
                if (message == null) {
                    try {
                        message = jsonObject.getString("error");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String status = null;
                try {
                    status = jsonObject.getString("status");
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A nested error object supplies code and message only when no top-level code was
                // found. For example, {"error":{"code":"E1","message":"bad"}} gives code E1,
                // message bad and status null.
                try {
                    JSONObject errorObject = jsonObject.getJSONObject("error");
                    if (code == null) {
                        code = errorObject.getString("code");
                        message = errorObject.getString("message");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                error.setCode(code);
                error.setStatus(status);
                error.setMessage(message);

            } else {
                error.setMessage(UNEXPECTED_ERROR_MESSAGE);
            }
            // With a null response, statusCode stays 0.
            if (response != null) {
                error.setStatusCode(response.code());
            }
            return this;
        }

        /**
         * If no with or from method was called, build returns an empty error with statusCode 0 and
         * null fields.
         */
        public ApiError build() {
            if (this.error != null) {
                return this.error;
            }
            return new ApiError();
        }

    }

}
