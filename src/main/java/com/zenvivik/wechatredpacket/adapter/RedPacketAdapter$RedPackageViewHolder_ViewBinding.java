package com.zenvivik.wechatredpacket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivik.wechatredpacket.R;

/**
 * Binds the holder's three TextViews by id. Each is required, so a missing id or a view that is
 * not a TextView fails during construction.
 */
public class RedPacketAdapter$RedPackageViewHolder_ViewBinding implements Unbinder {
  private RedPacketAdapter.RedPackageViewHolder target;

  @UiThread
  public RedPacketAdapter$RedPackageViewHolder_ViewBinding(RedPacketAdapter.RedPackageViewHolder target,
      View source) {
    this.target = target;

    target.RedPacketTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_red_packet_time, "field 'RedPacketTime'", TextView.class);
    target.RedPacketMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_today_receive_red_packet_money, "field 'RedPacketMoneyTotal'", TextView.class);
    target.RedPacketCount = Utils.findRequiredViewAsType(source, R.id.tv_today_receive_red_packet_count, "field 'RedPacketCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketAdapter.RedPackageViewHolder target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RedPacketTime = null;
    target.RedPacketMoneyTotal = null;
    target.RedPacketCount = null;
  }
}
