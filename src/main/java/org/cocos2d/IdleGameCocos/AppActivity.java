/*
 * Builds the game activity, sets up billing in a static GooglePay that the script's purchase calls
 * share, and readies the reward video ads.
 */
package org.cocos2d.IdleGameCocos;

import android.os.Bundle;

import org.cocos2d.IdleGameCocos.chuanShanAd.RewardVideoActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    static GooglePay googlePay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googlePay = new GooglePay();
        googlePay.Init(this);
        RewardVideoActivity.onCreate(this);
    }

    //脚本调用: 开启谷歌支付
    public static void StartGooglePay(String id) {
        // googlePay is null until onCreate has run.
        googlePay.StartGooglePay(id);
    }
}
