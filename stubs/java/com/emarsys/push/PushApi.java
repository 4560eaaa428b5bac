// Stand-in for the Emarsys SDK's push API (not served here): it keeps the push token it is given.
package com.emarsys.push;

public final class PushApi {
    private volatile String pushToken;

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}
