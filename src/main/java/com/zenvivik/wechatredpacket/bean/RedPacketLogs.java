package com.zenvivik.wechatredpacket.bean;

/**
 * One day's red packets: the date (yyyy/MM/dd), how many were received and their total money.
 * Stored by RedPacketLogsDao.
 */
public class RedPacketLogs {

    private Long id;
    private String date;
    private int count;
    private double money;

    public RedPacketLogs(Long id, String date, int count, double money) {
        this.id = id;
        this.date = date;
        this.count = count;
        this.money = money;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
