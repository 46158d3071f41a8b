// Stand-in for the SMS retriever client of Play services (play-services-auth-api-phone), which needs
// Play services on a device. startSmsUserConsent listens for incoming SMS for five minutes; the first
// one holding a 4 to 10 digit code (from the given sender, when one is given) is announced with
// SMS_RETRIEVED_ACTION, a SUCCESS status and a consent intent whose activity (SmsConsentActivity,
// granting at once) hands the message back. After five minutes without one, a TIMEOUT status is sent.
package com.google.android.gms.auth.api.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.regex.Pattern;

public class SmsRetrieverClient {
    private static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,10}(?!\\d)");
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsUserConsent(final String senderPhoneNumber) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                StringBuilder body = new StringBuilder();
                String sender = null;
                for (SmsMessage part : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    if (part == null) continue;
                    sender = part.getOriginatingAddress();
                    body.append(part.getMessageBody());
                }
                if (senderPhoneNumber != null && !senderPhoneNumber.equals(sender)) return;
                if (!CODE.matcher(body).find()) return;
                finish(this, handler);
                Intent consent = new Intent(context, SmsConsentActivity.class)
                        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, body.toString());
                announce(new Status(CommonStatusCodes.SUCCESS), consent);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finish(receiver, handler)) announce(new Status(CommonStatusCodes.TIMEOUT), null);
            }
        }, TIMEOUT_MILLIS);
        return Tasks.forResult(null);
    }

    private boolean finish(BroadcastReceiver receiver, Handler handler) {
        handler.removeCallbacksAndMessages(null);
        try {
            context.unregisterReceiver(receiver);
            return true;
        } catch (IllegalArgumentException alreadyGone) {
            return false;
        }
    }

    private void announce(Status status, Intent consent) {
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(context.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, status);
        if (consent != null) retrieved.putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        context.sendBroadcast(retrieved, SmsRetriever.SEND_PERMISSION);
    }
}
