/*
 * Lists surveys for the user's selected vehicle. On every onResume and every swipe-to-refresh,
 * fetchSurveys clears the list and shows progress. It then sends an authenticated request with
 * code 245 through TokenRefresher, using the mobile number and chassis number stored in
 * preferences. The reply arrives in onSuccess or onError, which dismiss the progress and fill or
 * keep the list. They then call showMessage, which stops the refresh spinner and switches between
 * the list and the empty text.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSurveyListRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyListRequest;
import com.fenlanix.apisdk.response.mahindraforyou.surveyList.MFUSurveyListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;

import app.adapters.SurveyAdapter;

import ui.SurveyListBinding;

public final class SurveyListActivity extends AppCompatActivity implements TokenRefresher.ResponseListener {

    private final String TAG = SurveyListActivity.class.getCanonicalName();

    private Context context = this;

    /**
     * One final instance is handed to the adapter and is cleared and refilled in place, never
     * replaced.
     */
    private final List surveyList = new ArrayList<>();

    private SurveyListBinding binding;

    private SurveyListBinding getBinding() {
        return binding;
    }


    public final PreferenceHelper getPreferenceHelper() {
        return this.preferenceHelper;
    }

    public final void setPreferenceHelper(PreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    public final AppUtils getUtils() {
        return this.utils;
    }


    public final ProgressHelper getPdHelper() {
        return this.pdHelper;
    }

    public final void setPdHelper(ProgressHelper progressHelper) {
        this.pdHelper = progressHelper;
    }

    public ProgressHelper pdHelper;

    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public final void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    public PreferenceHelper preferenceHelper;
    public LinearLayoutManager layoutManager;

    public final void setUtils(AppUtils appUtils) {
        this.utils = appUtils;
    }

    public AppUtils utils;

    public final TokenRefresher getApiRequest() {
        return this.apiRequest;
    }

    public final void setApiRequest(TokenRefresher tokenRefresher) {
        this.apiRequest = tokenRefresher;
    }

    public TokenRefresher apiRequest;


    public final SurveyAdapter getSurveyAdapter() {
        return this.surveyAdapter;
    }

    public final void setSurveyAdapter(SurveyAdapter surveyAdapter) {
        this.surveyAdapter = surveyAdapter;
    }

    public SurveyAdapter surveyAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupToolbar and setupRecycler, which read it through
        // getBinding.
        binding = SurveyListBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        setupToolbar("Survey");
        // Fills the helpers that fetchSurveys uses; onResume, which calls it, runs after onCreate.
        initDependencies();
        setupRecycler();

        SurveyListBinding binding = getBinding();
        binding.swipeRefreshLayout.measure(0, 0);
        // Pull-to-refresh repeats the same fetch as onResume.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> fetchSurveys());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen refetches, so the list is rebuilt from the server each time.
        fetchSurveys();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void fetchSurveys() {
        if (getUtils().isNetworkConnected(context)) {
            // Clearing first keeps old rows from mixing with the items onSuccess appends; the
            // adapter is told at once so the screen empties.
            surveyList.clear();
            getSurveyAdapter().notifyDataSetChanged();
            getPdHelper().show("Please Wait...");
            // Both values default to the empty string, and the request is still sent with them.
            String mobileNo = getPreferenceHelper().getString("WYH_USER_MOBILE_NO", "");
            String chassisNo = getPreferenceHelper().getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");

            MFUSurveyListRequest request =
                    new MFUSurveyListRequestBuilder(mobileNo, chassisNo).build();
            getApiRequest().sendAuthenticatedRequest(this, 245, request, false);
        } else {
            // Offline, only the refresh spinner is stopped; the current list stays and no message
            // appears.
            getBinding().swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void initDependencies() {
        setPreferenceHelper(MApplication.getPrefHelperInstance());
        setPdHelper(new ProgressHelper(this));
        setUtils(new AppUtils());
        setApiRequest(new TokenRefresher(this));
    }

    public final void setupRecycler() {
        SurveyListBinding binding = getBinding();
        setSurveyAdapter(new SurveyAdapter(this));
        setLayoutManager(new LinearLayoutManager(context));
        binding.rvSurveyList.setLayoutManager(getLayoutManager());
        binding.rvSurveyList.setItemAnimator(new DefaultItemAnimator());
        getSurveyAdapter().setOriginalItems(surveyList);
        binding.rvSurveyList.setAdapter(getSurveyAdapter());
        getSurveyAdapter().notifyDataSetChanged();
    }

    @Override
    public void onError(String error, Integer statusCode, int requestCode) {
        // Replies with any other request code are ignored, and so are replies arriving after the
        // activity started finishing.
        if (!isFinishing() && requestCode == 245) {
            getPdHelper().dismiss();
            showMessage(getString(R.string.new_no_data_found_msg));
        }
    }

    public final void setupToolbar(String title) {
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Each action-bar call is null-checked because the support action bar is read separately
        // each time.
        if (supportActionBar != null) supportActionBar.setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public final void showMessage(String msg) {
        runOnUiThread(() -> {
            SurveyListBinding binding = getBinding();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Example: after a reply with three surveys the size is 3, so the list shows and the
            // no-data text is hidden.
            if (surveyList.size() == 0) {
                binding.rvSurveyList.setVisibility(View.GONE);
                binding.tvNoItem.setText(msg);
                binding.tvNoItem.setVisibility(View.VISIBLE);
            } else {
                binding.rvSurveyList.setVisibility(View.VISIBLE);
                binding.tvNoItem.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSuccess(Object body, int requestCode) {
        if (!isFinishing() && requestCode == 245) {
            getPdHelper().dismiss();
            if (body != null) {
                try {
                    MFUSurveyListResponse surveyListResponse = (MFUSurveyListResponse) body;
                    // Appends to the list cleared by fetchSurveys; the raw cast lets the
                    // response's list be added to the untyped field.
                    surveyList.addAll((Collection) surveyListResponse.getSurveyList());
                    runOnUiThread(() -> {
                        getSurveyAdapter().setOriginalItems(surveyList);
                        getSurveyAdapter().notifyDataSetChanged();
                    });
                    // Called after a successful parse too; the text appears only if the reply held
                    // no surveys.
                    showMessage(getString(R.string.new_no_data_found_msg));
                } catch (Exception e) {
                    // A failed cast or a null survey list is logged, and the no-data text is shown
                    // if the list is empty.
                    MessageHelper.showSuccess(TAG + " **** " + e.getMessage());
                    showMessage(getString(R.string.new_no_data_found_msg));
                }
            } else {
                showMessage(getString(R.string.new_no_data_found_msg));
            }
        }
    }
}
