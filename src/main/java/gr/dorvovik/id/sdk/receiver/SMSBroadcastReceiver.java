/*
 * Receives SMS Retriever broadcasts, pulls the digits that come before the word "PIN" out of a
 * successfully retrieved message, and posts them wrapped in a ValueHolder on the default EventBus.
 * Subscribers get the code without reading the SMS themselves.
 */
package gr.dorvovik.id.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import address2.ValueHolder;

import org.greenrobot.eventbus.EventBus;

import logging2.StringUtils;

public class SMSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("SMSBroadcastReceiver", "Start");
        // Other broadcast actions are ignored. Within this action only a SUCCESS status is
        // handled, so a timeout or any other status code ends without posting anything.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.e("SMSBroadcastReceiver", "message received");
                    try {
                        if(StringUtils.isNullOrEmpty(message)){
                            return;
                        }
                        // Keep only the digits in the text before "PIN"
                        String pinResult = message.substring(0, message.indexOf("PIN"));
                        pinResult = pinResult.replaceAll("[^\\d.]", "");

                        pinResult = pinResult.replaceAll("[^0-9]", "");
                        EventBus bus = EventBus.getDefault();
                        bus.post(new ValueHolder(pinResult));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
