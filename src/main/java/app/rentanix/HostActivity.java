package app.rentanix;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.progress.CustomProgressDialog;
import app.splash.di.ViewModelProviders;

import callback.ActionCallback;

import com.fenlanix.digitalownersmanual.HnSApplication;

import di.ActivityComponent;
import di.ActivityInjector;

/**
 * Base of the owner's manual activities: binds the screen's view model through the activity
 * component, then lets the screen observe it and build its content.
 */
public abstract class HostActivity extends AppCompatActivity {

    /** Set by the activity component (ResponseBinder) before onCreate builds the screen. */
    public RentaNixViewModel viewModel;

    private CustomProgressDialog progressDialog;

    protected abstract void injectComponent(ActivityInjector activityComponent);

    protected abstract int getLayoutResId();

    protected abstract void onCreateContent(Bundle savedInstanceState);

    public RentaNixViewModel getViewModel() {
        return viewModel;
    }

    public View findViewCached(int id) {
        return findViewById(id);
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    /** Called once the screen's content is built. */
    protected void onLayoutReady() {
    }

    /** Folder (under the app's files) of the selected vehicle's downloaded manual content. */
    public String getContentName() {
        return viewModel.getChassisNumber() + "/";
    }

    /** Shows the progress dialog while the view model loads. */
    protected void setupObservers() {
        viewModel.getLoadingLiveData().observe(this, show -> {
            if (show) showProgress(); else hideProgress();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectComponent(ActivityComponent.builder()
                .appComponent(((HnSApplication) getApplication()).getApplicationComponent())
                .module(new ViewModelProviders(this))
                .build());
        super.onCreate(savedInstanceState);
        setupObservers();
        onCreateContent(savedInstanceState);
        onLayoutReady();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showAlert(String message, ActionCallback callback) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onAction())
                .setCancelable(false).show();
    }

    public void showProgress() {
        if (progressDialog == null) progressDialog = new CustomProgressDialog(this);
        progressDialog.show("");
    }

    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }
}
