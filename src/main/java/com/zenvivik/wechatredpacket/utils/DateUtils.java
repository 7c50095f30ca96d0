package com.zenvivik.wechatredpacket.utils;

import android.text.format.DateFormat;

import java.util.Date;

/**
 * 时间工具类
 * <p>
 */

public class DateUtils {

    private static final String TAG = "DateUtils";
    private static final boolean DEBUG = false;

    /**
     * 返回当前格式化日期字符串
     *
     * @return yyyy/MM/dd
     */
    public static String getCurrentDate() {
        String format = "yyyy/MM/dd";
        // Uses the device's current time zone; month and day are always two digits.
        return DateFormat.format(format, new Date().getTime()).toString();
    }

}
