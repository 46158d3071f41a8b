/*
 * Passes both constructors, the code one and the XML-inflation one with attributes, straight to
 * NestedScrollView and adds no behaviour of its own.
 */
package com.fenlanix.Live.dom.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scroll container of the visual-guide detail screens. */
public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
