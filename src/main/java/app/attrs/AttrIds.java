package app.attrs;

import com.fenlanix.Live.R;

/**
 * Attribute sets read by the custom widgets in obtainStyledAttributes.
 */
public final class AttrIds {
    public static final int[] CustomButton = R.styleable.CustomButton;
    public static final int[] CustomButton2 = R.styleable.CustomButton2;
    public static final int[] BookingStatus = R.styleable.BookingStatus;

    private AttrIds() {
    }
}
