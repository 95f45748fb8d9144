/*
 * Stand-in for Google Play in-app billing, which is not rebuilt. A purchase is not made: buy
 * answers null (unpaid, as when the buyer cancels). Only a test may set paid = true; then buy
 * makes the purchase data and signature here.
 */
package com.android.vending.billing;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BillingStandIn {
    /** Set by tests alone. */
    public static volatile boolean paid = false;

    /** A purchase made: the purchase data JSON and its signature (neither holds '|'). */
    public static final class Purchase {
        public final String purchaseData, signature;

        Purchase(String purchaseData, String signature) {
            this.purchaseData = purchaseData;
            this.signature = signature;
        }
    }

    private BillingStandIn() {
    }

    /** Buys productId; null when unpaid. */
    public static Purchase buy(Context context, String productId) {
        if (!paid) return null;
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("orderId", UUID.randomUUID().toString());
        data.put("packageName", context.getPackageName());
        data.put("productId", productId);
        data.put("purchaseTime", System.currentTimeMillis());
        data.put("purchaseState", 0);
        String purchaseData = new JSONObject(data).toString();
        try {
            // Base64 of the data's SHA-256 digest, not an RSA signature.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(purchaseData.getBytes(StandardCharsets.UTF_8));
            return new Purchase(purchaseData, Base64.encodeToString(digest, Base64.NO_WRAP));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
