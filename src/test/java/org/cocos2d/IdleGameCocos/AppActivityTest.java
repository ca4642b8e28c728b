/*
 * Runs AppActivity under Robolectric with the billing, ad and engine stubs, and checks what
 * reaches the script bridge and standard output. Ad loads and ad callbacks are posted to the main
 * looper and run only at idle(), so each test idles where it expects them to have happened.
 */
package org.cocos2d.IdleGameCocos;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.scripts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.cocos2d.IdleGameCocos.chuanShanAd.RewardVideoActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String REWARD = "chuanShanAd.videoCbShowSuccess(true)";
    private static final String CLOSE = "chuanShanAd.videoClose(\"\")";
    /**
     * Captures System.out so tests can look for log lines; console keeps the real stream so it can
     * be put back after each test.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;

    @Before
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Lets the first ad load, which the stub posts to the main looper, finish before any test
        // shows an ad.
        idle();
        // scripts is static and outlives each test, so it is cleared here; output is redirected
        // only after setup, so setup leaves nothing in what a test checks.
        scripts.clear();
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        System.setOut(console);
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The stub cancels the purchase flow that StartGooglePay starts, so the update is then fed in
     * by hand with the given response code and purchase JSON; the idle lets any script it sends
     * arrive.
     */
    private void pay(int code, String purchase) throws Exception {
        AppActivity.StartGooglePay("gold_100");
        BillingResult result = BillingResult.newBuilder().setResponseCode(code).build();
        AppActivity.googlePay.onPurchasesUpdated(result, asList(new Purchase(purchase, "")));
        idle();
    }

    @Test
    public void startLoadsTheFirstAdAndJoinsGooglePay() {
        RewardVideoActivity.showAd();
        idle();
        assertEquals(asList(REWARD, CLOSE), scripts);
        AppActivity.StartGooglePay("gold_100");
        assertTrue(out.toString().contains("01开启谷歌支付"));
    }

    @Test
    public void buyingLaunchesTheFlowForAProductAndEndsCancelled() {
        AppActivity.StartGooglePay("gold_100");
        assertTrue(out.toString().contains("发起购买 支付 sku:gold_100"));
        assertTrue(out.toString().contains("取消支付"));
        // The stub's product query skips an empty id, so no details come back and no flow starts,
        // which leaves the count below at one.
        AppActivity.StartGooglePay("");
        // split gives one more piece than the marker occurs, so one occurrence gives two pieces
        // and the result is 1.
        assertEquals(1, out.toString().split("02-支付操作回调").length - 1);
        assertTrue(scripts.isEmpty());
    }

    @Test
    public void aPaidPurchaseIsConsumedAndSentToTheScript() throws Exception {
        // Code 0 with purchaseState 1 and not yet acknowledged is consumed, and its token reaches
        // the script.
        pay(0, "{purchaseToken:'tok-1',purchaseState:1,acknowledged:false}");
        assertEquals(asList("Android.GooglePaySuccess(\"tok-1\")"), scripts);
    }

    @Test
    public void pendingAcknowledgedAndFailedPurchasesSendNothing() throws Exception {
        // State 2 is pending, tok-3 is already acknowledged, and code 6 is not OK, so all three
        // are only logged.
        pay(0, "{purchaseToken:'tok-2',purchaseState:2}");
        pay(0, "{purchaseToken:'tok-3',purchaseState:1,acknowledged:true}");
        pay(6, "{purchaseToken:'tok-4',purchaseState:1}");
        assertTrue(out.toString().contains("未完成支付"));
        assertTrue(out.toString().contains("已确认过物品"));
        assertTrue(out.toString().contains("支付操作回调 .getResponseCode()：6"));
        assertTrue(scripts.isEmpty());
    }

    @Test
    public void showAdRewardsClosesAndReloadsAndFailsBeforeTheReload() {
        RewardVideoActivity.showAd();
        idle();
        // No idle between these: the second show uses the ad reloaded at the last idle, and the
        // third finds none and fails. The second show's callbacks are only posted, so the failure
        // is recorded ahead of its reward and close.
        RewardVideoActivity.showAd();
        RewardVideoActivity.showAd();
        idle();
        assertEquals(asList(REWARD, CLOSE, "chuanShanAd.videoCbOnFail(\"\")", REWARD, CLOSE), scripts);
    }

    @Test
    public void showAdFunShowsInTheCustomSceneAndOnlyPrintsWithNoAd() {
        RewardVideoActivity.showAdFun();
        // The first call used the loaded ad, so this one only prints and sends no script.
        RewardVideoActivity.showAdFun();
        idle();
        assertTrue(out.toString().contains("CUSTOMIZE_SCENES scenes_test"));
        assertTrue(out.toString().contains("激励视频 请先加载广告"));
        assertEquals(asList(REWARD, CLOSE), scripts);
    }
}
