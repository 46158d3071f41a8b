package app.base;

import android.app.Activity;

/**
 * BaseActivity returns itself; fragments return their host.
 */
public interface ActivityHost {
    // gives access to parent activity..
    Activity getHostActivity();

    void showMessage(String message);
}
