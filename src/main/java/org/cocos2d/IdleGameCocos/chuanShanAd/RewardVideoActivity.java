/*
 * Loads and shows rewarded video ads through an ad SDK and reports what happens to the game's
 * JavaScript. onCreate must run first: it stores the activity, asks for permissions, creates the
 * native ad object and preloads one ad. A loaded ad waits in a static field until showAd or
 * showAdFun plays it on the UI thread and clears the field. Closing an ad loads the next one, so
 * one ad is kept ready. Reward and close events are sent to script on the GL thread.
 */
package org.cocos2d.IdleGameCocos.chuanShanAd;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2d.IdleGameCocos.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoActivity {
    /**
     * Created in onCreate; loadAd uses it, so no ad can load before onCreate.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Null means no ad is ready: set when a load finishes, and cleared as soon as an ad is shown
     * so the same ad is not shown twice.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    private static String TAG = "cocos";
    /**
     * Written by sendReward and read later by its GL-thread runnable.
     */
    private static String command ="";
    public static AppActivity activity;


    /**
     * 加载广告
     */
    private static void loadAd(final String codeId, int orientation) {
        System.out.print("广告加载中------");
        // Every request asks for one reward and a 1080x1920 image size, with an empty user ID.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardAmount(1)//奖励的数量
                .setUserID("")//用户的id,不设定
                .setOrientation(orientation)//视频的方向
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load failures are only logged; the ready field stays null, so a later showAd
                // reports failure to script.
                System.out.print(TAG+s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                System.out.print(TAG+"rewardVideoAd loaded");
                mttRewardVideoAd = ad;
                // The listener is attached before the ad is stored, so every shown ad reports its
                // events.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        System.out.print(TAG+"rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        System.out.print(TAG+"rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        System.out.print(TAG+"rewardVideoAd close");
                        videoClose();
                        // The next ad reuses the same code ID but always uses orientation 1.
                        loadAd(codeId, 1);//视频关闭之后加载下一个广告

                    }

                    @Override
                    public void onVideoComplete() {
                        System.out.print(TAG+"rewardVideoAd complete");

                    }

                    @Override
                    public void onVideoError() {
                        System.out.print(TAG+"rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        System.out.print(TAG+"rewardVideoAd rewardVerify");
                        // Passes the SDK's verification flag straight to script; the amount and
                        // name are not used.
                        sendReward(rewardVerify);
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                });
            }

            @Override
            public void onRewardVideoCached() {
                System.out.print(TAG+"rewardVideoAd video cached");
            }
        });

    }

    /**
     * 初始化广告
     */
    public static void onCreate(AppActivity _activity) {

        activity = _activity;
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(activity.getApplicationContext());
        // Preloads here, so a showAd can succeed once this load's callback has run.
        loadAd("945719844", 1);

    }

    /**
     * 回调广告奖励结果
     */
    private static void sendReward(boolean _isCanReward) {
        System.out.print("回调广告奖励---------" + _isCanReward);
        // For a verified reward this becomes chuanShanAd.videoCbShowSuccess(true).
        command = "chuanShanAd.videoCbShowSuccess(" + _isCanReward + ")";
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(command);
            }
        });
    }

    /**
     * 显示广告
     */
    public static void showAd() {

        // The null check, show and clear all run in one UI-thread runnable, whatever thread the
        // caller is on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    mttRewardVideoAd = null;
                } else {
                    System.out.print(TAG+"请先加载广告");
                    activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // With no ready ad the game is told of the failure here, since no
                            // close event will follow.
                            Cocos2dxJavascriptJavaBridge.evalString("chuanShanAd.videoCbOnFail(\"\")");
                        }
                    });
                }
            }
        });
    }

    /**
     * Like showAd but shows the ad in a custom scene; when no ad is ready it only logs and sends
     * nothing to script.
     */
    public static void showAdFun() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null) {
                    //以自定义场景展示广告
                    mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                } else {
                    System.out.println("激励视频 请先加载广告");
                }
            }
        });
    }

    /**
     * 关闭观看广告
     */
    private static void videoClose() {
        System.out.print("关闭广告---------");
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The game hears of the close before the next ad starts loading.
                Cocos2dxJavascriptJavaBridge.evalString("chuanShanAd.videoClose(\"\")");
            }
        });

    }
}
