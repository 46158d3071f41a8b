/*
 * Shows a list of service notes in a centered dialog and, when Add is tapped, closes and hands the
 * adapter's items to a listener. Notes arrive through setNotes, which builds the list at once. For
 * that reason it has to be called after onCreateView has bound the recycler. onStart sizes the
 * window to a share of the display and makes its background transparent.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.ServiceNote;

import java.util.ArrayList;

import app.adapters.ServiceNoteSelectionAdapter;

public class ServiceNoteSelectionDialog extends DialogFragment {

    private ServiceNoteSelectionAdapter adapter;
    private RecyclerView recyclerView;
    private OnNotesSelectedListener listener;
    private TextView addButton;
    /**
     * An empty list until setNotes replaces the reference.
     */
    private ArrayList notes = new ArrayList();

    /**
     * Each call creates a fresh adapter and attaches it, discarding any earlier one. recyclerView
     * must already be bound, which happens only in onCreateView.
     */
    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ServiceNoteSelectionAdapter(getContext());
        adapter.setOriginalItems(getNotes());
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    public ArrayList getNotes() {
        return notes;
    }

    public void setListener(OnNotesSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNotesSelectedListener {
        void onNotesSelected(ArrayList<ServiceNote> notes);
    }

    /**
     * Keeps the caller's list reference as given and rebuilds the list from it straight away.
     */
    public void setNotes(ArrayList notes) {
        this.notes = notes;
        setupList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_service_note_selection_dark, container, false);
        recyclerView = view.findViewById(R.id.rv_service_notes_list);
        addButton = view.findViewById(R.id.tv_Add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog dismisses first and then reports. If setNotes was never called (no
                // adapter) or no listener is set, the tap only closes the dialog. What the
                // listener receives is whatever getOriginalItems returns.
                dismiss();
                if (adapter != null) {
                    if (listener!=null){
                        listener.onNotesSelected((ArrayList)adapter.getOriginalItems());
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The cast truncates. For example, a 1080 x 2340 pixel display gives 918 x 1638.
                int width = (int) (metrics.widthPixels * 0.85);
                int height = (int) (metrics.heightPixels * 0.7);
                dialog.getWindow().setLayout(width, height);
            } else {
                // Falls back to wrap-content sizing when getActivity() returns null.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
