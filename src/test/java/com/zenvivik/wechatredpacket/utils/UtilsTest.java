package com.zenvivik.wechatredpacket.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void currentDateIsTodayAsYearMonthDay() {
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), DateUtils.getCurrentDate());
    }

    @Test
    public void luckMoneyScreenMatchesBySubstring() {
        assertTrue(WechatUtils.checkCurrentLuckMoneyActivityName("com.tencent.mm.plugin.luckymoney.ui.LuckyMoneyReceiveUI"));
        assertTrue(WechatUtils.checkCurrentLuckMoneyActivityName("com.tencent.mm/.plugin.luckymoney.ui.En_fba4b94f"));
        assertFalse(WechatUtils.checkCurrentLuckMoneyActivityName("com.tencent.mm.ui.LauncherUI"));
        assertFalse(WechatUtils.checkCurrentLuckMoneyActivityName(""));
        assertFalse(WechatUtils.checkCurrentLuckMoneyActivityName(null));
    }

    @Test
    public void chatListRedPacketIdIsTheOneOf654() {
        assertEquals("com.tencent.mm:id/afc", WechatUtils.getChatListLuckMoneyId(RuntimeEnvironment.getApplication(), "com.tencent.mm"));
    }
}
