/*
 * Shows a thank-you screen after a survey. The Next button, the toolbar back button and the system
 * back key each close this screen and open HomeActivity.
 */
package com.fenlanix.Live.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.companion.screens.home.view.HomeActivity;

import ui.SurveyThankyouBinding;

public final class SurveyThankYouActivity extends AppCompatActivity {

    private SurveyThankyouBinding binding;

    private SurveyThankyouBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        navigateHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SurveyThankyouBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        setupHeader("Survey");
        getBinding().tvNext.setOnClickListener(view -> {
            navigateHome();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released here, so getBinding must not be used after destruction.
        binding = null;
    }

    public final void navigateHome() {
        // The screen is finished and HomeActivity started, so back from home does not return here.
        finish();
        startActivity(new Intent(this, HomeActivity.class));
    }

    public final void setupHeader(String title) {
        getBinding().toolbar.tvToolbarTitle.setText(title);
        getBinding().toolbar.btnToolbarBack.setOnClickListener(view -> {
            // Routes through the overridden onBackPressed, so this also ends at navigateHome.
            onBackPressed();
        });
    }
}
