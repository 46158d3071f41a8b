package com.fenlanix.Live.dom.interiorexterior.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlanix.Live.R;

import app.base.BaseActivity;

import dom.DomConstants;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class InteriorExteriorActivity extends BaseActivity {

    @BindView(R.id.exterior)
    WebView wvOwnersManuals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exterior);
        ButterKnife.bind(this);

        wvOwnersManuals.getSettings().setAllowFileAccess(true);
        wvOwnersManuals.getSettings().setJavaScriptEnabled(true);
        wvOwnersManuals.getSettings().setSaveFormData(true);
        wvOwnersManuals.getSettings().setBuiltInZoomControls(false);

        final WebSettings webSettings = wvOwnersManuals.getSettings();

        // Scripts in file URLs may not read other files or reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);

        wvOwnersManuals.setFocusable(true);
        wvOwnersManuals.setFocusableInTouchMode(true);

        // DOM storage lets the page use localStorage.
        webSettings.setDomStorageEnabled(true);

        wvOwnersManuals.setWebViewClient(new WebViewClient() {

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The JSON is rebuilt on every finished load, so each navigation gets the same
                // data.
                JSONObject jsonProminentFeature = new JSONObject();
                try {
                    jsonProminentFeature.put("VehicleID", "X700");
                    jsonProminentFeature.put("VehicleName", "XUV 700");
                    jsonProminentFeature.put("Mode", "Exterior");
                    jsonProminentFeature.put("VariantID", "MM896");
                    jsonProminentFeature.put("VariantName", "W6");

                    // The JSON text sits inside single quotes, so the page's function receives a
                    // string, not an object.
                    wvOwnersManuals.loadUrl("javascript:window.receiveDataFromDevice('" + jsonProminentFeature + "')");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Path is filesDir/domKey/digitalRentaNixKey/vehicle/variant/extIntFolder/indexPageName,
        // using the same fixed ids as the JSON above.
        String webPath = getFilesDir().getPath() + File.separator + DomConstants.domKey + File.separator
                + DomConstants.digitalRentaNixKey + File.separator + "X700" + File.separator + "MM896"
                + File.separator +DomConstants.extIntFolder + File.separator + DomConstants.indexPageName;

        // The File only yields an absolute path; the URL is loaded even if no file exists there.
        File video = new File(webPath);
        wvOwnersManuals.loadUrl("file://" + video.getAbsolutePath());
    }

}
