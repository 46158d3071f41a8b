/*
 * Binds an existing view tree holding an answer EditText, a counter TextView and a question
 * TextView. It checks each view in turn and throws on the first one absent. There is no inflate
 * method here, so the caller must supply an already inflated tree with a RelativeLayout root.
 */
package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class AnswerQuestionBinding {
    public final EditText answerInput;
    public final TextView counter;
    public final TextView questionText;

    private final RelativeLayout root;

    private AnswerQuestionBinding(
            RelativeLayout root,
            EditText answerInput,
            TextView counter,
            TextView questionText
    ) {
        this.root = root;
        this.answerInput = answerInput;
        this.counter = counter;
        this.questionText = questionText;
    }

    public static AnswerQuestionBinding bind(View view) {
        // id is reassigned before each lookup, so when the chain stops at a null, the throw below
        // names exactly the missing view. For example, a tree lacking tv_counter yields a message
        // ending in that resource's name.
        int id = R.ViewIds.edt_answer;
        EditText answerInput = (EditText) ViewBindings.findChildViewById(view, id);
        if (answerInput != null) {
            id = R.ViewIds.tv_counter;
            TextView counter = (TextView) ViewBindings.findChildViewById(view, id);
            if (counter != null) {
                id = R.ViewIds.tv_q_text;
                TextView questionText = (TextView) ViewBindings.findChildViewById(view, id);
                if (questionText != null) {
                    return new AnswerQuestionBinding((RelativeLayout) view, answerInput, counter, questionText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
