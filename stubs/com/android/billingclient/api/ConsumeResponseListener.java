// Stand-in for Google Play Billing's ConsumeResponseListener (not on the registries here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
