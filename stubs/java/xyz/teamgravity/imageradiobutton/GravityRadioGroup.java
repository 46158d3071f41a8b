// Stand-in for the image radio group (xyz.teamgravity.imageradiobutton, not served by the registry).
// Keeps one of its GravityImageRadioButton children checked and reports each change.
package xyz.teamgravity.imageradiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class GravityRadioGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(GravityRadioGroup group, GravityImageRadioButton button, boolean isChecked, int checkedId);
    }

    private OnCheckedChangeListener listener;

    public GravityRadioGroup(Context context) {
        this(context, null);
    }

    public GravityRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    void check(GravityImageRadioButton button) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GravityImageRadioButton && child != button) ((GravityImageRadioButton) child).setChecked(false);
        }
        button.setChecked(true);
        if (listener != null) listener.onCheckedChanged(this, button, true, button.getId());
    }
}
