/*
 * Provides typed access to a dialog layout with a close icon, a dialog icon, an action label, a
 * description and a title inside a RelativeLayout root. Both inflate overloads create the tree and
 * pass it to bind. bind resolves the five children in order and throws on the first one it cannot
 * find, so a returned binding holds only non-null views.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class DialogServiceNoteSuccessfullyBinding {
    public final AppCompatImageView closeIcon;
    public final ImageView dialogIcon;
    public final TextView actionButtonName;
    public final TextView dialogDesc;
    public final TextView dialogTitle;

    private final RelativeLayout root;

    private DialogServiceNoteSuccessfullyBinding(
            RelativeLayout root,
            AppCompatImageView closeIcon,
            ImageView dialogIcon,
            TextView actionButtonName,
            TextView dialogDesc,
            TextView dialogTitle
    ) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.dialogIcon = dialogIcon;
        this.actionButtonName = actionButtonName;
        this.dialogDesc = dialogDesc;
        this.dialogTitle = dialogTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static DialogServiceNoteSuccessfullyBinding bind(View view) {
        int id = R.ViewIds.iv_close_icon;
        // closeIcon is cast to AppCompatImageView, a narrower type than the plain ImageView used
        // for the dialog icon. The view under iv_close_icon must be that class or a subclass, or
        // the cast throws ClassCastException before the null check is reached.
        AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (closeIcon != null) {
            id = R.ViewIds.iv_dialog_icon;
            ImageView dialogIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (dialogIcon != null) {
                id = R.ViewIds.tv_action_button_name;
                TextView actionButtonName = (TextView) ViewBindings.findChildViewById(view, id);
                if (actionButtonName != null) {
                    id = R.ViewIds.tv_dialog_desc;
                    TextView dialogDesc = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dialogDesc != null) {
                        id = R.ViewIds.tv_dialog_title;
                        TextView dialogTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (dialogTitle != null) {
                            return new DialogServiceNoteSuccessfullyBinding((RelativeLayout) view, closeIcon, dialogIcon, actionButtonName, dialogDesc, dialogTitle);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID left in id into a readable package:type/entry name, so
        // the message points at the first view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogServiceNoteSuccessfullyBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static DialogServiceNoteSuccessfullyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the new root rather than the parent. Passing
        // true for attachToParent requires a non-null parent; passing false leaves placement to
        // the caller.
        View root = inflater.inflate(R.layout.dialog_service_note_successfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
