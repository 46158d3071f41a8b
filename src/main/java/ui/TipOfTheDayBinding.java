/*
 * Binds the bottomsheet_companion_tip_of_the_day layout to a ConstraintLayout root. The layout's
 * children are two RelativeLayouts with ids tip_of_the_day and do_you_know, a CardView, three
 * ImageViews, eight TextViews, a plain View with id view_line, and a WebView. inflate creates the
 * tree and passes its root to bind. bind finds the sixteen required children in alphabetical id
 * order and either returns the filled binding or throws naming the first missing id. The fields
 * are final, so each one stays tied to the tree it was bound from.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import com.fenlanix.Live.R.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class TipOfTheDayBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView despite the btn prefix, so the view with this id may be a TextView or any
     * subclass of it, Button included.
     */
    @NonNull
    public final TextView btnCheckDetails;

    @NonNull
    public final CardView cvDoYouKnow;

    /**
     * doYouKnow (RelativeLayout, do_you_know), cvDoYouKnow (CardView, cv_do_you_know) and
     * tvDoYouKnow (TextView, tv_do_you_know) are three different views; only the prefix tells them
     * apart.
     */
    @NonNull
    public final RelativeLayout doYouKnow;

    @NonNull
    public final ImageView dykImage;

    @NonNull
    public final TextView dykReadmore;

    @NonNull
    public final ImageView ivDoYouKnowIcon;

    @NonNull
    public final ImageView ivTipOfDay;

    @NonNull
    public final RelativeLayout tipOfTheDay;

    @NonNull
    public final TextView todReadmore;

    @NonNull
    public final TextView tvDoYouKnow;

    @NonNull
    public final TextView tvDykDescription;

    @NonNull
    public final TextView tvDykTitle;

    @NonNull
    public final TextView tvTodDescription;

    @NonNull
    public final TextView tvTodTitle;

    /**
     * Declared as plain View and looked up without a cast, so any view class carrying view_line
     * satisfies bind.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final WebView wvPlayer;

    /**
     * Seventeen parameters are matched by position, including eight TextViews, three ImageViews
     * and two RelativeLayouts. Swapping two of the same type compiles but stores each view in the
     * wrong field, so keep this order in step with the call in bind.
     */
    private TipOfTheDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCheckDetails,
            @NonNull CardView cvDoYouKnow, @NonNull RelativeLayout doYouKnow, @NonNull ImageView dykImage,
            @NonNull TextView dykReadmore, @NonNull ImageView ivDoYouKnowIcon, @NonNull ImageView ivTipOfDay,
            @NonNull RelativeLayout tipOfTheDay, @NonNull TextView todReadmore, @NonNull TextView tvDoYouKnow,
            @NonNull TextView tvDykDescription, @NonNull TextView tvDykTitle, @NonNull TextView tvTodDescription,
            @NonNull TextView tvTodTitle, @NonNull View viewLine, @NonNull WebView wvPlayer) {
        this.rootView = rootView;
        this.btnCheckDetails = btnCheckDetails;
        this.cvDoYouKnow = cvDoYouKnow;
        this.doYouKnow = doYouKnow;
        this.dykImage = dykImage;
        this.dykReadmore = dykReadmore;
        this.ivDoYouKnowIcon = ivDoYouKnowIcon;
        this.ivTipOfDay = ivTipOfDay;
        this.tipOfTheDay = tipOfTheDay;
        this.todReadmore = todReadmore;
        this.tvDoYouKnow = tvDoYouKnow;
        this.tvDykDescription = tvDykDescription;
        this.tvDykTitle = tvDykTitle;
        this.tvTodDescription = tvTodDescription;
        this.tvTodTitle = tvTodTitle;
        this.viewLine = viewLine;
        this.wvPlayer = wvPlayer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipOfTheDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the inflated root itself, which bind needs; a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.bottomsheet_companion_tip_of_the_day, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipOfTheDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are searched alphabetically from btn_check_details to wv_player, stopping at the
            // first that is not found; for example, with both tv_tod_title and wv_player missing,
            // only tv_tod_title is named in the exception.
            id = ViewIds.btn_check_details;
            TextView btnCheckDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCheckDetails == null) {
                break missingId;
            }

            id = ViewIds.cv_do_you_know;
            // A view with this id that is not a CardView makes this cast throw ClassCastException
            // instead of producing the missing-view message.
            CardView cvDoYouKnow = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvDoYouKnow == null) {
                break missingId;
            }

            id = ViewIds.do_you_know;
            RelativeLayout doYouKnow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (doYouKnow == null) {
                break missingId;
            }

            id = ViewIds.dyk_image;
            ImageView dykImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dykImage == null) {
                break missingId;
            }

            id = ViewIds.dyk_readmore;
            TextView dykReadmore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dykReadmore == null) {
                break missingId;
            }

            id = ViewIds.iv_do_you_know_icon;
            ImageView ivDoYouKnowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDoYouKnowIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_tip_of_day;
            ImageView ivTipOfDay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTipOfDay == null) {
                break missingId;
            }

            id = ViewIds.tip_of_the_day;
            RelativeLayout tipOfTheDay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipOfTheDay == null) {
                break missingId;
            }

            id = ViewIds.tod_readmore;
            TextView todReadmore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (todReadmore == null) {
                break missingId;
            }

            id = ViewIds.tv_do_you_know;
            TextView tvDoYouKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDoYouKnow == null) {
                break missingId;
            }

            id = ViewIds.tv_dyk_description;
            TextView tvDykDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDykDescription == null) {
                break missingId;
            }

            id = ViewIds.tv_dyk_title;
            TextView tvDykTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDykTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_tod_description;
            TextView tvTodDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodDescription == null) {
                break missingId;
            }

            id = ViewIds.tv_tod_title;
            TextView tvTodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodTitle == null) {
                break missingId;
            }

            id = ViewIds.view_line;
            // There is no cast, so the lookup only checks that some child has the id view_line.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = ViewIds.wv_player;
            // The cast requires wv_player to be a WebView or a subclass of it; any other class
            // throws ClassCastException here.
            WebView wvPlayer = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (wvPlayer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast is the last check and runs only after
            // all sixteen children were found.
            return new TipOfTheDayBinding((ConstraintLayout) rootView, btnCheckDetails, cvDoYouKnow, doYouKnow,
                    dykImage, dykReadmore, ivDoYouKnowIcon, ivTipOfDay, tipOfTheDay, todReadmore, tvDoYouKnow,
                    tvDykDescription, tvDykTitle, tvTodDescription, tvTodTitle, viewLine, wvPlayer);
        }
        // Reached only through a break; id still holds the failed lookup, and getResourceName
        // turns that int into the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
