/*
 * Lists the selected vehicle's self-uploaded documents other than RC, PUC, Insurance and Driving
 * Licence, and lets the user open, upload or delete them. onResume calls fetchDocuments, which
 * sends request code 275 through the TokenRefresher. The reply comes back in onSuccess or onError,
 * which rebuild the documents list and hand it to the adapter. A delete passes from the adapter's
 * delete callback to confirmDelete's dialog and then to deleteDocument, which uses request code
 * 276. Both the success and error branches for a delete call fetchDocuments again. Most UI steps
 * are guarded by isVisible, so callbacks that arrive while the fragment is hidden change little on
 * screen.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;
import app.adapters.DocumentAdapter;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.DocumentsWebViewActivityDark;
import com.fenlanix.Live.activities.ImportFromDeviceActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteOwnedVehicleDocumentRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetOwnedVehicleDocumentRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.response.mahindraforyou.deleteOwnedVehicleDocument.MFUDeleteOwnedVehicleDocumentResponse;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.Document;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.MFUGetOwnedVehicleDocumentResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener in three roles: upload-button clicks, adapter row clicks and
 * TokenRefresher replies all arrive as methods of this class.
 */
public class UploadedOtherDocumentsFragment extends Fragment implements View.OnClickListener, BaseListAdapter.OnItemClickListener, TokenRefresher.ResponseListener {
    private TextView noItemText, noRecordsText, uploadButton;
    private RecyclerView documentsList;
    /**
     * Created in setupRecyclerView during onCreateView, so onSuccess and onItemClick rely on the
     * view having been created first.
     */
    private DocumentAdapter adapter;
    private int getRequestCode = 1;
    /**
     * Allows only one list fetch in flight. It is cleared when a fetch is sent and set again when
     * that fetch's result or error comes back.
     */
    private boolean shouldFetch = true;
    /**
     * Backing list for the adapter. onSuccess swaps in a new ArrayList and passes it to
     * setOriginalItems, so the adapter must be handed the list again after each swap.
     */
    private List documents = new ArrayList<>();
    private int deleteRequestCode = 2;

    /**
     * Host activity captured in onCreate; the network checks, the dialogs and the adapter all use
     * it.
     */
    private Context context;
    private ProgressHelper loader;
    /**
     * Sends both the list and the delete requests. Replies come back through this fragment's
     * onSuccess and onError, carrying the request code that was passed in.
     */
    private TokenRefresher documentsApi;
    /**
     * Serves both the connectivity check and the dark-themed dialogs.
     */
    private AppUtils dialogHelper;
    private PreferenceHelper preferences;

    /**
     * Asks the server to delete the document by its file id, but only while the fragment is
     * visible and a network is connected. When offline it shows a toast and sends nothing. The
     * loader shown here is dismissed by the 276 branch of onSuccess or onError.
     */
    private void deleteDocument(Document document) {
        if (isVisible()) {
            if (dialogHelper.isNetworkConnected(context)) {
                loader.show("Please Wait...");
                MFUDeleteOwnedVehicleDocumentRequest request = new MFUDeleteOwnedVehicleDocumentRequestBuilder(
                        document.getOwnedVehicleDocuments().getFileId()
                )
                        .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                        .build();
                documentsApi.sendAuthenticatedRequest(requireActivity(), 276, request, false);
            } else {
                Toast.makeText(getContext(), R.string.NoInternetConnectionMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called from onCreate, before any view exists, so every helper used by the fetch, delete and
     * dialog paths is ready by onCreateView and onResume.
     */
    private void initDependencies() {
        context = getActivity();
        loader = new ProgressHelper(getActivity());
        documentsApi = new TokenRefresher(this);
        dialogHelper = new AppUtils();
        preferences = MApplication.getPreferenceHelper();
    }

    /**
     * Requests the document list for the stored chassis number and the home screen's dealer code.
     * It does nothing while an earlier fetch is pending. When offline it shows a toast and leaves
     * shouldFetch set, so the next onResume tries again.
     */
    private void fetchDocuments() {
        if (shouldFetch) {
            if (dialogHelper.isNetworkConnected(context)) {
                // Cleared only after the connectivity check passes, so an offline attempt never
                // blocks later fetches.
                shouldFetch = false;
                // Fetch documents from API
                loader.show("Please Wait...");

                MFUGetOwnedVehicleDocumentRequest request = new MFUGetOwnedVehicleDocumentRequestBuilder(
                        preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                        HomeActivity.Companion.getDealerCode()
                )
                        .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                        .build();
                // Request code 275 routes the reply to the list branches of onSuccess and onError.
                documentsApi.sendAuthenticatedRequest(requireActivity(), 275, request, false);
            } else {
                Toast.makeText(getContext(), R.string.NoInternetConnectionMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds a new adapter to the current documents list and wires row clicks to onItemClick and
     * delete taps to confirmDelete. It runs on every onCreateView, so a recreated view starts from
     * whatever documents holds at that moment.
     */
    private void setupRecyclerView() {
        adapter = new DocumentAdapter(context);
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        documentsList.setLayoutManager(layoutManager);
        documentsList.setItemAnimator(new DefaultItemAnimator());
        adapter.setOriginalItems(documents);
        documentsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setListener(new DocumentAdapter.OnDocumentDeleteListener() {
            @Override
            public void onDelete(Document document) {
                confirmDelete(document);
            }
        });
    }

    /**
     * Shows a non-cancelable yes/no dialog, and only Yes leads to deleteDocument. If the fragment
     * is not visible, the dialog is built but never shown, so nothing is deleted.
     */
    private void confirmDelete(Document document) {
        AlertDialog.Builder builder = dialogHelper.buildDarkDialog(getString(R.string.are_you_sure_want_to_delete), getString(R.string.alert), context);
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteDocument(document);
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        if (isVisible()) {
            builder.show();
        }
    }

    /**
     * For a failed list fetch (275), it dismisses the loader and sets shouldFetch again before the
     * visibility check, so a later onResume can retry even if the error arrived while the fragment
     * was hidden. For a failed delete (276), it returns at once when the fragment is hidden.
     * Otherwise it shows the error and reloads the list.
     */
    @Override
    public void onError(String message, Integer errorCode, int requestCode) {
        switch (requestCode) {
            case 275:
                loader.dismiss();
                shouldFetch = true;
                if (!isVisible()) return;
                if (isVisible()) {
                    // Posted through runOnUiThread, so the dialog is created on the main thread
                    // whichever thread delivers the callback.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogHelper.showDarkAlertDialog(message, getString(R.string.error), context, R.drawable.error);
                        }
                    });
                }
                break;
            case 276:
                if (!isVisible()) return;
                loader.dismiss();
                if (isVisible()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogHelper.showDarkAlertDialog(message, getString(R.string.error), context, R.drawable.error);
                        }
                    });
                }
                // The list is reloaded after a failed delete too, so the rows show whatever the
                // server now holds. fetchDocuments still applies its shouldFetch and connectivity
                // checks.
                fetchDocuments();
                break;
            default:
                break;
        }
    }

    /**
     * For a delete, the refetch below runs whether or not the fragment is visible, while it is
     * still added (onResume refetches). fetchDocuments still checks shouldFetch and connectivity
     * itself.
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        switch (requestCode) {
            // Delete result. The loader is dismissed and the success toast is shown only while the
            // fragment is visible. A null response gives no toast but still leads to the refetch
            // below.
            case 276:
                if (isVisible()) {
                    MessageHelper.showSuccess("UploadedDocumentsFragment onApiSuccess: TaskConstants.AS_DeleteDigiLockerDocument " + response);
                    loader.dismiss();
                    MFUDeleteOwnedVehicleDocumentResponse deleteDocumentResponse = (MFUDeleteOwnedVehicleDocumentResponse) response;
                    if (deleteDocumentResponse != null) {
                        if (isVisible()) {
                            Toast.makeText(getContext(), getString(R.string.txt_delete_success).trim(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                if (isAdded())
                    fetchDocuments();

                break;
            // List result. shouldFetch is set again first, so a hidden fragment can still refetch
            // on resume. A non-empty response is sorted by date and then filtered. Example: Self
            // entries named RC, Warranty and Service Bill yield a list of just Warranty and
            // Service Bill, in the order sortDocumentsByDate leaves them.
            case 275:
                loader.dismiss();
                shouldFetch = true;
                if (isVisible()) {
                    MessageHelper.showSuccess("UploadedDocumentsFragment onApiSuccess: TaskConstants.AS_GetDigiLockerDocument " + response);
                    if (documents != null)
                        documents.clear();

                    MFUGetOwnedVehicleDocumentResponse listDocumentResponse = (MFUGetOwnedVehicleDocumentResponse) response;
                    if (listDocumentResponse != null && listDocumentResponse.getDocumentList() != null && !listDocumentResponse.getDocumentList().isEmpty()
                            && isVisible()) {
                        noRecordsText.setVisibility(View.GONE);
                        documentsList.setVisibility(View.VISIBLE);

                        // This local shadows the RecyclerView field of the same name. The view's
                        // visibility is set just above, before the shadowing begins.
                        List<Document> documentsList = listDocumentResponse.getDocumentList();
                        DateUtils2.sortDocumentsByDate(documentsList);
                        // A fresh list is built rather than the cleared one being refilled, and it
                        // is handed to the adapter after the loop.
                        documents = new ArrayList<>();
                        for (Document document : documentsList) {
                            // The type is compared ignoring case, so SELF or self also match.
                            // Entries with a null type are skipped.
                            if (document.getOwnedVehicleDocuments().getType() != null && document.getOwnedVehicleDocuments().getType().equalsIgnoreCase("Self")) {
                                if (isVisible()) {
                                    // Standard document types are skipped; only the other documents are listed
                                    switch (document.getOwnedVehicleDocuments().getFileName().trim()) {
                                        case "RC":
                                            break;
                                        case "PUC":
                                            break;
                                        case "Insurance":
                                            break;
                                        case "Driving Licence":
                                            break;
                                        default:
                                            documents.add(document);
                                            break;
                                    }
                                }
                            }
                        }

                        adapter.setOriginalItems(documents);
                        adapter.notifyDataSetChanged();
                    } else if (isVisible()) {
                        documentsList.setVisibility(View.INVISIBLE);
                        noRecordsText.setVisibility(View.VISIBLE);
                        noRecordsText.setText(getString(R.string.documents_not_available));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A row with a file URL opens the web viewer, titled with the document's file name. A missing
     * item or an empty URL opens the device import screen for an other-type document instead.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent i;
        Document document = (Document) adapter.getItem(position);
        if ((document != null) && !TextUtils.isEmpty(document.getOwnedVehicleDocuments().getFileUrl())) {
            i = new Intent(getActivity(), DocumentsWebViewActivityDark.class);
            i.putExtra(DocumentsWebViewActivityDark.fileUrlKey, ((Document) adapter.getItem(position)).getOwnedVehicleDocuments().getFileUrl());
            i.putExtra("PAGE_TITLE", ((Document) adapter.getItem(position)).getOwnedVehicleDocuments().getFileName());
        } else {
            i = new Intent(getActivity(), ImportFromDeviceActivity.class);
            i.putExtra("DOC_TYPE", "other");

        }
        startActivity(i);
    }

    /**
     * Only the upload button registers this listener. It opens the same import screen, with
     * DOC_TYPE other, that a row without a URL opens.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_upload_document) {
            Intent i = new Intent(getActivity(), ImportFromDeviceActivity.class);
            i.putExtra("DOC_TYPE", "other");
            startActivity(i);
        }
    }

    /**
     * Dependencies are built here rather than in onCreateView, so they exist before onResume and
     * last for the fragment instance across view recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.uploaded_other_documents_dark, null);
        noItemText = (TextView) view.findViewById(R.id.tv_no_item);
        noRecordsText = (TextView) view.findViewById(R.id.tv_no_records);
        documentsList = (RecyclerView) view.findViewById(R.id.rv_uploaded_documents_list);
        uploadButton = (TextView) view.findViewById(R.id.fab_upload_document);
        uploadButton.setOnClickListener(this);


        // The host activity's layout must contain tv_toolbar_title; the fragment sets that shared
        // toolbar title.
        TextView titleTextView = (TextView) (requireActivity()).findViewById(R.id.tv_toolbar_title);
        titleTextView.setText(getString(R.string.other_documents));

        setupRecyclerView();
        // Logs a screen view, tagged with the stored mapping value, each time the view is created.
        AnalyticsTracker.track(context, "MY_DOCUMENTS_ANDROID", preferences.getString("FABRIC_MAPPING", ""));
        return view;
    }

    /**
     * Reloads the list each time the fragment resumes, for example after coming back from the
     * upload or viewer screen. A fetch that is still pending makes this call a no-op.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchDocuments();
    }
}
