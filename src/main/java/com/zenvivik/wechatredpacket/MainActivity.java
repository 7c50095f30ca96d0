package com.zenvivik.wechatredpacket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvivik.wechatredpacket.adapter.LinItemDecoration;
import com.zenvivik.wechatredpacket.adapter.RedPacketAdapter;
import com.zenvivik.wechatredpacket.base.BaseActivity;
import com.zenvivik.wechatredpacket.utils.RedPacketDaoUtils;

/**
 * The launcher: after privacy consent it lists the stored red packet logs and checks for a
 * rating prompt; its menu shares, rates, sends feedback, clears the log and opens the settings.
 */
public class MainActivity extends BaseActivity {

    private RedPacketAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestUserPrivacy(new UserPrivacyCallback() {
            @Override
            public void onUserPrivacyGranted() {
                RecyclerView recyclerView = findViewById(R.id.rcv_red_packet_logs);
                mAdapter = new RedPacketAdapter(RedPacketDaoUtils.DAOQueryAll(MainActivity.this), MainActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                recyclerView.addItemDecoration(new LinItemDecoration(getItemDecorationTop()));
                recyclerView.setAdapter(mAdapter);
                showRatingCheck();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareThisApp(appStoreLink, shareTitle, shareFailed);
                return true;
            case R.id.action_rate:
                rateThisApp(appStoreLink, shareFailed);
                return true;
            case R.id.action_feedback:
                feedBackByEmail(shareFailed);
                return true;
            case R.id.action_clear:
                RedPacketDaoUtils.DAODeleteAll(this);
                if (mAdapter != null) {
                    mAdapter.deleteAllRedPacketLog();
                }
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
