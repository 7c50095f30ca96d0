package com.zenvivik.wechatredpacket.utils;

import android.content.Context;

import com.zenvivik.wechatredpacket.base.App;
import com.zenvivik.wechatredpacket.bean.RedPacketLogs;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * RedPacketDaoUtils
 */

public class RedPacketDaoUtils {

    private static final String TAG = "RedPacketDaoUtils";
    private static final boolean DEBUG = false;

    /**
     * 获取 QueryBuilder<RedPacketLogs>
     *
     * @param context context
     * @return QueryBuilder
     */
    public static QueryBuilder<RedPacketLogs> queryBuilder(Context context) {
        // Every helper casts the application context to App, so any Context works, but only when
        // App is the manifest's application class.
        return ((App) (context.getApplicationContext())).getDaoRedPacketLogs().queryBuilder();
    }

    /**
     * db insert or replace
     *
     * @param context   context
     * @param redPacketLogs redPacketLogs
     */
    public static void DAOInsertOrReplace(Context context, RedPacketLogs redPacketLogs) {
        ((App) (context.getApplicationContext()))
                .getDaoRedPacketLogs()
                .insertOrReplaceInTx(redPacketLogs);
    }

    /**
     * db insert
     *
     * @param context   context
     * @param redPacketLogs redPacketLogs
     */
    public static void DAOInsert(Context context, RedPacketLogs redPacketLogs) {
        ((App) (context.getApplicationContext()))
                .getDaoRedPacketLogs()
                .insert(redPacketLogs);
    }

    /**
     * db query all
     *
     * @param context context
     * @return List<RedPacketLogs>
     */
    public static List<RedPacketLogs> DAOQueryAll(Context context) {
        return ((App) (context.getApplicationContext()))
                .getDaoRedPacketLogs()
                .loadAll();
    }

    /**
     * query
     *
     * @param context       context
     * @param where         A selection criteria
     * @param selectionArgs selectionArgs
     * @return List<RedPacketLogs>
     */
    public static List<RedPacketLogs> DAOQuery(Context context, String where, String... selectionArgs) {
        // The where text is appended directly after a select of all columns, so it must begin with
        // WHERE (or another clause keyword). Values go in selectionArgs as ? placeholders so they
        // are bound rather than joined into the SQL.
        return ((App) (context.getApplicationContext()))
                .getDaoRedPacketLogs()
                .queryRaw(where, selectionArgs);
    }

    /**
     * db delete all
     *
     * @param context
     */
    public static void DAODeleteAll(Context context) {
        ((App) (context.getApplicationContext()))
                .getDaoRedPacketLogs()
                .deleteAll();
    }

    /**
     * db get count
     *
     * @param context
     * @return count
     */
    public static long getDAOCount(Context context) {
        // Each call runs a fresh count over the whole table.
        return ((App) (context.getApplicationContext())).
                getDaoRedPacketLogs()
                .count();
    }

}
