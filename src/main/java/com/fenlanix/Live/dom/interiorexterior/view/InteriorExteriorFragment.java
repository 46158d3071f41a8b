/*
 * Shows the interior or exterior HTML page for the current vehicle and variant and exposes a
 * JsBridge to it. When the page reports a category selection, the ids are parsed and the
 * WebPresenter fetches either a sub-list or details. onDataLoaded and onListLoaded then open the
 * next screen through the host's BundleEventListener. Static fields in DomConstants (emptyText,
 * pageTitle, isOfflineMode) are shared between the bridge callbacks and onPageFinished and decide
 * what is sent back to the page after each load. onCreateView must call initIds and readArguments
 * before setupWebView, because the page path and mode depend on them.
 */
package com.fenlanix.Live.dom.interiorexterior.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlanix.Live.R;

import app.base.BaseFragment;

import app.model2.UserProfile;

import app.webbridge.JsBridge;

import dom.AnalyticsLabels;
import dom.BundleEventListener;
import dom.DomConstants;

import guideweb.WebPresenter;
import guideweb.WebView2;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InteriorExteriorFragment extends BaseFragment implements WebView2 {
    /**
     * This blocks a second fetch while one is pending. onListLoaded clears it for any list,
     * including an empty one.
     */
    boolean pendingLoad=false;
    /**
     * Registered with the page under the name "JSBridge" in setupWebView.
     */
    JsBridge jsBridge;
    /**
     * Filled from the page's selection strings in onCategorySelected; a blank string leaves 0.
     */
    int categoryId, subcategoryId, subcategorySubId;
    /**
     * mode starts as "" and changes only when arguments are present; it is sent to the page as
     * "Mode".
     */
    String vehicleId, variantId, mode = "";
    @BindView(R.id.exterior)
    WebView wvOwnersManuals;
    @BindView(R.id.iv_bg)
    AppCompatImageView ivBg;
    private View rootView;
    private BundleEventListener hostListener;
    private Context context;
    private WebPresenter webPresenter;
    /**
     * Holds the last list passed to onDataLoaded.
     */
    private List items;

    /**
     * getVehicleCode, getVehicleName, getVariantCode and getVariantName must return non-null values,
     * because each is trimmed.
     */
    public void sendDataToWebView() {

        JSONObject jsonProminentFeature = new JSONObject();
        try {
            jsonProminentFeature.put("VehicleID", getVehicleCode().trim());
            jsonProminentFeature.put("VehicleName", getVehicleName().trim());
            jsonProminentFeature.put("Mode", mode);
            jsonProminentFeature.put("VariantID", getVariantCode().trim());
            jsonProminentFeature.put("VariantName", getVariantName().trim());

            Log.i("TAG", "sendDataToWebView: "+jsonProminentFeature);
            // JSONObject.quote turns the JSON text into a JavaScript string literal, so
            // {"Mode":"x"} arrives as the string "{\"Mode\":\"x\"}" and the page must parse it.
            wvOwnersManuals.loadUrl("javascript:window.receiveDataFromDevice(" + JSONObject.quote(jsonProminentFeature.toString()) + ")");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoaded(Object object) {
        // The background image shows again while the next screen opens.
        ivBg.setVisibility(View.VISIBLE);
        // Clearing the flag lets the next bridge selection start a fetch.
        pendingLoad=false;
        items = (List) object;
        Bundle bundle;
        // A non-empty result opens the sub-list screen; a null or empty one opens details. Neither
        // bundle carries subcategorySubID.
        if (items != null && items.size() > 0) {
            bundle = new Bundle();
            // Reads the vehicle code again here, not the cached vehicleId, while variantId comes
            // from the field.
            bundle.putString("vehicleID", getVehicleCode());
            bundle.putString("variantID", variantId);
            bundle.putInt("categoryID", categoryId);
            bundle.putInt("subcategoryID", subcategoryId);
            bundle.putBoolean("InteriorExteriorWebView", true);

            // Both static analytics labels are set before each navigation so the next screen can
            // read them.
            AnalyticsLabels.sourceSection = getResources().getString(R.string.visual_guide);
            AnalyticsLabels.sourceScreen = getResources().getString(R.string.visual_guide);

            hostListener.onEvent("VGSubcategorySubListFragment", bundle);
        } else {
            bundle = new Bundle();
            bundle.putString("vehicleID", getVehicleCode());
            bundle.putString("variantID", variantId);
            bundle.putInt("categoryID", categoryId);
            bundle.putInt("subcategoryID", subcategoryId);
            bundle.putBoolean("InteriorExteriorWebView", true);

            AnalyticsLabels.sourceSection = getResources().getString(R.string.visual_guide);
            AnalyticsLabels.sourceScreen = getResources().getString(R.string.visual_guide);

            hostListener.onEvent("VGDetailsFragment", bundle);
        }
    }

    /**
     * Only the first entry is opened; a null or empty list opens nothing.
     */
    @Override public void onListLoaded(List list) {
        ivBg.setVisibility(View.VISIBLE);
        pendingLoad = false;
        if (list != null && list.size() > 0) {
            // Unlike onDataLoaded, the ids come from the profile: score as category, login count
            // as subcategory, group id as sub-item.
            UserProfile model = (UserProfile) list.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("vehicleID", vehicleId);
            bundle.putString("variantID", variantId);
            bundle.putInt("categoryID", model.getScore());
            bundle.putInt("subcategoryID", model.getLoginCount());
            bundle.putInt("subcategorySubID", model.getGroupId());
            bundle.putBoolean("InteriorExteriorWebView", true);

            pendingLoad = false;
            AnalyticsLabels.sourceSection = getResources().getString(R.string.visual_guide);
            AnalyticsLabels.sourceScreen = getResources().getString(R.string.visual_guide);

            hostListener.onEvent("VGDetailsFragment", bundle);

        }
    }
    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i("LifeCycle", "onAttach: ");
        // The host must implement BundleEventListener, or attaching fails with a RuntimeException.
        if (!(context instanceof BundleEventListener)){
            throw new RuntimeException(context.toString() + " must implement VGSubcategorySubListFragment");
        }
        hostListener = (BundleEventListener) context;
    }
    @OnClick(R.id.iv_back) void onClickBack() {
        // The back icon defers to the host activity's back handling; WebView history is handled by
        // goBackInWebView.
        getHostActivity().onBackPressed();
    }
    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as InteriorExteriorActivity, so the exterior WebView and iv_bg ids
        // match.
        rootView = inflater.inflate(R.layout.activity_exterior, null);
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        webPresenter = new WebPresenter(this);
        wvOwnersManuals.setVisibility(View.VISIBLE);
        // The ids and mode must be set before setupWebView builds the page path and its callbacks
        // read mode.
        initIds();
        readArguments();
        setupWebView();
        return rootView;

    }

    @Override public void onPause() {
        super.onPause();
    }

    public void readArguments() {
        Bundle b = getArguments();
        if (b != null) {
            // Reads the interior or exterior mode that the caller put under extIntKey.
            mode = b.getString(DomConstants.extIntKey);
        }
    }

    public void initIds(){
        vehicleId= getVehicleCode();
        variantId = getVariantCode();
    }
    public void setupWebView(){
        ivBg.setVisibility(View.VISIBLE);

        // The page calls these callbacks through the bridge to pass its title data and its
        // selections.
        jsBridge = new JsBridge(new JsBridge.Callback2() {
            @Override
            public void onKeySpec(String pageTitle) {
                // The stored text is parsed as a JSON object in onPageFinished, so it must be JSON
                // object text.
                DomConstants.pageTitle=pageTitle;
            }

            @Override public void onCategorySelected(String category, String subcategory, String subcategorySub) {

                // The ids are reset for each selection; a non-numeric string makes parseInt throw
                // NumberFormatException.
                categoryId = 0;
                subcategoryId = 0;
                subcategorySubId = 0;
                if (!TextUtils.isEmpty(category))
                    categoryId = Integer.parseInt(category);
                if (!TextUtils.isEmpty(subcategory))
                    subcategoryId = Integer.parseInt(subcategory);
                if (!TextUtils.isEmpty(subcategorySub))
                    subcategorySubId = Integer.parseInt(subcategorySub);
                if (mode.equalsIgnoreCase(DomConstants.exteriorKey)) { }
                // Only one fetch runs at a time; a selection that arrives while one is pending
                // updates the ids but fetches nothing.
                if (!pendingLoad) {
                    pendingLoad = true;
                    // A sub-item id of 0 fetches the sub-list, any other fetches details:
                    // ("4","2","") calls fetchSubcategorySubs(..., 4, 2), and ("4","2","7") calls
                    // fetchDetails(..., 4, 2, 7).
                    switch (subcategorySubId) {
                        case 0:
                            // "1" tells the next onPageFinished to send the stored pageTitle back
                            // to the page.
                            DomConstants.emptyText="1";
                            webPresenter.fetchSubcategorySubs(vehicleId, variantId, categoryId, subcategoryId);
                            break;

                        default:
                            DomConstants.emptyText="1";
                            webPresenter.fetchDetails(vehicleId, variantId, categoryId, subcategoryId, subcategorySubId);
                            break;

                    }
                }
            }
        });
        wvOwnersManuals.getSettings().setAllowFileAccess(true);
        wvOwnersManuals.getSettings().setJavaScriptEnabled(true);
        wvOwnersManuals.getSettings().setSaveFormData(true);
        wvOwnersManuals.getSettings().setBuiltInZoomControls(false);
        // Single-column layout, overview mode and a wide viewport size the page to the screen
        // width.
        wvOwnersManuals.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvOwnersManuals.getSettings().setLoadWithOverviewMode(true);
        wvOwnersManuals.getSettings().setUseWideViewPort(true);

        final WebSettings webSettings = wvOwnersManuals.getSettings();
        // File URLs may not read other files or other origins, while file and content access stay
        // on for loading the page.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        wvOwnersManuals.setFocusable(true);
        wvOwnersManuals.setFocusableInTouchMode(true);
        webSettings.setDomStorageEnabled(true);

        // A hardware layer renders the WebView on the GPU.
        wvOwnersManuals.setLayerType(
                View.LAYER_TYPE_HARDWARE, null);

        if (jsBridge != null) {
            wvOwnersManuals.addJavascriptInterface(jsBridge, "JSBridge");
        }

        wvOwnersManuals.setWebViewClient(new WebViewClient() {


            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Clear the page's local storage only on the first finished load
                if(!DomConstants.isOfflineMode){
                    DomConstants.isOfflineMode = true;

                    wvOwnersManuals.loadUrl("javascript:localStorage.clear()");

                }
                // The placeholder image is hidden once any page finishes loading.
                ivBg.setVisibility(View.GONE);

                Log.i("TAG", "onPageFinished: "+url);

                // Data received from the bridge is sent back once; otherwise the vehicle data is sent
                if (DomConstants.emptyText.equalsIgnoreCase("") || DomConstants.emptyText.equalsIgnoreCase("3")) {
                    sendDataToWebView();
                } else {

                    // States: "" or "3" sends the vehicle data; "1" with a pageTitle sends it,
                    // clears it and moves to "3"; "1" without one resets to "" and sends the
                    // vehicle data; any other value sends nothing.
                    if (DomConstants.emptyText.equalsIgnoreCase("1") && DomConstants.pageTitle != null) {
                        try {
                            // Parsing and re-serialising checks the text; on a JSONException,
                            // pageTitle and emptyText stay as they are, so the next finished load
                            // tries again.
                            JSONObject jsonObject = new JSONObject(DomConstants.pageTitle);

                            wvOwnersManuals.loadUrl("javascript:window.receiveDataFromDevice(" + JSONObject.quote(jsonObject.toString()) + ")");

                            DomConstants.pageTitle = null;
                            DomConstants.emptyText = "3";
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (DomConstants.emptyText.equalsIgnoreCase("1") && DomConstants.pageTitle == null) {
                        DomConstants.emptyText = "";
                        sendDataToWebView();
                    }
                }
            }
        });

        // The path uses vehicleId and variantId from initIds:
        // filesDir/domKey/digitalRentaNixKey/vehicle/variant/extIntFolder/indexPageName.
        String webPath = context.getFilesDir().getPath() + File.separator + DomConstants.domKey + File.separator
                + DomConstants.digitalRentaNixKey + File.separator + vehicleId + File.separator + variantId
                + File.separator + DomConstants.extIntFolder + File.separator + DomConstants.indexPageName;

        File video = new File(webPath);
        // Logs whether the file exists; the URL is loaded either way.
        Log.i("TAG", "AlmeTorWebPath: " + video.isFile());
        wvOwnersManuals.loadUrl("file://" + video.getAbsolutePath());

    }

    /**
     * Returns true after stepping back in the WebView's history and clearing pageTitle, so stored
     * bridge data is not sent to the earlier page; false means nothing was done.
     */
    public boolean goBackInWebView() {
        Log.i("TAG", "canGoBack: " + wvOwnersManuals.canGoBack());
        if (wvOwnersManuals.canGoBack()) {
            wvOwnersManuals.goBack();
            DomConstants.pageTitle = null;
            return true;
        }
        return false;
    }
}
