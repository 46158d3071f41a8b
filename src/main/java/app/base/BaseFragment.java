/*
 * Fragment counterpart of BaseActivity. It reads user and vehicle settings from the
 * application-wide preferences, sends analytics events with the same comma-joined payload, and
 * owns an RxManager from onCreate to onDestroy. Messages are passed up to the host activity rather
 * than shown here.
 */
package app.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.fenlanix.Live.MApplication;

import app.ui.ActivityUtils;
import app.util2.AnalyticsTracker;

/**
 * Fragment version of BaseActivity; getHostActivity is the attached activity unless a subclass
 * supplies its own, and its result is used by onCreate, onResume and showMessage.
 */
public abstract class BaseFragment extends Fragment implements ActivityHost {

    private RxManager presenter;

    public void sendEvent(String event, String action) {
        // requireActivity throws if the fragment is not attached, so events can be sent only while
        // it is attached.
        AnalyticsTracker.trackEvent(this.requireActivity(), event, this.getGuestUserName()
                + "," + this.getMobileNumber()
                + "," + this.getVehicleCode()
                + "," + this.getVariantCode()
                + "," + action);
    }

    @Override
    public android.app.Activity getHostActivity() {
        // Null while the fragment is detached.
        return getActivity();
    }

    public boolean isArAnimEnabled(String key) {
        return MApplication.getAppPreferences().isArAnimEnabled(key);
    }

    public String getMobileNumber() {
        return MApplication.getAppPreferences().getMobileNumber();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize rx manager
        presenter = new RxManager(this);
        // Assumes a host activity is present; a null host here fails with a NullPointerException.
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityUtils.onResume(getHostActivity());
    }

    public String getGuestUserName() {
        return MApplication.getAppPreferences().getGuestUserName();
    }

    public String getVariantCode() {
        return MApplication.getAppPreferences().getVariantCode();
    }

    public String getVariantName() {
        return MApplication.getAppPreferences().getVariantName();
    }

    public String getVehicleCode() {
        return MApplication.getAppPreferences().getVehicleCode();
    }

    @Override
    public void showMessage(String message) {
        // Skipped when there is no host. The host must implement ActivityHost, as BaseActivity
        // does, or the cast throws ClassCastException.
        if (null != getHostActivity()) {
            ((ActivityHost) getHostActivity()).showMessage(message);
        }
    }

    public String getVehicleName() {
        return MApplication.getAppPreferences().getVehicleName();
    }

    public void setArAnimEnabled(String s) {
        // Null or empty keys are ignored, and only true is ever stored.
        if (s != null && !s.isEmpty()) {
            MApplication.getAppPreferences().setArAnimEnabled(s, true);
        }
    }
}
