/*
 * Estimates a service cost from the odometer reading of the selected vehicle. On start it clears
 * the shared km selection and fetches a master km list (request 219) into AppConstants.items,
 * which the drop-down beside the odometer field then shows. Picking an entry writes it into the
 * field, and the text watcher sends a cost request (request 220) whose response fills labour,
 * parts, total and a parts list. Choosing another vehicle through the header clears the km state
 * and fetches the list again. AppConstants.items, selectedIndex and endDate are static and shared
 * with the booking screens.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUCostCalculatorRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUKMMasterListRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCostCalculatorRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUKMMasterListRequest;
import com.fenlanix.apisdk.response.mahindraforyou.calculateCost.MFUCostCalculatorResponse;
import com.fenlanix.apisdk.response.mahindraforyou.kmMasterList.MFUKMMasterListResponse;
import com.fenlanix.apisdk.response.mahindraforyou.kmMasterList.MasterKM;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import app.adapters.BaseListAdapter;
import app.adapters.PartLabourAdapter;
import app.adapters.StringListAdapter;

public class NewServiceCalculator extends AppCompatActivity implements View.OnClickListener, TokenRefresher.ResponseListener {

	private ProgressHelper progressDialog;
	private TokenRefresher apiTask;
	private AppUtils networkUtils;
	private PreferenceHelper preferences;
	private Context context;
	private EditText odometerInput;
	private CardView kmCardView;
	private RecyclerView kmRecyclerView;
	private StringListAdapter kmAdapter;
	private LinearLayout costLayout;
	private RelativeLayout costCalcContainer;
	private TextView labourText, partsText, totalText;
	private RecyclerView partsRecyclerView;
	private PartLabourAdapter partsAdapter;
	private boolean isReady = true;
	private boolean openedFromFlow = false;


	private void setupToolbar(String titleText) {
		TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
		toolbarTitle.setText(titleText);

		ImageView backButton = findViewById(R.id.btn_toolbar_back);
		// The toolbar back button goes through onBackPressed, so it also clears the km selection
		// and may redirect to HomeActivity.
		backButton.setOnClickListener(this::onBackClicked);
	}

	private void onBackClicked(View view) {
		onBackPressed();
	}

	private void initObjects() {
		progressDialog = new ProgressHelper(this);
		apiTask = new TokenRefresher(this);
		networkUtils = new AppUtils();
		preferences = MApplication.getPreferences();
	}

	private void bindViews() {
		odometerInput = findViewById(R.id.edt_sb_odometer);
		kmCardView = findViewById(R.id.cv_km);
		kmRecyclerView = findViewById(R.id.rv_km);
		costLayout = findViewById(R.id.ll_cost_cal);
		costCalcContainer = findViewById(R.id.rl_cost_cal);
		labourText = findViewById(R.id.tv_labour);
		partsText = findViewById(R.id.tv_parts);
		totalText = findViewById(R.id.tv_service_total);
		partsRecyclerView = findViewById(R.id.rv_parts);

		// Tapping the odometer field opens the km list instead of only focusing it for typing, as
		// handled in onClick.
		odometerInput.setOnClickListener(this);
		costCalcContainer.setOnClickListener(this);
		findViewById(R.id.header_lay).setOnClickListener(this);

		// The watcher is added after the views are bound. It sends requests only when text
		// changes, not at setup.
		addOdometerWatcher();
	}

	private void addOdometerWatcher() {
		odometerInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each non-empty change sends its own request, so typed digits go out one change
				// at a time. The field being emptied sends nothing.
				if (TextUtils.isEmpty(s.toString()))
					return;
				requestCostCalculation(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void requestCostCalculation(String odometer) {

		if (networkUtils.isNetworkConnected(context)) {
			progressDialog.showProgress("Please wait...");

			// Only the first space-separated token is sent, so a list entry such as "5000 Km"
			// becomes "5000".
			String[] odometerArr = odometer.trim().split(" ");
			// Both panels are hidden while the request runs. showCostResult or the km list brings
			// one of them back.
			costLayout.setVisibility(View.GONE);
			kmCardView.setVisibility(View.GONE);

			MFUCostCalculatorRequest costCalculatorRequest = new MFUCostCalculatorRequestBuilder(
					preferences.getString("WYH_USER_MOBILE_NO", ""),
					preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
					odometerArr[0],
					HomeActivity.Companion.getDealerCode()
					).setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();

			// Code 220 routes the reply to the cost branch of onSuccess or onError.
			apiTask.sendAuthenticatedRequest(this, 220, costCalculatorRequest, false);

		} else {

			new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
					getString(R.string.NoInternetConnectionMsg)).show();

		}
	}

	private void showCostResult(MFUCostCalculatorResponse costCalData) {
		if (isFinishing()) {
			return;
		}

		// Views are updated on the UI thread because the callback thread is not guaranteed to be
		// the main one.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				String labourAmount = costCalData.getLabourAmt();
				String partsAmount = costCalData.getPartsAmount();



				float lLabourAmount = 0.0f;
				float lPartsAmount = 0.0f;

				// A null or blank amount counts as 0.0. Anything else must be a number that
				// Float.parseFloat accepts.
				if (labourAmount != null && labourAmount.trim().length() > 0) {
					String labour = costCalData.getLabourAmt().trim().length() != 0
							? costCalData.getLabourAmt() : "0.0";
					lLabourAmount = Float.parseFloat(labour);
				} else {
					lLabourAmount = Float.parseFloat("0.0");
				}

				if (partsAmount != null && partsAmount.trim().length() > 0) {
					String parts = costCalData.getPartsAmount().trim().length() != 0
							? costCalData.getPartsAmount() : "0.0";
					lPartsAmount = Float.parseFloat(parts);
				} else {
					lPartsAmount = Float.parseFloat("0.0");
				}

				// Pattern "#" drops the decimals and rounds. For example, labour "850.6" displays
				// as "₹ 851".
				NumberFormat df2 = new DecimalFormat("#");

				// Both amounts being zero means there is no estimate, so a dialog explains why
				// instead of showing the cost panel. For example, field text "1000 Km" parses to
				// 1000, which is below 1001, so the thousand-km message is shown.
				if (lPartsAmount == 0.0 && lLabourAmount == 0.0) {
					try {
						int odometerInt = Integer.parseInt(odometerInput.getText().toString().trim().split(" ")[0]);
						if (odometerInt < 1001) {
							networkUtils.showDarkAlertDialog(getString(R.string.msg_for_thousand_kms),
									getString(R.string.app_name), context, R.drawable.error);
						} else {
							networkUtils.showDarkAlertDialog(getString(R.string.this_service_not_applicable_for_your_vehicle),
									getString(R.string.app_name), context, R.drawable.error);
						}
					} catch (NumberFormatException ex) {
						ex.printStackTrace();
					}
				} else {
					costLayout.setVisibility(View.VISIBLE);
					kmCardView.setVisibility(View.GONE);
					labourText.setText("₹ " + df2.format(lLabourAmount));
					partsText.setText("₹ " + df2.format(lPartsAmount));
					// The total is summed from the unrounded floats and then rounded once, so it
					// can differ from adding up the two displayed figures.
					totalText.setText("₹ " + df2.format(lLabourAmount + lPartsAmount));

					// A missing or empty parts list clears the adapter's earlier items.
					if (costCalData.getPartDetails() != null && costCalData.getPartDetails().size() > 0) {
						updatePartsList(costCalData.getPartDetails());
					} else {
						updatePartsList(new ArrayList<>());
					}
				}
			}
		});

	}

	@Override
	public void onError(String errorMessageStr, Integer networkCheckingErrorType, int requestCode) {
		if (isFinishing()) {
			return;
		}
		switch (requestCode) {
			case 219:
				progressDialog.hideProgress();
				// The error text for the km-list request is shown as given. The cost request gets
				// a fixed timeout message instead.
				runOnUiThread(() -> showErrorMessage(errorMessageStr));
				break;

			case 220:
				progressDialog.hideProgress();
				runOnUiThread(() -> showTimeoutMessage());
				break;

			default:
				break;
		}
	}

	private void showErrorMessage(String message) {
		UiUtils aUiUtils = new UiUtils();
		aUiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message).show();
	}

	private void showTimeoutMessage() {
		UiUtils aUiUtils = new UiUtils();
		aUiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
				getString(R.string.server_request_time_out)).show();
	}

	@Override
	public void onSuccess(Object serverResponse, int requestCode) {

		if (isFinishing()) {
			return;
		}

		switch (requestCode) {
			case 219:
				MessageHelper.showSuccess("NewServiceCalculator onApiSuccess: TaskConstants.AS_KmMasterList " + serverResponse);
				progressDialog.hideProgress();

				if (serverResponse == null)
					return;
				// The response is cast to the km-list type without a type check.
				MFUKMMasterListResponse km = (MFUKMMasterListResponse) serverResponse;

				if (km.getMasterKM() != null) {
					for (int i = 0; i < km.getMasterKM().size(); i++) {
						MasterKM masterKM = km.getMasterKM().get(i);
						// Appends one entry per master record, formatted as code plus " Km". The
						// list must already be cleared, which clearKmSelection does before each
						// fetch, or entries would pile up.
						AppConstants.items.add(masterKM.getCode() + " Km");
					}
				}

				runOnUiThread(() -> refreshKmList());
				break;

			case 220:
				progressDialog.hideProgress();

				if (serverResponse != null) {
					try {
						MFUCostCalculatorResponse costCalData = (MFUCostCalculatorResponse) serverResponse;
						showCostResult(costCalData);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

				break;

			default:
				break;
		}

	}

	private void refreshKmList() {
		setupKmList();
		showKmCardView();
	}

	private void setupKmList() {

		// The adapter is built on the shared AppConstants.items list and the current
		// selectedIndex. A new adapter is made each time a fetch completes.
		kmAdapter = new StringListAdapter(context, AppConstants.items, AppConstants.selectedIndex);
		kmAdapter.setOriginalItems(AppConstants.items);
		LinearLayoutManager cardsLayoutManager = new LinearLayoutManager(this);
		cardsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		kmRecyclerView.setLayoutManager(cardsLayoutManager);
		kmRecyclerView.setAdapter(kmAdapter);
		kmAdapter.notifyDataSetChanged();
		kmAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int viewType) {

				String selection = (String) AppConstants.items.get(viewType);

				// Picking a different row, or the same row after the field was edited, clears
				// endDate so the block below fills it. Setting the text fires the watcher,
				// which requests the cost and hides this card.
				if (AppConstants.selectedIndex != viewType
						|| !selection.equals(odometerInput.getText().toString())) {
					AppConstants.endDate = null;
					AppConstants.selectedIndex = viewType;
					kmAdapter.setSelectedPosition(AppConstants.selectedIndex);
				}
				if (AppConstants.selectedIndex != -1 && AppConstants.endDate == null) {
					AppConstants.endDate = selection;
					odometerInput.setText(AppConstants.endDate);
				}
				// The arrow points down again, because the text change hides the list.
				odometerInput.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.ic_arrow_dropdown_white, 0);
			}
		});
	}

	public void showKmCardView() {
		costLayout.setVisibility(View.GONE);
		kmCardView.setVisibility(View.VISIBLE);
		// The up arrow marks the list as open. The cost panel is hidden so only one of the two
		// shows at a time.
		odometerInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_dropdown_white_up, 0);
	}

	/**
	 * Requires setupPartsList to have created partsAdapter. Failures are only passed to
	 * MessageHelper.showInfo.
	 */
	public void updatePartsList(List msgList) {

		try {
			partsAdapter.setOriginalItems(msgList);
			partsAdapter.notifyDataSetChanged();
		} catch (Exception ex) {
			MessageHelper.showInfo(ex.getMessage());
		}
	}

	private void setupPartsList() {
		try {

			List items = new ArrayList<>();
			partsAdapter = new PartLabourAdapter(context);

			LinearLayoutManager notificationsLayoutManager = new LinearLayoutManager(context);
			partsRecyclerView.setLayoutManager(notificationsLayoutManager);
			partsRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
			// Starts with an empty list, so the adapter exists before any cost response calls
			// updatePartsList.
			partsAdapter.setOriginalItems(items);
			partsRecyclerView.setAdapter(partsAdapter);

			partsAdapter.notifyDataSetChanged();

		} catch (Exception ex) {
			MessageHelper.showInfo(ex.getMessage());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Code 111 is the car picker started from the header. A changed vehicle makes the old
			// km list and selection invalid, so they are cleared and fetched again.
			if (resultCode == RESULT_OK && requestCode == 111) {
				if (data.getBooleanExtra("IS_CAR_CHANGED", false)) {
					clearKmSelection();
					resetCarState();
					fetchKmMasterList();
				}
			}

			if (requestCode == 1001 && !isFinishing()) {
				if (resultCode == RESULT_OK) {
					// Putting endDate back into the field fires the watcher, which sends a new
					// cost request.
					if (AppConstants.endDate != null)
						odometerInput.setText(AppConstants.endDate);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void resetCarState() {
	}

	/**
	 * Resets the shared km selection so the next fetch fills an empty list with no row marked.
	 */
	private void clearKmSelection() {
		if (AppConstants.items != null && AppConstants.items.size() > 0) {
			AppConstants.items.clear();
		}
		AppConstants.selectedIndex = -1;
		AppConstants.endDate = null;
	}


	@Override
	public void onBackPressed() {
		// The activity is finishing before the state is cleared. When it was opened from the
		// booking flow, HomeActivity is started in its place.
		super.onBackPressed();
		clearKmSelection();
		if (openedFromFlow) {
			finish();
			startActivity(new Intent(context, HomeActivity.class));
		}
	}

	private void fetchKmMasterList() {

		if (networkUtils.isNetworkConnected(context)) {

			progressDialog.showProgress("Please wait...");

			MFUKMMasterListRequest kmMasterListRequest = new MFUKMMasterListRequestBuilder(
					preferences.getString("WYH_USER_MOBILE_NO", ""),
					preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
					, HomeActivity.Companion.getDealerCode())
					.setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();

			// Code 219 routes the reply to the km-list branch of onSuccess or onError.
			apiTask.sendAuthenticatedRequest(this, 219, kmMasterListRequest, false);

		} else if (!isFinishing()) {

			new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
					getString(R.string.NoInternetConnectionMsg)).show();

		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.edt_sb_odometer) {
			if (networkUtils.isNetworkConnected(context)) {
				// Uses the list already in AppConstants.items when it has entries, and fetches
				// only when it is empty.
				if (AppConstants.items.size() == 0) {
					fetchKmMasterList();
				} else {
					showKmCardView();
				}
			} else if (!isFinishing()) {
				new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
						getString(R.string.NoInternetConnectionMsg)).show();

			}

		} else if (id == R.id.header_lay) {
			if (networkUtils.isNetworkConnected(context)) {
				// "HIDE" is passed as an extra, and the result comes back under code 111.
				// overridePendingTransition(0, 0) turns off the switch animation.
				startActivityForResult(new Intent(context, NewCarSelectionDropDownActivity.class)
						.putExtra("HIDE", "HIDE"), 111);
				overridePendingTransition(0, 0);
			} else {
				new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium),
						context.getString(R.string.NoInternetConnectionMsg)).show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_service_calculator_dark);
		context = this;
		setupToolbar("Cost Calculator");
		initObjects();
		bindViews();
		resetCarState();
		// The shared km list is cleared before the fetch, so results from an earlier visit are not
		// kept.
		clearKmSelection();
		fetchKmMasterList();
		// Runs after the km fetch has started. The cost request starts only once the user picks or
		// types a reading.
		setupPartsList();
		AnalyticsTracker.trackEvent(this, "SERVICE_COST_VIEW_ANDROID", preferences.getString("FABRIC_MAPPING", ""));
		handleShortcutIntent();
	}

	private void handleShortcutIntent() {

		try {
			Bundle extras = getIntent().getExtras();
			// A shortcut launch logs its own event and returns early, so the "From" check below is
			// skipped.
			if (extras != null && extras.containsKey("SHORTCUT_INTENT_DATA_KEY")) {
				if (preferences != null) {
					AnalyticsTracker.trackEvent(this, "NEW_SHORTCUT_CLICK", preferences.getString("FABRIC_MAPPING", ""));
					return;
				}

			}
			if (extras != null && extras.containsKey("From")) {
				// Set by NewServiceBookingThankYou's goToNextScreen. It makes onBackPressed start
				// HomeActivity.
				openedFromFlow = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}


	}

}
