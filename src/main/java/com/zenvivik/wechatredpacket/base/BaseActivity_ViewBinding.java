package com.zenvivik.wechatredpacket.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zenvivik.wechatredpacket.R;

/**
 * Fills the four string fields of BaseActivity from resources. No views are bound, so unbind has
 * nothing to release.
 */
public class BaseActivity_ViewBinding implements Unbinder {

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    // Only the view's context is used, to resolve the same resources.
    this(target, source.getContext());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    Resources res = context.getResources();
    target.shareTitle = res.getString(R.string.share_apk_title);
    target.appStoreLink = res.getString(R.string.apk_store_link);
    target.shareFailed = res.getString(R.string.share_failed);
    target.mInterstitialUnitId = res.getString(R.string.interstitial_ads);
  }

  @Override
  @CallSuper
  public void unbind() {}
}
