/*
 * Hosts the profile screens opened through ProfileNavigation, and listens for SMS Retriever
 * broadcasts while it is started. A new receiver is registered in onStart and unregistered in
 * onStop, so it exists only while the screen is visible. When the receiver reports consent, the
 * intent it supplies is started for a result with request code 867. onActivityResult then forwards
 * every result to all current fragments, so the fragment that needs the consent result can handle
 * it.
 */
package com.fenlanix.Live.companion.screens.myprofile.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.gson.SmsRetrieverReceiver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import profile.ProfileNavigation;

import ui.ActivityCompanionProfileBinding;

public final class MyProfileActivity extends AppCompatActivity {
    public static final MyProfileActivity.Companion Companion = new MyProfileActivity.Companion(null);
    /**
     * Request code for the SMS consent intent; onActivityResult does not filter by it, so any
     * filtering is left to the fragments.
     */
    private final int resultRequestCode = 867;
    private ActivityCompanionProfileBinding binding;
    private SmsRetrieverReceiver smsReceiver;

    private final ActivityCompanionProfileBinding getBinding() {
        ActivityCompanionProfileBinding activityCompanionProfileBinding = this.binding;
        Intrinsics.checkNotNull(activityCompanionProfileBinding);
        return activityCompanionProfileBinding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed to every fragment whatever its request code, so each fragment
        // must ignore codes it does not own.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityCompanionProfileBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        if (bundle == null) {
            ProfileNavigation.Companion.show(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is created on each start, which is safe because onStop unregisters the
        // previous one.
        this.smsReceiver = new SmsRetrieverReceiver();
        SmsRetrieverReceiver.SmsListener listener = new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onConsentReceived(Intent intent) {
                MyProfileActivity myProfileActivity = MyProfileActivity.this;
                // Throws if the receiver reports consent with a null intent.
                Intrinsics.checkNotNull(intent);
                myProfileActivity.startActivityForResult(intent, MyProfileActivity.this.resultRequestCode);
            }

            @Override
            public void onTimeout() {
            }
        };
        SmsRetrieverReceiver smsRetrieverReceiver = this.smsReceiver;
        Intrinsics.checkNotNull(smsRetrieverReceiver);
        smsRetrieverReceiver.setSmsBroadcastReceiverListener(listener);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        SmsRetrieverReceiver receiver = this.smsReceiver;
        Intrinsics.checkNotNull(receiver);
        // The permission argument limits broadcasts to senders that hold that permission, and a
        // null handler makes onReceive run on the main thread.
        registerReceiver(receiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SmsRetrieverReceiver smsRetrieverReceiver = this.smsReceiver;
        // The null check lets onStop run safely even if onStart never created a receiver.
        if (smsRetrieverReceiver != null) {
            unregisterReceiver(smsRetrieverReceiver);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
