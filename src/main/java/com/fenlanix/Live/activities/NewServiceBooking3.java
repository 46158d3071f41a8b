/*
 * Collects the pick-up and drop choice of a service booking and passes it on through the shared
 * booking input. goOn checks that each ticked option has a non-blank address, writes all four
 * values to the ServiceBookingInput singleton, then starts NewServiceBooking4.
 */
package com.fenlanix.Live.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;

/**
 * Third booking step: whether the vehicle is picked up and dropped back, and the addresses for
 * each. The choice is kept in the shared ServiceBookingInput and the booking goes on to
 * NewServiceBooking4. A ticked pick-up or drop needs its address.
 */
public class NewServiceBooking3 extends AppCompatActivity {
    /**
     * Read only in goOn, where the ticks decide whether the address fields count.
     */
    private CheckBox pickupCheck;
    private CheckBox dropCheck;
    private EditText pickupAddress;
    private EditText dropAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_service_booking_3_dark);
        pickupCheck = findViewById(R.id.cb_pickup);
        dropCheck = findViewById(R.id.cb_drop);
        pickupAddress = findViewById(R.id.edt_pickup_address);
        dropAddress = findViewById(R.id.edt_drop_address);
        // Back leaves this step without writing anything to the booking input.
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_continue).setOnClickListener(v -> goOn());
    }

    private void goOn() {
        // Trimmed, so an address of only spaces counts as empty: ticking pick-up and typing "   "
        // is refused.
        String pickup = pickupAddress.getText().toString().trim();
        String drop = dropAddress.getText().toString().trim();
        if ((pickupCheck.isChecked() && TextUtils.isEmpty(pickup)) || (dropCheck.isChecked() && TextUtils.isEmpty(drop))) {
            Toast.makeText(this, R.string.enter_pickup_drop_address, Toast.LENGTH_SHORT).show();
            return;
        }
        // All four values are written on every pass, so unticking an option replaces a location
        // saved earlier, and the text left in an unticked field is dropped for a blank value.
        ServiceBookingInput bookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();
        bookingInput.setPickup(pickupCheck.isChecked());
        bookingInput.setPickUpLoc(pickupCheck.isChecked() ? pickup : " ");
        bookingInput.setDrop(dropCheck.isChecked());
        bookingInput.setDropLoc(dropCheck.isChecked() ? drop : "");
        startActivity(new Intent(this, NewServiceBooking4.class));
    }
}
