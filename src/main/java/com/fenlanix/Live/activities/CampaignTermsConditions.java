package com.fenlanix.Live.activities;

import android.os.Bundle;

/**
 * Terms, conditions and campaign pages: the web page screen, opened with the page under "url" and
 * its title under "title".
 */
public class CampaignTermsConditions extends WYHWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("URL", getIntent().getStringExtra("url"))
                .putExtra("TITLE", getIntent().getStringExtra("title"));
        super.onCreate(savedInstanceState);
    }
}
