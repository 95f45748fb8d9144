/*
 * Stand-in for the GCM client library's registrar (com.google.android.gcm). No GCM service is
 * reached: the registration id is made on this machine (a random UUID, kept in SharedPreferences
 * per set of sender ids) and handed to the app's GCMIntentService in a REGISTRATION intent.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class GCMRegistrar {
    private static final String PREFS = "com.google.android.gcm";

    private GCMRegistrar() {
    }

    /** Starts <package>.GCMIntentService with the registration id for these sender ids. */
    public static void register(Context context, String... senderIds) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String senders = TextUtils.join(",", senderIds);
        if (!senders.equals(prefs.getString("sender_ids", null)) || getRegistrationId(context).isEmpty()) {
            prefs.edit().putString("sender_ids", senders)
                    .putString("registration_id", UUID.randomUUID().toString()).commit();
        }
        Intent intent = new Intent(GCMBaseIntentService.ACTION_REGISTRATION);
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".GCMIntentService");
        intent.putExtra("registration_id", getRegistrationId(context));
        context.startService(intent);
    }

    /** The id made by register, or "" before any. */
    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
