/*
 * Shows one vehicle document passed in by URL and lets the user view and edit its issue and expiry
 * dates. onCreate wires helpers and views, then loadDocument picks a display path from the URL:
 * image files load into the zoomable image view through Glide, PDFs are handed to
 * ContainerActivity, and other accepted URLs open in the WebView through an online viewer.
 * loadDates and submitDates send requests through WebRequestProcessor tagged with request codes
 * 138 to 143, and the replies come back through onSuccess2 or onError2, which switch on the same
 * codes. Dates move between two slash orders through convertDate, and picked dates arrive in
 * onActivityResult keyed by two picker request codes.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.customwidgets.TouchImageView;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import java.util.Calendar;
import java.util.Date;

import app.util2.AppUtils;
import app.util2.UiUtilsKt;
import app.util2.MessageHelper;
import app.util2.PageType;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Acts as its own click listener for the edit, upload and date views and as the response callback
 * of apiTask, so every request started here reports back to onSuccess2 or onError2 on this
 * instance.
 */
public class DocumentsWebViewActivityDark extends AppCompatActivity implements View.OnClickListener,
        WebRequestProcessor.ResponseCallback {

    /**
     * Intent extra key under which callers pass the document URL; when it is absent loadDocument
     * shows no document at all.
     */
    public static String fileUrlKey = "FILE_URL";
    /**
     * Date fields shown to the user; their text is what submitDates sends and what the update
     * replies save to preferences.
     */
    TextView issueDateView, expiryDateView;
    LinearLayout dateLayout;
    LinearLayout documentDetailLayout;
    private Button uploadButton;
    private String tag = DocumentsWebViewActivityDark.class.getSimpleName();
    private Context context;

    private AppUtils appUtils;
    private PreferenceHelper prefs;
    private WebRequestProcessor apiTask;
    private ProgressHelper progressHelper;

    private WebView webView;
    private ProgressBar progressBar;
    private TouchImageView imageView;
    private Bitmap bitmap;
    private TextView editDocButton;
    private TextView selectTypeView;
    private EditText nameInput;
    private EditText descriptionInput;
    private String documentUrl;
    /**
     * Prefix that wraps a URL that is neither an image nor a PDF in an embedded online viewer
     * page; openDocument appends the document URL encoded so it stays one query value.
     */
    String googleViewerPrefix = "https://docs.google.com/gview?embedded=true&chrome=false&url=";
    /**
     * Request codes for the date picker; onActivityResult uses them to decide which field receives
     * the picked date. They are separate from codes 138 to 143, which tag API calls rather than
     * activity results.
     */
    int issueDateRequestCode = 3;
    int expiryDateRequestCode = 4;
    /**
     * Empty until loadDocument reads PAGE_TITLE; with no matching title the switches in
     * submitDates and loadDates match nothing, so no request is sent and no progress dialog
     * appears.
     */
    private String documentType = "";

    private void bindViews() {
        progressBar = findViewById(R.id.pb_web_load);
        webView = findViewById(R.id.wv_document_url);
        imageView = findViewById(R.id.iv_document_url);
        // The listener body is empty, so a touch on the image triggers no action in this activity.
        imageView.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
            @Override
            public void onImageTouched() {
            }
        });
        documentDetailLayout = (LinearLayout) findViewById(R.id.ll_document_detail);
        editDocButton = findViewById(R.id.tv_edit_doc);
        selectTypeView = findViewById(R.id.tv_select_type);
        nameInput = findViewById(R.id.edt_name);
        descriptionInput = findViewById(R.id.edt_description);
        dateLayout = findViewById(R.id.ll_date);
        issueDateView = findViewById(R.id.issue_date);
        expiryDateView = findViewById(R.id.expiry_date);
        uploadButton = findViewById(R.id.btn_upload);
    }

    /**
     * Reads the title and URL extras and chooses a display path. The title replaces the generic
     * toolbar title set earlier in onCreate and becomes documentType, which the date requests and
     * the success message depend on.
     */
    private void loadDocument() {
        if (getIntent().hasExtra("PAGE_TITLE")) {
            documentType = getIntent().getStringExtra("PAGE_TITLE");
            ((TextView) findViewById(R.id.tv_toolbar_title)).setText(documentType);
        }
        if (getIntent().hasExtra(fileUrlKey)) {
            documentUrl = getIntent().getStringExtra(fileUrlKey);
            // Takes the text from the last slash onward, lower-cased, so the extension check
            // ignores case; for a URL ending in /scan.JPG this gives /scan.jpg.
            String fileNameWithExtension = documentUrl.substring(documentUrl.lastIndexOf("/")).toLowerCase();
            // Image extensions go to Glide; anything else that passes isAllowedUrl goes to
            // openDocument, and a URL that fails both checks leaves both views' visibility
            // unchanged.
            if (UiUtilsKt.hasAllowedExtension(fileNameWithExtension)) {
                webView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // Caching is turned off both on disk and in memory, so each opening fetches the
                // image from the URL again.
                Glide.with(this)
                        .load(documentUrl)
                        .placeholder(R.mipmap.icn_no_image)
                        .error(R.mipmap.icn_no_image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target,
                                             boolean isFirstResource) {
                                // The failure path hides the progress bar and shows the
                                // placeholder.
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide go on to put its error drawable on
                                // the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                // The drawable is also kept as a bitmap field. The progress bar
                                // is hidden here as on the failure path.
                                bitmap = AppUtils.drawableToBitmap((Drawable) resource);
                                imageView.setImageBitmap(bitmap);
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide also deliver the resource to the
                                // image view target given to into.
                                return false;
                            }
                        }).into(imageView);
            } else if (UiUtilsKt.isAllowedUrl(documentUrl)) {
                // Non-image URLs hide the image view and show the WebView before openDocument
                // decides between the PDF handoff and the online viewer.
                imageView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                openDocument(documentUrl);
            }
        }
    }


    /**
     * Must run first in onCreate: loadDates and submitDates use prefs, apiTask and progressHelper,
     * and apiTask is created with this activity as its callback.
     */
    private void initHelpers() {
        context = this;
        appUtils = new AppUtils();
        prefs = MApplication.getPreferences();
        progressHelper = new ProgressHelper(this);
        apiTask = new WebRequestProcessor(this);
    }

    @Override
    public void onClick(View v) {


        // Defaults to the current date; replaced only when the field already holds text of six or
        // more characters.
        Calendar MyCalendar = Calendar.getInstance();
        Intent calendarIntent = new Intent(v.getContext(), RemainderCustomCalendar.class);
        int nRequestCode;
        switch (v.getId()) {
            case R.id.issue_date:

                String dateStr;
                if (issueDateView.getText().toString().trim().length() >= 6) {
                    // The field text goes through convertDate to swap its first two parts before
                    // java.util.Date parses it.
                    MyCalendar.setTime(new Date(convertDate(issueDateView.getText().toString())));
                    // Calendar.MONTH is zero-based, so the month part sent to the picker runs 0 to
                    // 11; the string is year, month and day joined with hyphens.
                    dateStr = MyCalendar.get(Calendar.YEAR) + "-" + MyCalendar.get(Calendar.MONTH) + "-" + MyCalendar.get(Calendar.DATE);

                } else {
                    dateStr = MyCalendar.get(Calendar.YEAR) + "-" + MyCalendar.get(Calendar.MONTH) + "-" + MyCalendar.get(Calendar.DATE);
                }
                calendarIntent.putExtra("date", dateStr);
                nRequestCode = issueDateRequestCode;
                // The result returns to onActivityResult with request code 3, which writes it into
                // the issue field.
                startActivityForResult(calendarIntent, nRequestCode);
                break;
            case R.id.expiry_date:
                String dateStr1;
                if (expiryDateView.getText().toString().trim().length() >= 6) {
                    MyCalendar.setTime(new Date(convertDate(expiryDateView.getText().toString().trim())));
                    dateStr1 = MyCalendar.get(Calendar.YEAR) + "-" + MyCalendar.get(Calendar.MONTH) + "-" + MyCalendar.get(Calendar.DATE);

                } else {
                    dateStr1 = MyCalendar.get(Calendar.YEAR) + "-" + MyCalendar.get(Calendar.MONTH) + "-" + MyCalendar.get(Calendar.DATE);
                }
                calendarIntent.putExtra("date", dateStr1);
                nRequestCode = expiryDateRequestCode;
                // Request code 4 makes onActivityResult check the picked date against the issue
                // date before writing it.
                startActivityForResult(calendarIntent, nRequestCode);
                break;
            // Switches the dates into edit mode: both fields get a highlighted background and
            // padding and become clickable, and the upload button appears.
            case R.id.tv_edit_doc:
                // Converts 10 dp into pixels for the current screen density.
                int sixtyDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        getResources().getDisplayMetrics());

                issueDateView.setBackground(AppUtils.getDrawable(context, R.drawable.bg_yellow_curved));
                // Padding is set after the background because setting a background can replace the
                // view's padding with the drawable's own.
                issueDateView.setPadding(sixtyDp, sixtyDp,
                        sixtyDp, sixtyDp);

                expiryDateView.setBackground(AppUtils.getDrawable(context, R.drawable.bg_yellow_curved));
                expiryDateView.setPadding(sixtyDp, sixtyDp,
                        sixtyDp, sixtyDp);

                uploadButton.setVisibility(View.VISIBLE);

                issueDateView.setOnClickListener(this);
                expiryDateView.setOnClickListener(this);
                break;
            // Leaves edit mode by restoring the plain background, hiding the button and detaching
            // the date listeners, then sends the field texts as they stand.
            case R.id.btn_upload:
                issueDateView.setBackground(AppUtils.getDrawable(context, R.drawable.bg_edt_mobile_no));
                expiryDateView.setBackground(AppUtils.getDrawable(context, R.drawable.bg_edt_mobile_no));

                uploadButton.setVisibility(View.GONE);
                issueDateView.setOnClickListener(null);
                expiryDateView.setOnClickListener(null);
                submitDates();
                break;
        }

    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Routes by URL text: any URL containing .pdf anywhere in the string is handed to
     * ContainerActivity with this activity's title and a page number; other accepted URLs load in
     * the WebView.
     */
    private void openDocument(String doc) {
        if (doc.contains(".pdf")) {
            Intent viewIntent = new Intent(this, ContainerActivity.class);
            viewIntent.putExtra("PAGE_TITLE", getIntent().getStringExtra("PAGE_TITLE"));
            viewIntent.putExtra("fileLink", doc);
            viewIntent.putExtra("isFromLocal", false);
            viewIntent.putExtra("PAGE_NO", PageType.ViewKycDocumentFragment.getValue());
            try {
                // finish runs before the new activity starts, so going back from the viewer does
                // not return to this screen.
                finish();
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No PDF viewer found", Toast.LENGTH_SHORT).show();
            }
        } else if (UiUtilsKt.isAllowedUrl(doc)) {
            // The client shows and hides its own progress dialog around page loads and reports
            // main-frame errors.
            webView.setWebViewClient(new DocumentWebViewClient(this));
            // Uri.encode escapes slashes, colons and ampersands, so the whole document URL arrives
            // as a single url parameter of the viewer.
            webView.loadUrl(googleViewerPrefix + Uri.encode(doc));
            // The viewer page gets overview-mode layout, built-in zoom with on-screen controls,
            // and JavaScript.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(true);
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    /**
     * Initial listener state: only the edit and upload controls react, and the date fields stay
     * read-only until the edit control attaches this activity to them.
     */
    private void setClickListeners() {
        editDocButton.setOnClickListener(this);
        issueDateView.setOnClickListener(null);
        expiryDateView.setOnClickListener(null);
        uploadButton.setOnClickListener(this);
    }

    /**
     * Sends the two field texts to the update call for the current documentType, after a network
     * check. Each date goes through convertDate, swapping its first two parts back; an empty field
     * stays empty because it has no slash. The request code given with each call, 138 to 140,
     * picks the matching branch in onSuccess2 or onError2, where the progress dialog shown here is
     * dismissed.
     */
    private void submitDates() {
        if (appUtils.isNetworkConnected(context)) {
            String stringIssueDate = issueDateView.getText().toString().trim();
            String stringExpiryDate = expiryDateView.getText().toString().trim();
            JSONObject innerObject = new JSONObject();

            try {
                // Mobile number and chassis number come from preferences and default to empty
                // strings when unset.
                innerObject.put("mobilenumber", prefs.getString("WYH_USER_MOBILE_NO", ""));
                innerObject.put("chassisnumber", prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                switch (documentType) {
                    case "Driving Licence":
                        innerObject.put("licenserenewaldate", convertDate(stringIssueDate));
                        innerObject.put("licenseexpirydate", convertDate(stringExpiryDate));
                        progressHelper.show("Please Wait...");
                        apiTask.updateLicenseExpiry(140, innerObject);
                        break;
                    case "PUC":
                        innerObject.put("pucrenewaldate", convertDate(stringIssueDate));
                        innerObject.put("pucexpirydate", convertDate(stringExpiryDate));
                        progressHelper.show("Please Wait...");
                        apiTask.updatePucReminder(138, innerObject);
                        break;
                    case "Insurance":
                        innerObject.put("insurancerenewaldate", convertDate(stringIssueDate));
                        innerObject.put("insuranceexpirydate", convertDate(stringExpiryDate));
                        progressHelper.show("Please Wait...");
                        apiTask.updateInsuranceExpiry(139, innerObject);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            appUtils.showNoInternetDialog(context);
        }
    }

    /**
     * Asks the old gateway for the stored dates of the same document types that submitDates
     * updates; the replies 141-143 fill the date fields. Any other documentType asks nothing.
     */
    private void loadDates() {
        // No network check is made before these fetches, unlike submitDates.
        JSONObject innerObject = new JSONObject();
        try {
            innerObject.put("mobilenumber", prefs.getString("WYH_USER_MOBILE_NO", ""));
            innerObject.put("chassisnumber", prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (documentType) {
            case "Driving Licence":
                progressHelper.show("Please Wait...");
                apiTask.fetchLicenseExpiry(143, innerObject);
                break;
            case "PUC":
                progressHelper.show("Please Wait...");
                apiTask.fetchPucExpiry(141, innerObject);
                break;
            case "Insurance":
                progressHelper.show("Please Wait...");
                apiTask.fetchInsuranceExpiry(142, innerObject);
                break;
        }
    }

    /**
     * Order matters: views must be bound before loadDocument and setClickListeners use them, the
     * generic title from setupToolbarTitle is overwritten by loadDocument when PAGE_TITLE is
     * present, and loadDates runs last because it switches on the documentType that loadDocument
     * sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.documents_web_view_dark);
        initHelpers();
        setupToolbarTitle();
        bindViews();
        loadDocument();
        setClickListeners();
        loadDates();
    }

    /**
     * Uses the layout's own title view and back icon rather than an action bar; the back icon
     * calls onBackPressed through goBack.
     */
    private void setupToolbarTitle() {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.vehicle_documents));
        ((ImageView) findViewById(R.id.btn_toolbar_back)).setOnClickListener(view -> goBack(view));
    }

    /**
     * Builds a full-screen dialog with a transparent window background that back and outside
     * touches cannot cancel, so only the OK text closes it. The message is formatted with
     * documentType.
     */
    private void showUploadSuccessDialog() {


        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This dialog box has a transparent background
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // set canceling mode to false
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_document_upload_success);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        final String title = getString(R.string.str_upload_success);

        final String msg =  getString(R.string.str_your_file_was_successfully_uploaded, documentType);

        final String okText = getString(R.string.ok);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);


        tvTitle.setText(title);
        tvMsg.setText(msg);
        tvOk.setText(okText);

        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Each of the six request codes dismisses the progress dialog and shows the same timeout
     * alert; any other code is ignored. The early return keeps dialogs off an activity that is
     * closing.
     */
    @Override
    public void onError2(String response, int requestCode) {
        if (isFinishing()) {
            return;
        }
        switch (requestCode) {
            case 143:
                progressHelper.dismiss();
                appUtils.showDarkAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
                break;
            case 142:
                progressHelper.dismiss();
                appUtils.showDarkAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
                break;
            case 141:
                progressHelper.dismiss();
                appUtils.showDarkAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
                break;
            case 140:
                progressHelper.dismiss();
                appUtils.showDarkAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
                break;
            case 139:
                progressHelper.dismiss();
                appUtils.showDarkAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
                break;
            case 138:
                progressHelper.dismiss();
                appUtils.showDarkAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
                break;
        }
    }

    /**
     * Finishes on the action bar home item; the call still goes on to the superclass, whose result
     * is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Swaps the first two slash-separated parts and keeps the third, so A/B/C becomes B/A/C, and
     * applying it twice gives the original back. Text without a slash, including an empty string,
     * is returned unchanged; parts after the third are dropped.
     */
    public String convertDate(String date) {
        String newstr = date;
        String[] splited = newstr.split("/");
        if (splited.length != 1) {
            newstr = splited[1] + "/" + splited[0] + "/" + splited[2];
        }

        return newstr;
    }

    /**
     * Codes 141 to 143 answer loadDates and 138 to 140 answer submitDates. Each branch dismisses
     * the progress dialog first, then reads IsSuccessful: 1 means success, and any other value
     * shows a generic retry alert. A reply that is not valid JSON or lacks a key read here ends in
     * the JSONException catch with nothing updated.
     */
    @Override
    public void onSuccess2(String response, int requestCode) {
        if (isFinishing()) {
            return;
        }

        JSONObject responseObject;
        switch (requestCode) {

            case 143:
                MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_GET_LICENCE_EXPIRY " + response);
                progressHelper.dismiss();
                if (response != null) {
                    try {
                        responseObject = new JSONObject(response);
                        // getInt throws JSONException when IsSuccessful is missing or not numeric,
                        // which skips the rest of this branch.
                        int issuccessful = responseObject.getInt("IsSuccessful");
                        if (issuccessful == 1) {
                            String licenseissuedt = responseObject.getString("licenseissuedt");
                            // The renewal value is read but discarded, yet getString throws when
                            // the key is missing, so the reply must include it for the fields to
                            // be filled.
                            responseObject.getString("licenserenewaldt");
                            String licenseexpirydt = responseObject.getString("licenseexpirydt");
                            // The same converted text goes to preferences and to the fields, so
                            // both hold the dates in the order the fields show.
                            prefs.putString("SELECTED_VEHICLE_LICENCE_ISSUE_DT", convertDate(licenseissuedt));
                            prefs.putString("SELECTED_VEHICLE_LICENCE_EXPIRY_DT", convertDate(licenseexpirydt));
                            issueDateView.setText(convertDate(licenseissuedt));
                            expiryDateView.setText(convertDate(licenseexpirydt));
                        } else {
                            appUtils.showDarkAlertDialog("Sorry Please try again later ....", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 142:
                MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_GET_INSURANCE_EXPIRY " + response);
                progressHelper.dismiss();
                if (response != null) {
                    try {
                        responseObject = new JSONObject(response);
                        int issuccessful = responseObject.getInt("IsSuccessful");
                        if (issuccessful == 1) {
                            String insuranceissuedt = responseObject.getString("insuranceissuedt");
                            responseObject.getString("insurancerenewaldt");
                            String insuranceexpirydt = responseObject.getString("insuranceexpirydt");
                            prefs.putString("SELECTED_VEHICLE_INSURANCE_ISSUE_DT", convertDate(insuranceissuedt));
                            prefs.putString("SELECTED_VEHICLE_INSURANCE_EXPIRY_DT", convertDate(insuranceexpirydt));
                            issueDateView.setText(convertDate(insuranceissuedt));
                            expiryDateView.setText(convertDate(insuranceexpirydt));
                        } else {
                            appUtils.showDarkAlertDialog("Sorry Please try again later ....", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 141:
                MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_GET_PUC_EXPIRY " + response);
                progressHelper.dismiss();
                if (response != null) {
                    try {
                        responseObject = new JSONObject(response);
                        int issuccessful = responseObject.getInt("IsSuccessful");
                        if (issuccessful == 1) {
                            String pucissuedt = responseObject.getString("pucissuedt");
                            responseObject.getString("pucrenewaldt");
                            String pucexpirydt = responseObject.getString("pucexpirydt");
                            prefs.putString("SELECTED_VEHICLE_PUC_ISSUE_DT", convertDate(pucissuedt));
                            prefs.putString("SELECTED_VEHICLE_PUC_EXPIRY_DT", convertDate(pucexpirydt));
                            issueDateView.setText(convertDate(pucissuedt));
                            expiryDateView.setText(convertDate(pucexpirydt));
                        } else {
                            appUtils.showDarkAlertDialog("Sorry Please try again later ....", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 138:
                MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_UPDATE_PUC_EXPIRY " + response);
                progressHelper.dismiss();
                if (response != null) {
                    try {
                        responseObject = new JSONObject(response);
                        int issuccessful = responseObject.getInt("IsSuccessful");
                        if (issuccessful == 1) {
                            // Update replies carry no dates, so the field texts that were sent are
                            // stored as shown, in the same order the fetch branches store.
                            prefs.putString("SELECTED_VEHICLE_PUC_ISSUE_DT", issueDateView.getText().toString());
                            prefs.putString("SELECTED_VEHICLE_PUC_EXPIRY_DT", expiryDateView.getText().toString());
                            showUploadSuccessDialog();
                        } else {
                            appUtils.showDarkAlertDialog("Sorry Please try again later ....", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 139:
                MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_UPDATE_INSURANCE_EXPIRY " + response);
                progressHelper.dismiss();
                if (response != null) {
                    try {
                        responseObject = new JSONObject(response);
                        int issuccessful = responseObject.getInt("IsSuccessful");
                        if (issuccessful == 1) {
                            prefs.putString("SELECTED_VEHICLE_INSURANCE_ISSUE_DT", issueDateView.getText().toString());
                            prefs.putString("SELECTED_VEHICLE_INSURANCE_EXPIRY_DT", expiryDateView.getText().toString());
                            showUploadSuccessDialog();
                        } else {
                            appUtils.showDarkAlertDialog("Sorry Please try again later ....", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 140:
                MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_UPDATE_LICENCE_EXPIRY " + response);
                progressHelper.dismiss();
                if (response != null) {
                    try {
                        responseObject = new JSONObject(response);
                        int issuccessful = responseObject.getInt("IsSuccessful");
                        if (issuccessful == 1) {
                            prefs.putString("SELECTED_VEHICLE_LICENCE_ISSUE_DT", issueDateView.getText().toString());
                            prefs.putString("SELECTED_VEHICLE_LICENCE_EXPIRY_DT", expiryDateView.getText().toString());
                            showUploadSuccessDialog();
                        } else {
                            appUtils.showDarkAlertDialog("Sorry Please try again later ....", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Receives picker results keyed by the two date request codes; a result for any other code is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) {
            return;
        }
        if (requestCode == issueDateRequestCode) {
            // A cancelled picker leaves the text unchanged.
            if (resultCode == RESULT_OK) {
                // The picker returns slash-separated text; its first three parts are rejoined
                // unchanged, so the field shows the picker's order.
                String parts[] = data.getStringExtra("date").split("/");
                if (parts != null && parts.length > 0)
                    issueDateView.setText(parts[0] + "/" + parts[1] + "/" + parts[2]);
            } else
                return;
        } else if (requestCode == expiryDateRequestCode) {
            if (resultCode == RESULT_OK) {
                String parts[] = data.getStringExtra("date").split("/");
                // An expiry date is accepted only when the issue field holds exactly ten
                // characters, the length of a two-digit, two-digit, four-digit date with slashes.
                if (issueDateView.getText().toString().trim().length() == 10) {
                    Date IssueDate = new Date(convertDate(issueDateView.getText().toString()).trim());
                    // Both dates are put into the same swapped order before Date parses them, so
                    // the comparison is between like values.
                    Date ExpiryDate = new Date(parts[1] + "/" + parts[0] + "/" + parts[2]);
                    // An expiry on the same day as the issue date passes through the equals check,
                    // since before alone would reject it.
                    if (IssueDate.before(ExpiryDate)
                            || new Date(convertDate(issueDateView.getText().toString().trim())).equals(ExpiryDate)) {
                        expiryDateView.setText(parts[0] + "/" + parts[1] + "/" + parts[2]);
                    } else {
                        Toast.makeText(context, "Selected Expiry date is before the Start date", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(context, "Please select the Start Date First!", Toast.LENGTH_LONG).show();
                }
            } else
                return;
        }

    }

    /**
     * Inner class, so it can call the enclosing activity's isFinishing and getResources. It holds
     * its own ProgressHelper, separate from the activity's.
     */
    class DocumentWebViewClient extends WebViewClient {
        private Activity activity;
        private ProgressHelper progressHelper;

        public DocumentWebViewClient(Activity activity) {
            progressHelper = new ProgressHelper(activity);
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressHelper.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shown on every page start, so each navigation inside the WebView opens it again
            // until onPageFinished dismisses it.
            progressHelper.show("please wait...");
        }

        /**
         * This overload takes a WebResourceRequest and is called only on Android 6.0 and later.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            try {
                // This checks the enclosing activity. The dismiss and toast below are skipped once
                // it is closing, and for a failed subresource of a page that still loads.
                if (isFinishing() || !request.isForMainFrame()) {
                    return;
                }
                progressHelper.dismiss();
                UiUtils uiUtils = new UiUtils();
                // The toast text size comes from a dimension resource rather than a fixed number.
                float textSize = getResources().getDimension(R.dimen.text_size_medium);
                String message = "Your Internet Connection May not be active..";
                uiUtils.makeToast(activity, textSize, message).show();
            } catch (Exception ex) {
                // Exceptions inside the try are printed and not rethrown, so reporting the error
                // cannot crash the WebView callback.
                ex.printStackTrace();
            }
        }
    }
}
