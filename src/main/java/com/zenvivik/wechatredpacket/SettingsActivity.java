package com.zenvivik.wechatredpacket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenvivik.wechatredpacket.widget.SettingsFragment;

/**
 * Hosts SettingsFragment.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SettingsFragment.newInstance())
                    .commit();
        }
    }
}
