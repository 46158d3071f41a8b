/*
 * Shows a two-column grid of a vehicle's documents: four fixed tiles (RC, Insurance, PUC, Driving
 * Licence) and one Other tile, with placeholders filling any gap. Each onResume hides the list and
 * fetches documents with request code 275. onSuccess keeps the Self-type documents, sorts them
 * into the fixed tiles and the first other one, and hands the five tiles to the adapter. Deleting
 * goes from the adapter's delete listener to a confirmation dialog, then a code 276 request whose
 * reply, success or error, triggers a reload. The static insuranceDeleted flag and host listener
 * carry a deleted-insurance result to the host when the fragment is destroyed.
 */
package app.booking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.DocumentsWebViewActivityDark;
import com.fenlanix.Live.activities.ImportFromDeviceActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteOwnedVehicleDocumentRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetOwnedVehicleDocumentRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.response.mahindraforyou.deleteOwnedVehicleDocument.MFUDeleteOwnedVehicleDocumentResponse;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.Document;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.MFUGetOwnedVehicleDocumentResponse;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.OwnedVehicleDocuments;

import companion.registration.MyVehiclesFragment;

import app.adapters.BaseListAdapter;
import app.adapters.DocumentAdapter2;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies to the fragment's own requests arrive in onSuccess and onError, keyed by 275 (fetch) and
 * 276 (delete); onSuccess2 handles codes 141 to 143, which carry licence, PUC and insurance date
 * JSON.
 */
public class UploadedDocumentsFragment extends Fragment implements View.OnClickListener,
        BaseListAdapter.OnItemClickListener, WebRequestProcessor.ResponseCallback,
        TokenRefresher.ResponseListener {

    /**
     * Set when a delete reply arrives and the confirmed document's name is Insurance; onDestroy
     * reads and clears it. Being static, it is shared by every instance and survives the instance
     * that set it.
     */
    public static boolean insuranceDeleted = false;
    /**
     * Static, so it can be set through setHostCallback before an instance exists, and it stays in
     * place for later instances.
     */
    private static MyVehiclesFragment.FragmentDestroyListener fragmentDestroyListener;
    private TextView noItemText;
    private TextView noRecordsText;
    private RecyclerView documentsList;
    private DocumentAdapter2 documentAdapter;
    private WebRequestProcessor webDataFetchTask;
    private PreferenceHelper preferences;
    private TokenRefresher apiTaskRunner;
    private AppUtils dialogHelper;
    private ProgressHelper pd;
    private TextView uploadFab;
    private Context context;
    /**
     * Blocks a second document fetch while one is in flight. It is cleared before request 275 goes
     * out and set again when that request succeeds or fails. When offline it stays true, so the
     * next call can retry.
     */
    private boolean fetchAllowed = true;

    /**
     * After a fetch this holds only the Self-type documents. It is bound to the adapter in
     * setupRecyclerView, but each fetch replaces it with a new list, and from then on the adapter
     * holds the five-tile display list instead.
     */
    private List ownedVehicleDocumentsData = new ArrayList();
    /**
     * Self documents whose trimmed file name is none of the four fixed names; only its first entry
     * is shown, as the Other tile.
     */
    private List<Document> ownedVehicleDocumentsDataOther = new ArrayList();
    private int indexOne = 1;
    private int indexTwo = 2;
    /**
     * Set by the Yes button just before the delete request, then read in the 276 success branch.
     * It is never cleared, so it holds the last confirmed document.
     */
    private Document selectedDocument = null;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Done in onCreate, so context, preferences, pd and dialogHelper already exist when
        // onCreateView and onResume use them.
        initDependencies();
    }

    /**
     * Sends the delete for one document with request code 276, but only while the fragment is
     * visible and online; offline it shows a toast and sends nothing. The progress dialog shown
     * here is dismissed in the 276 branches of onSuccess and onError.
     */
    private void deleteDocument(Document item) {
        if (isVisible())
            if (dialogHelper.isNetworkConnected(context)) {
                pd.show("Please Wait...");
                // The server document is identified by its file ID alone; the auth token comes
                // from preferences and defaults to an empty string.
                MFUDeleteOwnedVehicleDocumentRequest request = new MFUDeleteOwnedVehicleDocumentRequestBuilder(
                        item.getOwnedVehicleDocuments().getFileId()).setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();
                apiTaskRunner.sendAuthenticatedRequest(requireActivity(), 276, request, false);
            } else
                Toast.makeText(getContext(), R.string.NoInternetConnectionMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The given name fills two of the OwnedVehicleDocuments fields and the Document itself; every
     * other string is empty and both numbers are zero. That name is what onSuccess and onItemClick
     * later compare against.
     */
    private Document createPlaceholderDocument(String fileName) {
        OwnedVehicleDocuments ovd = new OwnedVehicleDocuments("", fileName, "", 0,
                fileName, "", "", "", "", 0);
        return new Document(fileName, ovd);
    }

    private void initDependencies() {
        context = getActivity();
        pd = new ProgressHelper(getActivity());
        webDataFetchTask = new WebRequestProcessor(this);
        apiTaskRunner = new TokenRefresher(this);
        dialogHelper = new AppUtils();
        preferences = MApplication.getPreferences();
    }

    /**
     * Same five names and order that onSuccess builds, so adapter positions 0 to 4 are RC,
     * Insurance, PUC, Driving Licence and Other either way. Used when the fetch returns no
     * documents.
     */
    private void showPlaceholderDocuments() {
        List list = new ArrayList();
        list.add(createPlaceholderDocument("RC"));
        list.add(createPlaceholderDocument("Insurance"));
        list.add(createPlaceholderDocument("PUC"));
        list.add(createPlaceholderDocument("Driving Licence"));
        list.add(createPlaceholderDocument("Other"));
        documentAdapter.setOriginalItems(list);
        documentAdapter.notifyDataSetChanged();
    }

    /**
     * The vehicle is chosen by the chassis number saved in preferences plus the dealer code from
     * HomeActivity's companion. This is called on every onResume and after each delete reply.
     */
    private void fetchDocuments() {
        if (fetchAllowed)
            if (dialogHelper.isNetworkConnected(context)) {
                // Cleared before the request goes out, so a second call arriving before the reply
                // (for example onResume while a delete reload is pending) sends nothing.
                fetchAllowed = false;
                pd.show("Please Wait...");
                MFUGetOwnedVehicleDocumentRequest request = new MFUGetOwnedVehicleDocumentRequestBuilder(
                        preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), HomeActivity.Companion.getDealerCode()).setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();
                apiTaskRunner.sendAuthenticatedRequest(requireActivity(), 275, request, false);
            } else
                Toast.makeText(getContext(), R.string.NoInternetConnectionMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static setter; the listener it stores is used only in onDestroy, and only after an insurance
     * document has been deleted.
     */
    public static void setHostCallback(MyVehiclesFragment.FragmentDestroyListener cb) {
        fragmentDestroyListener = cb;
    }

    /**
     * Needs documentsList from onCreateView and context from onCreate. Two columns over five tiles
     * gives two full rows with Other alone on the last.
     */
    private void setupRecyclerView() {
        documentAdapter = new DocumentAdapter2(context);
        documentAdapter.setOnItemClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        documentsList.setLayoutManager(layoutManager);
        documentsList.setItemAnimator(new DefaultItemAnimator());

        // Binds the current data list, which is empty on first creation until a fetch answers.
        documentAdapter.setOriginalItems(ownedVehicleDocumentsData);
        documentsList.setAdapter(documentAdapter);
        documentAdapter.notifyDataSetChanged();
        // Wire up delete listener
        documentAdapter.setDeleteListener(new DocumentAdapter2.OnDocumentDeleteListener() {
            @Override
            public void onDocumentDelete(Document document) {
                confirmDelete(document);
            }
        });
    }

    /**
     * Builds a Yes/No dialog; it is shown only while the fragment is visible, so a delete tapped
     * while hidden does nothing.
     */
    private void confirmDelete(final Document document) {
        AlertDialog.Builder deleteConfirmationBuilder = dialogHelper.buildDarkDialog(getString(R.string.are_you_sure_want_to_delete), getString(R.string.alert),
                context);

        deleteConfirmationBuilder.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Stored before the request so the 276 success branch can check whether
                        // the deleted file was Insurance.
                        selectedDocument = document;
                        deleteDocument(document);
                    }
                });

        deleteConfirmationBuilder.setNegativeButton(getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Back press or an outside tap cannot dismiss it; the user must pick Yes or No.
        deleteConfirmationBuilder.setCancelable(false);
        if (isVisible()) {
            deleteConfirmationBuilder.show();
        }
    }

    @Override
    public void onError2(String s, int i) {

    }

    /**
     * For codes 141, 142 and 143 it parses a JSON body and, when IsSuccessful is 1, saves the
     * issue and expiry dates with day and month swapped. Every field is read before anything is
     * written, so one missing key (renewal date included) throws JSONException, which is caught
     * and leaves both preferences unchanged.
     */
    @Override
    public void onSuccess2(String s, int reqCode) {
        switch (reqCode) {
            case 143:
                MessageHelper.showSuccess("UploadedDocumentsFragment onApiSuccess: TaskConstants.WS_GET_LICENCE_EXPIRY " + s);
                // Dismissed first, so the progress dialog closes even when the body is null or
                // fails to parse.
                pd.dismiss();
                if (s != null) {
                    try {
                        JSONObject initObject = new JSONObject(s);
                        if (initObject.getInt("IsSuccessful") == 1) {
                            String issueDate = initObject.getString("licenseissuedt");
                            String renewalDate = initObject.getString("licenserenewaldt");
                            String licenceExpiryDate = initObject.getString("licenseexpirydt");
                            // For example, "25/12/2020" is stored as "12/25/2020"; see
                            // reformatDate.
                            preferences.putString("SELECTED_VEHICLE_LICENCE_ISSUE_DT", reformatDate(issueDate));
                            preferences.putString("SELECTED_VEHICLE_LICENCE_EXPIRY_DT", reformatDate(licenceExpiryDate));
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;

            case 141:
                MessageHelper.showSuccess("UploadedDocumentsFragment onApiSuccess: TaskConstants.WS_GET_PUC_EXPIRY " + s);
                pd.dismiss();
                if (s != null) {
                    try {
                        JSONObject initObject = new JSONObject(s);
                        if (initObject.getInt("IsSuccessful") == 1) {
                            String issueDate = initObject.getString("pucissuedt");
                            String renewalDate = initObject.getString("pucrenewaldt");
                            String pucExpiryDate = initObject.getString("pucexpirydt");
                            preferences.putString("SELECTED_VEHICLE_PUC_ISSUE_DT", reformatDate(issueDate));
                            preferences.putString("SELECTED_VEHICLE_PUC_EXPIRY_DT", reformatDate(pucExpiryDate));
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;

            case 142:
                MessageHelper.showSuccess("UploadedDocumentsFragment onApiSuccess: TaskConstants.WS_GET_INSURANCE_EXPIRY " + s);
                pd.dismiss();
                if (s != null) {
                    try {
                        JSONObject initObject = new JSONObject(s);
                        if (initObject.getInt("IsSuccessful") == 1) {
                            String issueDate = initObject.getString("insuranceissuedt");
                            String renewalDate = initObject.getString("insurancerenewaldt");
                            String insuranceXpiryDate = initObject.getString("insuranceexpirydt");
                            preferences.putString("SELECTED_VEHICLE_INSURANCE_ISSUE_DT", reformatDate(issueDate));
                            preferences.putString("SELECTED_VEHICLE_INSURANCE_EXPIRY_DT", reformatDate(insuranceXpiryDate));
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
            default:
        }

    }

    @Override
    public void onError(String s, Integer integer, int reqCode) {
        // Only codes 275 and 276 are handled; any other code is ignored.
        switch (reqCode) {
            case 275:
                pd.dismiss();
                // Reset even when hidden; otherwise every later fetchDocuments call would be
                // blocked.
                fetchAllowed = true;
                if (isVisible()) {
                    if (isVisible())
                        requireActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // The server's message text is shown as the body of the error
                                // dialog.
                                dialogHelper.showDarkAlertDialog(s, getString(R.string.error),
                                        context, R.drawable.error);

                            }
                        });
                }
                break;
            case 276:
                // Only while visible: the dialog is dismissed, the error shown, and the list
                // reloaded so the grid matches the server after a failed delete.
                if (isVisible()) {
                    pd.dismiss();
                    if (isVisible())
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                dialogHelper.showDarkAlertDialog(s, getString(R.string.error),
                                        context, R.drawable.error);
                            }
                        });

                    fetchDocuments();
                }
            default:
        }
    }

    @Override
    public void onSuccess(Object o, int reqCode) {
        switch (reqCode) {
            case 275:
                // Both steps run before the visibility check, so a reply that lands after the
                // fragment is hidden still closes the dialog and unblocks the next fetch.
                pd.dismiss();
                fetchAllowed = true;
                if (isVisible()) {
                    MessageHelper.showSuccess("UploadedDocumentsFragment onApiSuccess: TaskConstants.AS_GetOwnedVehicleDocuments " + o);
                    MFUGetOwnedVehicleDocumentResponse data = (MFUGetOwnedVehicleDocumentResponse) o;
                    // A null response or an empty list falls to the else branch: a toast and the
                    // five placeholders.
                    if (data != null
                            && (data.getDocumentList() != null && !data.getDocumentList().isEmpty())) {
                        if (isVisible()) {
                            if (ownedVehicleDocumentsData != null)
                                ownedVehicleDocumentsData.clear();
                            if (ownedVehicleDocumentsDataOther != null)
                                ownedVehicleDocumentsDataOther.clear();
                            noRecordsText.setVisibility(View.GONE);
                            documentsList.setVisibility(View.VISIBLE);
                            List<Document> documentList = data.getDocumentList();
                            // Sorting comes before the two loops, so when several Self documents
                            // share a fixed name, the last in sorted order wins in fileMap,
                            // because put overwrites. The Other tile takes the first of the rest.
                            DateUtils2.sortDocumentsByDate(documentList);
                            ownedVehicleDocumentsData = new ArrayList<>();
                            ownedVehicleDocumentsDataOther = new ArrayList<>();
                            for (Document document : documentList) {
                                // Keeps only documents whose type equals "Self" ignoring case;
                                // documents with a null type are dropped.
                                if (document.getOwnedVehicleDocuments().getType() != null && document.getOwnedVehicleDocuments().getType().equalsIgnoreCase("Self")) {
                                    if (isVisible()) {
                                        ownedVehicleDocumentsData.add(document);
                                    }
                                }
                            }

                            HashMap<String, Document> fileMap = new HashMap<>();

                            for (Object model : ownedVehicleDocumentsData) {
                                Document item = (Document) model;
                                String fileName = item.getOwnedVehicleDocuments().getFileName().trim();
                                // This switch is case-sensitive and runs on the trimmed name,
                                // unlike the equalsIgnoreCase checks elsewhere. A document named
                                // "rc" or "Insurance " goes, after trimming, to the Other list or
                                // to the Insurance tile respectively.
                                switch (fileName) {
                                    case "RC":
                                    case "Insurance":
                                    case "PUC":
                                    case "Driving Licence":
                                        fileMap.put(item.getOwnedVehicleDocuments().getFileName().trim(), item);
                                        break;
                                    default:
                                        ownedVehicleDocumentsDataOther.add(item);
                                        break;
                                }
                            }

                            List displayList = new ArrayList();

                            Document rc, insurance, puc, licence;
                            // Trace: Self documents named "RC" and "Passport" give a real RC tile,
                            // placeholders for Insurance, PUC and Driving Licence, and the
                            // Passport document as the Other tile.
                            if (!fileMap.isEmpty()) {
                                rc = fileMap.containsKey("RC") ? fileMap.get("RC") : createPlaceholderDocument("RC");
                                insurance = fileMap.containsKey("Insurance") ? fileMap.get("Insurance") : createPlaceholderDocument("Insurance");
                                puc = fileMap.containsKey("PUC") ? fileMap.get("PUC") : createPlaceholderDocument("PUC");
                                licence = fileMap.containsKey("Driving Licence") ? fileMap.get("Driving Licence") : createPlaceholderDocument("Driving Licence");
                                displayList.add(rc);
                                displayList.add(insurance);
                                displayList.add(puc);
                                displayList.add(licence);
                            } else {
                                displayList.add(createPlaceholderDocument("RC"));
                                displayList.add(createPlaceholderDocument("Insurance"));
                                displayList.add(createPlaceholderDocument("PUC"));
                                displayList.add(createPlaceholderDocument("Driving Licence"));
                            }

                            Document other = ownedVehicleDocumentsDataOther.size() > 0
                                    ? ownedVehicleDocumentsDataOther.get(0)
                                    : createPlaceholderDocument("Other");

                            // The real document is renamed "Other" in place, with its description
                            // set and addedOn cleared, so onItemClick treats the tile as the Other
                            // entry and opens the Other documents screen instead of this file.
                            if (ownedVehicleDocumentsDataOther.size() > 0) {
                                other.getOwnedVehicleDocuments().setFileName("Other");
                                other.getOwnedVehicleDocuments().setDescription("Other");
                                other.getOwnedVehicleDocuments().setAddedOn("");
                            }
                            displayList.add(other);

                            // The adapter always gets exactly five items here, so positions match
                            // the fixed order in showPlaceholderDocuments.
                            documentAdapter.setOriginalItems(displayList);

                            documentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (isVisible()) {
                            // Undoes the hiding done in onResume; the success path with documents
                            // does the same above.
                            documentsList.setVisibility(View.VISIBLE);
                            Toast.makeText(getContext(), getResources().getString(R.string.documents_not_available), Toast.LENGTH_SHORT).show();
                            showPlaceholderDocuments();
                        }
                    }
                }
                break;
            case 276:
                if (isVisible()) {
                    MessageHelper.showSuccess("UploadedDocumentsFragment onApiSuccess: TaskConstants.AS_DeleteOwnedVehicleDocuments " + o);
                    pd.dismiss();
                    MFUDeleteOwnedVehicleDocumentResponse responseData = (MFUDeleteOwnedVehicleDocumentResponse) o;
                    if (responseData != null)
                        if (isVisible()) {
                            if (selectedDocument != null) {
                                String name = selectedDocument.getOwnedVehicleDocuments().getFileName();
                                // Compared ignoring case, so "insurance" also sets the flag that
                                // onDestroy reports to the host.
                                if(name.equalsIgnoreCase("Insurance")){
                                    insuranceDeleted = true;
                                }
                            }

                            Toast.makeText(getContext(), getString(R.string.txt_delete_success).trim(), Toast.LENGTH_SHORT).show();
                        }
                }
                // Runs whether or not the fragment is still visible, so every delete response is
                // followed by a reload, unless the fragment is no longer added (onResume reloads).
                if (isAdded())
                    fetchDocuments();
                break;
            default:
        }

    }

    /**
     * Three outcomes. A tile named Other (real or placeholder) replaces the container with
     * UploadedOtherDocumentsFragment, pushed to the back stack so Back returns here. A tile with a
     * file URL opens the web view, using the name as the page title. Any other tile opens the
     * device import screen with its name as DOC_TYPE.
     */
    @Override
    public void onItemClick(View v, int position) {
        Document item = (Document) documentAdapter.getItem(position);


        if (!TextUtils.isEmpty(item.getOwnedVehicleDocuments().getFileName()) &&
                item.getOwnedVehicleDocuments().getFileName().equalsIgnoreCase("Other")) {
            UploadedOtherDocumentsFragment newFragment = new UploadedOtherDocumentsFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.containerView, newFragment);
            // The back-stack entry is named after this class, so pressing Back pops the Other
            // screen and brings this fragment back, and it reloads in onResume.
            transaction.addToBackStack(getClass().getName());
            transaction.commit();
        } else if (!TextUtils.isEmpty(item.getOwnedVehicleDocuments().getFileUrl())) {
            Intent i = new Intent(getActivity(), DocumentsWebViewActivityDark.class);
            i.putExtra(DocumentsWebViewActivityDark.fileUrlKey, ((Document) documentAdapter.getItem(position)).getOwnedVehicleDocuments().getFileUrl());
            i.putExtra("PAGE_TITLE", ((Document) documentAdapter.getItem(position)).getOwnedVehicleDocuments().getFileName());
            startActivity(i);
        } else {
            Intent i = new Intent(getActivity(), ImportFromDeviceActivity.class);
            i.putExtra("DOC_TYPE", item.getOwnedVehicleDocuments().getFileName());
            startActivity(i);
        }

    }

    /**
     * Only the upload button is registered here; it opens the import screen without a DOC_TYPE
     * extra, unlike a tap on an empty tile.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fab_upload_document:
                Intent i = new Intent(getActivity(), ImportFromDeviceActivity.class);
                startActivity(i);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The host is told once, with true, and the flag is reset even when no listener is set, so
        // a later instance does not report the same delete again.
        if(insuranceDeleted){
            if(fragmentDestroyListener!=null){
                fragmentDestroyListener.onFragmentDestroy(true);
            }
            insuranceDeleted = false;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedState) {
        // Views are looked up before setupRecyclerView because it uses documentsList.
        View v = inflater.inflate(R.layout.uploaded_documents_dark, null);
        noItemText = (TextView) v.findViewById(R.id.tv_no_item);
        noRecordsText = (TextView) v.findViewById(R.id.tv_no_records);
        documentsList = (RecyclerView) v.findViewById(R.id.rv_uploaded_documents_list);
        uploadFab = (TextView) v.findViewById(R.id.fab_upload_document);
        uploadFab.setOnClickListener(this);
        setupRecyclerView();
        // Logs a screen event each time the view is created, tagged with the FABRIC_MAPPING value
        // from preferences (an empty string if none).
        AnalyticsTracker.trackEvent(context, "MY_DOCUMENTS_ANDROID", preferences.getString("FABRIC_MAPPING", ""));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list stays hidden until the fetch reply makes it visible. Fetching on every resume
        // refreshes the grid after returning from the import, web view or Other screens.
        documentsList.setVisibility(View.GONE);
        fetchDocuments();
    }

    // Swaps the first two parts of a slash-separated date
    public String reformatDate(String dateString) {
        String[] dateArray = dateString.split("/");
        // A string with no slash splits into one part and is returned unchanged.
        if (dateArray.length == 1) {
            return dateString;
        } else {
            // "05/11/2021" becomes "11/05/2021"; any parts after the third are dropped.
            return dateArray[1] + "/" + dateArray[0] + "/" + dateArray[2];
        }

    }


}
