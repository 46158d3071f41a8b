/*
 * Binder that wires ImageZoomActivity's two view fields and its close click from a root view, and
 * undoes all of it in unbind. The constructor looks up each id as required, so a layout missing
 * one of them fails at bind time. unbind nulls target first, so a second call finds it null and
 * throws.
 */
package com.fenlanix.Live.dom.warningindicators.view;

import com.fenlanix.Live.utils.ZoomableImageView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageZoomActivity_ViewBinding implements Unbinder {
    private ImageZoomActivity target;
    private View closeView;

    public ImageZoomActivity_ViewBinding(final ImageZoomActivity imageZoomActivity, View view) {
        this.target = imageZoomActivity;
        imageZoomActivity.ivImage = Utils.findRequiredViewAsType(view, R.id.tvProcedure, "field 'ivImage'", ImageView.class);
        imageZoomActivity.tvProcedureZoom = Utils.findRequiredViewAsType(view, R.id.tvProcedureZoom, "field 'tvProcedureZoom'", ZoomableImageView.class);
        // closeView is kept in a field only so unbind can detach its listener.
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // btnSkip once.
        this.closeView = Utils.findRequiredView(view, R.id.cv_close, "method 'btnSkip'");
        this.closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                imageZoomActivity.btnSkip();
            }
        });
    }

    @Override
    public void unbind() {
        ImageZoomActivity imageZoomActivity = this.target;
        if (imageZoomActivity != null) {
            this.target = null;
            imageZoomActivity.ivImage = null;
            imageZoomActivity.tvProcedureZoom = null;
            this.closeView.setOnClickListener((View.OnClickListener) null);
            this.closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
