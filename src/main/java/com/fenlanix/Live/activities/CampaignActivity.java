package com.fenlanix.Live.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.Campaign;

import java.util.ArrayList;

/**
 * The campaigns the dashboard hands over under EXTRA_CAMPAIGN_LIST, one row each with its image,
 * title and message. A campaign with a link opens it in the campaign page screen.
 */
public class CampaignActivity extends AppCompatActivity {

    public static final String EXTRA_CAMPAIGN_LIST = "CAMPAIGN_LIST";
    /**
     * Marks a push notification that opens the dashboard for its campaigns.
     */
    public static final String EXTRA_CAMPAIGN_NOTIFICATION = "IS_CAMPAIGN_NOTIFICATION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign);
        LinearLayout campaignList = findViewById(R.id.ll_campaigns);
        ArrayList<Campaign> campaigns = getIntent().getParcelableArrayListExtra(EXTRA_CAMPAIGN_LIST);
        if (campaigns == null) {
            return;
        }
        for (final Campaign campaign : campaigns) {
            View row = getLayoutInflater().inflate(R.layout.row_campaign, campaignList, false);
            ((TextView) row.findViewById(R.id.tv_campaign_title)).setText(campaign.getTitle());
            ((TextView) row.findViewById(R.id.tv_campaign_message)).setText(campaign.getMessage());
            Glide.with(this).load(campaign.getImageSource()).into((ImageView) row.findViewById(R.id.iv_campaign));
            row.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(campaign.getRedirectUrl())) {
                    startActivity(new Intent(this, CampaignTermsConditions.class)
                            .putExtra("url", campaign.getRedirectUrl()).putExtra("title", campaign.getTitle()));
                }
            });
            campaignList.addView(row);
        }
    }
}
