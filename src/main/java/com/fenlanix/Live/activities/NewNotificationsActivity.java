/*
 * Lists the user's notifications and reloads them from an authenticated request each time the
 * screen resumes and on pull to refresh. refreshNotifications holds the canRefresh guard, shows a
 * shimmer placeholder and clears the list before requestNotifications sends request id 222 through
 * TokenRefresher. onSuccess or onError then hides the shimmer, resets the guard, and either fills
 * the list or shows a message. Text typed in the search view filters the loaded items locally. A
 * car-selection screen opened with request code 111 can also trigger a reload when it reports a
 * change.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetNotificationListRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetNotificationListRequest;
import com.fenlanix.apisdk.response.mahindraforyou.notificationList.MFUGetNotificationListResponse;

import java.util.ArrayList;

import app.adapters.BaseListAdapter;
import app.adapters.NotificationAdapter;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.UiUtilsKt;

public class NewNotificationsActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BaseListAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, TokenRefresher.ResponseListener {

    private NotificationAdapter notificationsAdapter;
    private ProgressBar progressBar;
    private SearchView searchView;
    private SwipeRefreshLayout refreshLayout;
    private ProgressHelper progressDialog;
    private TokenRefresher notificationTask;
    private RecyclerView recyclerView;
    private TextView noItemText;
    private AppUtils connectivityChecker;
    private Context context;
    /**
     * Cleared when a load starts and set back only by the id-222 branches of onSuccess and
     * onError, so overlapping reloads are dropped.
     */
    private boolean canRefresh = true;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Shared with the adapter through setItems. It is cleared before each request and appended to
     * by onSuccess, and its size decides in showMessage whether the list or the message is shown.
     */
    private ArrayList notifications = new ArrayList();
    private ShimmerFrameLayout shimmerLayout;
    private PreferenceHelper preferences;
    private TextView errorText;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the screen opened in onClick with code 111 are handled.
        if (requestCode == 111)
            try {
                // A null data intent throws inside the try and is only logged. This runs before
                // onResume, so onResume's own refresh is skipped if this load has not answered
                // yet.
                if (!isFinishing() && resultCode == RESULT_OK)
                    if (data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                        refreshCarSelection();
                        refreshNotifications();
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void refreshCarSelection() {
    }

    @Override
    public void onRefresh() {
        // The search error is hidden before reloading, even when the guard skips the reload.
        errorText.setVisibility(View.GONE);
        refreshNotifications();
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // The null check covers query callbacks that arrive before the adapter exists. Returning
        // false keeps the SearchView's default handling.
        if (notificationsAdapter != null) searchNotifications(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        UiUtils.hideKeyboard(context);

        if (searchView != null) {
            // Submitting keeps the view expanded rather than collapsing it, and an empty submit
            // also hides the error text.
            searchView.setIconified(false);
            searchView.onActionViewExpanded();
            if (query.length() == 0) {
                errorText.setVisibility(View.GONE);
            }
        }

        return false;
    }

    private void searchNotifications(String query) {
        // Invalid input only shows the character-count error. Valid input hides it and filters the
        // items already loaded.
        if (!UiUtilsKt.isValidInput(query)) {
            UiUtilsKt.setCharacterCountText(errorText, this);
        } else {
            errorText.setVisibility(View.GONE);
            notificationsAdapter.filter(query);
        }
    }

    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.item_progress_bar);
        noItemText = (TextView) findViewById(R.id.tv_no_item);

        searchView = (SearchView) findViewById(R.id.search_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_notification_list);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.measure(0, 0);
        shimmerLayout = findViewById(R.id.shimmer_layout);
        errorText = findViewById(R.id.tvError);
    }

    private void requestNotifications(int page, boolean showProgressDialog) {
        // With true, the list is emptied and the adapter notified before the request, so
        // onSuccess's addAll leaves only this response's items.
        if (showProgressDialog) notifications.clear();
        if (notificationsAdapter != null) notificationsAdapter.notifyDataSetChanged();
        // The user id and auth token come from preferences with empty-string defaults.
        MFUGetNotificationListRequest notificationListRequest = new MFUGetNotificationListRequestBuilder()
                .setUserId(preferences.getString("WYH_USER_ID", "")).
                setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();
        // Request id 222 matches the check in onSuccess and onError.
        notificationTask.sendAuthenticatedRequest(this, 222, notificationListRequest, false);
    }


    /**
     * Does nothing while a load is outstanding, and when offline it shows a snackbar instead.
     * Depending on searchView.isIconified(), the search view is collapsed and loses focus before the reload.
     */
    private void refreshNotifications() {
        if (canRefresh) {
            if (connectivityChecker.isNetworkAvailable(context)) {
                refreshLayout.setRefreshing(true);
                canRefresh = false;
                setShimmerVisible(true);
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                    searchView.clearFocus();
                }
                requestNotifications(0, true);
                // The swipe spinner stops once the request is handed off. The shimmer stays until
                // a callback hides it.
                refreshLayout.setRefreshing(false);
            } else {
                // When offline the guard is left set and the shimmer is hidden, so the placeholder
                // shown in onCreate goes away.
                refreshLayout.setRefreshing(false);
                setShimmerVisible(false);
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
            }
        }
    }


    private void initHelpers() {
        progressDialog = new ProgressHelper(this);
        notificationTask = new TokenRefresher(this);
        connectivityChecker = new AppUtils();
        preferences = MApplication.getPreferences();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_notifications_dark);
        context = this;
        setupToolbar("Notifications");
        initHelpers();
        // initViews must come before setupRecyclerView, setupSearchView and setShimmerVisible,
        // which use the views it finds.
        initViews();
        setupRecyclerView();
        refreshCarSelection();
        setupSearchView();
        // The placeholder shows at once. The first load starts from onResume, which follows
        // onCreate.
        setShimmerVisible(true);
        AnalyticsTracker.trackScreen(this, "NOTIFICATIONS_ANDROID",
                preferences.getString("FABRIC_MAPPING", ""));
    }

    private void setupRecyclerView() {
        notificationsAdapter = new NotificationAdapter(context, this);
        notificationsAdapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager((LinearLayoutManager) layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        notificationsAdapter.setItems(notifications);
        recyclerView.setAdapter(notificationsAdapter);
        notificationsAdapter.notifyDataSetChanged();
    }

    private void setupSearchView() {
        final EditText edtSearch = ((EditText) searchView.findViewById(R.id.search_src_text));
        edtSearch.setHint(getString(R.string.search));

        searchView.setOnQueryTextListener(this);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);

                searchView.onActionViewExpanded();
            }
        });
        searchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch continue to the SearchView's own handling after
                // it is expanded.
                searchView.setIconified(false);

                searchView.onActionViewExpanded();
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView run its default close behaviour.
                return false;
            }
        });

    }

    private void setupToolbar(String toolbarTitle) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(toolbarTitle);
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> NewNotificationsActivity.this.onBackClicked(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen, including after the
        // car-selection screen closes.
        refreshNotifications();
    }

    @Override
    public void onError(String message, Integer errorCode, int responseFor) {
        if (!isFinishing())
            if (responseFor == 222) {
                // After a request sent by refreshNotifications the list is already empty, so
                // showMessage shows the pull-to-refresh text.
                setShimmerVisible(false);
                canRefresh = true;
                showMessage(context.getResources().getString(R.string.str_pull_to_refresh));
            }
    }

    /**
     * true shows the placeholder and hides both the list and the message. false stops it and shows
     * the list but leaves the message view as it was, for showMessage to decide.
     */
    private void setShimmerVisible(boolean bool) {

        if (bool) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            recyclerView.setVisibility(View.GONE);
            noItemText.setVisibility(View.GONE);
        } else {
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess(Object data, int responseFor) {
        if (!isFinishing())
            if (responseFor == 222) {

                setShimmerVisible(false);
                canRefresh = true;
                // A null result only hides the shimmer and resets the guard; no message is set.
                if (data != null)
                    try {
                        // A result of another type fails the cast. That or any other exception
                        // leads to the pull-to-refresh message.
                        MFUGetNotificationListResponse notificationListResponse = (MFUGetNotificationListResponse) data;
                        if (notificationListResponse.getNotificationList().isEmpty()) {
                            showMessage(context.getResources().getString(R.string.str_no_new_notification));
                        } else {
                            // Appends to the list emptied before the request, so the list holds
                            // only this response.
                            notifications.addAll(notificationListResponse.getNotificationList());
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        notificationsAdapter.setItems(notifications);
                                        notificationsAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                        showMessage(context.getResources().getString(R.string.str_pull_to_refresh));

                    }

            }
    }

    private void showMessage(final String message) {
        if (!isFinishing())
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The message appears only when no notifications are loaded; otherwise the
                    // list is shown and the message hidden.
                    if (notifications.size() == 0) {
                        recyclerView.setVisibility(View.GONE);

                        noItemText.setText(message);
                        noItemText.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noItemText.setVisibility(View.GONE);
                    }
                }
            });
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_lay:
                if (connectivityChecker.isNetworkAvailable(context)) {
                    // Opens the car-selection screen with the HIDE extra and request code 111,
                    // which onActivityResult checks. The zero transition removes the switch
                    // animation.
                    startActivityForResult(new Intent(context, NewCarSelectionDropDownActivity.class).putExtra("HIDE", "HIDE"), 111);
                    overridePendingTransition(0, 0);
                } else {
                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
        }
    }
}
