// Stand-in for the ad SDK's rewarded video (the ad service is not rebuilt): each show is watched to its end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    private final int rewardAmount;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is unused and nothing is drawn; the callbacks run at the next main-looper pass.
     */
    public void showRewardVideoAd(Activity activity) {
        System.out.println("\nad shown");
        new Handler(Looper.getMainLooper()).post(this::watchToTheEnd);
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        System.out.println("\nad shown in scene " + scene + " " + sceneName);
        new Handler(Looper.getMainLooper()).post(this::watchToTheEnd);
    }

    private void watchToTheEnd() {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, rewardAmount, "reward");
        listener.onAdClose();
    }
}
