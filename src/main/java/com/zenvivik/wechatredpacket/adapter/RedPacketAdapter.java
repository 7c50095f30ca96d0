package com.zenvivik.wechatredpacket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivik.wechatredpacket.R;
import com.zenvivik.wechatredpacket.bean.RedPacketLogs;

import java.util.List;
import java.util.Locale;

/**
 * Shows one row per red packet log. The list is held by reference, so adding or clearing here
 * changes the caller's list too.
 */
public class RedPacketAdapter extends RecyclerView.Adapter<RedPacketAdapter.RedPackageViewHolder> {

    private static final String TAG = "RedPacketAdapter";
    private static final boolean DEBUG = false;
    private List<RedPacketLogs> mListRedPackageLogs;
    private LayoutInflater mInflater;
    private Context mContext;

    public RedPacketAdapter(List<RedPacketLogs> listRedPackageLogs, Context context) {
        mListRedPackageLogs = listRedPackageLogs;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RedPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedPackageViewHolder(mInflater.inflate(R.layout.item_rcv_red_packet_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RedPackageViewHolder holder, int position) {
        RedPacketLogs logs = mListRedPackageLogs.get(position);
        holder.RedPacketTime.setText(logs.getDate());
        // Locale.US keeps number formatting the same on every device; the format strings must
        // accept the types returned by getCount and getMoney.
        holder.RedPacketCount.setText(String.format(Locale.US, mContext.getString(R.string.red_packet_count), logs.getCount()));
        holder.RedPacketMoneyTotal.setText(String.format(Locale.US, mContext.getString(R.string.red_packet_money), logs.getMoney()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty here, but addNewRedPacketLog and deleteAllRedPacketLog would
        // throw on null.
        return mListRedPackageLogs == null ? 0 : mListRedPackageLogs.size();
    }

    public void addNewRedPacketLog(RedPacketLogs logs) {
        mListRedPackageLogs.add(logs);
        // The log is appended, so it sits at the last index; e.g. a size of 3 after adding
        // notifies position 2.
        notifyItemInserted(getItemCount() - 1);
    }

    public void deleteAllRedPacketLog() {
        mListRedPackageLogs.clear();
        // Every row is gone, so a full refresh replaces per-item notifications.
        notifyDataSetChanged();
    }

    public class RedPackageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_receive_red_packet_time)
        TextView RedPacketTime;
        @BindView(R.id.tv_today_receive_red_packet_money)
        TextView RedPacketMoneyTotal;
        @BindView(R.id.tv_today_receive_red_packet_count)
        TextView RedPacketCount;

        RedPackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
