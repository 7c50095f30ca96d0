package com.zenvivik.wechatredpacket;

import android.app.Application;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvivik.wechatredpacket.adapter.RedPacketAdapter;
import com.zenvivik.wechatredpacket.base.App;
import com.zenvivik.wechatredpacket.bean.RedPacketLogs;
import com.zenvivik.wechatredpacket.utils.RedPacketDaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    private MainActivity startWithConsent() {
        App.getApp().putInt("SP_PRIVACY_KEY", 1);
        return start();
    }

    private static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.rcv_red_packet_logs);
    }

    private static void press(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
    }

    private String string(int id) {
        return app.getString(id);
    }

    private int ratingCount() {
        return app.getSharedPreferences("RATING_SP_NAME", MODE_PRIVATE).getInt("RATING_SP_KEY", 0);
    }

    @Test
    public void firstStartAsksConsentAndAgreeShowsTheLog() {
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/15", 3, 12.5));
        MainActivity activity = start();
        MaterialDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.dialog_privacy_title), dialog.getTitleView().getText().toString());
        assertNull(list(activity).getAdapter());

        press(dialog, DialogAction.POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals(1, (int) App.getApp().getInteger("SP_PRIVACY_KEY", 0));
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void privacyPolicyKeepsTheDialogAndExitFinishesWithoutConsent() {
        MainActivity activity = start();
        MaterialDialog dialog = latestDialog();

        press(dialog, DialogAction.NEGATIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dialog.isShowing());

        press(dialog, DialogAction.NEUTRAL);
        assertTrue(activity.isFinishing());
        assertEquals(0, (int) App.getApp().getInteger("SP_PRIVACY_KEY", 0));
    }

    @Test
    public void storedConsentShowsTheLogAtOnce() {
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/14", 2, 3));
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/15", 3, 12.5));
        MainActivity activity = startWithConsent();
        assertNull(ShadowDialog.getLatestDialog());

        RecyclerView list = list(activity);
        assertEquals(1, list.getItemDecorationCount());
        assertEquals(2, list.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        assertEquals("2026/12/15", ((TextView) row.findViewById(R.id.tv_receive_red_packet_time)).getText().toString());
        assertEquals("Red packets: 3", ((TextView) row.findViewById(R.id.tv_today_receive_red_packet_count)).getText().toString());
        assertEquals("Money: 12.50 yuan", ((TextView) row.findViewById(R.id.tv_today_receive_red_packet_money)).getText().toString());
    }

    @Test
    public void addedLogShowsAtTheLastPosition() {
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/14", 2, 3));
        RecyclerView list = list(startWithConsent());
        ((RedPacketAdapter) list.getAdapter()).addNewRedPacketLog(new RedPacketLogs(null, "2026/12/16", 1, 0.5));
        shadowOf(list.getContext().getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getAdapter().getItemCount());
        TextView date = list.getChildAt(1).findViewById(R.id.tv_receive_red_packet_time);
        assertEquals("2026/12/16", date.getText().toString());
    }

    @Test
    public void clearEmptiesTheDatabaseAndTheList() {
        RedPacketDaoUtils.DAOInsert(app, new RedPacketLogs(null, "2026/12/15", 3, 12.5));
        MainActivity activity = startWithConsent();
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        assertEquals(0, RedPacketDaoUtils.getDAOCount(app));
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void ratingDialogShowsOnTheSixthStartAndLaterRestartsTheCycle() {
        for (int i = 1; i <= 5; i++) {
            startWithConsent();
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(i, ratingCount());
        }
        startWithConsent();
        MaterialDialog dialog = latestDialog();
        assertEquals(string(R.string.rating_title), dialog.getTitleView().getText().toString());
        press(dialog, DialogAction.NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(0, ratingCount());
    }

    @Test
    public void rateNowOpensTheStoreAndNeverStopsThePrompt() {
        app.getSharedPreferences("RATING_SP_NAME", MODE_PRIVATE).edit().putInt("RATING_SP_KEY", 5).commit();
        MainActivity activity = startWithConsent();
        press(latestDialog(), DialogAction.POSITIVE);
        assertEquals(-1, ratingCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(string(R.string.apk_store_link), next.getDataString());

        app.getSharedPreferences("RATING_SP_NAME", MODE_PRIVATE).edit().putInt("RATING_SP_KEY", 5).commit();
        startWithConsent();
        press(latestDialog(), DialogAction.NEUTRAL);
        assertEquals(-1, ratingCount());
        ShadowDialog.reset();
        startWithConsent();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(-1, ratingCount());
    }

    @Test
    public void shareRateAndFeedbackStartTheirIntents() {
        MainActivity activity = startWithConsent();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(string(R.string.share_apk_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(string(R.string.apk_store_link), send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(string(R.string.apk_store_link), shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)).contains("feedback@mail.example"));
    }

    @Test
    public void shareRateAndFeedbackToastWhenNothingTakesThem() {
        MainActivity activity = startWithConsent();
        shadowOf(app).checkActivities(true);
        for (int item : new int[]{R.id.action_share, R.id.action_rate, R.id.action_feedback}) {
            ShadowToast.reset();
            shadowOf(activity).clickMenuItem(item);
            assertEquals(string(R.string.share_failed), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void settingsShowTheVersionAndOpenThePrivacyPolicy() {
        MainActivity activity = startWithConsent();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);

        assertEquals(string(R.string.settings_version) + "1.0.0",
                fragment.findPreference("SETTINGS_VERSION_KEY").getTitle().toString());
        Preference privacy = fragment.findPreference("SETTINGS_PRIVACY_POLICY_KEY");
        privacy.getOnPreferenceClickListener().onPreferenceClick(privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyShowsThePolicyText() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        ScrollView scroll = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(string(R.string.privacy_policy_content), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
