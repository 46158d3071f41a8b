package com.fenlanix.Live.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes one photo with the device camera into the app's cache and returns it to the caller: on
 * success the result carries the photo's file URI in the "imageUri" extra; otherwise the result is
 * cancelled.
 */
public class CameraxActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoFile = new File(getCacheDir(), "camera_capture.jpg");
        if (savedInstanceState != null) {
            return;
        }
        Uri outputUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photoFile.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("imageUri", Uri.fromFile(photoFile).toString()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
