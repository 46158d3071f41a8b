package com.fenlanix.Live.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.galdalin.KycDocPreviewFragment;
import app.util2.PageType;
import ui.ViewVehiclesBinding;

/**
 * Shows one full-screen page chosen by the "PAGE_NO" extra (a PageType value). For
 * ViewKycDocumentFragment that is the document at "fileLink", titled "PAGE_TITLE", read from the
 * device when "isFromLocal" is set.
 */
public class ContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ViewVehiclesBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState == null
                && getIntent().getIntExtra("PAGE_NO", 0) == PageType.ViewKycDocumentFragment.getValue()) {
            String title = getIntent().getStringExtra("PAGE_TITLE");
            String fileLink = getIntent().getStringExtra("fileLink");
            KycDocPreviewFragment.Launcher.start(this, title != null ? title : "", fileLink != null ? fileLink : "",
                    getIntent().getBooleanExtra("isFromLocal", false), true);
        }
    }
}
