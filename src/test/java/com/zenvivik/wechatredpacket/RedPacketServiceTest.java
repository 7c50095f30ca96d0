package com.zenvivik.wechatredpacket;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedPacketServiceTest {

    private final RedPacketService service = Robolectric.setupService(RedPacketService.class);
    private final AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
    private final AccessibilityNodeInfo row = AccessibilityNodeInfo.obtain();
    private final AccessibilityNodeInfo other = AccessibilityNodeInfo.obtain();

    /** A chat list: root > [another chat, clickable row > [text, red packet view]]. */
    private void chatList(String redPacketId) {
        AccessibilityNodeInfo text = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo redPacket = AccessibilityNodeInfo.obtain();
        other.setClickable(true);
        row.setClickable(true);
        redPacket.setViewIdResourceName(redPacketId);
        shadowOf(root).addChild(other);
        shadowOf(root).addChild(row);
        shadowOf(row).addChild(text);
        shadowOf(row).addChild(redPacket);
    }

    private void send(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(packageName);
        shadowOf(event).setSourceNode(root);
        service.onAccessibilityEvent(event);
    }

    @Test
    public void clicksTheRowOfTheRedPacket() {
        chatList("com.tencent.mm:id/afc");
        send("com.tencent.mm");
        assertEquals(1, shadowOf(row).getPerformedActions().size());
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, (int) shadowOf(row).getPerformedActions().get(0));
        assertTrue(shadowOf(other).getPerformedActions().isEmpty());
    }

    @Test
    public void clicksNothingWithoutTheIdOrFromAnotherPackage() {
        chatList("com.tencent.mm:id/other");
        send("com.tencent.mm");
        assertTrue(shadowOf(row).getPerformedActions().isEmpty());

        chatList("com.tencent.mm:id/afc");
        send("com.example.other");
        assertTrue(shadowOf(row).getPerformedActions().isEmpty());
        assertTrue(shadowOf(other).getPerformedActions().isEmpty());
    }
}
