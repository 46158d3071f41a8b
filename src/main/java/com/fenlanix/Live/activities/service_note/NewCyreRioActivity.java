/*
 * Inflates the insurance layout through view binding and places a CyreRioFragment into its
 * container. The fragment is added only on the first creation. After recreation, the fragment
 * manager restores the fragment it already had, so the savedInstanceState check keeps a second
 * copy from being stacked on top.
 */
package com.fenlanix.Live.activities.service_note;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.R;

import cyrerio.CyreRioFragment;

import ui.InsuranceActivityBinding;

/**
 * Hosts CyreRioFragment inside the container of the insurance layout.
 */
public final class NewCyreRioActivity extends AppCompatActivity {

    private InsuranceActivityBinding binding;
    private final String TAG = NewCyreRioActivity.class.getCanonicalName();

    private final InsuranceActivityBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InsuranceActivityBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view, so fcv_insurance_fragment exists before the
        // transaction below looks it up.
        setContentView(getBinding().getRoot());
        if (savedInstanceState == null) {
            CyreRioFragment fragment = new CyreRioFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fcv_insurance_fragment, fragment).commit();
        }
    }
}
