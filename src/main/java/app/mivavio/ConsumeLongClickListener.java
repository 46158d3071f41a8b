/*
 * Long-click listener that returns true for every long press, marking the event as handled.
 */
package app.mivavio;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    ConsumeLongClickListener() {
        super();
    }

    @Override
    public boolean onLongClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return true;
    }
}
