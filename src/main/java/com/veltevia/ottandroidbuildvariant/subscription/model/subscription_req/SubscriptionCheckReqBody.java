/*
 * Builds the small Gson body that names a gateway and a subscriber number (msisdn), plus channel
 * and platform. The one-argument newInstance takes msisdn and platform from the stored user prefs.
 * The two-argument one takes msisdn from the caller and leaves platform null.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req;

import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.google.gson.annotations.SerializedName;

public class SubscriptionCheckReqBody {

    @SerializedName("gatewayName")
    private String gatewayName;

    @SerializedName("channel")
    private String channel;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("platform")
    private String platform;

    /**
     * Reads AppSession.getUserPrefs() once and copies platform and msisdn at call time, so later
     * changes to the prefs don't reach a body already built.
     */
    public static SubscriptionCheckReqBody newInstance(String gatewayName) {
        PrefsStore prefs = AppSession.getUserPrefs();
        SubscriptionCheckReqBody requestBody = new SubscriptionCheckReqBody();
        requestBody.setPlatform(prefs.getPlatform());
        requestBody.setChannel("airtel-redbox_android_phone");
        requestBody.setGatewayName(gatewayName);
        requestBody.setMsisdn(prefs.getMsisdn());

        return requestBody;
    }

    /**
     * For callers that already hold the number; platform is never set here and stays null.
     */
    public static SubscriptionCheckReqBody newInstance(String gatewayName, String msisdn) {
        SubscriptionCheckReqBody requestBody = new SubscriptionCheckReqBody();
        requestBody.setChannel("airtel-redbox_android_phone");
        requestBody.setGatewayName(gatewayName);
        requestBody.setMsisdn(msisdn);

        return requestBody;
    }

    public String getChannel() {
        return channel;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        // Leaves platform out, so a logged body doesn't show which platform was sent.
        return "SubscriptionCheckReqBody{" +
                "gatewayName = '" + gatewayName + '\'' +
                ",channel = '" + channel + '\'' +
                ",msisdn = '" + msisdn + '\'' +
                "}";
    }
}
