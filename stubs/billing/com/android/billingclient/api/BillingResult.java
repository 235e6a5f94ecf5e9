// Stand-in for Google's Play billing client (com.android.billingclient.api): see BillingClient.
package com.android.billingclient.api;

/**
 * The answer code of a billing call (BillingClient.BillingResponseCode).
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
