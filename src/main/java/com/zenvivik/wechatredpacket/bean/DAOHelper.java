package com.zenvivik.wechatredpacket.bean;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Opens the named SQLite database, creates its table on first open and hands out the one DAO.
 */
public class DAOHelper extends DatabaseOpenHelper {

    private static final int SCHEMA_VERSION = 1;
    private final RedPacketLogsDao mDaoRedPacketLogs;

    public DAOHelper(Context context, String name) {
        super(context, name, SCHEMA_VERSION);
        mDaoRedPacketLogs = new RedPacketLogsDao(new DaoConfig(getWritableDb(), RedPacketLogsDao.class));
    }

    @Override
    public void onCreate(Database db) {
        RedPacketLogsDao.createTable(db);
    }

    public RedPacketLogsDao getDaoRedPacketLogs() {
        return mDaoRedPacketLogs;
    }
}
