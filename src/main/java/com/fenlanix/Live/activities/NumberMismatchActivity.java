package com.fenlanix.Live.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

/**
 * Shown when the server reports that the logged-in mobile number no longer matches the vehicle:
 * the user can only log in again.
 */
public class NumberMismatchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_mismatch);
        findViewById(R.id.tv_login_again).setOnClickListener(v -> MApplication.getPrefsManager().logout(this));
    }
}
