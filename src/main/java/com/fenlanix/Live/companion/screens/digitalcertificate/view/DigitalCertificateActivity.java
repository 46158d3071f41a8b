/*
 * Switches one screen between a vehicle summary fragment and a digital certificate fragment, with
 * the vehSummary and certi tabs marking which one is shown. onCreate must run first: it creates
 * the binding, wires the toolbar and tab listeners, and reads the shared preference helper that
 * the handlers use. The certificate tab opens the certificate only if a URL is stored under a key
 * built from the chassis number; otherwise the summary tab stays selected and an info dialog
 * appears. After the user confirms, certificate generation is passed to VehicleSummaryFragment.
 * Both showCertificate and resetView remove every current fragment before adding the other one,
 * and they swap which of the generate button and the disclaimer is visible.
 */
package com.fenlanix.Live.companion.screens.digitalcertificate.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.companion.CompanionDialogs;
import app.util2.PreferenceHelper;

import certificate.DigitalCertificateFragment;
import certificate.VehicleSummaryFragment;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.DigitalCertificateBinding2;

public final class DigitalCertificateActivity extends AppCompatActivity {
    /**
     * Null until onCreate inflates it; getBinding throws if the binding is read before that.
     */
    private DigitalCertificateBinding2 binding;
    /**
     * Set from the application in onCreate; onCertificateClick throws
     * UninitializedPropertyAccessException if this is still null.
     */
    private PreferenceHelper preferenceHelper;

    private final DigitalCertificateBinding2 getBinding() {
        DigitalCertificateBinding2 digitalCertificateBinding = this.binding;
        Intrinsics.checkNotNull(digitalCertificateBinding);
        return digitalCertificateBinding;
    }

    private final void setupClickListeners() {
        final DigitalCertificateActivity digitalCertificateActivity = this;
        getBinding().vehSummary.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DigitalCertificateActivity.onVehicleSummaryClick(digitalCertificateActivity, view);
            }
        });
        getBinding().certi.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DigitalCertificateActivity.onCertificateClick(digitalCertificateActivity, view);
            }
        });
        getBinding().generateCert.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DigitalCertificateActivity.onGenerateCertificateClick(digitalCertificateActivity, view);
            }
        });
    }

    /**
     * The summary tab always rebuilds the summary through resetView, even when the summary is
     * already showing.
     */
    private static final void onVehicleSummaryClick(DigitalCertificateActivity digitalCertificateActivity, View view) {
        Intrinsics.checkNotNullParameter(digitalCertificateActivity, "this$0");
        digitalCertificateActivity.resetView();
    }

    private static final void onCertificateClick(DigitalCertificateActivity digitalCertificateActivity, View view) {
        Intrinsics.checkNotNullParameter(digitalCertificateActivity, "this$0");
        PreferenceHelper helper = digitalCertificateActivity.preferenceHelper;
        PreferenceHelper checkedHelper = null;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
            helper = null;
        }
        // The URL key depends on the chassis, so each vehicle has its own entry; for example,
        // chassis "ABC123" gives the key "ABC123__PREF_KEY_DIGITAL_CERT_URL".
        String certUrlKey = helper.getString("CN_CHASSIS_NUMBER", "") + "__PREF_KEY_DIGITAL_CERT_URL";
        PreferenceHelper currentHelper = digitalCertificateActivity.preferenceHelper;
        if (currentHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        } else {
            checkedHelper = currentHelper;
        }
        // TextUtils.isEmpty is true for both null and "", so only a non-empty stored URL opens the
        // certificate.
        if (!TextUtils.isEmpty(checkedHelper.getString(certUrlKey, ""))) {
            digitalCertificateActivity.showCertificate();
            return;
        }
        // Sets the tabs back to summary so the certificate tab does not stay selected while no
        // certificate can be shown.
        digitalCertificateActivity.getBinding().vehSummary.setChecked(true);
        digitalCertificateActivity.getBinding().certi.setChecked(false);
        CompanionDialogs companionDialogs = CompanionDialogs.INSTANCE;
        String message = digitalCertificateActivity.getResources().getString(R.string.digital_cert_generate_msg);
        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026igital_cert_generate_msg)");
        String okayText = digitalCertificateActivity.getResources().getString(R.string.okay);
        Intrinsics.checkNotNullExpressionValue(okayText, "resources.getString(R.string.okay)");
        // Kotlin default-argument bridge; 416 is the mask of the parameters left at their defaults
        CompanionDialogs.showInfoDialogWithDefaults(companionDialogs, digitalCertificateActivity, message, R.drawable.ic_companion_info_dialog, okayText, OkayAction.INSTANCE, null, true, null, false, true, 416, null);
    }

    private static final void onGenerateCertificateClick(final DigitalCertificateActivity digitalCertificateActivity, View view) {
        Intrinsics.checkNotNullParameter(digitalCertificateActivity, "this$0");
        CompanionDialogs companionDialogs = CompanionDialogs.INSTANCE;
        Resources resources = digitalCertificateActivity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The anonymous Function0 below is the yes action, and CancelAction is the no action.
        companionDialogs.showYesNoDialog(digitalCertificateActivity, resources, R.string.str_sure_want_to_generate_certificate, R.drawable.ic_companion_info_icon, new Function0() {
            // Asks the first vehicle summary fragment found to generate the certificate
            @Override
            public Object invoke() {
                List<Fragment> fragments = digitalCertificateActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                // If there are no fragments, or none is a VehicleSummaryFragment, confirming does
                // nothing.
                if (!fragments.isEmpty()) {
                    for (Fragment fragment : digitalCertificateActivity.getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof VehicleSummaryFragment) {
                            ((VehicleSummaryFragment) fragment).generateCertificate();
                            // Only the first matching fragment is asked, so generation is
                            // requested at most once for each confirmation.
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }, CancelAction.INSTANCE);
    }

    private final void setToolbarTitle(String title) {
        TextView textView = getBinding().toolbar.tvToolbarTitle;
        getBinding().toolbar.tvToolbarTitle.setText(title);
        final DigitalCertificateActivity digitalCertificateActivity = this;
        // The toolbar back button does the same thing as the system back action.
        getBinding().toolbar.btnToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DigitalCertificateActivity.onToolbarBackClick(digitalCertificateActivity, view);
            }
        });
    }

    private static final void onToolbarBackClick(DigitalCertificateActivity digitalCertificateActivity, View view) {
        Intrinsics.checkNotNullParameter(digitalCertificateActivity, "this$0");
        digitalCertificateActivity.onBackPressed();
    }

    public final void showCertificate() {
        // Committing fragment transactions after the state is saved throws IllegalStateException,
        // so the tap is ignored in that state.
        if (!getSupportFragmentManager().isStateSaved()) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
            if (!fragments.isEmpty()) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    // commitNow runs each removal at once, so the old fragments are gone before
                    // the certificate fragment is shown.
                    getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
                }
            }
            DigitalCertificateFragment.Launcher.show(this);
            // While the certificate is shown, the generate
            // button is hidden and the disclaimer is visible.
            getBinding().generateCert.setVisibility(View.GONE);
            getBinding().digitalCertDisclaimer.setVisibility(View.VISIBLE);
            getBinding().vehSummary.setChecked(false);
            getBinding().certi.setChecked(true);
        }
    }

    public final void resetView() {
        // Unlike showCertificate, this does not check isStateSaved, and commit queues the removals
        // instead of running them at once.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        if (!fragments.isEmpty()) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
        VehicleSummaryFragment.Companion.launchFragment(this);
        // Reverses the visibility and tab states that showCertificate sets.
        getBinding().generateCert.setVisibility(View.VISIBLE);
        getBinding().digitalCertDisclaimer.setVisibility(View.GONE);
        getBinding().vehSummary.setChecked(true);
        getBinding().certi.setChecked(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before setToolbarTitle and setupClickListeners, because both call
        // getBinding.
        this.binding = DigitalCertificateBinding2.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        String title = getString(R.string.str_suv_digital_certificate);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_suv_digital_certificate)");
        setToolbarTitle(title);
        setupClickListeners();
        PreferenceHelper prefHelperInstance = MApplication.getPrefHelperInstance();
        Intrinsics.checkNotNullExpressionValue(prefHelperInstance, "getPrefHelperInstance()");
        this.preferenceHelper = prefHelperInstance;
        // The summary is added only on a fresh start; after recreation the fragment manager
        // restores the fragments, so this avoids adding a second summary.
        if (bundle == null) {
            VehicleSummaryFragment.Companion.launchFragment(this);
        }
    }
}
