/*
 * Uses the same wrapper pattern for a second button layout: XML attributes choose the label and a
 * filled or outlined orange style, and the public methods drive the inner btn. Here, enabling or
 * disabling also swaps the background and text colour.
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
import ui.ButtonLayoutTwoBinding;

public final class CustomButton2 extends ConstraintLayout {
    private ButtonLayoutTwoBinding binding;

    public CustomButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        inflateBinding();
        // Reads from the CustomButton2 styleable. Index 1 is the label and index 0 the style flag,
        // which defaults to true (filled orange with white text).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.CustomButton2);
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
        ButtonLayoutTwoBinding inflatedBinding = ButtonLayoutTwoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflatedBinding;
    }

    /**
     * Enabling always restores the filled orange look, even if the constructor chose the outlined
     * style. Disabling switches to filled grey with taupe_gray text and half alpha. Only the inner
     * btn changes, because super is not called.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            binding.btn.setBackgroundResource(R.drawable.bg_filled_orange);
            binding.btn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            binding.btn.setBackgroundResource(R.drawable.bg_filled_grey);
            binding.btn.setTextColor(ContextCompat.getColor(getContext(), R.color.taupe_gray));
        }
        binding.btn.setAlpha(enabled ? 1.0f : 0.5f);
        binding.btn.setClickable(enabled);
        binding.btn.setEnabled(enabled);
    }

    /**
     * Forwards to the inner button, which is the view that actually receives touches.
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
