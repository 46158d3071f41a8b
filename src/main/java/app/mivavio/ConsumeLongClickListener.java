package app.mivavio;

import android.view.View;

import androidx.annotation.NonNull;

import kp.o;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    ConsumeLongClickListener() {
        super();
    }

    /**
     * Returning true marks the long press as handled.
     */
    @Override
    public boolean onLongClick(@NonNull View view) {
        o.g(view, "view");
        return true;
    }
}
