/*
 * Wraps an inflated button layout in a ConstraintLayout so screens can declare it in XML with a
 * label and a filled or outlined orange style. Enable state, click listeners and text are
 * forwarded to the inner btn view.
 */
package com.fenlanix.Live.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenlanix.Live.R;

import app.attrs.AttrIds;
import kotlin.jvm.internal.Intrinsics;
import ui.ButtonLayoutBinding;

public final class CustomButton1 extends ConstraintLayout {
    private ButtonLayoutBinding binding;

    public CustomButton1(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        inflateBinding();
        // Index 1 supplies the label and index 0 the style flag. An absent flag defaults to true,
        // which gives the filled orange look with white text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.CustomButton);
        binding.btn.setText(typedArray.getString(1));
        boolean isDrakTheme = typedArray.getBoolean(0, true);
        if (isDrakTheme) {
            binding.btn.setBackgroundResource(R.drawable.bg_filled_orange);
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            binding.btn.setBackgroundResource(R.drawable.bg_border_orange);
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.orangeF8A400));
        }
        typedArray.recycle();
    }

    private void inflateBinding() {
        ButtonLayoutBinding inflatedBinding = ButtonLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflatedBinding;
    }

    /**
     * Changes only the inner btn and does not call super, so the container keeps its own enabled
     * state. Disabled means half alpha and no clicks.
     */
    @Override
    public void setEnabled(boolean enabled) {
        binding.btn.setAlpha(enabled ? 1.0f : 0.5f);
        binding.btn.setClickable(enabled);
        binding.btn.setEnabled(enabled);
    }

    /**
     * The inner button is the view that handles clicks, so the listener is attached there instead
     * of to this container.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        binding.btn.setOnClickListener(l);
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        binding.btn.setText(text);
    }
}
