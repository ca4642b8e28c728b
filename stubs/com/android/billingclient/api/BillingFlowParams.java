// Stand-in for Google Play Billing's purchase flow request (not on the registries here).
package com.android.billingclient.api;

public class BillingFlowParams {
    public static class Builder {
        /**
         * Drops the SkuDetails, which the library's builder keeps.
         */
        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
