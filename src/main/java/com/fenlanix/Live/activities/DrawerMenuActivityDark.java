/*
 * Hosts a side drawer and a bottom navigation bar. onCreate loads preferences and views, builds
 * the drawer item list and wires the header buttons; clicks then arrive through onItemClick and
 * onNavigationItemSelected. Most drawer entries check the network, close the drawer and start an
 * activity, but the booking and network entries first pass a location gate. That gate runs a
 * permission request, a GPS check and a Play services location-settings resolution. Each step
 * reports back through onRequestPermissionsResult or onActivityResult, keyed by the request-code
 * fields, and these resume through checkGpsThenProceed.
 */
package com.fenlanix.Live.activities;

import app.util2.AnalyticsTracker;
import app.util2.MessageHelper;
import app.util2.AppConstants;
import app.util2.AppUtils;
import utils.PrefsManager;
import app.util2.ProgressHelper;

import adapters.NavDrawerAdapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.NavItem;
import com.fenlanix.Live.companion.screens.myprofile.view.MyProfileActivity;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.Live.companion.screens.viewvehicledetails.ViewVehiclesActivity;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import java.util.ArrayList;

public class DrawerMenuActivityDark extends AppCompatActivity implements NavDrawerAdapter.OnItemClickListener, BottomNavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Request codes that route results back to onActivityResult and onRequestPermissionsResult.
	 * requestCodeNetwork and requestCodeBooking also tell checkGpsThenProceed which screen to open
	 * once GPS is on.
	 */
	private final int requestCodeFirst = 111;
	private final int requestCodeSecond = 113;
	private final int requestCodePermission = 115;
	private final int requestCodeSettings = 116;
	private final int requestCodeNetwork = 1002;
	private final int requestCodeBooking = 1003;
	protected ActionBarDrawerToggle drawerToggle;
	public DrawerLayout drawerLayout;
	public Toolbar toolbar;
	AppUtils utils;
	ImageView twitterButton;
	ImageView closeButton;
	/**
	 * Rebuilt on every requestLocationEnable call after the previous client is disconnected;
	 * onDestroy disconnects the last one.
	 */
	GoogleApiClient locationClient;
	NavigationView navigationView;
	private Context context;
	private PrefsManager prefs;
	private ProgressHelper loader;

	/**
	 * The result returns to onActivityResult under requestCodeSettings, where the location
	 * permission is checked again.
	 */
	private void openAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", getPackageName(), null));
		startActivityForResult(intent, requestCodeSettings);
	}

	private void openChatBot() {
		Intent intent = new Intent(context, ChatBotWebViewActivity.class);
		// The result comes back under requestCodeSecond, which onActivityResult does not match, so
		// it falls to the default case.
		startActivityForResult(intent, requestCodeSecond);
		AnalyticsTracker.logEvent(context, "DASHBOARD_WYH_CHAT_BOT", prefs.getString("FABRIC_MAPPING", ""));
	}

	/**
	 * Asks Play services whether the device settings satisfy a high-accuracy location request and,
	 * if the user can fix them, shows the system dialog. The dialog's outcome arrives in
	 * onActivityResult under the requestCode passed here, so the caller chooses which flow
	 * resumes.
	 */
	private void requestLocationEnable(final int requestCode) {
		if (locationClient != null) {
			locationClient.disconnect();
		}
		locationClient = new GoogleApiClient.Builder(this)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
		// connect() returns before the connection is made; onConnected only logs.
		locationClient.connect();

		LocationRequest request = LocationRequest.create();
		request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// An interval of 30000 ms; the fastest interval is 30000 / 6 = 5000 ms.
		request.setInterval(30000);
		request.setFastestInterval(30000 / 6);

		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
		// Asks for the resolution dialog without a "never" choice.
		builder.setAlwaysShow(true);
		builder.setAlwaysShow(true);

		PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(locationClient, builder.build());

		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				handleResult(result);
			}

			public void handleResult(LocationSettingsResult locationSettingsResult) {
				final Status status = locationSettingsResult.getStatus();
				locationSettingsResult.getLocationSettingsStates();
				// Only RESOLUTION_REQUIRED is acted on. On SUCCESS or any other status the
				// callback returns with nothing started, so no flow resumes from here.
				if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
					try {
						status.startResolutionForResult(DrawerMenuActivityDark.this,
								requestCode);
					} catch (IntentSender.SendIntentException e) {
						// Ignore the error.
					}
				}
			}
		});
	}

	private void setupClickListeners() {

		// Runs for each touch event delivered, not only a completed tap; returning false leaves
		// the event unconsumed.
		twitterButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				AnalyticsTracker.logEvent(context, "TWITTER_FOLLOW_CAMPAIGN_ANDROID", prefs.getString("FABRIC_MAPPING", ""));
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://twitter.com/example_account"));
				startActivity(intent);
				return false;
			}
		});

		closeButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				closeDrawer();
				return false;
			}
		});
	}

	/**
	 * Explains why location is needed. With fromSettings the positive button sends the user to app
	 * settings. Otherwise it reads "allow" and starts the settings resolution for requestCode when
	 * GPS is off. The negative button only closes the dialog.
	 */
	private void showPermissionDialog(final int requestCode, final boolean fromSettings) {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark);

		String positiveButton = null;

		dialog.setTitle(getString(R.string.dialog_permission_title));
		dialog.setMessage(getString(R.string.dialog_permission_message));

		// Both branches replace the message set just above.
		if (fromSettings) {
			positiveButton = getString(R.string.go_to_settings);
			dialog.setMessage(getString(R.string.dialog_permission_message_for_settings));
		} else {
			dialog.setMessage(getString(R.string.dialog_permission_message));
			positiveButton = getString(R.string.allow);
		}

		dialog.setPositiveButton(positiveButton,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
										int which) {

						dialog.cancel();

						final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

						// With GPS already on, the missing piece is the permission, so the user
						// goes to app settings; with GPS off, the resolution dialog is started
						// instead.
						if (fromSettings || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
							openAppSettings();
						} else {
							requestLocationEnable(requestCode);
						}
					}
				});
		dialog.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.cancel();
			}
		});

		AlertDialog alert = dialog.create();
		alert.show();
	}

	/**
	 * The single point where the location gate resumes. With GPS off it starts the resolution, and
	 * the flow continues later in onActivityResult. With GPS on it opens the network screen for
	 * requestCodeNetwork, or quick booking for requestCodeBooking; any other code does nothing.
	 */
	private void checkGpsThenProceed(final int requestCode) {
		final LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			requestLocationEnable(requestCode);
		} else {
			if (requestCode == requestCodeNetwork) {
				NewMahindraNetworkActivity.launch(getApplicationContext(), false);
			} else if (requestCode == requestCodeBooking) {
				// finish() only marks this activity to close, so openServiceBooking can still
				// start the next screen from it right after.
				finish();
				openServiceBooking();
			}
		}
	}

	/**
	 * Must run first in onCreate: setupDrawerMenu reads prefs, and setupClickListeners uses the
	 * two buttons found here.
	 */
	private void initViews() {
		prefs = MApplication.getPrefs();
		utils = new AppUtils();
		loader = new ProgressHelper(this);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		navigationView = (NavigationView) findViewById(R.id.navigation_view);
		twitterButton = (ImageView) findViewById(R.id.iv_twitter_dashboard);
		closeButton = (ImageView) findViewById(R.id.iv_close);
		TextView version = (TextView) findViewById(R.id.version);
		version.setText("Ver 1.2");
		TextView username = (TextView) findViewById(R.id.username);
		// Shows an empty name when none is stored.
		username.setText(prefs.getString("WYH_USER_NAME", ""));

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Keeps the drawer toggle's indicator in step with the new configuration; onPostCreate
		// syncs it once after the state is restored.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawer_menu_dark);
		context = this;
		initViews();
		setupDrawerMenu();
		setupClickListeners();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}

	@Override
	protected void onDestroy() {
		if (locationClient != null) {
			locationClient.disconnect();
		}
		super.onDestroy();
	}

	public void closeDrawer() {
		// The drawer opens from the END edge, and every open, close and isDrawerOpen call here
		// uses END to match.
		if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
			drawerLayout.closeDrawer(GravityCompat.END);
		}
	}


	public void openServiceBooking() {
		Intent intent = new Intent(context, NewServiceBookingQuick.class);
		startActivity(intent);
	}

	public void setupDrawerMenu() {

		ArrayList<NavItem> navItems = new ArrayList<NavItem>();
		// The empty default means a user with no stored type never sees the Commercial entry. That
		// entry is the only conditional one and is placed first.
		String userType = prefs.getString("WYH_USER_TYPE_AT_LOGIN", "");
		if (userType.equals("B")){
			// The third NavItem argument matches a case label in onItemClick: 17 here, 0 for
			// profile, 2 for vehicles, 14 for logout, and so on.
			navItems.add(new NavItem("Commercial", R.drawable.ic_menu_commercial, 17));
		}
		navItems.add(new NavItem(getString(R.string.menu_my_profile), R.drawable.ic_menu_profile, 0));
		navItems.add(new NavItem("My Vehicles", R.drawable.ic_menu_my_notes, 2));
		navItems.add(new NavItem(getString(R.string.menu_my_documents), R.drawable.ic_menu_my_doc, 18));
		navItems.add(new NavItem(getString(R.string.menu_fuel_log),R.drawable.ic_menu_fuel_log, 20 ));
		navItems.add(new NavItem(getString(R.string.menu_owners_manual), R.drawable.ic_menu_owners_manual, 16));
		navItems.add(new NavItem(getString(R.string.menu_feedback), R.drawable.ic_menu_feedback, 11));
		navItems.add(new NavItem(getString(R.string.menu_application_tour), R.drawable.ic_menu_app_tour, 13));
		navItems.add(new NavItem(getString(R.string.menu_terms_condition), R.drawable.ic_menu_terms_condition, 12));
		navItems.add(new NavItem(getString(R.string.menu_logout), R.drawable.ic_menu_logout, 14));


		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.drawerList);
		// The list is built once in this method and not changed afterwards.
		recyclerView.setHasFixedSize(true);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(mLayoutManager);


		NavDrawerAdapter application = new NavDrawerAdapter(context, navItems);
		// Item taps come back to this activity's onItemClick.
		application.setOnItemClickListener(this);

		recyclerView.setAdapter(application);

	}

	@Override
	public void onItemClick(View view, int position) {
		// Re-reads prefs if it is still null, since the cases below use it.
		if (prefs == null) {
			prefs = MApplication.getPrefs();
		}
		Intent intent = null;
		// Most cases follow one pattern: with a network connection, close the drawer and open the
		// screen; without one, show the Network_error toast and stay. Cases 13 and 14 skip the
		// network check. Cases -1, 15, 17 and unlisted values do nothing, and 9 and 10 only close
		// the drawer.
		switch (position) {
			case -1:

				break;

			case 0:
				if (utils.isNetworkAvailable(context)) {

					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, MyProfileActivity.class);
					startActivity(intent);
				} else
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();

				break;
			case 1:
				if (utils.isNetworkAvailable(context)) {

					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, RemainderCustomCalendar.class);
					startActivity(intent);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;

			case 2:
				if (utils.isNetworkAvailable(context)) {

					drawerLayout.closeDrawer(GravityCompat.END);
					ViewVehiclesActivity.companion.launch(this, null, false, false, false);	}
				else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				if (utils.isNetworkAvailable(context)) {

					drawerLayout.closeDrawer(GravityCompat.END);
					// With AppConstants.isTestMode set, both the permission check and the GPS
					// check are bypassed.
					if (AppConstants.isTestMode) {
						Intent newIntent = new Intent(context, NewTrackAndPayActivity.class);
						startActivity(newIntent);
					} else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						// The request is made only when neither fine nor coarse location is
						// granted. Both are asked together, and onRequestPermissionsResult
						// continues if either is granted.
						requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, (requestCodePermission));
					} else {
						// With a permission already held, this goes straight to the GPS check for
						// the booking flow.
						checkGpsThenProceed(requestCodeBooking);
					}
				} else
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				break;
			case 4:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					Intent trackIntent = new Intent(context, NewTrackAndPayActivity.class);
					// 112 is used only here, and onActivityResult has no case for it.
					startActivityForResult(trackIntent, 112);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 5:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, NewServiceHistoryActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 6:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, NewServiceCalculator.class);
					startActivity(intent);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 7: {
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, (requestCodeSecond));
					} else {
						// With a location permission held, the network screen opens once GPS is
						// on.
						checkGpsThenProceed(requestCodeNetwork);
					}
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}

				break;
			}
			case 9:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 10:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);

				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 11:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, NewFeedbackActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 12:  // Terms & Conditions
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, CampaignTermsConditions.class).putExtra("url", "https://www.terms.example/termsofuse.aspx").putExtra("title", getString(R.string.menu_terms_condition));
					startActivity(intent);
				} else
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				break;

			case 13:  // Application Tour
				drawerLayout.closeDrawer(GravityCompat.END);
				startActivity(new Intent(getApplicationContext(), AppIntroSlider.class));
				AnalyticsTracker.logEvent(context, "DRAWER_APP_TOUR", prefs.getString("FABRIC_MAPPING", ""));
				break;


			case 14:  // Logout
				drawerLayout.closeDrawer(GravityCompat.END);
				// Logout asks for confirmation in a dark dialog built by AppUtils.
				AlertDialog.Builder alertDialog = utils.buildDarkDialog(getString(R.string.are_you_sure_you_want_to_logout),
						getString(R.string.menu_logout), context);
				alertDialog.setPositiveButton(getString(R.string.yes),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try {
									// Token deletion runs off the main thread, and its exceptions
									// are printed and ignored. The outer catch logs any failure to
									// create or start the task, and logout still goes on below.
									AsyncTask<Void, Void, Void> deleteTokenTask = new AsyncTask<Void, Void, Void>() {
										@Override
										protected Void doInBackground(Void... voids) {
											try {
												FirebaseMessaging.getInstance().deleteToken();

											} catch (Exception e) {
												e.printStackTrace();
											}
											return null;
										}

										@Override
										protected void onPostExecute(Void result) {
										}
									};
									deleteTokenTask.execute();
								} catch (Exception e) {
									MessageHelper.log("DrawerMenuActivityDark Click On Logout Exception " + e.toString());
								}

								// Wipes every stored preference, including the user name and type
								// the drawer reads, before onboarding starts.
								prefs.clear();
								FirebaseMessaging.getInstance().deleteToken();
								Intent intent = new Intent(getApplicationContext(), OnboardingActivity.class);
								startActivity(intent);
								// Finishing removes this screen, so back from onboarding does not
								// return to the drawer.
								finish();
							}
						});
				alertDialog.setNegativeButton(getString(R.string.no),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});


				// The user must pick yes or no; back and outside taps do not close it.
				alertDialog.setCancelable(false);
				// Not shown if this activity is already finishing.
				if(!isFinishing()) {
					alertDialog.show();
				}
				break;
			case 15:
				break;

			case 16:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					// Records that the owner's manual was opened. Both extras fall back to empty
					// strings when nothing is stored.
					prefs.putBoolean("IS_OWNERS_MANUAL_OPENED", true);
					intent = new Intent(context, DomDashboardActivity.class).putExtra("MobileNumber",prefs.getString("WYH_USER_MOBILE_NO", "")).putExtra("GuestUserName",prefs.getString("WYH_USER_NAME", ""));
					startActivity(intent);

				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}

				break;
			case 17:

				break;
			case 18:
				if (utils.isNetworkAvailable(context)) {
				drawerLayout.closeDrawer(GravityCompat.END);
				// The same opened-flag pattern as case 16, under its own key.
				prefs.putBoolean("IS_MY_DOCUMENTS_OPENED", true);
				intent = new Intent(context, MyDocumentsActivity.class);
				startActivity(intent);

				} else
				Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				break;
			case 19:
				if (utils.isNetworkAvailable(context)) {

					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, ClusterIndicatorActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;

			case 20:
				//FuelLog
				if (utils.isNetworkAvailable(context)) {

					drawerLayout.closeDrawer(GravityCompat.END);
					// The same opened-flag pattern, recorded before the fuel log screen starts.
					prefs.putBoolean("IS_FUEL_LOG_OPENED", true);
					intent = new Intent(context, FuelEfficiency.class);
					startActivity(intent);
				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}

				break;

			case 21:  // Van Tracking
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);

					startActivity(new Intent(context, NewVANTrackingActivity.class));
					AnalyticsTracker.logEvent(context, "DRAWER_VAN_TRACKING", prefs.getString("FABRIC_MAPPING", ""));
				} else
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				break;

			case 22:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(context, EVChargeStationActivity.class);
					startActivity(intent);

				} else {
					Toast.makeText(context, getResources().getString(R.string.Network_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case 23:
				if (utils.isNetworkAvailable(context)) {
					drawerLayout.closeDrawer(GravityCompat.END);
					intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://www.vehicles.example/"));
					startActivity(intent);
				}
				else
					Toast.makeText(context,getResources().getString(R.string.Network_error),Toast.LENGTH_SHORT).show();
				break;


			default:

				break;

		}



	}

	@Override
	public void onConnected(Bundle bundle) {
		MessageHelper.log("DrawerMenuActivityDarkonConnected() Called");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		MessageHelper.log("DrawerMenuActivityDarkonConnectionSuspended() Called " + cause);

	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		MessageHelper.log("DrawerMenuActivityDarkonConnectionFailed() Called " + connectionResult.getErrorMessage() + " Error Code :" + connectionResult.getErrorCode());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
		super.onActivityResult(requestCode, resultCode, resultIntent);
		switch (requestCode) {
			// Network continues only on RESULT_OK. Booking continues on RESULT_OK and re-asks on
			// RESULT_CANCELED. Coming back from settings, the dialog reopens in settings mode
			// unless a location permission is now granted.
			case requestCodeNetwork:
				if (resultCode == RESULT_OK) {
					NewMahindraNetworkActivity.launch(getApplicationContext(), false);
				}
				break;
			case requestCodeBooking:
				if (Activity.RESULT_OK == resultCode) {
					finish();
					openServiceBooking();
				} else if (Activity.RESULT_CANCELED == resultCode) {
					showPermissionDialog(requestCodeBooking, false);
				}
				break;
			case requestCodeSettings:
				// Either fine or coarse location is enough to continue the booking flow.
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					checkGpsThenProceed( requestCodeBooking);
				} else {
					showPermissionDialog( requestCodeBooking, true);
				}
				break;
			default:
				break;
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only requestCodePermission (the booking flow) is handled here; results under other codes
		// are ignored.
		if (requestCode == requestCodePermission) {
			// Continues on the first granted entry, so coarse alone is enough. An empty
			// grantResults, as when the request is interrupted, does nothing.
			for (int grantResult : grantResults) {
				if (grantResult == PackageManager.PERMISSION_GRANTED) {
					checkGpsThenProceed(requestCodeBooking);
					break;
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
		// Back closes an open drawer first; only with the drawer closed does back leave the
		// screen.
		if (drawer.isDrawerOpen(GravityCompat.END)) {
			drawer.closeDrawer(GravityCompat.END);
		} else
			super.onBackPressed();
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.bottom_menu_contact_us:
				closeDrawer();
				Intent intent = new Intent(context, GetInTouchActivity.class);
				startActivity(intent);
				break;
			case R.id.bottom_menu_chat:
				closeDrawer();
				openChatBot();
				break;
			case R.id.bottom_menu_drawer:
				// Opens the drawer only if it is closed; tapping again does not close it.
				if (drawerLayout != null && !drawerLayout.isDrawerOpen(GravityCompat.END)) {
					drawerLayout.openDrawer(GravityCompat.END);
				}
				break;
		}
		// Returning false keeps the tapped bottom item from being shown as selected.
		return false;
	}
}
