package com.zenvivik.wechatredpacket.utils;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;

import com.zenvivik.wechatredpacket.bean.RedPacketLogs;
import com.zenvivik.wechatredpacket.bean.RedPacketLogsDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class RedPacketDaoUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void insertQueryCountAndDeleteAll() {
        RedPacketLogs logs = new RedPacketLogs(null, "2026/12/15", 3, 12.5);
        RedPacketDaoUtils.DAOInsert(app, logs);
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/16", 1, 0.5));

        List<RedPacketLogs> all = RedPacketDaoUtils.DAOQueryAll(app);
        assertEquals(2, RedPacketDaoUtils.getDAOCount(app));
        assertEquals(logs.getId(), all.get(0).getId());
        assertEquals("2026/12/15", all.get(0).getDate());
        assertEquals(3, all.get(0).getCount());
        assertEquals(12.5, all.get(0).getMoney(), 0);

        RedPacketDaoUtils.DAODeleteAll(app);
        assertEquals(0, RedPacketDaoUtils.getDAOCount(app));
        assertEquals(0, RedPacketDaoUtils.DAOQueryAll(app).size());
    }

    @Test
    public void sameIdFailsOnInsertAndIsReplacedByInsertOrReplace() {
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(7L, "2026/12/15", 3, 12.5));
        assertThrows(SQLiteConstraintException.class,
                () -> RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(7L, "2026/12/15", 4, 13)));

        RedPacketDaoUtils.DAOInsertOrReplace(app, new RedPacketLogs(7L, "2026/12/15", 4, 13));
        List<RedPacketLogs> all = RedPacketDaoUtils.DAOQueryAll(app);
        assertEquals(1, all.size());
        assertEquals(4, all.get(0).getCount());
        assertEquals(13, all.get(0).getMoney(), 0);
    }

    @Test
    public void whereQueryAndQueryBuilderBindTheirArguments() {
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/15", 3, 12.5));
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/16", 1, 0.5));

        List<RedPacketLogs> found = RedPacketDaoUtils.DAOQuery(app, "WHERE DATE = ? AND COUNT > ?", "2026/12/16", "0");
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getCount());
        assertEquals(0, RedPacketDaoUtils.DAOQuery(app, "WHERE DATE = ?", "x").size());

        List<RedPacketLogs> built = RedPacketDaoUtils.queryBuilder(app)
                .where(RedPacketLogsDao.Properties.Money.gt(1)).list();
        assertEquals(1, built.size());
        assertEquals("2026/12/15", built.get(0).getDate());
    }
}
