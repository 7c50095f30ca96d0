package com.zenvivik.wechatredpacket.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvivik.wechatredpacket.PrivacyPolicyActivity;
import com.zenvivik.wechatredpacket.R;
import com.zenvivik.wechatredpacket.UserPrivacyCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Binds the layout and string resources, releases Rx subscriptions in onDestroy, and offers
 * rating, sharing, feedback and privacy dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    private static final String RATING_SP_NAME = "RATING_SP_NAME";
    private static final String RATING_SP_KEY = "RATING_SP_KEY";
    private static final int NEVER_RATING = -1;
    private static final int RATING_COUNT = 5;

    @BindString(R.string.share_apk_title)
    public String shareTitle;
    @BindString(R.string.apk_store_link)
    public String appStoreLink;
    @BindString(R.string.share_failed)
    public String shareFailed;
    @BindString(R.string.interstitial_ads)
    public String mInterstitialUnitId;

    private CompositeSubscription mSubscriptions;
    protected InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass returning 0 gets no content view and no binding, so its bound strings stay
        // null.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        mSubscriptions = new CompositeSubscription();
        // Runs after binding so the ad unit id string is already set.
        loadInterstitialAd();
    }

    protected void addSubscribe(Subscription subscription) {
        // Subscriptions that have already ended, or arrive after the composite was unsubscribed,
        // are not added.
        if (!subscription.isUnsubscribed() && !mSubscriptions.isUnsubscribed())
            mSubscriptions.add(subscription);
    }

    protected void unsubscribed() {
        if (!mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
            mSubscriptions.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The composite stays unsubscribed afterwards, so later addSubscribe calls are ignored.
        unsubscribed();
    }

    private void loadInterstitialAd() {
        // The ad object is created once per activity and is not loaded here.
        if (mInterstitialAd == null) {
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(mInterstitialUnitId);
        }
    }

    /**
     * Keeps a counter in its own preferences file. Each call adds one; once it reaches
     * RATING_COUNT it resets to 0 and the dialog shows. E.g. calls 1 to 5 store 1 to 5, and call 6
     * shows the dialog. NEVER_RATING stops all further prompts.
     */
    protected void showRatingCheck() {
        SharedPreferences sharedPreferences = getSharedPreferences(RATING_SP_NAME, MODE_PRIVATE);
        int ratingCount = sharedPreferences.getInt(RATING_SP_KEY, 0);
        if (ratingCount != NEVER_RATING) {
            if (ratingCount >= RATING_COUNT) {
                sharedPreferences.edit().putInt(RATING_SP_KEY, 0).apply();
                showRatingDialog();
            } else {
                sharedPreferences.edit().putInt(RATING_SP_KEY, ++ratingCount).apply();
            }
        }
    }

    private void showRatingDialog() {
        new MaterialDialog.Builder(this)
                .iconRes(R.mipmap.ic_launcher)
                .limitIconToDefaultSize()
                .title(R.string.rating_title)
                .content(R.string.rating_content)
                .positiveText(R.string.rating_now)
                .positiveColorRes(R.color.md_red_A700)
                .negativeText(R.string.rating_later)
                .neutralText(R.string.rating_refuse)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Rating now or refusing stores NEVER_RATING so the prompt never returns;
                        // choosing later leaves the counter at 0 and the cycle restarts.
                        getSharedPreferences(RATING_SP_NAME, MODE_PRIVATE).edit().putInt(RATING_SP_KEY, NEVER_RATING).apply();
                        rateThisApp(appStoreLink, shareFailed);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        getSharedPreferences(RATING_SP_NAME, MODE_PRIVATE).edit().putInt(RATING_SP_KEY, NEVER_RATING).apply();
                    }
                }).canceledOnTouchOutside(false)
                .show();
    }

    protected void shareThisApp(String link, String title, String fail) {
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, link);
            i.setType("text/plain");
            // The chooser lets the user pick a target; if no activity can handle it, the fail text
            // is shown instead.
            startActivity(Intent.createChooser(i, title));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, fail, Toast.LENGTH_SHORT).show();
        }
    }

    protected void rateThisApp(String uri, String fail) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, fail, Toast.LENGTH_SHORT).show();
        }
    }

    protected void feedBackByEmail(String fail) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"", "feedback@mail.example"});
            i.setType("plain/text");
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, fail, Toast.LENGTH_SHORT).show();
        }
    }

    protected int getItemDecorationTop() {
        return (int) getResources().getDimension(R.dimen.red_packet_item_margin);
    }

    protected void requestUserPrivacy(UserPrivacyCallback callback) {
        // Consent is kept as 1 under SP_PRIVACY_KEY in default preferences; any positive value
        // skips the dialog.
        if (App.getApp().getInteger("SP_PRIVACY_KEY", 0)>0) {
            callback.onUserPrivacyGranted();
        } else {
            new MaterialDialog.Builder(this)
                    .title(R.string.dialog_privacy_title)
                    .titleColorRes(R.color.colorPrimaryDark)
                    .content(R.string.dialog_privacy_content)
                    .positiveText(R.string.dialog_agree)
                    .negativeText(R.string.dialog_privacy_policy)
                    .neutralText(R.string.dialog_privacy_exit)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Consent is recorded only here; no other button stores it.
                            callback.onUserPrivacyGranted();
                            App.getApp().putInt("SP_PRIVACY_KEY",1);
                            dialog.dismiss();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // autoDismiss is false, so the dialog stays up behind the policy
                            // screen and is still there on return.
                            startActivity(new Intent(BaseActivity.this, PrivacyPolicyActivity.class));
                        }
                    })
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Exit closes this screen without storing consent, so the dialog
                            // appears again next time.
                            finish();
                        }
                    }).canceledOnTouchOutside(false)
                    .autoDismiss(false)
                    .show();
        }
    }
}
