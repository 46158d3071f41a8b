/*
 * Gives typed access to the views of the layout_edit_digital_certificate layout: an EditText and
 * three TextViews under a ConstraintLayout root. inflate builds the view tree and passes its root
 * to bind, which looks up each required child by id and either returns a binding holding all four
 * or throws naming the first id it could not find. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import com.fenlanix.Live.R.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class EditCertificateBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtCertificateName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    private EditCertificateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtCertificateName,
            @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtCertificateName = edtCertificateName;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent,
        // while a non-null parent still supplies the root's layout params; attaching by hand
        // afterwards keeps bind working on the inflated root.
        View root = inflater.inflate(R.layout.layout_edit_digital_certificate, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since this call is made on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditCertificateBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // not found. Lookups run in id order (edt_certificate_name, tv_cancel, tv_save, tv_title),
        // so with tv_save and tv_title both missing the message names tv_save.
        missingId: {
            id = ViewIds.edt_certificate_name;
            EditText edtCertificateName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtCertificateName == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new EditCertificateBinding((ConstraintLayout) rootView, edtCertificateName, tvCancel, tvSave,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
