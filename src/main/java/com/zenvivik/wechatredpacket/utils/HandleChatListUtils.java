package com.zenvivik.wechatredpacket.utils;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class HandleChatListUtils {
    private static final String TAG = "HandleChatListUtils";

    /**
     * Clicks the first view with id idRedPacket in the event's window, or its nearest clickable
     * parent. Events from other packages, and windows without such a view, are left alone.
     */
    public void handleChatListUtils(AccessibilityEvent event, String idRedPacket, String packageName) {
        if (!packageName.equals(String.valueOf(event.getPackageName()))) {
            return;
        }
        AccessibilityNodeInfo node = findFirstById(event.getSource(), idRedPacket);
        while (node != null && !node.isClickable()) {
            node = node.getParent();
        }
        if (node != null) {
            node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
    }

    /**
     * Walks the tree depth first, as findAccessibilityNodeInfosByViewId would.
     */
    private AccessibilityNodeInfo findFirstById(AccessibilityNodeInfo node, String id) {
        if (node == null || id.equals(node.getViewIdResourceName())) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo found = findFirstById(node.getChild(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
