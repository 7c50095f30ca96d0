package com.zenvivik.wechatredpacket;

/**
 * Called once the user has agreed to the privacy policy, or had agreed before.
 */
public interface UserPrivacyCallback {
    void onUserPrivacyGranted();
}
