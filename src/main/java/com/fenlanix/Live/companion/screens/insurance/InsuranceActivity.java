/*
 * Hosts the insurance list fragment and hides the activity's own toolbar. The intent extras
 * "Insurance", "FROM" and "chassisNumber" are passed to the fragment. When the screen was opened
 * with FROM equal to "NOTI", back opens HomeActivity instead of returning to the previous screen.
 */
package com.fenlanix.Live.companion.screens.insurance;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.UiUtilsKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;

import insurance.InsuranceListFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.InsuranceActivityBinding;

public final class InsuranceActivity extends AppCompatActivity {
    private InsuranceActivityBinding binding;

    private final InsuranceActivityBinding getBinding() {
        InsuranceActivityBinding insuranceActivityBinding = this.binding;
        Intrinsics.checkNotNull(insuranceActivityBinding);
        return insuranceActivityBinding;
    }

    @Override
    public void onBackPressed() {
        // Intrinsics.areEqual handles null, so a missing FROM extra falls through to the default
        // back behaviour.
        if (Intrinsics.areEqual(getIntent().getStringExtra("FROM"), "NOTI")) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            // finish removes this screen so it is not left on the back stack under HomeActivity.
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = InsuranceActivityBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        MaterialToolbar materialToolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        UiUtilsKt.hideView(materialToolbar);
        // The fragment is created only on first launch; after recreation the fragment manager
        // restores it.
        if (bundle == null) {
            // A missing Insurance flag defaults to false, and missing string extras are passed as
            // null.
            InsuranceListFragment insuranceListFragment = InsuranceListFragment.Companion.newInstance(getIntent().getBooleanExtra("Insurance", false), getIntent().getStringExtra("FROM"), getIntent().getStringExtra("chassisNumber"));
            getSupportFragmentManager().beginTransaction().replace(R.id.fcv_insurance_fragment, insuranceListFragment).commit();
        }
    }
}
