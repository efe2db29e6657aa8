/*
 * Invisible trampoline activity started with a "specifications" extra. It logs a message-read
 * event, reports the notification open and marks the message read through the SDK singleton, in
 * that order, then closes. Without a usable extra it closes straight away.
 */
package com.landevan.locpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landevan.locpush.model.Event;

import logging.LocpushLog;

public final class LocpushActivity extends Activity {

    private static final String TAG = "LocpushActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent, missing extras or an extra of the wrong type all end in null, which
        // sends the code to the bare finish() branch.
        Object specificationsObj = intent != null && intent.getExtras() != null ? intent.getExtras().get("specifications") : null;
        Specifications mSpecifications = specificationsObj instanceof Specifications ? (Specifications) specificationsObj : null;
        if (mSpecifications != null) {
            int campaignId = mSpecifications.getCampaignId();
            int messageType = mSpecifications.getMessageType();
            LocpushLog.v(TAG, "Locpush will read message");
            LocpushPlatformToolsImpl instance = (LocpushPlatformToolsImpl) Locpush.with(LocpushActivity.this);
            instance.handleEvent(Event.Type.TYPE_MESSAGE_READ, campaignId, messageType, 0L, false);
            instance.handleNotificationOpen(mSpecifications);
            instance.readMessage(mSpecifications);
            LocpushLog.v(TAG, "Locpush read message");
            // Both branches call finish(), so this activity never stays on screen.
            finish();
        } else {
            finish();
        }
    }
}
