// Stand-in for the image radio button (xyz.teamgravity.imageradiobutton, not served by the registry).
// A checkable image: it is drawn fully opaque when checked and faded otherwise, and a tap checks it
// within its GravityRadioGroup.
package xyz.teamgravity.imageradiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

public class GravityImageRadioButton extends ImageView implements Checkable {
    private boolean checked;

    public GravityImageRadioButton(Context context) {
        this(context, null);
    }

    public GravityImageRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0.4f);
        setOnClickListener(v -> {
            if (getParent() instanceof GravityRadioGroup) ((GravityRadioGroup) getParent()).check(this);
            else setChecked(true);
        });
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setAlpha(checked ? 1f : 0.4f);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
