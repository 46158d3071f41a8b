/*
 * Hosts the uploaded vehicle documents list. It sets the dark documents layout, titles the
 * toolbar, wires the toolbar's back arrow to the system back action and puts a new
 * UploadedDocumentsFragment into the container.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

import app.booking.UploadedDocumentsFragment;

import app.util2.AppUtils;
import app.util2.PreferenceHelper;

public class MyDocumentsActivity extends AppCompatActivity implements View.OnClickListener
{

    private String TAG = MyDocumentsActivity.class.getSimpleName();

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private Context mContext;
    private PreferenceHelper mPreferenceHelper;


    private void initPreferences()
    {
        mContext = this;
        mPreferenceHelper = MApplication.getPreferences();
    }

    /**
     * Back navigation does not go through here; the toolbar back arrow is wired to onBackClicked.
     */
    @Override
    public void onClick(View v)
    {
        v.getId();
    }

    private void onBackClicked(View v)
    {
        onBackPressed();
    }

    private void initExtras()
    {
    }

    private void showDocumentsFragment()
    {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment sits in the container, and a fresh fragment is
        // committed on every onCreate, including re-creation after a configuration change.
        fragmentTransaction.replace(R.id.containerView, new UploadedDocumentsFragment()).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_documents_dark);
        setupToolbar();
        initPreferences();
        initExtras();
        showDocumentsFragment();
        // Uses mContext, so it must run after initPreferences has set it.
        AppUtils.disableAutofill(mContext);
    }

    /**
     * Looks up views from the layout, so it must run after setContentView.
     */
    private void setupToolbar()
    {
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        tvTitle.setText(getString(R.string.vehicle_documents));

        ImageView ivBack = findViewById(R.id.btn_toolbar_back);
        ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
