/*
 * Base for the app's activities. It reads and writes user and vehicle settings through the
 * application-wide preferences object and reports analytics events built from those settings.
 * Setters store their value before sending an event, so the event already carries the new value.
 * Each instance owns an RxManager that lives from onCreate to onDestroy.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;

import app.util2.AnalyticsTracker;

public abstract class BaseActivity extends AppCompatActivity implements ActivityHost {

    Context context;

    /**
     * Created in onCreate and disposed in onDestroy, which drops its subscriptions and its host
     * reference, so it can be used only between those two calls.
     */
    RxManager presenter;

    public BaseActivity() {
    }

    /**
     * The payload is the guest name, mobile number, vehicle code, variant code and action joined
     * with commas. For example "g", "m", "V1", "X" and "open" give "g,m,V1,X,open", and a null
     * value appears as the text "null".
     */
    public void sendEvent(String event, String action) {
        AnalyticsTracker.trackEvent(this, event, this.getGuestUserName()
                + "," + this.getMobileNumber()
                + "," + this.getVehicleCode()
                + "," + this.getVariantCode()
                + "," + action);
    }

    public boolean is360Enabled(String key) {
        return MApplication.getAppPreferences().is360Enabled(key);
    }

    public boolean isArEnabled(String key) {
        return MApplication.getAppPreferences().isArEnabled(key);
    }

    public boolean isFlagSet(String key) {
        return MApplication.getAppPreferences().isFlagSet(key);
    }

    public String getMobileNumber() {
        return MApplication.getAppPreferences().getMobileNumber();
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

    public boolean isWiEnabled(String key) {
        return MApplication.getAppPreferences().isWiEnabled(key);
    }

    public boolean isWidEnabled(String key) {
        return MApplication.getAppPreferences().isWidEnabled(key);
    }

    /**
     * Null or empty keys are ignored and only true is ever stored; the other single-key setters in
     * this class follow the same rule, so none of them turns a key back off.
     */
    public void set360Enabled(String s) {
        if (s != null && !s.isEmpty())
            MApplication.getAppPreferences().set360Enabled(s, true);
    }

    public void setArEnabled(String s) {
        if (s != null && !s.isEmpty())
            MApplication.getAppPreferences().setArEnabled(s, true);
    }

    public void setFlag(String s) {
        if (s != null && !s.isEmpty())
            MApplication.getAppPreferences().setFlag(s, true);
    }

    /**
     * A null or empty number is dropped, so a blank value never overwrites a stored number.
     */
    public void setMobileNumber(String s) {
        if (s != null && !(s.isEmpty()) && !(s.equalsIgnoreCase(""))) {
            MApplication.getAppPreferences().setMobileNumber(s);
        }
    }

    public void setGuestUserName(String s) {
        if (s != null && !(s.isEmpty()) && !(s.equalsIgnoreCase(""))) {
            MApplication.getAppPreferences().setGuestUserName(s);
        }
    }

    /**
     * The code is stored first, so sendEvent's own variant field already carries s. No event is
     * sent until a variant name is stored. The action repeats the mobile number and vehicle code,
     * so both appear twice in the payload.
     */
    public void setVariantCode(String s) {
        MApplication.getAppPreferences().setVariantCode(s);
        if (this.getVariantName() == null || this.getVariantName().isEmpty()) {
            return;
        }
        this.sendEvent(this.getVehicleCode() + "_" + this.getVariantName() + "_Android", this.getMobileNumber() + "," + this.getVehicleCode() + "," + s);
    }

    /**
     * Written through with no null or empty check, unlike the mobile number and guest name
     * setters.
     */
    public void setVariantName(String s) {
        MApplication.getAppPreferences().setVariantName(s);
    }

    public void setVehicleCode(String s) {
        MApplication.getAppPreferences().setVehicleCode(s);
        if (this.getVariantName() == null || this.getVariantName().isEmpty()) {
            return;
        }
        // For code "V1" and variant name "Sport" the event name is "V1_Sport_Android".
        this.sendEvent(s + "_" + this.getVariantName() + "_Android", s);
    }

    public void setVehicleName(String s) {
        MApplication.getAppPreferences().setVehicleName(s);
    }

    public void setWiEnabled(String s) {
        if (s != null && !s.isEmpty())
            MApplication.getAppPreferences().setWiEnabled(s, true);
    }

    public void setWidEnabled(String s) {
        if (s != null && !s.isEmpty())
            MApplication.getAppPreferences().setWidEnabled(s, true);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Acts only on a press: if a text field has focus and the raw touch point lies outside its
     * visible rectangle, focus is cleared and the keyboard hidden. The event is always passed to
     * super, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // initialize rx manager
        presenter = new RxManager(this);

        // Keeps the keyboard closed when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having created the presenter.
        presenter.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
    }
}
