/*
 * Shows a user manual screen with two tappable entries. One opens the cluster indicator screen,
 * but only when the network is connected; otherwise it shows a toast. The other opens a
 * full-screen dialog that offers adding a fuel record or, with the network up, opening fuel
 * efficiency. onCreate must set the context and build the helpers before the click targets are
 * wired, because onClick reads the context and networkChecker fields. The screen also logs an
 * analytics event tagged with a stored preference value, and its network-response and list-item
 * callbacks have empty bodies.
 */
package com.fenlanix.Live.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;

import app.adapters.BaseListAdapter;

public class UserManualActivity extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback, BaseListAdapter.OnItemClickListener {

    private boolean isFirstLoad = true;
    private TextView tvCluster, tvFuelFill;

    // Class Dependencies
    private Context context;                         // Activity context
    private Toolbar toolbar;
    private ProgressHelper connectionHelper;
    private WebRequestProcessor clusterTaskHelper;
    /**
     * Asked on each click that leads to a network-backed screen; set in initHelpers.
     */
    private AppUtils networkChecker;
    private AppBarLayout appBar;
    /**
     * Read once in onCreate to supply the analytics tag.
     */
    private PreferenceHelper appConfig;


    /**
     * Both views report to this activity's onClick, which tells them apart by view id; the lookups
     * only succeed after setContentView has run.
     */
    private void bindClickTargets() {
        tvCluster = (TextView) findViewById(R.id.tv_cluster);
        tvFuelFill = (TextView) findViewById(R.id.tv_fuel_fill);

        tvCluster.setOnClickListener(this);
        tvFuelFill.setOnClickListener(this);
    }

    /**
     * Creates the helpers used by this screen
     */
    private void initHelpers() {
        connectionHelper = new ProgressHelper(this);
        clusterTaskHelper = new WebRequestProcessor(this);
        networkChecker = new AppUtils();
        appConfig = MApplication.getPreferences();
    }

    /**
     * Sets up the toolbar with the given title
     */
    private void setupToolbar(String Title) {
        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's bar only after setSupportActionBar above, so
        // these two calls depend on that order.
        getSupportActionBar().setTitle(Title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public void onError2(String message, int requestId) {

    }

    @Override
    public void onSuccess2(String result, int requestId) {

    }

    // --------------------------------------------------------------------------------
    // Abstract methods implementation
    // --------------------------------------------------------------------------------

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        // The id picks the branch; a click from any other view falls through and does nothing.
        int id = v.getId();
        if (id == R.id.tv_cluster) {
            // The check runs before the screen opens, so without a connection the user stays here
            // and gets a short toast instead.
            if (networkChecker.isNetworkConnected(context)) {
                startActivity(new Intent(context, ClusterIndicatorActivity.class));
            } else {
                Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_fuel_fill) {
            // Theme_Light makes the dialog fill the screen, and the transparent window background
            // lets the layout's own background show instead of the theme's.
            Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.fuel_fill_selection_dialog);
            // The animation style is set on the window attributes before show, so it applies when
            // the dialog opens and closes.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.findViewById(R.id.btn_add_fuel_record).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first keeps the dialog from still being open when the user
                    // returns from the new screen.
                    dialog.dismiss();
                    startActivity(new Intent(context, AddFuelRecordActivity.class));
                }
            });
            dialog.findViewById(R.id.btn_calculate_efficiency).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Adding a record needs no network check, but efficiency does; the dialog is
                    // already closed, so without a connection only the toast remains.
                    if (networkChecker.isNetworkConnected(context)) {
                        startActivity(new Intent(context, FuelEfficiency.class));
                    } else {
                        Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    // --------------------------------------------------------------------------------
    // Overridden activity events
    // --------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manual);
        // Stored before the helpers and click handlers are set up, since they use this field
        // rather than this.
        context = this;
        setupToolbar("User Manual");
        initHelpers();
        bindClickTargets();
        AppUtils.disableAutofill(context);
        // An empty string is sent as the tag when the preference has no value for that key.
        AnalyticsTracker.trackEvent(this, "USER_MANUAL", appConfig.getString("FABRIC_MAPPING", ""));
    }

    // --------------------------------------------------------------------------------
    // Toolbar events
    // --------------------------------------------------------------------------------
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts the same as the back key; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}
