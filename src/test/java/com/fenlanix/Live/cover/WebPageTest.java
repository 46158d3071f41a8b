/*
 * Starts the terms activity with a url and a title in its intent extras and checks what the
 * activity does with them. The WebView's last loaded URL must equal the url extra, and the support
 * action bar's title must equal the title extra.
 */
package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.CampaignTermsConditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Web pages: a terms page opens the page it is given, under its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageTest {

    @Test
    public void termsPageLoadsItsUrlUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignTermsConditions.class)
                .putExtra("url", "http://127.0.0.1:9/RsaTNC.aspx")
                .putExtra("title", "Roadside Assistance Programme");
        // setup() takes the activity through create, start and resume, so the load and the title
        // are in place before the checks. The shadow WebView records the URL passed to loadUrl
        // without fetching any page.
        CampaignTermsConditions activity = Robolectric.buildActivity(CampaignTermsConditions.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:9/RsaTNC.aspx", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Roadside Assistance Programme", activity.getSupportActionBar().getTitle().toString());
    }
}
