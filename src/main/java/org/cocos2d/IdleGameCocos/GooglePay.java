/*
 * Runs a one-item in-app purchase through the Play Billing library and reports the result to the
 * game's JavaScript. Init stores the activity first. StartGooglePay then builds a new
 * BillingClient with this object as its purchase listener, connects, looks up the given product ID
 * and opens the purchase screen. Results come back in onPurchasesUpdated, which passes each
 * purchase to handlePurchase. A bought item that is not yet acknowledged is consumed, and a
 * successful consume sends its token to script through GooglePaySuccess.
 */
package org.cocos2d.IdleGameCocos;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GooglePay implements PurchasesUpdatedListener {
    private static final String TAG = "GooglePay";
    /**
     * Static, so the activity set by Init is shared with the static GooglePaySuccess; it must be
     * set before StartGooglePay builds the client.
     */
    private static AppActivity app;
    /**
     * Replaced on every StartGooglePay call; handlePurchase consumes through whichever client was
     * built last.
     */
    private BillingClient mBillingClient;
    /**
     * Holds the script text until the GL-thread runnable reads it.
     */
    private static String sendStr;



    public void Init(AppActivity _app)
    {
        app = _app;
    }

    public void StartGooglePay(final String id)
    {
        System.out.println("01开启谷歌支付");
        BillingClient.Builder builder = BillingClient.newBuilder(app);
        // Purchases that finish later arrive in handlePurchase with state PENDING and are only
        // logged there.
        builder.enablePendingPurchases();
        builder.setListener(this);


        mBillingClient = builder.build();

        //建立连接
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //responseCode：服务连接的结果
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add(id);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList);
                    params.setType(BillingClient.SkuType.INAPP);
                    mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                System.out.println("开启谷歌支付 获取商品列表");

                                // One billing flow is launched per returned detail; with one ID
                                // queried this is one launch, and an empty list launches nothing.
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    String sku = skuDetails.getSku();

                                    System.out.println("发起购买 支付 sku:" + sku);
                                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                                    builder.setSkuDetails(skuDetails);
                                    mBillingClient.launchBillingFlow(app, builder.build());
                                }
                                }
                            else {
                                //内购商品信息查询失败
                                System.out.println("开启谷歌支付 getResponseCode():" + billingResult.getResponseCode());
                            }
                        }
                    });

                }
                else
                {
                    System.out.println("建立连接成功回调 getResponseCode():" + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logged; nothing reconnects, so a new StartGooglePay call is needed to build
                // and connect another client.
                System.out.println("建立连接失败回调");
            }
        });
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        System.out.println("02-支付操作回调");
        //responseCode：支付结果
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            System.out.println("支付成功");
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            System.out.println("取消支付");
        } else {
            // Handle any other error codes.
            System.out.println("支付操作回调 .getResponseCode()：" + billingResult.getResponseCode());
        }
    }


    //物品处理
    void handlePurchase(Purchase purchase) {
        System.out.println("03-物品处理");
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Consume the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged()) {
                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                builder.setPurchaseToken(purchase.getPurchaseToken());
                builder.setDeveloperPayload(purchase.getDeveloperPayload());
                ConsumeParams params = builder.build();

                mBillingClient.consumeAsync(params, new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            System.out.println("消耗品 Token:"+purchaseToken);
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // The token passed to the consume callback is what reaches the
                                // game.
                                GooglePaySuccess(purchaseToken);
                            } else {
                                System.out.println("消耗品 getResponseCode():" + billingResult.getResponseCode());
                            }
                    }
                });
            }
            else
            {
                System.out.println("已确认过物品");
            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            System.out.println("未完成支付");
        }
        else
        {
            System.out.println("物品处理 getPurchaseState:"+purchase.getPurchaseState());
        }
    }

    /**
     * For token abc this builds Android.GooglePaySuccess("abc") and evaluates it on the GL thread,
     * not on the billing callback's thread.
     */
    private static void GooglePaySuccess(String token) {
        sendStr = "Android.GooglePaySuccess(\""+token+"\")";
        System.out.print("GooglePaySuccess---------" + sendStr);
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(sendStr);
            }
        });
    }

}
