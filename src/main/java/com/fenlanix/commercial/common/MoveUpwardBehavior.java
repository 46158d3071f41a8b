package com.fenlanix.commercial.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior {
    public MoveUpwardBehavior() {
    }

    public MoveUpwardBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        // Offset is the translationY of the snackbar minus its height, capped at 0; e.g. 0 and 120
        // give -120. A positive result becomes 0, so the view never moves down.
        ViewCompat.setTranslationY(view, Math.min(0.0f, ViewCompat.getTranslationY(dependency) - ((float) dependency.getHeight())));
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        ViewCompat.animate(view).translationY(0.0f).start();
    }
}
