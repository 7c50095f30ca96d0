package com.zenvivik.wechatredpacket.base;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenvivik.wechatredpacket.bean.DAOHelper;
import com.zenvivik.wechatredpacket.bean.RedPacketLogsDao;

public class App extends Application {
    private static App sApp;
    public static final String DB_NAME = "RED_PACKET_DB";
    private DAOHelper mHelper;

    private static final String TAG = "App";
    private static final boolean DEBUG = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other use so getApp() returns this instance; it stays null until onCreate
        // runs.
        sApp = this;
        mHelper = new DAOHelper(this, DB_NAME);
    }

    public static App getApp() {
        return sApp;
    }

    public RedPacketLogsDao getDaoRedPacketLogs() {
        return mHelper.getDaoRedPacketLogs();
    }

    /**
     * defaultValue is unboxed for getInt, so passing null throws NullPointerException.
     */
    public Integer getInteger(String key, Integer defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApp.getApplicationContext());
        return sp.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApp.getApplicationContext());
        // apply writes to disk in the background, while later reads already see the new value.
        sp.edit().putInt(key, value).apply();
    }

}
