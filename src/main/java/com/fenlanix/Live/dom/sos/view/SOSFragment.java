/*
 * Lets the user raise an SOS for a chosen map point with a chosen reason. The map opens at the
 * most accurate last-known device location; whenever the camera stops, its center becomes the SOS
 * location and is reverse-geocoded into the address label, and the search screen can move the
 * camera elsewhere. Reasons come from CommonMasterPresenter, the first is preselected, and
 * SosReasonSheet lets the user change it through onReasonSelected. Submitting needs a reason and a
 * location, then the overlay permission, then a yes in a confirm dialog before submitSos runs.
 */
package com.fenlanix.Live.dom.sos.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.base.BaseFragment;
import app.presenter.CommonMasterPresenter;
import app.presenter.CommonMasterView;
import app.util2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.SOSSearchPlaceActivity;
import com.fenlanix.Live.beans.CommonMaster;
import com.fenlanix.Live.beans.CommonMasterDTO;

import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class SOSFragment extends BaseFragment implements OnMapReadyCallback, CommonMasterView, SosReasonSheet.ReasonSheetListener {


    private final int mode = 1;
    private View rootView;
    private Context context;
    private GoogleMap map;

    /**
     * Set from the last-known fix, from the search result, and on every camera idle; OnclickSubmit
     * requires it non-null.
     */
    private LatLng location;
    private CommonMasterPresenter presenter;
    /**
     * Null until onCommonMasterLoaded; while null, OnclickReason shows a toast instead of the
     * sheet.
     */
    private CommonMasterDTO reasons;
    private SosReasonSheet reasonSheet;
    private AppUtils helper;
    @BindView(R.id.tv_reason_label)
    TextView tvReason;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_dot)
    TextView tvAddressDot;

    int selectedIndex = -1;

    public SOSFragment() {
    }

    public void initHelper() {
        helper = new AppUtils();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Without the overlay permission the settings screen opens with request code 2084;
     * onActivityResult does not act on that code, so the user taps submit again after granting it.
     */
    private void checkOverlayPermission() {

        if (!Settings.canDrawOverlays(getHostActivity())) {
            // SYSTEM_ALERT_WINDOW permission not granted...
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getHostActivity().getPackageName()));
            startActivityForResult(intent, 2084);
        } else {
            showConfirmDialog();

        }
    }

    public void submitSos() {

        presenter.handleDetails("", "", "", "");

    }

    @Override
    public void onReasonSheetDismissed() {

    }

    @Override
    public void onCommonMasterLoaded(CommonMasterDTO commonMasterDTO) {
        reasons = commonMasterDTO;
        // Preselects the first reason so submit passes the reason check without opening the sheet;
        // a null or empty list leaves the label as the layout set it.
        if (reasons != null && reasons.getmCommonMasterArrayList() != null && reasons.getmCommonMasterArrayList().size() > 0)
            tvReason.setText(reasons.getmCommonMasterArrayList().get(0).getName());
    }

    @OnClick({R.id.tvCancel, R.id.tvBreadCrumbs})
    void OnclickCancel() {
        getHostActivity().onBackPressed();
    }

    @OnClick(R.id.ll_reason)
    void OnclickReason() {
        if (reasons != null) {
            try {
                List<CommonMaster> commonMasters = reasons.getmCommonMasterArrayList();
                // getInstance returns the stored sheet when one is set, otherwise a new sheet over
                // the current reasons list.
                reasonSheet = SosReasonSheet.getInstance(context, commonMasters, this);
                reasonSheet.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                reasonSheet.setCanceledOnTouchOutside(true);
                if (reasonSheet != null && reasonSheet.isShowing()) {
                    reasonSheet.dismiss();
                }
                reasonSheet.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick(R.id.img_search_location)
    void OnclickSearch() {
        startActivityForResult(new Intent(context, SOSSearchPlaceActivity.class), 1);
    }

    @OnClick(R.id.tvSubmit)
    void OnclickSubmit() {
        // The check reads the label text, so whatever onCommonMasterLoaded or onReasonSelected
        // last wrote counts as the chosen reason.
        if (TextUtils.isEmpty(tvReason.getText().toString()))
            Toast.makeText(getHostActivity(), R.string.please_select_reason, Toast.LENGTH_SHORT).show();
        else if (location != null && !TextUtils.isEmpty(location.toString())) {
            // Reached only with a reason and a known location; the permission step leads on to the
            // confirm dialog.
            checkOverlayPermission();
        } else
            Toast.makeText(getHostActivity(), R.string.please_select_location, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onMapReady(GoogleMap webRequestProcessor) {
        map = webRequestProcessor;
        map.getUiSettings().setMyLocationButtonEnabled(true);
        // A null result (no permission, no enabled provider or no fix) leaves location unchanged
        // and the camera where it is.
        Location location = findBestLocation();
        if (location != null)
            this.location = new LatLng(location.getLatitude(), location.getLongitude());
        moveCameraToLocation();
        // The map center becomes the SOS location on each idle, so dragging the map picks the
        // point and the address follows after a background lookup.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // when user stops to move map then we have to find address
                final LatLng target = SOSFragment.this.location = map.getCameraPosition().target;
                // The geocoder can wait on the network, so it runs off the main thread. Its
                // address is shown only while the view lives and the camera still rests on the
                // point it was asked for.
                new Thread(() -> {
                    // Runs on the worker thread and yields an empty string when geocoding fails.
                    String address = getAddressFromLocation(target.latitude, target.longitude);
                    tvAddress.post(() -> {
                        if (getView() == null || !target.equals(map.getCameraPosition().target)) {
                            return;
                        }
                        tvAddress.setText(address);
                        tvAddressDot.setVisibility(View.GONE);
                    });
                }).start();
            }
        });

        map.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                // Clears the address and shows the dot placeholder while the camera moves, until
                // the next idle lookup writes a new address.
                tvAddress.setText("");
                tvAddressDot.setVisibility(View.VISIBLE);
            }

        });
    }

    private String getAddressFromLocation(double latitude, double longitude) {
        String address = "";

        Geocoder geocoder = new Geocoder(getHostActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                address = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    private void moveCameraToLocation() {
        if (location != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17f));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 matches OnclickSearch; a cancelled search or a result without the extra
        // leaves the location alone.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("EXTRA_LATLANG")) {
                // Moving the camera also fires the idle listener, which sets location to the new
                // center and looks up its address.
                location = data.getParcelableExtra("EXTRA_LATLANG");
                moveCameraToLocation();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the last-known fix with the smallest accuracy radius across enabled providers: a fix
     * of 8 m beats one of 30 m. Returns null when no provider has a fix or neither location
     * permission is granted.
     */
    private Location findBestLocation() {

        Location bestResult = null;

        LocationManager locationManager = (LocationManager) getHostActivity().getSystemService(Context.LOCATION_SERVICE);
        List<String> matchingProviders = locationManager.getProviders(true);
        for (String provider : matchingProviders) {
            // Permission is checked before getLastKnownLocation and setMyLocationEnabled, both of
            // which need it; with neither fine nor coarse granted the search ends with null.
            if (ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            // Uses map, so this method must only run after onMapReady has assigned it.
            map.setMyLocationEnabled(true);
            Location location = locationManager.getLastKnownLocation(provider);
            if ((location == null)) {
                continue;
            }
            // A lower accuracy value is a tighter radius and wins; on a tie the earlier provider
            // is kept.
            if (bestResult == null || location.getAccuracy() < bestResult.getAccuracy()) {
                bestResult = location;
            }
        }

        return bestResult;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dom_sos, null);
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        initHelper();
        // The map is a child fragment of this layout and onMapReady is called later; without that
        // fragment no location comes from the map.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        presenter = new CommonMasterPresenter(this);
        // Starts the reasons load; its result reaches onCommonMasterLoaded, and onDestroyView
        // disposes it.
        presenter.loadCommonMaster();


        return rootView;
    }

    /**
     * Drops the reasons load started in onCreateView, so a reply arriving after the view is gone
     * reaches no view.
     */
    @Override
    public void onDestroyView() {
        presenter.dispose();
        super.onDestroyView();
    }

    private void showConfirmDialog() {

        final AlertDialog.Builder builder = helper.buildAlertDialog(getString(R.string.sos_confirm_message),
                getString(R.string.message), getHostActivity());

        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                // Yes closes the dialog and only then submits.
                dialog.dismiss();
                submitSos();
            }
        });

        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so back or outside taps do not close it; only Yes or No do.
        builder.setCancelable(false);
        // Showing a dialog on a finishing activity can fail, so it is skipped then.
        if (!getHostActivity().isFinishing())
            builder.show();
    }

    @Override
    public void onReasonSelected(CommonMaster commonMaster) {
        // This label is what OnclickSubmit checks, so the picked reason is what submission needs.
        tvReason.setText(commonMaster.getName());
    }
}
