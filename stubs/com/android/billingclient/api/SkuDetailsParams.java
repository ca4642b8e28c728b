// Stand-in for Google Play Billing's product query (not on the registries here).
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = skus;
            return this;
        }

        /**
         * Drops the type, which the library's params keep.
         */
        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }

    List<String> skus;

    public static Builder newBuilder() {
        return new Builder();
    }
}
