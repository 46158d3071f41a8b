// Stand-in for the pin entry view (com.goodiebag.pinview, JitPack only, not served by the registry).
// A row of one-digit boxes (four unless the layout sets android:maxLength); typing moves to the next
// box, and the value is the digits joined.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {
    private final List<EditText> boxes = new ArrayList<>();

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = attrs != null ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4) : 4;
        for (int i = 0; i < length; i++) {
            final EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index + 1 < boxes.size()) boxes.get(index + 1).requestFocus();
                }
            });
            boxes.add(box);
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) value.append(box.getText());
        return value.toString();
    }

    public void setValue(String value) {
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
    }
}
