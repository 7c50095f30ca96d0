package com.zenvivik.wechatredpacket;

import com.zenvivik.wechatredpacket.base.BaseActivity;

/**
 * Shows the privacy policy text.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }
}
