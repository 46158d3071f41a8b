/*
 * Hosts the vehicle screens and picks which fragment to open on first creation from static fields
 * that Companion.launch sets. Without a booking it opens the vehicle list for the stored mobile
 * number. With a booking it opens the document flow, the OTF upload screen, or the booking
 * details, in that order of precedence. Separately, an intent carrying UploadDocumentNotification
 * JSON opens the upload screen and marks the activity to finish on back. Permission results are
 * passed on to the fragments the activity holds.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlanix.Live.companion.screens.home.model.CustomNotification;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;

import java.util.List;

import com.google.gson.Gson;

import app.galdalin.GaldaLinDocumentFragment;
import app.galdalin.UploadDocumentFragment;
import app.bookingdetails.BookingDetailsFragment;
import companion.registration.MyVehiclesFragment;

import com.fenlanix.Live.MApplication;

import ui.ViewVehiclesBinding;

public final class ViewVehiclesActivity extends AppCompatActivity {

    private ViewVehiclesBinding binding;

    private final ViewVehiclesBinding getBinding() {
        return binding;
    }

    /**
     * Set by Companion.launch. Because these fields are static, they keep their values until the
     * next launch and are shared by every instance of this activity.
     */
    private static  Booking booking;
    private static boolean isDocumentFlow;
    private static boolean isReadOnly;
    private static boolean isOtfFlow ;
    /**
     * Set when a notification opened the upload screen. onBackPressed reads this flag and clears
     * it.
     */
    private static boolean isFromNotification=false;


    /**
     * Acts only when the extras hold both the notification key and UploadDocumentNotification.
     * That JSON is parsed into a CustomNotification, and the upload screen opens only if it has an
     * OtfHdrSkc value. Any exception is printed and ignored.
     */
    private void handleNotificationIntent(Intent intent) {
        try {
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("NOTIFICATION_INTENT_DATA_KEY")) {
                    if (intent.getExtras().containsKey("UploadDocumentNotification")) {
                        isFromNotification = true;
                    String notificationJson = intent.getExtras().getString("UploadDocumentNotification");
                    final CustomNotification data = new Gson().fromJson(notificationJson, CustomNotification.class);

                    if (data.getOtfHdrSkc() != null) {
                        UploadDocumentFragment.Companion.open(this, data.getOtfHdrSkc(), true);
                    }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Normal back handling runs first. If the activity came from a notification, it is then
        // finished and the static flag is reset.
        super.onBackPressed();
        if (isFromNotification) {
            finish();
            isFromNotification=false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ViewVehiclesBinding.inflate(getLayoutInflater());


        setContentView(getBinding().getRoot());

        // A fragment is opened only on first creation. On recreation the fragment manager restores
        // the existing fragments, so adding them again would duplicate them.
        if(savedInstanceState == null) {
            // Branches are checked in order: no booking opens the list for CN_MOBILE_NUMBER, then
            // the document flow, then the OTF flow, and otherwise the booking details with the
            // read-only flag.
            if(booking == null) {
                MyVehiclesFragment.openMyVehicles(this, true, MApplication.getPrefHelperInstance().getString("CN_MOBILE_NUMBER", ""), false, true);
            } else if(isDocumentFlow) {
                GaldaLinDocumentFragment.Companion.open(this, true, booking);
            }
            else if(isOtfFlow){
                // If OtfHdrSkc is null, the OTF branch opens nothing.
                if (booking.getOtfHdrSkc() != null){
                    UploadDocumentFragment.Companion.open(this,booking.getOtfHdrSkc(),true);
                }

            }

            else {
                BookingDetailsFragment.Companion.open(this, booking, true, isReadOnly);
            }
        }
        // Notification extras are handled once, on first creation. Later intents for an existing
        // instance come in through onNewIntent.
        if (savedInstanceState == null) {
            handleNotificationIntent(getIntent());
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
         handleNotificationIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to each fragment the support fragment manager holds directly, so the
        // fragment that asked can react.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public static final class Companion {

        private Companion() {}

        // Arguments whose bit is set in mask fall back to their defaults.
        public static void launchWithDefaults(Companion instance, Activity activity, Booking booking, boolean isDocumentFlow, boolean isReadOnly, boolean isOtfFlow, int mask, Object unused) {
            // Bit 2 clears booking, bit 4 isDocumentFlow, bit 8 isReadOnly and bit 16 isOtfFlow;
            // bit 1 is not checked. For example, mask 6 launches with a null booking and
            // isDocumentFlow false, which opens the vehicle list.
            instance.launch(activity, (mask & 2) != 0 ? null : booking, (mask & 4) != 0 ? false : isDocumentFlow, (mask & 8) != 0 ? false : isReadOnly, (mask & 16) != 0 ? false : isOtfFlow);

        }

        public final void launch(Activity context, Booking booking, boolean isDocumentFlow, boolean isReadOnly, boolean isOtfFlow) {
            // startActivity only queues the launch, and the new activity's onCreate runs later on
            // the main thread. The setters below therefore still run before onCreate reads the
            // fields.
            context.startActivity(new Intent(context, ViewVehiclesActivity.class));

            ViewVehiclesActivity.setBooking(booking);
            ViewVehiclesActivity.setDocumentFlow(isDocumentFlow);
            ViewVehiclesActivity.setReadOnly(isReadOnly);
            ViewVehiclesActivity.setOtfFlow(isOtfFlow);
        }
    }

    /**
     * Shared instance, called as ViewVehiclesActivity.companion.launch(...).
     */
    public static final Companion companion = new Companion();

    public static final void setBooking(Booking booking) {
        ViewVehiclesActivity.booking = booking;
    }

    public static final void setDocumentFlow(boolean isDocumentFlow) {
        ViewVehiclesActivity.isDocumentFlow = isDocumentFlow;
    }

    public static final void setReadOnly(boolean isReadOnly) {
        ViewVehiclesActivity.isReadOnly = isReadOnly;
    }

    public static final void setOtfFlow(boolean isOtfFlow) {
        ViewVehiclesActivity.isOtfFlow = isOtfFlow;
    }
}
