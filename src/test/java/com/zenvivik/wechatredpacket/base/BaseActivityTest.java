package com.zenvivik.wechatredpacket.base;

import com.zenvivik.wechatredpacket.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rx.Subscription;
import rx.subscriptions.BooleanSubscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void subscriptionsEndOnDestroyAndLaterOnesAreNotKept() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Subscription live = BooleanSubscription.create();
        controller.get().addSubscribe(live);
        controller.destroy();
        assertTrue(live.isUnsubscribed());

        Subscription late = BooleanSubscription.create();
        controller.get().addSubscribe(late);
        assertFalse(late.isUnsubscribed());
    }
}
