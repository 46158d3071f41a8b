// Part of the SMS retriever stand-in (see SmsRetrieverClient): the consent screen, which grants at
// once and returns the message under SmsRetriever.EXTRA_SMS_MESSAGE. Registered in the manifest.
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SmsConsentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        setResult(RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        finish();
    }
}
