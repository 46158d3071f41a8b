/*
 * Shows a tip in a bottom sheet, in one of two layouts. The first is a tip-of-the-day card with
 * either an image and a details button or an embedded video player. The second is a do-you-know
 * card with an image and an expandable subtitle. The content lives in static fields.
 * Companion.show fills them, turning nulls into empty strings, and then shows a new fragment.
 * onCreateView reads those fields, and onSaveInstanceState writes them to the bundle so they can
 * be restored if they are lost. Read-more links switch a description between two lines and
 * unlimited lines. loadVideo injects an iframe for videoUrl, and a full-screen request from the
 * player starts FullScreenActivity.
 */
package com.fenlanix.Live.companion.screens.tipoftheday;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenlanix.Live.R;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Ref;

import ui.TipOfTheDayBinding;

public final class TipOfTheDayBottomSheet extends BottomSheetDialogFragment {
    // Filled in by Companion.show before the sheet is shown.
    private static String message;
    private static String title;
    private static String subTitle;
    private static String imageUrl;
    private static String redirectLink;
    private static String videoUrl;
    /**
     * Chooses the layout: true fills the tip-of-the-day card and false the do-you-know card. It
     * stays false until a setter runs.
     */
    private static boolean isVideo = false;

    /**
     * Assigned in onCreateView. The toggle helpers, the click listeners and loadVideo read it
     * through getBinding, so none of them may run before the view exists.
     */
    private TipOfTheDayBinding binding;

    private final TipOfTheDayBinding getBinding() {
        return binding;
    }

    /**
     * Expands or collapses the tip description. The BooleanRef starts false, so the first tap sets
     * unlimited lines and shows View less, and the next tap returns to two lines and View more.
     */
    private static final void toggleMessage(Ref.BooleanRef isTextViewClicked, TipOfTheDayBottomSheet sheet, View view) {
        if (isTextViewClicked.element) {
            sheet.getBinding().tvTodDescription.setMaxLines(2);
            isTextViewClicked.element = false;
            sheet.getBinding().todReadmore.setText("View more");
        } else {
            sheet.getBinding().tvTodDescription.setMaxLines(Integer.MAX_VALUE);
            isTextViewClicked.element = true;
            sheet.getBinding().todReadmore.setText("View less");
        }
    }

    /**
     * Starts whatever app handles ACTION_VIEW for redirectLink. An empty link does nothing.
     */
    private static final void openRedirectLink(TipOfTheDayBottomSheet sheet, View view) {
        // TextUtils.isEmpty is also true for null, so a link that was never set ends here too.
        if (TextUtils.isEmpty(redirectLink)) {
            return;
        }
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(redirectLink));
        sheet.startActivity(intent);
    }

    /**
     * Works the same way as toggleMessage, and is attached to the read-more link of the video
     * layout.
     */
    private static final void toggleMessageView(Ref.BooleanRef isTextViewClicked, TipOfTheDayBottomSheet sheet, View view) {
        if (isTextViewClicked.element) {
            sheet.getBinding().tvTodDescription.setMaxLines(2);
            isTextViewClicked.element = false;
            sheet.getBinding().todReadmore.setText("View more");
        } else {
            sheet.getBinding().tvTodDescription.setMaxLines(Integer.MAX_VALUE);
            isTextViewClicked.element = true;
            sheet.getBinding().todReadmore.setText("View less");
        }
    }

    /**
     * Expands and collapses the do-you-know description, labelling dykReadmore Read More or Read
     * Less.
     */
    private static final void toggleSubTitle(Ref.BooleanRef isTextViewClicked, TipOfTheDayBottomSheet sheet, View view) {
        if (isTextViewClicked.element) {
            sheet.getBinding().tvDykDescription.setMaxLines(2);
            isTextViewClicked.element = false;
            sheet.getBinding().dykReadmore.setText("Read More");
        } else {
            sheet.getBinding().tvDykDescription.setMaxLines(Integer.MAX_VALUE);
            isTextViewClicked.element = true;
            sheet.getBinding().dykReadmore.setText("Read Less");
        }
    }

    /**
     * Sets up wvPlayer and loads an inline page whose iframe plays videoUrl. It runs from the
     * video branch of onCreateView and again on each onResume.
     */
    public final void loadVideo() {
        WebView webView = getBinding().wvPlayer;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // onShowCustomView fires when the page asks for full screen, which the iframe's
        // allowfullscreen permits. Instead of hosting the view it is given, it starts
        // FullScreenActivity, which loads its own fixed page rather than videoUrl.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                FullScreenActivity.companion.launch(requireActivity());
            }

            @Override
            public void onHideCustomView() {
                new FullScreenActivity().finish();
            }
        });

        // htmlEncode escapes quotes, ampersands and angle brackets so the URL stays inside the src
        // attribute. For example, a&b becomes a&amp;b, which the HTML parser reads back as a&b.
        String url =
                "\n    <html>\n        <head>\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n        </head>\n        <body style=\"margin: 0px\">\n            <iframe width=\"100%\"; height=\"100%\"; display:block;\n                    margin: 0 auto; src=\""
                        + TextUtils.htmlEncode(videoUrl)
                        + "\" frameborder=\"0\" allow=\"accelerometer; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>\n        </body>\n    </html>\n";
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode shifts the host activity's content, rather than resizing it, when the soft
        // keyboard opens.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

        binding = TipOfTheDayBinding.inflate(inflater, container, false);

        // A null message means the static fields were not filled in this process, as when the
        // fragment is rebuilt in a new process. The saved bundle then restores them, with empty
        // strings for missing keys. Only message is checked, so the other fields are assumed set
        // whenever message is.
        if (message == null && savedInstanceState != null) {
            setVideo(savedInstanceState.getBoolean("isVideo"));
            setMessage(savedInstanceState.getString("message", ""));
            setTitle(savedInstanceState.getString("title", ""));
            setSubTitle(savedInstanceState.getString("subTitle", ""));
            setImageUrl(savedInstanceState.getString("imageUrl", ""));
            setRedirectLink(savedInstanceState.getString("redirectLink", ""));
            setVideoUrl(savedInstanceState.getString("videoUrl", ""));
        }

        // Companion.show, or the state saved before the process ended, fills the string fields
        // that these length() calls read.
        if (isVideo) {
            // Holds the expanded state, starting false (collapsed). Each listener lambda captures
            // this same holder, so the state carries over between taps.
            Ref.BooleanRef isTextViewClicked = new Ref.BooleanRef();
            getBinding().tvTodTitle.setText(title);
            // With no message there is nothing to expand, so the read-more link is hidden.
            if (message.length() == 0) {
                getBinding().todReadmore.setVisibility(View.GONE);
            }
            // An empty videoUrl selects the image layout with its details button. Any other value
            // selects the embedded player and hides the image and the button.
            if (videoUrl.length() == 0) {
                getBinding().tipOfTheDay.setVisibility(View.VISIBLE);
                getBinding().tvTodDescription.setText(message);
                getBinding().wvPlayer.setVisibility(View.GONE);
                // The image loads only when the URL is non-empty. Picasso shows the banner
                // placeholder while loading and the same drawable if loading fails.
                if (!(imageUrl.length() == 0)) {
                    Picasso.get().load(imageUrl).error(R.drawable.ic_companion_banner_place_holder)
                            .placeholder(R.drawable.ic_companion_banner_place_holder).into(getBinding().ivTipOfDay);
                }
                getBinding().todReadmore.setOnClickListener(view -> toggleMessage(isTextViewClicked, this, view));
                getBinding().btnCheckDetails.setOnClickListener(view -> openRedirectLink(this, view));
            } else {
                getBinding().tipOfTheDay.setVisibility(View.VISIBLE);
                getBinding().ivTipOfDay.setVisibility(View.GONE);
                getBinding().wvPlayer.setVisibility(View.VISIBLE);
                getBinding().tvTodDescription.setText(message);
                getBinding().btnCheckDetails.setVisibility(View.GONE);
                getBinding().todReadmore.setOnClickListener(view -> toggleMessageView(isTextViewClicked, this, view));
                loadVideo();
            }
        } else {
            // In the do-you-know layout, message becomes the heading and subTitle becomes the
            // expandable description.
            Ref.BooleanRef isTextViewClicked = new Ref.BooleanRef();
            getBinding().doYouKnow.setVisibility(View.VISIBLE);
            getBinding().tvDoYouKnow.setText(message);
            // Without a subtitle there is no description to expand, so its read-more link is
            // hidden.
            if (subTitle.length() == 0) {
                getBinding().dykReadmore.setVisibility(View.GONE);
            }
            getBinding().dykReadmore.setOnClickListener(view -> toggleSubTitle(isTextViewClicked, this, view));
            getBinding().tvDykDescription.setText(subTitle);
            // Loads imageUrl into dykImage with the same placeholder and error drawable as the tip
            // layout.
            Picasso.get().load(imageUrl).error(R.drawable.ic_companion_banner_place_holder)
                    .placeholder(R.drawable.ic_companion_banner_place_holder).into(getBinding().dykImage);
        }

        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadVideo runs on every resume, in either layout, so the player page reloads each time
        // the sheet returns to the foreground.
        loadVideo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreateView reads back when message is null.
        outState.putBoolean("isVideo", isVideo);
        outState.putString("message", message);
        outState.putString("title", title);
        outState.putString("subTitle", subTitle);
        outState.putString("imageUrl", imageUrl);
        outState.putString("redirectLink", redirectLink);
        outState.putString("videoUrl", videoUrl);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the CompanionCustomDialog style rather than the default bottom sheet
        // theme.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(),
                R.style.CompanionCustomDialog);
        dialog.setContentView(R.layout.bottomsheet_companion_tip_of_the_day);
        return dialog;
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Writes all content to the static fields before creating the fragment, so the new
         * instance's onCreateView finds them. Null arguments become empty strings, and the
         * fragment is added under the tag TipOfTheDay.
         */
        public final void show(FragmentActivity requiredActivity,
                               String imageUrl, String message, String redirectLink, String subTitle, String title, String videoUrl, boolean isVideo
        ) {
            TipOfTheDayBottomSheet.setVideo(isVideo);
            TipOfTheDayBottomSheet.setImageUrl(imageUrl == null ? "" : imageUrl);
            TipOfTheDayBottomSheet.setMessage(message == null ? "" : message);
            TipOfTheDayBottomSheet.setRedirectLink(redirectLink == null ? "" : redirectLink);
            TipOfTheDayBottomSheet.setTitle(title == null ? "" : title);
            TipOfTheDayBottomSheet.setSubTitle(subTitle == null ? "" : subTitle);
            TipOfTheDayBottomSheet.setVideoUrl(videoUrl == null ? "" : videoUrl);

            final TipOfTheDayBottomSheet tipOfTheDayBottomSheet = new TipOfTheDayBottomSheet();
            tipOfTheDayBottomSheet.show(requiredActivity.getSupportFragmentManager(), "TipOfTheDay");
        }
    }

    /**
     * Shared entry point, called as TipOfTheDayBottomSheet.companion.show(...).
     */
    public static final Companion companion = new Companion();

    /**
     * The static setters overwrite state shared by every instance, so any sheet that rebuilds its
     * view later reads whatever was set last.
     */
    public static final void setVideo(boolean isVideo) {
        TipOfTheDayBottomSheet.isVideo = isVideo;
    }

    public static final void setMessage(String message) {
        TipOfTheDayBottomSheet.message = message;
    }

    public static final void setTitle(String title) {
        TipOfTheDayBottomSheet.title = title;
    }

    public static final void setSubTitle(String subTitle) {
        TipOfTheDayBottomSheet.subTitle = subTitle;
    }

    public static final void setImageUrl(String imageUrl) {
        TipOfTheDayBottomSheet.imageUrl = imageUrl;
    }

    public static final void setRedirectLink(String redirectLink) {
        TipOfTheDayBottomSheet.redirectLink = redirectLink;
    }

    public static final void setVideoUrl(String videoUrl) {
        TipOfTheDayBottomSheet.videoUrl = videoUrl;
    }
}
