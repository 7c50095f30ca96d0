package com.zenvivik.wechatredpacket.base;

/**
 * Paired lifecycle calls; each implementation defines what they start and stop.
 */
public interface BasePresenter {
    void subscribe();

    void unsubscribe();
}
