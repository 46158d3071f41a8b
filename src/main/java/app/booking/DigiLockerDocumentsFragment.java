/*
 * Shows the selected vehicle's documents and runs an OTP sign-in whose results are kept in shared
 * preferences. Every server call goes through the one WebRequestProcessor built with this fragment
 * as its callback, so each reply comes back to onSuccess2 or onError2 and is routed by its integer
 * task id. The canRequest flag blocks a second list request: fetchDocuments clears it before
 * sending, and the reply handlers set it again. Helpers must exist before views are built:
 * onCreate runs initHelpers, and onCreateView then calls initViews, which reads preferences. The
 * OTP step depends on the device code that a successful task 84 reply stores under
 * WYH_DEVICE_CODE.
 */
package app.booking;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.DigilockerFragmentContainerActivity;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.DocumentList;
import com.fenlanix.Live.beans.DocumentListDTO;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.Document;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.OwnedVehicleDocuments;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.adapters.BaseListAdapter;
import app.adapters.DocumentAdapter;
import app.gson.ResponseParser;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the UIDAI documents for the selected vehicle and runs the sign-in flow: mobile number,
 * device code request (task 84), OTP, access token request (task 85), then opens
 * DigilockerFragmentContainerActivity. Task ids passed to apiTask must match the case labels in onSuccess2
 * and onError2, or the response is ignored.
 */
public class DigiLockerDocumentsFragment extends Fragment implements View.OnClickListener, BaseListAdapter.OnItemClickListener, WebRequestProcessor.ResponseCallback {

    /**
     * Shown when documents exist and hidden when there are none, always the opposite of
     * noRecordsText.
     */
    private RecyclerView documentsList;
    /**
     * Gets a whole new item list on each successful task 87 reply rather than being updated in
     * place.
     */
    private DocumentAdapter adapter;

    private TextView noItemText;
    private PreferenceHelper preferences;
    private ProgressHelper progressHelper;
    /**
     * Created once in initHelpers with this fragment as the callback, so each request made through
     * it reports back to onSuccess2 or onError2 with the task id it was given.
     */
    private WebRequestProcessor apiTask;

    /**
     * Raw list of Document objects; a successful load replaces it with a new list, which is then
     * handed to the adapter.
     */
    private List documents = new ArrayList();

    /**
     * A TextView used as the button that starts sign-in; onClick opens the mobile number dialog.
     */
    private TextView digilockerFab;
    /**
     * AppUtils instance used for the network check and for every alert dialog shown here.
     */
    private AppUtils dialogHelper;
    /**
     * True when fetchDocuments may send. It is false from the moment a list request is sent until
     * a task 87, 84 or 85 reply sets it back.
     */
    private boolean canRequest = true;
    /**
     * The trimmed number from the last mobile dialog submit that reached the network. The resend
     * button in the OTP dialog uses it again, so it must be set before that dialog can appear.
     */
    private String mobileNumber;
    /**
     * Set in initViews, so it is null until onCreateView has run.
     */
    private Context context;
    private TextView noRecordsText;
    private ImageView infoIcon;

    /**
     * Uses preferences on its last line, so initHelpers must already have run; onCreate does this
     * before onCreateView calls this method.
     */
    private void initViews(View view) {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        context = getContext();
        noItemText = (TextView) view.findViewById(R.ViewIds.tv_no_item);
        documentsList = (RecyclerView) view.findViewById(R.ViewIds.rv_uploaded_documents_list);
        digilockerFab = view.findViewById(R.ViewIds.fab_digilocker_document);
        noRecordsText = view.findViewById(R.ViewIds.tv_no_records);
        infoIcon = view.findViewById(R.ViewIds.iv_info);
        digilockerFab.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        // Must follow the context assignment above, because the adapter and layout manager are
        // built from context.
        setupRecyclerView();
        AnalyticsTracker.trackScreen(context, "DIGILOCKER_ANDROID", preferences.getString("FABRIC_MAPPING", ""));
    }

    /**
     * This helper and the two below ignore the clicked View and only close the dialog; they are
     * the targets of the cancel and back button lambdas.
     */
    private static void dismissCancelDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissBackDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissResendDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Reached only from a task 85 reply that carries a non-empty access token, after that token is
     * stored.
     */
    private void openDocumentsActivity() {
        startActivity(new Intent(getActivity(), DigilockerFragmentContainerActivity.class));
    }

    /**
     * Returns quietly when the fragment is not visible or a list request is already out. Only the
     * no-network case gives feedback.
     */
    private void fetchDocuments() {
        if (isVisible() && canRequest) {
            if (dialogHelper.isNetworkConnected(getActivity())) {
                // Cleared before sending, so resumes or delete replies that arrive while the
                // request is out do nothing here.
                canRequest = false;
                progressHelper.show("Please Wait...");
                // 87: WS_GetWYHDocuments
                apiTask.fetchWyhDocuments(
                        87,
                        preferences.getString("WYH_USER_ID", ""),
                        preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                        "UIDAI");
            } else {
                // canRequest stays true on this path, so the next resume tries again.
                Toast.makeText(getContext(), R.string.NoInternetConnectionMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Vertical list with a default item animator. The adapter has no items until the first
     * successful task 87 reply.
     */
    private void setupRecyclerView() {
        adapter = new DocumentAdapter(context);
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        documentsList.setLayoutManager(layoutManager);
        documentsList.setItemAnimator(new DefaultItemAnimator());
        documentsList.setAdapter(adapter);
    }

    /**
     * Every case ends in the same timeout alert. For task 87, the progress indicator and
     * canRequest are reset before the visibility check, so a failure that arrives while hidden
     * still allows later fetches. Tasks 84 and 85 return before touching either.
     */
    @Override
    public void onError2(String error, int taskId) {
        switch (taskId) {

            // WS_GetWYHDocuments
            case 87:
                progressHelper.dismiss();
                canRequest = true;
                if (!isVisible()) {
                    return;
                }

                if (!isVisible())
                    return;

                // Posting through runOnUiThread shows the alert on the main thread, whichever
                // thread delivers the callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out),
                                getString(R.string.error), context, R.drawable.error);
                    }
                });
                break;

            // WS_DELETE_WYH_DIGILOCKER_DOCUMENT
            case 133:
                // Only the progress indicator and alert depend on visibility. The reload below is
                // requested in every case, and fetchDocuments exits on its own when the fragment
                // is hidden.
                if (isVisible()) {
                    progressHelper.dismiss();
                    if (isVisible()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out),
                                        getString(R.string.error), context, R.drawable.error);
                            }
                        });
                    }
                }
                fetchDocuments();
                break;
            // WS_GetDeviceCode
            case 84:
                if (!isVisible()) {
                    return;
                }
                progressHelper.dismiss();
                canRequest = true;

                if (!isVisible())
                    return;

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out),
                                getString(R.string.error), context, R.drawable.error);
                    }
                });
                break;
            // WS_GetAccessToken
            case 85:
                if (!isVisible()) {
                    return;
                }
                // The keyboard is hidden first, since this failure follows OTP entry.
                UiUtils.hideKeyboard(context);
                progressHelper.dismiss();
                canRequest = true;

                if (!isVisible())
                    return;

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out),
                                getString(R.string.error), context, R.drawable.error);
                    }
                });
                break;
        }
    }

    /**
     * Task 87 and 133 replies are read through Gson into BaseResponse. Task 84 and 85 replies are
     * read as raw JSONObject fields (device_code, access_token, error, error_description).
     */
    @Override
    public void onSuccess2(String result, int taskId) {
        switch (taskId) {

            // WS_GetWYHDocuments
            case 87:
                // Reset before the visibility check, so a reply that lands while hidden does not
                // leave later resumes blocked.
                progressHelper.dismiss();
                canRequest = true;

                if (isVisible()) {

                    MessageHelper.showSuccess("DigiLockerDocumentsFragment onApiSuccess: TaskConstants.WS_GetWYHDocuments " + result);

                    progressHelper.dismiss();
                    canRequest = true;
                    if (result != null && isVisible()) {
                        if (documents != null) {
                            documents.clear();
                        }
                        // The raw reply is stored before it is checked, so it is saved even when
                        // the server reports failure.
                        preferences.putString("DOCUMENT_LIST_JSON", result);
                        BaseResponse baseResponse = new Gson()
                                .fromJson(result, BaseResponse.class);
                        // There are three outcomes. Success with data shows the list or the empty
                        // state. Success without data, or a failed response, shows the server
                        // status message if one is present. Otherwise it shows the generic
                        // not-available text.
                        if (baseResponse.isSuccessful() && isVisible()) {
                            if (baseResponse.getData() != null) {
                                ResponseParser parser = new ResponseParser();
                                DocumentListDTO documentListDTO = (DocumentListDTO) parser.parseResponse(
                                        baseResponse,
                                        DocumentListDTO.class);

                                // An empty documentLists counts as no records; for example, data
                                // holding documentLists [] shows the empty state text.
                                if (documentListDTO != null && documentListDTO.getDocumentLists() != null &&
                                        !documentListDTO.getDocumentLists().isEmpty()) {

                                    noRecordsText.setVisibility(View.GONE);
                                    documentsList.setVisibility(View.VISIBLE);
                                    List<DocumentList> documentLists = documentListDTO.getDocumentLists();

                                    // only Aadhaar (UIDAI) documents are listed here
                                    documents = new ArrayList();
                                    // The type match ignores case and skips null types. For
                                    // example, entries typed "UIDAI", "uidai" and null give two
                                    // rows.
                                    for (DocumentList document : documentLists) {
                                        if (document.getType() != null &&
                                                document.getType().equalsIgnoreCase("UIDAI") && isVisible()) {
                                            // The adapter shows documents as the owned-vehicle document list does.
                                            documents.add(new Document(document.getType(), new OwnedVehicleDocuments(document.getAddedOn(),
                                                    document.getDescription(), document.getExpiryDate(), document.getFileId(), document.getFileName(),
                                                    document.getFileURL(), "", "", document.getType(), document.getUserRegId())));
                                        }
                                    }
                                    // setItems swaps the backing list, and notifyDataSetChanged
                                    // then redraws every row.
                                    adapter.setItems(documents);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (isVisible()) {
                                        // INVISIBLE keeps the list's layout space, while
                                        // noRecordsText is toggled with GONE and VISIBLE.
                                        documentsList.setVisibility(View.INVISIBLE);
                                        noRecordsText.setVisibility(View.VISIBLE);
                                        noRecordsText.setText(getString(R.string.documents_not_available_text_for_digilocker));
                                    }
                                }
                            } else if (!TextUtils.isEmpty(baseResponse.getStatusMessage()) && isVisible()) {
                                dialogHelper.showDarkAlertDialog(baseResponse.getStatusMessage(), getResources().getString(R.string.error), context, R.drawable.error);
                            } else {
                                dialogHelper.showDarkAlertDialog(getResources().getString(R.string.documents_not_available), getResources().getString(R.string.error), context, R.drawable.error);
                            }
                        } else if (!TextUtils.isEmpty(baseResponse.getStatusMessage()) && isVisible()) {
                            dialogHelper.showDarkAlertDialog(baseResponse.getStatusMessage(), getResources().getString(R.string.error), context, R.drawable.error);
                        } else {
                            dialogHelper.showDarkAlertDialog(getResources().getString(R.string.documents_not_available), getResources().getString(R.string.error), context, R.drawable.error);
                        }
                    } else {
                        dialogHelper.showDarkAlertDialog(getResources().getString(R.string.documents_not_available),
                                getResources().getString(R.string.error), context, R.drawable.error);
                    }
                }
                break;
            // WS_DELETE_WYH_DIGILOCKER_DOCUMENT
            case 133:

                // On a visible fragment, a toast shows either the success text or the server's
                // trimmed status message. The list is then reloaded after either result.
                if (isVisible()) {
                    MessageHelper.showSuccess("DigiLockerDocumentsFragment onApiSuccess: TaskConstants.WS_DELETE_WYH_DIGILOCKER_DOCUMENT " + result);
                    progressHelper.dismiss();


                    BaseResponse baseResponse = new Gson()
                            .fromJson(result, BaseResponse.class);
                    if (result != null && isVisible()) {
                        if (baseResponse.isSuccessful()) {
                            Toast.makeText(getContext(), getString(R.string.txt_delete_success).trim(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), baseResponse.getStatusMessage().trim(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Runs even when hidden, in which case fetchDocuments returns at its visibility
                // check.
                fetchDocuments();

                break;
            // WS_GetDeviceCode
            case 84:
                // A hidden fragment drops the reply completely, including the progress indicator.
                if (!isVisible()) {
                    return;
                }
                progressHelper.dismiss();
                canRequest = true;
                try {
                    MessageHelper.showSuccess("DigiLockerDocumentsFragment onApiSuccess: TaskConstants.WS_GetDeviceCode");

                    JSONObject jsonObject = new JSONObject(result);
                    // A present, non-empty device_code is stored and the OTP dialog opens. For
                    // example, {"device_code":"x"} proceeds, while {"device_code":""} takes the
                    // error branch.
                    if (jsonObject.has("device_code") && !jsonObject.get("device_code").toString().isEmpty()) {
                        if (jsonObject.has("device_code")) {
                            MApplication.getPreferences().putString("WYH_DEVICE_CODE", jsonObject.getString("device_code"));
                        }
                        progressHelper.dismiss();
                        showOtpDialog();
                    } else {
                        progressHelper.dismiss();

                        // Only the error values invalid_client_id and invalid_mobile map to local
                        // messages. Other error values show no dialog.
                        if (jsonObject.has("error")) {
                            if (jsonObject.get("error").toString().equalsIgnoreCase("invalid_client_id")) {
                                dialogHelper.showDarkAlertDialog(getResources().getString(R.string.invalid_client_id),
                                        getResources().getString(R.string.error), context, R.drawable.error);
                            } else if (jsonObject.get("error").toString().equalsIgnoreCase("invalid_mobile")) {
                                dialogHelper.showDarkAlertDialog(getResources().getString(R.string.invalid_mobile),
                                        getResources().getString(R.string.error), context, R.drawable.error);
                            }
                        } else {
                            try {
                                dialogHelper.showDarkAlertDialog(jsonObject.getString("error_description"),
                                        jsonObject.getString("error"), context, R.drawable.error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out),
                                        getString(R.string.error), context, R.drawable.error);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // An unparseable reply body ends in the generic timeout alert.
                    e.printStackTrace();
                    dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out),
                            getString(R.string.error), context, R.drawable.error);
                }
                break;
            // WS_GetAccessToken
            case 85:
                // As with task 84, a hidden fragment ignores the reply.
                if (!isVisible()) {
                    return;
                }

                progressHelper.dismiss();
                canRequest = true;

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Hidden for every outcome, since this reply follows OTP entry.
                    UiUtils.hideKeyboard(context);
                    // A non-empty access_token is saved under WYH_ACCESS_TOKEN and then the
                    // documents activity opens. Without one, the error value is matched against
                    // invalid_device_code and invalid_otp.
                    if (jsonObject.has("access_token") && !jsonObject.get("access_token").toString().isEmpty()) {
                        MApplication.getPreferences().putString("WYH_ACCESS_TOKEN", jsonObject.getString("access_token"));
                        progressHelper.dismiss();

                        openDocumentsActivity();
                    } else {
                        progressHelper.dismiss();

                        if (jsonObject.has("error")) {
                            if (jsonObject.get("error").toString().equalsIgnoreCase("invalid_device_code")) {
                                dialogHelper.showDarkAlertDialog(getResources().getString(R.string.invalid_device_code),
                                        getResources().getString(R.string.error), context, R.drawable.error);
                            } else if (jsonObject.get("error").toString().equalsIgnoreCase("invalid_otp")) {
                                dialogHelper.showDarkAlertDialog(getResources().getString(R.string.invalid_otp),
                                        getResources().getString(R.string.error), context, R.drawable.error);
                            }
                        } else {
                            try {
                                dialogHelper.showDarkAlertDialog(jsonObject.getString("error_description"),
                                        jsonObject.getString("error"), context, R.drawable.error);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out),
                                        getString(R.string.error), context, R.drawable.error);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void onItemClick(View view, int position) {
    }


    /**
     * Routes by view id. The sign-in button opens the mobile dialog, and the info icon opens the
     * same info dialog as the menu item.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.ViewIds.fab_digilocker_document:
                showMobileDialog();
                break;

            case R.ViewIds.iv_info:
                showInfoDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initHelpers runs here, before onCreateView, so preferences, the progress helper and
        // apiTask are ready when initViews and the click handlers need them.
        super.onCreate(savedInstanceState);
        initHelpers();
    }

    private void showInfoDialog() {
        // Uses a transparent window background so only the layout's own drawing shows. The dialog
        // can be cancelled, and its continue view closes it.
        final Dialog d = new Dialog(context, R.style.AppCompatAlertDialogStyleDark);

        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setCancelable(true);
        d.setContentView(R.layout.info_dialog_digilocker_dark);

        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        View yes = d.findViewById(R.ViewIds.tv_continue);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated through the activity's menu inflater rather than the inflater passed in.
        getActivity().getMenuInflater().inflate(R.menu.menu_option_digilocker, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The id comes from an imported library R class and must match the item id in
        // menu_option_digilocker; a matching item opens the info dialog.
        if (item.getItemId() == zendesk.chat.R.id.info) {
            showInfoDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * getActivity() is available here because onCreate runs after the fragment is attached. The
     * progress helper is bound to that activity.
     */
    private void initHelpers() {
        dialogHelper = new AppUtils();
        preferences = MApplication.getPreferences();
        progressHelper = new ProgressHelper(getActivity());
        apiTask = new WebRequestProcessor(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.digilocker_document_dark, null);
        // Keeps the soft keyboard closed when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews(v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded after returning from
        // DigilockerFragmentContainerActivity or any other screen; posted, as the fragment counts
        // as visible only once its view is in the window, which the first resume comes before.
        getView().post(this::fetchDocuments);
    }

    /**
     * An empty field gives one toast, and a trimmed length other than 10 gives another. For
     * example, "  9876543210  " passes and is sent as "9876543210", while "12345" is rejected.
     */
    public void showMobileDialog() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.digilocker_authentication_dialog_dark);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        final EditText mobileNumber = dialog.findViewById(R.ViewIds.edt_mobile_no);
        View btnSubmit = dialog.findViewById(R.ViewIds.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileNumber.getText().toString().isEmpty()) {
                    Toast.makeText(context, "Please Enter Mobile No.", Toast.LENGTH_LONG).show();
                } else if (mobileNumber.getText().toString().trim().length() != 10) {
                    Toast.makeText(context, "Please Enter Valid Mobile No.", Toast.LENGTH_LONG).show();
                } else {
                    UiUtils.hideKeyboard(context);
                    // The dialog closes before the network check. With no connection, the user
                    // must reopen it from the sign-in button.
                    dialog.dismiss();
                    if (dialogHelper.isNetworkConnected(context)) {
                        progressHelper.show("please wait..");
                        // The field is assigned only when the request actually goes out; the local
                        // EditText of the same name shadows it, hence the qualified name.
                        DigiLockerDocumentsFragment.this.mobileNumber = mobileNumber.getText().toString().trim();
                        // 84: WS_GetDeviceCode
                        apiTask.fetchDigiLockerDeviceCode(84,
                                DigiLockerDocumentsFragment.this.mobileNumber,
                                DigiLockerDocumentsFragment.this.mobileNumber,
                                preferences.getString("WYH_CLIENT_ID", ""));
                    } else {
                        dialogHelper.showNoInternetDialog(context);
                    }
                }

            }
        });

        // Cancel and back only close the dialog; no request is made.
        View btnCancel = dialog.findViewById(R.ViewIds.btn_cancel);
        btnCancel.setOnClickListener(view -> dismissCancelDialog(dialog, view));

        View ivBack = dialog.findViewById(R.ViewIds.iv_back);
        ivBack.setOnClickListener(view -> dismissBackDialog(dialog, view));


        dialog.show();
    }

    /**
     * Opened only from a successful task 84 reply. Each resend that succeeds opens a fresh copy,
     * since this one is dismissed first.
     */
    public void showOtpDialog() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.digilocker_otp_dialog_dark);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        final EditText otpNumber = dialog.findViewById(R.ViewIds.pv_digi_locker_otp);
        View btnGetAccessToken = dialog.findViewById(R.ViewIds.btn_get_access_token);
        btnGetAccessToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is checked on the untrimmed text, and the text is trimmed when sent.
                // For example, "12345" shows a field error and "123456" is submitted.
                if (TextUtils.isEmpty(otpNumber.getText().toString())) {
                    Toast.makeText(context, "Please enter OTP.", Toast.LENGTH_LONG).show();
                } else if (otpNumber.getText().toString().length() != 6) {
                    InputValidator.showError(otpNumber, "Please enter OTP.");
                } else {
                    UiUtils.hideKeyboard(context);
                    dialog.dismiss();
                    if (dialogHelper.isNetworkConnected(context)) {
                        progressHelper.show("Please Wait...");
                        // 85: WS_GetAccessToken
                        apiTask.fetchAccessToken(85,
                                "urn:ietf:params:oauth:grant-type:device_code",
                                preferences.getString("WYH_DEVICE_CODE", ""),
                                preferences.getString("WYH_CLIENT_ID", ""),
                                otpNumber.getText().toString().trim() + "");
                    } else {
                        dialogHelper.showNoInternetDialog(context);
                    }
                }

            }
        });

        View resendOtp = dialog.findViewById(R.ViewIds.btn_resend_otp);
        // Repeats the task 84 request with the stored mobileNumber. A successful reply opens a new
        // OTP dialog through onSuccess2.
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.hideKeyboard(context);
                dialog.dismiss();
                if (dialogHelper.isNetworkConnected(context)) {
                    progressHelper.show("please wait..");
                    apiTask.fetchDigiLockerDeviceCode(84,
                            DigiLockerDocumentsFragment.this.mobileNumber,
                            DigiLockerDocumentsFragment.this.mobileNumber, preferences.getString("WYH_CLIENT_ID", ""));
                } else {
                    dialogHelper.showNoInternetDialog(context);
                }
            }
        });

        // Back only closes the dialog; signing in again starts from the sign-in button.
        View ivBack = dialog.findViewById(R.ViewIds.iv_back);
        ivBack.setOnClickListener(view -> dismissResendDialog(dialog, view));


        dialog.show();
    }
}
