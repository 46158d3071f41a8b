/*
 * Offers contact channels: live chat, a chatbot screen, a phone dialer, a prefilled email and two
 * social pages. onCreate binds the views, makes this activity the click listener for each, and
 * records whether a chassis number is saved. onClick sends each tap to its handler. The
 * chassisMissing flag decides which details sendEmail puts in the body, and prefs supply the user
 * details for chat and email.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;

import zendesk.chat.Chat;
import zendesk.chat.ChatEngine;
import zendesk.chat.VisitorInfo;
import zendesk.messaging.MessagingActivity;

public class GetInTouchActivity extends AppCompatActivity implements View.OnClickListener {

    private PreferenceHelper prefs;
    private Context context;
    private RelativeLayout liveChatLayout,customerCareLayout,mailUsLayout,twitterLayout,youtubeLayout,chatbotLayout;
    private ImageView backArrow;
    private AppUtils appUtils;
    /**
     * True when no chassis number is saved; the email then carries the CN_MOBILE_NUMBER preference
     * instead of the user mobile number and registration number.
     */
    private boolean chassisMissing = false;

    /**
     * An empty network operator name is treated as no mobile network, and an error alert is shown
     * instead of dialing. Any exception from starting the dialer is caught and printed, so a
     * device with no dialer app does not crash here.
     */
    private void callCustomerCare() {
        TelephonyManager telMgr = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        if(telMgr.getNetworkOperatorName().equals("")){
            appUtils.showDarkAlertDialog(getString(R.string.txt_no_network_provider), "Error", context, R.drawable.error);
        }else {
            try {
                Intent iCall = new Intent(Intent.ACTION_DIAL);
                iCall.setData(Uri.parse("tel:18000000000"));
                startActivity(iCall);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews() {
        liveChatLayout = findViewById(R.id.rl_live_chat);
        customerCareLayout = findViewById(R.id.rl_customer_care);
        mailUsLayout = findViewById(R.id.rl_mail_us);
        twitterLayout = findViewById(R.id.rl_twitter);
        youtubeLayout = findViewById(R.id.rl_youtube);
        backArrow = findViewById(R.id.iv_back_arrow_contact_us);
        chatbotLayout = findViewById(R.id.rl_chatbot);
    }

    private void initHelpers() {
        appUtils = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    /**
     * Passes the saved name, email and mobile number to Chat as visitor info (empty strings if
     * unset), then opens the messaging screen with the chat engine.
     */
    private void startLiveChat(){
        Chat.INSTANCE.providers().profileProvider().setVisitorInfo(VisitorInfo.builder()
                        .withName(prefs.getString("WYH_USER_NAME", ""))
                        .withEmail(prefs.getString("WYH_USER_EMAIL", ""))
                        .withPhoneNumber(prefs.getString("WYH_USER_MOBILE_NO", ""))
                        .build(),
                null);
        MessagingActivity.builder()
                .withEngines(ChatEngine.engine())
                .show(context);
    }

    private void openChatBot(){
        startActivity(new Intent(context,ChatBotWebViewActivity.class));
    }

    /**
     * Builds an email with a fixed recipient and subject. The body starts with five blank lines,
     * then "My Details :" and the user's mobile number, plus the registration number when a
     * chassis number exists. The chooser lets the user pick a mail app.
     */
    private void sendEmail() {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String TEMAIL="customercare@company.example";//change my email address here
        String TSUBJECT ="Emergency mail from Acme Auto";//change subject of email here
        StringBuffer sb=new StringBuffer();
        sb.append("\n");sb.append("\n");sb.append("\n");sb.append("\n");sb.append("\n");sb.append("My Details :");sb.append("\n");
        if(chassisMissing){
            sb.append("Mobile No : " + prefs.getString("CN_MOBILE_NUMBER", "") );
        } else{
            sb.append("Mobile No : " + prefs.getString("WYH_USER_MOBILE_NO", "") ); sb.append("\n");
            sb.append("Reg. No. : " + prefs.getString("SELECTED_VEHICLE_REG_NO", "") );
        }
        intent.setType("vnd.android.cursor.item/email");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{TEMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, TSUBJECT);
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        startActivity(Intent.createChooser(intent,null));
    }

    /**
     * Must run after bindViews, because every layout field used here is assigned there.
     */
    private void setClickListeners(){
        liveChatLayout.setOnClickListener(this);
        customerCareLayout.setOnClickListener(this);
        mailUsLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        youtubeLayout.setOnClickListener(this);
        backArrow.setOnClickListener(this);
        chatbotLayout.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_in_touch_dark);
        context = this;
        bindViews();
        initHelpers();
        setClickListeners();
        // Must run after initHelpers, which sets prefs.
        if(TextUtils.isEmpty(prefs.getString("CN_CHASSIS_NUMBER",""))){
            chassisMissing = true;
        }
        AnalyticsTracker.trackEvent(this,"GET_IN_TOUCH_SCREEN",prefs.getString("FABRIC_MAPPING",""));
    }

    /**
     * Each layout id maps to one action; the two social links log an analytics event before
     * opening their page.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.rl_live_chat:
                startLiveChat();
                break;
            case R.id.rl_mail_us:
                sendEmail();
                break;
            case R.id.rl_customer_care:
                callCustomerCare();
                break;
            case R.id.rl_twitter:
                AnalyticsTracker.trackEvent(this,"GET_IN_TOUCH_TWITTER_ANDROID",prefs.getString("FABRIC_MAPPING",""));
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/18000000000"));
                startActivity(intent);
                break;
            case R.id.rl_youtube:
                AnalyticsTracker.trackEvent(this,"GET_IN_TOUCH_YOUTUTBE_ANDROID",prefs.getString("FABRIC_MAPPING",""));
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/@ExampleChannel"));
                startActivity(intent);
                break;
            case R.id.iv_back_arrow_contact_us:
                finish();
                break;
            case R.id.rl_chatbot:
                openChatBot();
                break;
        }
    }

    /**
     * Up navigation behaves the same as the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
