/*
 * Shows the confirmation screen after a service booking: it fills in the booked date and time from
 * the shared booking input and asks the server for the latest appointment under request code 52.
 * Back, toolbar Up, OK and Check Cost all take one path: they clear the static booking state in
 * AppConstants and the booking singleton, then run the app-rating prompt, and the prompt's buttons
 * decide when goToNextScreen runs. The navigateToHome flag picks the destination, so it must be
 * set before the prompt starts.
 */
package com.fenlanix.Live.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.gson.ResponseParser;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.AppointmentHistoryDetails;
import com.fenlanix.Live.beans.AppointmentHistoryDetailsDTO;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

public class NewServiceBookingThankYou extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback {

	private static final String CLASS_NAME = NewServiceBookingThankYou.class.getName();
	/**
	 * Of these four views, okButton and checkCostButton get this activity as their click listener
	 * in onCreate, and the two text views show the booking's date and time.
	 */
	private TextView serviceDateText, serviceTimeText, okButton, checkCostButton;
	private ServiceBookingInput bookingInput;
	private WebRequestProcessor apiTask;
	private ProgressHelper progressDialog;
	private AppUtils networkUtils;
	private PreferenceHelper preferences;
	/**
	 * Stays false unless OK was tapped. Back and Up therefore lead to the cost calculator, not to
	 * HomeActivity.
	 */
	private boolean navigateToHome = false;

	/**
	 * Clears the static selection fields and lists, then also drops the booking singleton and the
	 * quick-booking slots. Callers run it before the rating prompt, so the next booking starts
	 * empty.
	 */
	private void clearBookingData() {

		AppConstants.startDate = null;
		AppConstants.currentDate = null;
		AppConstants.primaryLabel = null;
		AppConstants.secondaryLabel = null;
		AppConstants.endDate = null;
		AppConstants.items.clear();
		AppConstants.selectedIndex = -1;
		AppConstants.pendingItems.clear();
		AppConstants.isReady = false;

		resetBookingState();
	}

	/**
	 * The calculator gets the "From" extra set to this class name. Its handleShortcutIntent sees
	 * that extra and sets openedFromFlow, so Back there leads to HomeActivity.
	 */
	private void goToNextScreen(){
		finish();
		startActivity(navigateToHome ? new Intent(context, HomeActivity.class) : new Intent(context, NewServiceCalculator.class).putExtra("From", CLASS_NAME));
	}

	private void fetchLatestAppointment() {

		if (networkUtils.isNetworkConnected(context)) {

			progressDialog.showProgress(getString(R.string.please_wait_text));
			// Request code 52 ties this call to the branches in onSuccess2 and onError2. Both hide
			// the progress dialog shown above.
			apiTask.fetchLatestServiceBooking(52,
					preferences.getString("WYH_USER_MOBILE_NO",""), preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
		} else {

			new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium),
					context.getString(R.string.NoInternetConnectionMsg)).show();

		}
	}

	/**
	 * Set in initObjects. Until then it is null, and goToNextScreen, onBackPressed and the network
	 * checks all depend on it.
	 */
	private Context context;

	private void initObjects() {

		context = this;
		// Must return a non-null instance, because onCreate reads the service date and time from
		// it right after.
		bookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();
		preferences = MApplication.getPreferences();
		apiTask = new WebRequestProcessor(this);
		progressDialog = new ProgressHelper(this);
		networkUtils = new AppUtils();
	}

	private void bindViews() {

		serviceDateText    = findViewById(R.id.tv_service_date);
		serviceTimeText    = findViewById(R.id.tv_service_time);
		okButton           = findViewById(R.id.tv_ok);
		checkCostButton    = findViewById(R.id.tv_check_cost);
	}

	/**
	 * Once "dontshowagain" is stored, this skips the dialog and navigates at once. Otherwise it
	 * bumps "launch_count" and records the first-launch time if it is unset. With the count at 1
	 * or more and the current time at or past that first launch, the dialog is shown, and its
	 * buttons perform the navigation.
	 */
	public void checkRateAppPrompt(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			goToNextScreen();
			return;
		}
		final SharedPreferences.Editor editor = prefs.edit();
		long launch_count = prefs.getLong("launch_count", 0) + 1;

		editor.putLong("launch_count", launch_count);
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		if (launch_count >= 1 && System.currentTimeMillis() >= date_firstLaunch) {
			showRatingDialog(mContext, editor);
		}
		// The count and first-launch time are saved asynchronously while the dialog is still open.
		// The neutral button later reuses this same editor.
		editor.apply();
	}

	@Override
	public void onError2(String serverResponse, int requestCode) {

		if (requestCode == 52 && !isFinishing()) {
			MessageHelper.showSuccess(CLASS_NAME + "onApiSuccess: TaskConstants.WS_GetAppointmentBookingLatest " + serverResponse);
			progressDialog.hideProgress();
			// Hands AppUtils.scheduleAppointmentAlarm null details and false when the
			// latest-appointment request fails.
			networkUtils.scheduleAppointmentAlarm(this, null, null, false);
		}
	}

	// Reset the booking state
	private void resetBookingState() {
		try {
			if (bookingInput != null) {
				bookingInput = null;
				SingletonObjServiceBookingInput.setNullToServiceBookingInput();
			}
			if (NewServiceBookingQuick.availableSlots.size() != 0) {
				NewServiceBookingQuick.availableSlots.clear();
			}
			if (AppConstants.items != null && AppConstants.items.size() > 0) {
				AppConstants.items.clear();
			}
			AppConstants.selectedIndex = -1;
			if (AppConstants.history != null && AppConstants.history.size() > 0) {
				AppConstants.history.clear();
			}
			AppConstants.isReady = false;
			if (AppConstants.pendingItems != null && AppConstants.pendingItems.size() > 0) {
				AppConstants.pendingItems.clear();
			}
		}
		catch (Exception ex){
			ex.printStackTrace();
		}
	}

	// Show rating dialog
	public void showRatingDialog(final Context mContext, final SharedPreferences.Editor editor) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyleDark);
		builder.setTitle(R.string.rate_this_app);
		builder.setMessage("If you enjoy using " + mContext.getResources().getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("RATE", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					// Request code 100 comes back through onActivityResult, which then navigates.
					// If no app can handle the market link, navigation happens here instead.
					startActivityForResult(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + "com.fenlanix.Live")), 100);
				} catch (ActivityNotFoundException e) {
					goToNextScreen();
				}
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("LATER", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				goToNextScreen();
			}
		});
		builder.setNeutralButton("NO, THANKS", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					// Writes the flag synchronously before leaving the screen, so later calls to
					// checkRateAppPrompt skip straight to navigation.
					editor.commit();
				}
				dialog.dismiss();
				goToNextScreen();
			}
		});
		// The dialog cannot be dismissed without a button, and each button leads to navigation.
		builder.setCancelable(false);
		if (!isFinishing()) {
			builder.show();
		}
	}

	@Override
	public void onSuccess2(String serverResponse, int requestCode) {
		
		// The response can arrive after the user has left. The progress dialog and views are then
		// not touched.
		if (isFinishing()) {
			return;
		}

		if (requestCode == 52) {
			if (isFinishing()) {
				return;
			}
			MessageHelper.showSuccess(CLASS_NAME + "onApiSuccess: TaskConstants.WS_GetAppointmentBookingLatest " + serverResponse);
			progressDialog.hideProgress();
			// A null body or the literal timeout marker skips parsing. Otherwise the body must
			// parse as BaseResponse.
			if (serverResponse != null && !serverResponse.equalsIgnoreCase("SocketTimeoutException")) {
				Gson jsonParser = new Gson();
				BaseResponse baseResponse = jsonParser.fromJson(serverResponse, BaseResponse.class);
				if (baseResponse.isSuccessful() && baseResponse.getData() != null) {
					// The data payload is converted to the DTO, and only the first entry of its
					// list is read.
					AppointmentHistoryDetailsDTO sr =  (AppointmentHistoryDetailsDTO) new ResponseParser().parseResponse(baseResponse, AppointmentHistoryDetailsDTO.class);
					if (sr != null && sr.getAppointmentHistoryDetailsList() != null
							&& !sr.getAppointmentHistoryDetailsList().isEmpty()) {
						AppointmentHistoryDetails appointmentHistoryDetails = sr.getAppointmentHistoryDetailsList().get(0);
						TextUtils.isEmpty(appointmentHistoryDetails.getPickupRequired());
					}
				}


			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			goToNextScreen();
		}
	}

	@Override
	public void onBackPressed() {
		clearBookingData();
		checkRateAppPrompt(context);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.tv_check_cost) {
			navigateToHome = false;
		} else if (id == R.id.tv_ok) {
			navigateToHome = true;
		} else {
			return;
		}

		clearBookingData();
		checkRateAppPrompt(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_service_booking_thanks_you_dark);
		initObjects();
		bindViews();
		// Depends on initObjects having loaded bookingInput and on bindViews having found the
		// views, which is why the call order here matters.
		serviceDateText.setText(bookingInput.getServiceDate());
		serviceTimeText.setText(bookingInput.getServiceTime());
		okButton.setOnClickListener(NewServiceBookingThankYou.this);
		checkCostButton.setOnClickListener(NewServiceBookingThankYou.this);
		fetchLatestAppointment();
		AnalyticsTracker.trackEvent(this, "NEW_SERVICE_BOOKING_SUCCESS", MApplication.getPreferences().getString("FABRIC_MAPPING", ""));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
}
