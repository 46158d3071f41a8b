/*
 * Hosts one of three fragments in the fcv_login_fragment container, fetches a subscription key
 * from Firebase, and listens for SMS consent broadcasts. Which fragment onCreate shows depends on
 * two static flags, verifyMode and accountDeleted. Companion.start writes both flags just before
 * launching, so callers must go through start for the flags to match their intent. The database
 * listener is attached in onCreate through fetchApiKey and removed in onDestroy. The SMS receiver
 * is registered in onStart and unregistered in onStop, and consent results come back through
 * onActivityResult to every attached fragment.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.view;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

import companion.registration.CheckMobileNumberFragment;
import companion.registration.MyVehiclesFragment;
import companion.registration.SignupOptionFragment;

import app.gson.SmsRetrieverReceiver;

import app.ui.companion.CompanionUiUtils;

import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import ui.CompanionOnboardingBinding;

import java.util.Iterator;
import java.util.List;

public final class OnboardingActivity extends AppCompatActivity {
    public static final Companion companion;
    /**
     * Static, so values written by Companion.start are visible to the new instance's onCreate.
     * They are shared by every instance and stay set until the next start or setter call.
     */
    private static boolean verifyMode;
    private static boolean accountDeleted;

    private final PreferenceHelper prefHelper;
    /**
     * Passed to startActivityForResult for the SMS consent intent and handed back to
     * onActivityResult with its result.
     */
    private final int requestCode;
    private SmsRetrieverReceiver smsReceiver;
    /**
     * Both kept so onDestroy can detach the exact listener that fetchApiKey added.
     */
    private DatabaseReference subKeyRef;
    private ValueEventListener subKeyListener;

    private CompanionOnboardingBinding binding;


    public OnboardingActivity() {
        // Taken from the application object at construction, so it is ready before onCreate and
        // reachable by SubKeyListener through getPrefHelper.
        PreferenceHelper prefHelperInstance = MApplication.getPrefHelperInstance();
        Intrinsics.checkNotNullExpressionValue(prefHelperInstance, "getPrefHelperInstance()");
        this.prefHelper = prefHelperInstance;
        this.requestCode = 867;
    }

    static {
        companion = new Companion();
    }

    // Reads the API subscription key from the database and stores it in preferences.
    private final void fetchApiKey() {
        // The holder is handed to SubKeyListener, which hides any ProgressHelper it contains when
        // a callback arrives. The show call below runs only when element is non-null.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(database, "getInstance()");
        DatabaseReference myRef = database.getReference("OcpApimSubscriptionKey");
        Intrinsics.checkNotNullExpressionValue(myRef, "database.getReference(envKey)");
        ProgressHelper progressHelper = (ProgressHelper)holder.element;
        if(progressHelper != null) {
            progressHelper.show("Please wait...");
        }

        this.subKeyRef = myRef;
        this.subKeyListener = new SubKeyListener(holder, this);
        // addValueEventListener keeps the listener attached, so it receives the current value and
        // then every later change until onDestroy removes it.
        myRef.addValueEventListener(this.subKeyListener);
    }

    public final PreferenceHelper getPrefHelper() {
        return this.prefHelper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result, including the SMS consent one tagged with requestCode, to all
        // fragments in the support FragmentManager, so each fragment must check the request code
        // itself.
        List downloadedFragmentList = this.getSupportFragmentManager().getFragments();

        Iterator iterator = downloadedFragmentList.iterator();

        while(iterator.hasNext()) {
            Fragment fragment = (Fragment)iterator.next();
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Sends the app to the home screen instead of going back.
    @Override
    public void onBackPressed() {
        // Without super.onBackPressed the activity is not finished. The home intent only moves the
        // app to the background, so Back never reveals an earlier screen.
        Intent startMain = new Intent("android.intent.action.MAIN");
        startMain.addCategory("android.intent.category.HOME");
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(startMain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = CompanionOnboardingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(this.binding);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        this.setContentView(root);

        // Portrait is locked on every API level except 26 (Build.VERSION_CODES.O), where the
        // requested orientation is left as is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        String mobileNumber = this.prefHelper.getString("CN_MOBILE_NUMBER", "");
        Animation enterSlideDown = AnimationUtils.loadAnimation(this, R.anim.enter_slide_down);
        Animation enterSlideUp = AnimationUtils.loadAnimation(this, R.anim.enter_slide_up);

        if (this.binding != null) {
            // Slides the two header views down and the fragment container up as the screen opens.
            this.binding.ivMahindraLogo.startAnimation(enterSlideDown);
            this.binding.ivWyhIcon.startAnimation(enterSlideDown);
            this.binding.fcvLoginFragment.startAnimation(enterSlideUp);
        }
         // Runs on every onCreate, including recreation, so each instance attaches its own
         // listener, which its onDestroy removes.
         this.fetchApiKey();


        // After recreation the FragmentManager restores the fragments it already held, so adding
        // only on a first launch keeps the container from getting a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction transaction;
            Class fragmentClass;
            // verifyMode is checked first, so with both flags true the deletion toast never shows.
            // Otherwise accountDeleted picks SignupOptionFragment after the toast, and the
            // remaining case picks CheckMobileNumberFragment.
            if (verifyMode) {
                MyVehiclesFragment.Companion vehiclesCompanion = MyVehiclesFragment.Companion;
                Intrinsics.checkNotNullExpressionValue(mobileNumber, "mobileNumber");
                MyVehiclesFragment.Companion.openMyVehiclesWithDefaults(vehiclesCompanion, this, true, mobileNumber, false, false, 24, null);
            } else {
                if (accountDeleted) {
                    LayoutInflater layoutInflater = this.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                    String text = this.getResources().getString(R.string.your_account_has_been_successfully_deleted);
                    Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.st…een_successfully_deleted)");
                    CompanionUiUtils.showCustomToast(this, this, layoutInflater, false, text, null, true, "", true, false);
                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    transaction = supportFragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                    transaction.setReorderingAllowed(true);
                    fragmentClass = SignupOptionFragment.class;

                } else {
                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    transaction = supportFragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                    transaction.setReorderingAllowed(true);
                    fragmentClass = CheckMobileNumberFragment.class;
                }

                // Adds by class with no arguments and no tag, letting the FragmentManager create
                // the instance.
                Intrinsics.checkNotNullExpressionValue(transaction.add(R.id.fcv_login_fragment, fragmentClass, null, null), "add(containerViewId, F::class.java, args, tag)");
                transaction.commit();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view tree. The listener is removed only if fetchApiKey
        // set both fields, which stops database callbacks from reaching a destroyed activity.
        this.binding = null;
        if (this.subKeyRef != null && this.subKeyListener != null) {
            this.subKeyRef.removeEventListener(this.subKeyListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A fresh receiver on each onStart pairs with the unregister in onStop, so it is
        // registered only while the activity is started.
        this.smsReceiver = new SmsRetrieverReceiver();
        SmsRetrieverReceiver.SmsListener smsListener = new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onConsentReceived(Intent intent) {
                Intrinsics.checkNotNull(intent);
                // Launches the consent intent carried by the broadcast; its outcome returns
                // through onActivityResult with requestCode.
                OnboardingActivity.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onTimeout() {}
        };

        SmsRetrieverReceiver receiver = this.smsReceiver;
        Intrinsics.checkNotNull(receiver);
        receiver.setSmsBroadcastReceiverListener(smsListener);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        receiver = this.smsReceiver;
        Intrinsics.checkNotNull(receiver);
        // Only senders holding the Play services SEND permission are delivered. The null scheduler
        // runs onReceive on the main thread, and flag 2 is Context.RECEIVER_EXPORTED, so
        // broadcasts from outside the app are accepted.
        this.registerReceiver(receiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SmsRetrieverReceiver receiver = this.smsReceiver;
        if (receiver != null) {
            // smsReceiver keeps its reference here, but onStart replaces it before registering
            // again.
            this.unregisterReceiver(receiver);
        }
    }

    public static void start(Activity context, boolean accountDeleted) {
        // Always passes verifyMode false, so this entry never opens the vehicles branch.
        companion.start(context, accountDeleted, false);
    }

    public static final class Companion {
        private Companion() {}

        public final void setVerifyMode(boolean verifyMode) {
            OnboardingActivity.verifyMode = verifyMode;
        }

        public final void setAccountDeleted(boolean accountDeleted) {
            OnboardingActivity.accountDeleted = accountDeleted;
        }

        // Starts onboarding as a fresh task.
        public final void start(Activity context, boolean accountDeleted, boolean verifyMode) {
            // The flags are written before startActivity so the new instance's onCreate reads
            // them. NEW_TASK with CLEAR_TASK empties the target task, making this screen its root.
            // For example, start(ctx, false, true) leads onCreate into the vehicles branch.
            Intrinsics.checkNotNullParameter(context, "context");
            setAccountDeleted(accountDeleted);
            setVerifyMode(verifyMode);
            Intent intent = (new Intent(context, OnboardingActivity.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);


        }

        /**
         * Bit 4 of defaults leaves verifyMode at its default, false.
         */
        public static void startWithDefaults(Companion companion, Activity context, boolean accountDeleted, boolean verifyMode, int defaults, Object marker) {
            // Masks defaults with 4. For example, defaults 24 gives 24 & 4 = 0, so verifyMode
            // passes through, while 28 gives 4 and forces false.
            companion.start(context, accountDeleted, (defaults & 4) != 0 ? false : verifyMode);
        }
    }
}
