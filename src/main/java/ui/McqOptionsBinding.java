/*
 * Binds a four-choice question view: four RadioButtons, a RadioGroup and a question TextView,
 * under a RelativeLayout root. Only bind is offered, so the caller must supply an already built
 * view tree; there is no inflate or getRoot here. bind looks up the six children in a fixed order
 * and either returns a binding holding all of them or throws naming the first id that was absent.
 */
package ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlanix.Live.R.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class McqOptionsBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton optionA;

    @NonNull
    public final RadioButton optionB;

    @NonNull
    public final RadioButton optionC;

    @NonNull
    public final RadioButton optionD;

    /**
     * Looked up separately from optionA to optionD; bind does not check that the four buttons sit
     * inside this group, only that each id exists somewhere under the root.
     */
    @NonNull
    public final RadioGroup optionsGroup;

    @NonNull
    public final TextView questionText;

    private McqOptionsBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton optionA,
            @NonNull RadioButton optionB, @NonNull RadioButton optionC, @NonNull RadioButton optionD,
            @NonNull RadioGroup optionsGroup, @NonNull TextView questionText) {
        this.rootView = rootView;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionsGroup = optionsGroup;
        this.questionText = questionText;
    }

    @NonNull
    public static McqOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order rb_a, rb_b, rb_c, rb_d, rg_mcq, tv_q_text, so if several
            // views are missing only the first of them in this sequence is reported; for example,
            // with rb_c and tv_q_text both absent, the message names rb_c.
            id = ViewIds.rb_a;
            RadioButton optionA = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionA == null) {
                break missingId;
            }

            id = ViewIds.rb_b;
            RadioButton optionB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionB == null) {
                break missingId;
            }

            id = ViewIds.rb_c;
            RadioButton optionC = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionC == null) {
                break missingId;
            }

            id = ViewIds.rb_d;
            RadioButton optionD = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionD == null) {
                break missingId;
            }

            id = ViewIds.rg_mcq;
            RadioGroup optionsGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (optionsGroup == null) {
                break missingId;
            }

            id = ViewIds.tv_q_text;
            TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; a root of another class throws
            // ClassCastException, and only after every child lookup has succeeded.
            return new McqOptionsBinding((RelativeLayout) rootView, optionA, optionB, optionC, optionD,
                    optionsGroup, questionText);
        }
        // Reached only through a break; getResourceName turns the int still held in id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
