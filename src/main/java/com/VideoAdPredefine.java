/*
 * Keeps one shared rewarded-video ad helper, created lazily by getInstance, and passes the reward
 * event to one registered callback. Callers set the callback with SetCallBack and call
 * LoardVideoAd with an Activity before getAd returns a non-null ad. Showing the ad is left to the
 * caller. Of the listener methods, only onRewarded does any work.
 */
package com;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class VideoAdPredefine implements RewardedVideoAdListener {
    private RewardedVideoAd mAd;
    private static VideoAdPredefine singleton;

    public static VideoAdPredefine getInstance() {
        if (singleton == null) {
            singleton = new VideoAdPredefine();
        }
        return singleton;
    }

    /**
     * Callback an Activity when reward was success.
     */
    RewardAdCallBack RewardAdCallBack;

    /**
     * === Method for Activity implement back ====
     */
    public void SetCallBack(RewardAdCallBack RewardAdCallBack) {
        this.RewardAdCallBack = RewardAdCallBack;
    }

    public interface RewardAdCallBack {
        void Success();
    }

    /**
     * ==== Method loard video ad ===
     */
    public void LoardVideoAd(Activity activity) {
        // Each call replaces mAd with the ad instance for the given activity and re-attaches this
        // object as its listener, so only the latest call's ad reports back here.
        mAd = MobileAds.getRewardedVideoAdInstance(activity);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    /**
     * === get AD ===
     */
    public RewardedVideoAd getAd() {
        // Returns null until LoardVideoAd has run once.
        return mAd;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }


    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        System.out.println("=>>>New");
        // With no callback set, the reward is only printed and then dropped.
        if (RewardAdCallBack != null) {
            RewardAdCallBack.Success();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
}
