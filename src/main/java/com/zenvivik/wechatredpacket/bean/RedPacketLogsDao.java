package com.zenvivik.wechatredpacket.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RED_PACKET_LOGS", one row per RedPacketLogs.
 */
public class RedPacketLogsDao extends AbstractDao<RedPacketLogs, Long> {

    public static final String TABLENAME = "RED_PACKET_LOGS";

    /**
     * Properties of entity RedPacketLogs, in column order.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property Money = new Property(3, double.class, "money", false, "MONEY");
    }

    public RedPacketLogsDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db) {
        db.execSQL("CREATE TABLE \"RED_PACKET_LOGS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" TEXT," +
                "\"COUNT\" INTEGER NOT NULL ," +
                "\"MONEY\" REAL NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RedPacketLogs entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindDouble(4, entity.getMoney());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RedPacketLogs entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RedPacketLogs readEntity(Cursor cursor, int offset) {
        RedPacketLogs entity = new RedPacketLogs(null, null, 0, 0);
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RedPacketLogs entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setMoney(cursor.getDouble(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(RedPacketLogs entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RedPacketLogs entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(RedPacketLogs entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
