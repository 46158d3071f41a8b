/*
 * Shows details for one indicator symbol passed in the launch intent. The toolbar title is built
 * from the symbol's name and code. A details request is sent with the symbol code, and the
 * response fills the name, short description and image views and stores the show-me-how pages. The
 * request goes out with code 91, and only callbacks carrying 91 are handled, each first dismissing
 * the progress dialog. The show-me-how text opens a slideshow dialog from the stored pages, while
 * the call and SOS icons open the phone dialer with the helpline number and the SOS screen.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.Symbol;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.SymbolDetail;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.SymbolDetailsDTO;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import java.util.ArrayList;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import org.json.JSONObject;

import app.dialogs.ShowMeHowDialog;
import com.google.gson.Gson;

public class IndicatorSymbolDetailsActivity extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback
{
    private String tag = IndicatorSymbolDetailsActivity.class.getName();
    private ProgressHelper progressDialog;
    private WebRequestProcessor symbolDetailsTask;
    private AppUtils networkHelper;
    private PreferenceHelper preferences;

    private String title = "Symbol Details";
    private Context context;
    private TextView symbolNameView, shortDescView, longDescTitleView, longDescView, showMeHowView;
    private ImageView symbolImageView, sosImageView, callImageView;
    /**
     * Holds the show-me-how pages from the last successful response; it is empty until then, so
     * tapping show-me-how does nothing before data arrives.
     */
    private ArrayList showMeHowList = new ArrayList();
    /**
     * Set only from the "symbol" extra; it stays null when the activity is started with no extras,
     * and that skips the details request in onCreate.
     */
    Symbol symbol;


    /**
     * Offline, nothing is sent and a snackbar with the no-connection message is shown unless the
     * activity is finishing. Online, the progress dialog stays up until onSuccess2 or onError2
     * dismisses it.
     */
    private void requestSymbolDetails(Symbol symbol)
    {
        if (networkHelper.isNetworkConnected(context))
        {
            progressDialog.show("Please wait...");
            JSONObject params = new JSONObject();
            // A failed put is only printed, so the request is still sent with whichever fields
            // were added before it.
            try
            {
                params.put("appType", "P");
                params.put("source", "WYH_ANDROID");
                params.put("SymbolCode", symbol.getSymbolCode());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            // Request code 91 is what both callbacks match on; changing it here needs the same
            // change in onSuccess2 and onError2.
            symbolDetailsTask.fetchSymbolDetails(91, params);
        } else if (!isFinishing())
        {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    private void bindViews()
    {
        symbolNameView = findViewById(R.id.tv_symbol_name);
        symbolImageView = findViewById(R.id.iv_symbol);
        shortDescView = findViewById(R.id.tv_symbol_shortdesc);
        longDescTitleView = findViewById(R.id.tv_symbol_longdesc_title);
        longDescView = findViewById(R.id.tv_symbol_longdesc);
        showMeHowView = findViewById(R.id.tv_showmehow);
        showMeHowView.setOnClickListener(this);
        callImageView = findViewById(R.id.img_call);
        sosImageView = findViewById(R.id.img_sos);
        callImageView.setOnClickListener(this);
        sosImageView.setOnClickListener(this);
    }

    /**
     * With extras present, the title becomes the name, a space, then the code; for example, name
     * "Stop" and code "S1" give "Stop S1". Without extras the default "Symbol Details" title
     * stays.
     */
    private void readIntentExtras()
    {
        if (getIntent().getExtras() != null)
        {
            symbol = (Symbol) getIntent().getExtras().get("symbol");
            title = symbol.getSymbolName() + " " + symbol.getSymbolCode();
        }
    }

    private void initHelpers()
    {
        context = this;
        progressDialog = new ProgressHelper(this);
        symbolDetailsTask = new WebRequestProcessor(this);
        networkHelper = new AppUtils();
        preferences = MApplication.getPreferences();
    }

    /**
     * Reads the title field, so it must run after readIntentExtras.
     */
    private void setupToolbar()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Only code 91 is handled: the server message is shown as a snackbar on the toolbar. Nothing
     * is done once the activity is finishing.
     */
    @Override
    public void onError2(String message, int requestCode)
    {
        if (!isFinishing())
        {
            if (requestCode == 91)
            {
                progressDialog.dismiss();
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        message).show();
            }
        }
    }

    @Override
    public void onSuccess2(String response, int requestCode)
    {
        if (!isFinishing())
        {
            if (requestCode == 91)
            {
                progressDialog.dismiss();
                MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_GET_SYMBOL_DETAILS " + response);
                if (!isFinishing())
                {
                    if (response != null)
                    {
                        // The body is parsed twice, first as BaseResponse to check the success
                        // flag and data, then as SymbolDetailsDTO to reach the nested details
                        // object.
                        BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                        if (baseResponse != null && baseResponse.isSuccessful())
                        {
                            if (baseResponse.getData() != null)
                            {
                                SymbolDetailsDTO symbolDetailsDTO = new Gson().fromJson(response, SymbolDetailsDTO.class);
                                if (symbolDetailsDTO != null && symbolDetailsDTO.getSymbolDetails() != null)
                                {
                                    // The old list is cleared and then replaced by the pages from
                                    // this response, so pages from an earlier response never mix
                                    // with the new ones.
                                    showMeHowList.clear();
                                    SymbolDetail symbolDetails = symbolDetailsDTO.getSymbolDetails().getSymbolDetails();
                                    showMeHowList = symbolDetails.getShowMeHowDetails();
                                    String imageUrl = symbolDetails.getSymbolImage();
                                    // Glide first shows a thumbnail at half the image's size while
                                    // the full image loads into symbolImageView.
                                    Glide.with(context).load(imageUrl).thumbnail(0.5f).into(symbolImageView);
                                    symbolNameView.setText(symbolDetails.getSymbolName());
                                    shortDescView.setText(symbolDetails.getShortDesc());
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }


    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view)
    {
        Intent action;
        switch (view.getId())
        {
            case R.id.tv_showmehow:
                // Nothing happens when no pages have been loaded yet.
                if (showMeHowList.size() > 0)
                {
                    try
                    {
                        final ShowMeHowDialog slideshowDialog = new ShowMeHowDialog();
                        slideshowDialog.show(getSupportFragmentManager(), ShowMeHowDialog.class.getSimpleName());
                        // Pages are handed over shortly after the dialog has been shown
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The Runnable reads the showMeHowList field when it runs, 500 ms
                                // later, not at the moment of the tap.
                                slideshowDialog.setPages(showMeHowList);
                            }
                        }, 500);

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.img_call:
                UiUtils.hideKeyboard(context);
                // ACTION_DIAL only opens the dialer with the helpline number filled in; the user
                // still places the call.
                action = new Intent(Intent.ACTION_DIAL);
                action.setData(Uri.parse("tel:" + (getResources().getString(R.string.helpline_no))));
                startActivity(action);
                break;

            case R.id.img_sos:
                action = new Intent(this.getApplicationContext(), SOSActivity.class);
                startActivity(action);
                break;
        }
    }

    /**
     * Order matters. Helpers must exist before the request is sent, and readIntentExtras must
     * precede setupToolbar so the title reflects the symbol. Views are bound before the request so
     * its callbacks can fill them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator_symbol_details);
        initHelpers();
        readIntentExtras();
        setupToolbar();
        bindViews();
        if (symbol != null)
        {
            requestSymbolDetails(symbol);
        }
    }


}
