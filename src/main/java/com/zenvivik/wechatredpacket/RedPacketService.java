package com.zenvivik.wechatredpacket;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.zenvivik.wechatredpacket.utils.HandleChatListUtils;
import com.zenvivik.wechatredpacket.utils.WechatUtils;

/**
 * Passes each WeChat event to HandleChatListUtils, which opens a red packet's chat from the chat
 * list.
 */
public class RedPacketService extends AccessibilityService {

    private static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    private final HandleChatListUtils mHandleChatListUtils = new HandleChatListUtils();

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        mHandleChatListUtils.handleChatListUtils(event,
                WechatUtils.getChatListLuckMoneyId(this, WECHAT_PACKAGE_NAME), WECHAT_PACKAGE_NAME);
    }

    @Override
    public void onInterrupt() {
    }
}
