/*
 * Shows a booking's KYC documents as tiles and reacts to taps on them. UploadLauncher.open stores
 * the booking id and the back behaviour in static fields, then commits the fragment. The fragment
 * builds its view models in onCreate and fetches the list each time its view is created. The
 * observed reply refills the documents list that the adapter was given. A tap or re-upload on a
 * front-and-back tile passes its stored file links to AadhaarUploadFragment, and a delete asks
 * DocumentViewModel to remove the file. open must run before the fragment is created, because
 * fetchDocuments reads otfHdrSkc.
 */
package app.galdalin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.Document;
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.DocumentDetails;
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.MFUDocumentInfoResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.documents.DocumentInfoViewModel;
import app.documents.DocumentViewModel;
import app.ui.companion.CompanionUiUtils;
import app.util2.PreferenceHelper;
import companion.upload.KycDocumentAdapter;
import ui.CompanionUploadDocumentBinding;

/**
 * KYC documents of one booking, each tile with its upload status. A front-and-back document opens
 * its upload screen and a delete icon removes the uploaded file. The booking id comes from the
 * static field set by Companion.open.
 */
public final class UploadDocumentFragment extends Fragment
        implements KycDocumentAdapter.OnItemClickListener, KycDocumentAdapter.OnDeleteClickListener,
        KycDocumentAdapter.OnReUploadClickListener {
    /**
     * Static launcher, called from Java as UploadDocumentFragment.Companion.open(...).
     */
    public static final UploadLauncher Companion = new UploadLauncher();
    /**
     * Static, so it lasts only as long as the process does. A second open replaces it for any
     * instance already on screen, since that instance reads it on every fetch.
     */
    private static String otfHdrSkc;
    /**
     * Chooses what the back arrow does. open sets it together with otfHdrSkc.
     */
    private static boolean backDirectly;

    private CompanionUploadDocumentBinding binding;
    private DocumentInfoViewModel documentInfoViewModel;
    private DocumentViewModel documentViewModel;
    /**
     * Handed to the adapter in onCreateView. showDocuments refills this same list in place rather
     * than replacing it, then notifies the adapter.
     */
    private final List<Document> documents = new ArrayList<>();
    private final PreferenceHelper preferenceHelper = MApplication.getPrefHelperInstance();

    public UploadDocumentFragment() {
        // The layout id goes to the base constructor, but onCreateView inflates its own binding
        // and returns that binding's root.
        super(R.layout.fragment_companion_upload_document_screen);
    }

    private CompanionUploadDocumentBinding getBinding() {
        // Throws if called while no view exists, that is, before onCreateView or after
        // onDestroyView.
        return Objects.requireNonNull(binding);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so both view models outlive view recreation and keep their
        // observed data.
        documentInfoViewModel = new ViewModelProvider(this).get(DocumentInfoViewModel.class);
        documentViewModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        // Observers are tied to the fragment, not to its view, so replies can arrive while no view
        // exists. For that reason showDocuments and showError check binding first.
        documentInfoViewModel.getDocumentInfoResult().observe(this, this::showDocuments);
        documentInfoViewModel.getDocumentInfoError().observe(this, code -> showError("Unable to fetch documents"));
        // A delete reply is read as an upload reply; either way the list is fetched again.
        documentViewModel.getUploadResult().observe(this, response -> fetchDocuments());
        documentViewModel.getDeleteResult().observe(this, code -> showError("Unable to delete the document"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CompanionUploadDocumentBinding.inflate(inflater, container, false);
        KycDocumentAdapter adapter = new KycDocumentAdapter(documents);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnReUploadClickListener(this);
        getBinding().rvUploadKycDocumentTiles.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvUploadKycDocumentTiles.setAdapter(adapter);
        // If backDirectly is true, the fragment was added without a back-stack entry, so the
        // activity's own back handling runs. If it is false, popping returns to the screen the
        // fragment replaced.
        getBinding().ivBackArrow.setOnClickListener(view -> {
            if (backDirectly) {
                requireActivity().onBackPressed();
            } else {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // Fetched on every view creation, so coming back from an upload shows its new status.
        fetchDocuments();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view hierarchy can be released. Replies that arrive later then skip their
        // UI work.
        binding = null;
    }

    private void fetchDocuments() {
        // The mobile number and user id are read from preferences and are empty when unset.
        documentInfoViewModel.fetchDocumentInfo(requireActivity(), otfHdrSkc,
                preferenceHelper.getString("CN_MOBILE_NUMBER", ""), preferenceHelper.getString("CN_USER_ID", ""));
    }

    private void showDocuments(MFUDocumentInfoResponse response) {
        // Clears first, so a null reply or a null document list leaves an empty list rather than
        // the previous one.
        documents.clear();
        if (response != null && response.getDocuments() != null) {
            documents.addAll(response.getDocuments());
        }
        // The list is updated even with no view, so the next view created shows it. Only the
        // adapter refresh needs the view.
        if (binding != null && getBinding().rvUploadKycDocumentTiles.getAdapter() != null) {
            getBinding().rvUploadKycDocumentTiles.getAdapter().notifyDataSetChanged();
        }
    }

    private void showError(String message) {
        if (binding != null) {
            CompanionUiUtils.showCustomToast(requireContext(), requireActivity(), getLayoutInflater(), true, message, null, true, "", true, false);
        }
    }

    /**
     * Front-and-back documents open their upload screen with the files already uploaded.
     */
    @Override
    public void onItemClick(int position, String name, String mScreenType) {
        // The comparison ignores case, so "FrontBack" also matches.
        if (!"frontBack".equalsIgnoreCase(mScreenType)) {
            return;
        }
        Document document = documents.get(position);
        DocumentDetails front = document.getDocumentDetails();
        // A missing front or back detail is passed as an empty link or status instead of null.
        AadhaarUploadFragment.Companion.startUpload(requireActivity(), otfHdrSkc,
                front != null ? front.getFileLink() : "",
                document.getDocumentBackDetails() != null ? document.getDocumentBackDetails().getFileLink() : "",
                document.getDisplayName(), front != null ? front.getDisplayStatus() : "", false);
    }

    @Override
    public void onReUploadClick(int position, String screenName) {
        Document document = documents.get(position);
        // Re-upload reuses the tap path with the document's own screen type, so only
        // front-and-back documents react.
        onItemClick(position, screenName, document.getScreenType());
    }

    @Override
    public void onDeleteClick(int position) {
        DocumentDetails details = documents.get(position).getDocumentDetails();
        // A document with nothing uploaded has no details, so the delete is skipped without any
        // message.
        if (details != null) {
            documentViewModel.deleteDocument(requireActivity(), details.getId());
        }
    }

    public static final class UploadLauncher {
        private UploadLauncher() {
        }

        /**
         * With backDirectly the screen is added without a back-stack entry, so back leaves the
         * activity; otherwise it replaces the container and back returns to the caller.
         */
        public void open(@NonNull FragmentActivity requireActivity, @NonNull String bookingOtfHdrSkc, boolean openDirectly) {
            // Stored before the transaction, so the new fragment reads these values when it
            // fetches.
            otfHdrSkc = bookingOtfHdrSkc;
            backDirectly = openDirectly;
            FragmentTransaction transaction = requireActivity.getSupportFragmentManager().beginTransaction();
            if (openDirectly) {
                transaction.setReorderingAllowed(true);
                // Adds the fragment over whatever the container already holds. Passing the class
                // lets the fragment manager create the instance itself.
                transaction.add(R.id.fcv_view_vehicles_fragment, UploadDocumentFragment.class, null, null);
            } else {
                transaction.addToBackStack("uploaddocuments");
                // The last two animations play when this entry is popped from the back stack.
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                transaction.replace(R.id.fcv_view_vehicles_fragment, new UploadDocumentFragment());
            }
            // commit runs asynchronously, so the screen appears on a later frame. Committing after
            // the activity has saved its state throws.
            transaction.commit();
        }
    }
}
