/*
 * Gson request body for asking the token endpoint for an anonymous session. The static factory
 * fills every field: fixed values for the anonymous id, client type, authentication type and
 * channel, and the caller's device id as client_id. LoginPresenterImpl.loginAnonymously sends the
 * result through LoginApi.generateToken.
 */
package com.veltevia.ottandroidbuildvariant.login.model;

import com.google.gson.annotations.SerializedName;

public class AnonymousRqBody {
    @SerializedName("anonymous_id")

    private String anonymousId;

    @SerializedName("channel")
    private String channel;

    @SerializedName("client_type")
    private String clientType;
    @SerializedName("authentication_type")
    private String authenticationType;
    @SerializedName("client_id")
    private String clientId;

    /**
     * Sets only anonymousId. The other four fields stay null until their setters run, which
     * getAnonymousRequestBody does.
     */
    public  AnonymousRqBody(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    /**
     * Builds a complete anonymous body. Only client_id varies between calls: it is the deviceId
     * passed in, and it is not checked for null.
     */
    public static AnonymousRqBody getAnonymousRequestBody(String deviceId) {

        AnonymousRqBody body = new AnonymousRqBody("airtel-redbox_anonymous");
        body.setClientType("android");
        body.setAuthenticationType("anonymous");
        body.setClientId(deviceId);
        body.setChannel("airtel-redbox_android_anonymous");
        return body;


    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Labels each value with its JSON key, not its Java field name, so log lines match the request
     * payload.
     */
    @Override
    public String toString() {
        return
                "AnonymousRqBody{" +
                        "anonymous_id = '" + anonymousId + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",client_type = '" + clientType + '\'' +
                        ",authentication_type = '" + authenticationType + '\'' +
                        ",client_id = '" + clientId + '\'' +
                        "}";
    }
}
