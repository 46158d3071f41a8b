/*
 * Binds a remarks list layout under a LinearLayout root: a progress bar, a RelativeLayout around a
 * RecyclerView of remarks, and an empty-state text. bind resolves the four children in order and
 * throws with the resource name of the first missing one. inflate builds the tree from
 * fragment_service_notes_remarks and passes it to bind. The class sets no visibility itself; it
 * only holds the views.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCyreRioRemarksBinding {
    public final ProgressBar progressBar;
    public final RelativeLayout listLayout;
    public final RecyclerView remarkList;
    public final TextView noItemText;

    private final LinearLayout root;

    private FragmentCyreRioRemarksBinding(
            LinearLayout root,
            ProgressBar progressBar,
            RelativeLayout listLayout,
            RecyclerView remarkList,
            TextView noItemText
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.listLayout = listLayout;
        this.remarkList = remarkList;
        this.noItemText = noItemText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCyreRioRemarksBinding bind(View view) {
        // Checking starts with the progress bar. For example, a tree missing only tv_no_item
        // passes three checks and then throws naming tv_no_item.
        int id = R.ViewIds.item_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.ViewIds.rl_list;
            RelativeLayout listLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (listLayout != null) {
                id = R.ViewIds.rvServiceNoteRemarkList;
                RecyclerView remarkList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (remarkList != null) {
                    id = R.ViewIds.tv_no_item;
                    TextView noItemText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (noItemText != null) {
                        // The root must be a LinearLayout for this cast to succeed. Otherwise
                        // ClassCastException is thrown even though all four children were found.
                        return new FragmentCyreRioRemarksBinding((LinearLayout) view, progressBar, listLayout, remarkList, noItemText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCyreRioRemarksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. The root is added to it afterward only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_service_notes_remarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
