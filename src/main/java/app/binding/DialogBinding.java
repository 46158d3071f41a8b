/*
 * Binds the inflated dialog layout to seven typed child references: two buttons, two text inputs,
 * an icon, a title and a message. bind finds each child beneath the root in a fixed order and
 * throws, naming the first one missing. The inflate methods inflate the layout resource and then
 * call bind, so every instance has all seven children set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.LayoutIds;
import app.core.ViewResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binds {@link LayoutIds#dialogLayout} to view references.
 */
public final class DialogBinding {
    private final LinearLayout root;
    /**
     * Set from the rightButton constructor parameter, which bind fills from the positiveButton ID;
     * negativeButton likewise comes from leftButton and the negativeButton ID.
     */
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final TextView messageView;

    /**
     * Parameter names differ from field names (rightButton, leftButton, firstView, secondView,
     * startIconView). The two buttons and the two inputs share types, so swapped arguments would
     * still compile.
     */
    private DialogBinding(LinearLayout rootView, AppCompatButton rightButton, AppCompatButton leftButton,
                          EditText firstView, EditText secondView, AppCompatImageView startIconView,
                          AppCompatTextView titleView, TextView messageView) {
        this.root = rootView;
        this.positiveButton = rightButton;
        this.negativeButton = leftButton;
        this.firstInput = firstView;
        this.secondInput = secondView;
        this.iconView = startIconView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public static DialogBinding bind(View rootView) {
        // id is updated before each lookup so the throw reports the ID that came back null. For
        // example, with both buttons present but the first input absent, the message names
        // ViewResourceIds.firstInput.
        int id = ViewResourceIds.positiveButton;
        AppCompatButton rightButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (rightButton != null) {
            id = ViewResourceIds.negativeButton;
            AppCompatButton leftButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (leftButton != null) {
                id = ViewResourceIds.firstInput;
                EditText firstView = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (firstView != null) {
                    id = ViewResourceIds.secondInput;
                    EditText secondView = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (secondView != null) {
                        id = ViewResourceIds.iconView;
                        AppCompatImageView startIconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (startIconView != null) {
                            // The title is looked up by the headerTitle ID.
                            id = ViewResourceIds.headerTitle;
                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                id = ViewResourceIds.messageView;
                                TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (messageView != null) {
                                    // The root must be a LinearLayout; any other class fails this
                                    // cast with ClassCastException.
                                    return new DialogBinding((LinearLayout) rootView, rightButton, leftButton,
                                            firstView, secondView, startIconView, titleView, messageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot false makes inflate return the dialog root itself for bind. parent only
     * supplies layout params unless attachRoot is true, in which case the root is added to it and
     * it must be non-null.
     */
    public static DialogBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachRoot) {
        View root = inflater.inflate(LayoutIds.dialogLayout, parent, false);
        if (attachRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
