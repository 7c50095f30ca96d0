package com.zenvivik.wechatredpacket.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 微信工具类
 * <p>
 */

public class WechatUtils {
    private static final String TAG = "WechatUtils";

    /**
     * 微信拆红包界面的集合
     */
    public static List<String> LUCK_MONEY_ACTIVITY_NAME_LIST = new ArrayList<>(Arrays.asList(
            "LuckyMoneyReceiveUI", "com.tencent.mm/.plugin.luckymoney.ui.En_fba4b94f"));

    /**
     * 各个版本聊天列表 红包id
     */
    public static HashMap<String, String> CHAT_LIST_LUCK_MONEY_ID_MAP = new HashMap<String, String>() {{
        // Keyed by app version. Only this one entry exists, so a lookup for any other version
        // returns null.
        put("6.5.4", "com.tencent.mm:id/afc");
    }};

    /**
     * 判断当前界面是否为拆红包界面
     */
    public static boolean checkCurrentLuckMoneyActivityName(String activityName) {
        // Matches by substring, so a short name such as LuckyMoneyReceiveUI also matches a fully
        // qualified activity name. An empty list, or a null or empty activityName, gives false.
        for (int i = 0; i < LUCK_MONEY_ACTIVITY_NAME_LIST.size(); i++) {
            String luckMoneyActivityName = LUCK_MONEY_ACTIVITY_NAME_LIST.get(i);
            Log.i(TAG, "checkCurrentLuckMoneyActivityName: " + luckMoneyActivityName
                    + "," + activityName);
            if (TextUtils.isEmpty(activityName)) {
                return false;
            }
            if (activityName.contains(luckMoneyActivityName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取聊天列表红包id（固定使用 6.5.4 版本）
     *
     * @param context
     * @param packageName
     * @return 红包id
     */
    public static String getChatListLuckMoneyId(Context context, String packageName) {
        // Always reads the 6.5.4 entry; context and packageName are not used.
        return CHAT_LIST_LUCK_MONEY_ID_MAP.get("6.5.4");
    }

}
