package com.zenvivik.wechatredpacket.utils;

import android.view.accessibility.AccessibilityEvent;

public class HandleChatListUtils {
    private static final String TAG = "HandleChatListUtils";

    public void handleChatListUtils(AccessibilityEvent event, String idRedPacket, String packageName) {
    }

}
