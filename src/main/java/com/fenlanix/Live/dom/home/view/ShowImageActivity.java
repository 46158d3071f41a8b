package com.fenlanix.Live.dom.home.view;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one banner image full screen, from the image bytes passed as the extra "path".
 */
public class ShowImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        byte[] bytes = getIntent().getByteArrayExtra("path");
        if (bytes != null) imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        setContentView(imageView);
    }
}
