package com.fenlanix.Live.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

import app.booking.DigiLockerDocumentsFragment;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;

/**
 * This Activity Class launches the DigiLocker Documents Fragment and displays it
 * using the Fragment Manager and Fragment Transaction
 *
 */
public class DigilockerFragmentContainerActivity extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Used only as a name prefix; it is never read in this class.
     */
    private String tag = DigilockerFragmentContainerActivity.class.getSimpleName();

    private Context context;

    private MaterialToolbar toolbar;



    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private PreferenceHelper prefs;

    /**
     * This Method is used to initialise the Helper classes and other services
     * and Objects
     */
    private void initServices() {
        // This must run before AppUtils.disableAutofill in onCreate, since that call receives this
        // field.
        context = this;
        prefs = MApplication.getPreferences();
    }

    private void setupPlaceholder() {
    }

    private void showDocumentsFragment() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerView, new DigiLockerDocumentsFragment()).commit();
    }

    /**
     * This method initialises the toolbar widgets
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // This has to follow setContentView, or findViewById returns no toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.digilocker_documents));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * This method handles all the onclick events
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_documents_dark);
        setupToolbar();
        // Called after setupToolbar and before the autofill call, which needs context set.
        initServices();
        setupPlaceholder();
        showDocumentsFragment();
        AppUtils.disableAutofill(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * This method handles the toolbar up navigation by going back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up event as handled after going back.
        onBackPressed();
        return true;
    }

}
