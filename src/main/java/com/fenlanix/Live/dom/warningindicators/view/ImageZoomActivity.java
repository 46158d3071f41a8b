/*
 * Full-screen viewer that decodes the image file named by the "ImagePath" extra into a zoomable
 * view, and closes when the close control is tapped. setContentView must run before
 * ButterKnife.bind so the bound ids exist in the view tree.
 */
package com.fenlanix.Live.dom.warningindicators.view;

import com.fenlanix.Live.utils.ZoomableImageView;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.ImageView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlanix.Live.R;

public class ImageZoomActivity extends BaseActivity {
    @BindView(R.id.tvProcedure)
    ImageView ivImage;
    @BindView(R.id.tvProcedureZoom)
    ZoomableImageView tvProcedureZoom;
    float[] matrixValues = null;
    float lastX = 0f;
    float lastY = 0f;
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float scale = 1f;
    boolean isZoomed = false;
    int mode = 0;
    float oldDistance = 1f;

    @OnClick(R.id.cv_close)
    void btnSkip() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_image_zoom);
        ButterKnife.bind(this);
        // With no extras, the zoom view is left untouched. decodeFile returns null when the path
        // is null or can't be decoded, and that null is passed straight to the zoom view.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String imagePath = extras.getString("ImagePath");

            tvProcedureZoom.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }
}
