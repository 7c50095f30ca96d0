package com.zenvivik.wechatredpacket.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.zenvivik.wechatredpacket.PrivacyPolicyActivity;
import com.zenvivik.wechatredpacket.R;

/**
 * SettingsFragment
 * <p>
 */

public class SettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = "SettingsFragment";
    private static final boolean DEBUG = false;
    private static final String SETTINGS_VERSION_KEY = "SETTINGS_VERSION_KEY";
    private static final String SETTINGS_PRIVACY_POLICY_KEY = "SETTINGS_PRIVACY_POLICY_KEY";
    private static final String SETTINGS_MONITOR_NOTIFICATION_KEY = "SETTINGS_MONITOR_NOTIFICATION_KEY";

    private Context mContext;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_settings);
        // This must come after addPreferencesFromResource, because getPreferenceScreen() is null
        // until a hierarchy is set. onDestroy unregisters so the shared preferences do not keep
        // holding this fragment.
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
        initSharedPreference();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Below API 23 only this overload is called. From API 23 onAttach(Context) is called and
     * forwards here, so mContext is set on every version.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The keys must match those in pref_settings, or findPreference returns null and these calls
     * throw.
     */
    private void initSharedPreference() {
        // version
        findPreference(SETTINGS_VERSION_KEY)
                .setTitle(getVersion());

        // privacy
        findPreference(SETTINGS_PRIVACY_POLICY_KEY)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        startActivity(new Intent(mContext, PrivacyPolicyActivity.class));
                        return true;
                    }
                });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    /**
     * 获取版本名字
     *
     * @return V1.0.x
     */
    public String getVersion() {
        try {
            // Any failure here, including getActivity() returning null once detached, falls back
            // to the fixed string below, which has no settings_version prefix.
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            return getActivity().getString(R.string.settings_version)
                    + info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "V1.0.0";
        }
    }

}
