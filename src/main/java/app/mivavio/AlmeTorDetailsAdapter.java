/*
 * Binds the rows of a RecyclerView list of guide content, where a null list entry becomes a
 * progress row and every other entry is cast to AlmeTorDTO and drawn according to its type string.
 * Each detail row is one inflated layout that holds the views for every type, and bindDetailItem
 * picks which group to show by making it visible and hiding the others. Any view a branch leaves
 * untouched keeps the state a reused row last gave it. HTML, Description and notice-style types
 * load their markup into web views after the body text is recoloured. Video loads a URL pulled
 * from the asset markup and hands fullscreen playback to FullscreenChromeClient, Image loads a
 * picture through Glide and reports taps to the click listener, and Heading draws plain text with
 * a gradient fill.
 */
package app.mivavio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;

import java.util.List;

import app.core.DrawableIds;
import app.core.LayoutIds;
import app.core.MiscResourceIds;
import app.core.ViewResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.text.Regex;

/**
 * Shows a visual guide's content rows. A null entry in the list stands for a progress row, and any
 * other entry is a AlmeTorDTO shown by type.
 */
public final class AlmeTorDetailsAdapter extends RecyclerView.Adapter {

    /**
     * View type for content rows: getItemViewType returns it for any non-null entry, and
     * onCreateViewHolder inflates a detail row for it.
     */
    private int viewTypeItem;
    /**
     * View type for null entries; onCreateViewHolder gives a progress row to any view type other
     * than viewTypeItem.
     */
    private final int viewTypeProgress;
    /**
     * Rows in display order. A null entry is a progress row, and any other entry is cast to
     * AlmeTorDTO when bound, so an element of another class throws ClassCastException, which
     * onBindViewHolder catches.
     */
    private List items;
    /**
     * Used for resources and Glide in bindDetailItem. It starts as the constructor's context and
     * is replaced by the parent's context each time onCreateViewHolder runs.
     */
    private Context context;

    /**
     * Gives FullscreenChromeClient the activity whose window hosts fullscreen video and whose
     * requested orientation it reads and restores.
     */
    public final Activity getActivity() {
        return activity;
    }

    private Activity activity;
    private String vehicleCode;
    private String variantCode;
    /**
     * Receives the AlmeTorDTO of an Image row when its picture is tapped.
     */
    private final OnGuideClickListener clickListener;

    /**
     * Every argument except items must be non-null, and Intrinsics throws on a null. Items may be
     * null, and getItemCount then counts zero rows.
     */
    public AlmeTorDetailsAdapter(Context context, List items,
                                     String vehicleCode, String variantCode,
                                     OnGuideClickListener clickListener,
                                     Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vehicleCode, "vehicleCode");
        Intrinsics.checkNotNullParameter(variantCode, "variantCode");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context     = context;
        this.items       = items;
        this.activity    = activity;
        // The two view type values must differ, because getItemViewType and onCreateViewHolder
        // tell the two kinds of row apart only by them.
        this.viewTypeItem = 0;
        this.viewTypeProgress = 1;
        this.vehicleCode = vehicleCode;
        this.variantCode = variantCode;
        this.clickListener = clickListener;
    }

    /**
     * Picks a layout branch by an exact, case-sensitive match on the row's type, so "html" or
     * "image" match nothing. A type that matches no branch, including null, changes only the
     * details image, which is hidden first.
     */
    private void bindDetailItem(DetailViewHolder holder, final int position) {
        final AlmeTorDTO dto = (AlmeTorDTO)items.get(position);
        // Null entries are routed to progress rows by getItemViewType, so a null that did reach
        // this line would throw here.
        Intrinsics.checkNotNull(dto);
        Log.i("populateItemRows", "Type : " + dto.getType());

        // The details image starts hidden on every bind, and
        // only the Image branch shows it again.
        holder.getDetailsImage().setVisibility(View.GONE);

        String type = dto.getType();
        // HTML and Description rows show only descWebView, and JavaScript and file access are
        // enabled on it before loading.
        if (StringsKt.equals(type, "HTML", false) || StringsKt.equals(type, "Description", false)) {
            holder.getDescWebView().setVisibility(View.VISIBLE);
            holder.getTypeTwoLayout().setVisibility(View.GONE);
            holder.getTypeThreeLayout().setVisibility(View.GONE);
            holder.getImageWebView().setVisibility(View.GONE);
            holder.getDescWebView().requestFocus();
            holder.getDescWebView().getSettings().setJavaScriptEnabled(true);
            holder.getDescWebView().getSettings().setAllowFileAccess(true);
            // The "<body>" test is case-sensitive, so "<BODY>" or "<body class=x>" takes the else
            // branch. String.valueOf turns a null description into the text "null", which is
            // non-blank but has no "<body>", so a null goes to the else branch, where checkNotNull
            // throws and onBindViewHolder catches it.
            if (StringsKt.trim(String.valueOf(dto.getDescription())).toString().length() > 0
                    && StringsKt.contains(String.valueOf(dto.getDescription()), "<body>", false)) {

                // Only the first "<body>" is rewritten: for example,
                // "<html><body>Hi</body></html>" becomes "<html><body
                // style=color:white;>Hi</body></html>".
                StringBuilder sbHtmlString = new StringBuilder(dto.getDescription());
                // replace <body with <body style=color:white;
                sbHtmlString
                        .replace(StringsKt.indexOf(String.valueOf(dto.getDescription()), "<body>", 0, false),
                                StringsKt.indexOf(String.valueOf(dto.getDescription()), "<body>", 0, false) + "<body>".length(),"<body style=color:white;>");
                // With a null base URL, relative links in the markup resolve against about:blank.
                holder.getDescWebView().loadDataWithBaseURL(null, sbHtmlString.toString(), "text/html", "utf-8", null);
                // view into background color
                holder.getDescWebView().setBackgroundColor(context.getResources().getColor(MiscResourceIds.webViewBackground));
            }
            else {
                String description = dto.getDescription();
                Intrinsics.checkNotNull(description);
                // Markup without a plain "<body>" tag is loaded unchanged and keeps whatever
                // background descWebView already has.
                holder.getDescWebView().loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            }
        }

        else if (StringsKt.equals(type, "Video", false)) {
            // Video rows show both imageWebView and descWebView and hide the two layout groups.
            holder.getImageWebView().setVisibility(View.VISIBLE);
            holder.getDescWebView().setVisibility(View.VISIBLE);
            holder.getTypeTwoLayout().setVisibility(View.GONE);
            holder.getTypeThreeLayout().setVisibility(View.GONE);
            holder.getImageWebView().requestFocus();
            holder.getImageWebView().getSettings().setJavaScriptEnabled(true);
            holder.getImageWebView().getSettings().setAllowFileAccess(true);
            holder.getImageWebView().setBackgroundColor(context.getResources().getColor(MiscResourceIds.webViewBackground));
            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // the URL to another app.
            holder.getImageWebView().setWebViewClient(new WebViewClient());
            holder.getImageWebView().getSettings().setJavaScriptEnabled(true);
            holder.getImageWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            holder.getImageWebView().getSettings().setPluginState(WebSettings.PluginState.ON);
            // Lets the page start media without a tap. FullscreenChromeClient later turns autoplay
            // off on the loaded video elements.
            holder.getImageWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
            holder.getImageWebView().setWebChromeClient(new WebChromeClient());
            // Takes the first src="..." attribute in the asset markup and keeps its value, so for
            // <iframe src="clip.mp4"></iframe> it yields clip.mp4. With no match, urlTest stays
            // null and String.valueOf passes the text "null" to loadUrl.
            String urlTest = new Regex("src=\"([^\"]+)\"").find(String.valueOf(dto.getAssetName()), 0) !=null ?
                    (new Regex("src=\"([^\"]+)\"").find(String.valueOf(dto.getAssetName()), 0).getGroupValues() !=null?
                            new Regex("src=\"([^\"]+)\"").find(
                                    String.valueOf(dto.getAssetName()), 0).getGroupValues().get(1)
                            : null) : null;
            holder.getImageWebView().loadUrl(String.valueOf(urlTest));

            // Replaces the WebChromeClient set above, so fullscreen requests and load progress for
            // this row go to a FullscreenChromeClient tied to this holder.
            holder.getImageWebView().setWebChromeClient(new FullscreenChromeClient(holder, this));

        }

        else if (StringsKt.equals(type, "Notice", false)
                || StringsKt.equals(type, "Maintenance Tips", false)
                || StringsKt.equals(type, "Caution", false)
                || StringsKt.equals(type, "Danger", false)
                || StringsKt.equals(type, "Warning", false)
                || StringsKt.equals(type, "Important", false)) {

            // Notice-style rows show typeTwoLayout and hide the other groups. The switch below
            // picks the background and icon using the same exact type strings.
            holder.getTypeTwoLayout().setVisibility(View.VISIBLE);
            holder.getDescWebView().setVisibility(View.GONE);
            holder.getTypeThreeLayout().setVisibility(View.GONE);
            holder.getImageWebView().setVisibility(View.GONE);
            // Notice and Maintenance Tips have their own icons, while Caution, Danger, Warning and
            // Important share the alert icon and differ only in background.
            switch (dto.getType()) {
                case "Notice":
                    holder.getDescLayout().setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), DrawableIds.noticeBackground, null));
                    holder.getSymbolImage().setImageResource(DrawableIds.noticeIcon);
                    break;
                case "Maintenance Tips":
                    holder.getDescLayout().setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), DrawableIds.maintenanceTipsBackground, null));
                    holder.getSymbolImage().setImageResource(DrawableIds.maintenanceTipsIcon);
                    break;
                case "Caution":
                    holder.getDescLayout().setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), DrawableIds.cautionBackground, null));
                    holder.getSymbolImage().setImageResource(DrawableIds.alertIcon);
                    break;
                case "Danger":
                    holder.getDescLayout().setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), DrawableIds.dangerBackground, null));
                    holder.getSymbolImage().setImageResource(DrawableIds.alertIcon);
                    break;
                case "Warning":
                    holder.getDescLayout().setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), DrawableIds.warningBackground, null));
                    holder.getSymbolImage().setImageResource(DrawableIds.alertIcon);
                    break;
                case "Important":
                    holder.getDescLayout().setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), DrawableIds.importantBackground, null));
                    holder.getSymbolImage().setImageResource(DrawableIds.alertIcon);
                    break;
            }

            // The type string itself becomes the row's title, for example "Caution".
            holder.getTitleText().setText(dto.getType());
            holder.getDescLayout().setVisibility(View.VISIBLE);

            holder.getDescriptionWebView().requestFocus();
            holder.getDescriptionWebView().getSettings().setJavaScriptEnabled(true);
            holder.getDescriptionWebView().getSettings().setAllowFileAccess(true);

            holder.getDescriptionWebView().setBackgroundColor(context.getResources().getColor(MiscResourceIds.webViewBackground));

            // Only descriptions that take this branch are loaded into descriptionWebView. Any
            // other description empties it, so a reused row shows none of its previous text.
            if (StringsKt.trim(String.valueOf(dto.getDescription())).toString().length() > 0
                    && StringsKt.contains(String.valueOf(dto.getDescription()), "<body>", false)) {
                    StringBuilder sbHtmlString = null;
                if (dto.getDescription() !=null) {
                    sbHtmlString = new StringBuilder(dto.getDescription());
                }
                if (sbHtmlString!= null) {
                    // replace <body with <body style=color:white;
                    sbHtmlString.replace(StringsKt.indexOf(dto.getDescription(), "<body>", 0, false),
                                    StringsKt.indexOf(dto.getDescription(), "<body>", 0, false) + "<body>".length(),"<body style=color:white;>");
                }

                holder.getDescriptionWebView().loadDataWithBaseURL(null, String.valueOf(sbHtmlString), "text/html", "utf-8", null);
                // ConsumeLongClickListener returns true for every long press on the description,
                // marking it as handled.
                holder.getDescriptionWebView().setLongClickable(true);
                holder.getDescriptionWebView().setOnLongClickListener(new ConsumeLongClickListener());
            } else {
                holder.getDescriptionWebView().loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            }

        }

        else if (StringsKt.equals(type, "Image", false)) {
            // Image rows show typeThreeLayout with the details image, and hide the heading text
            // used by Heading rows.
            holder.getTypeThreeLayout().setVisibility(View.VISIBLE);
            holder.getImageWebView().setVisibility(View.GONE);
            holder.getDescWebView().setVisibility(View.GONE);
            holder.getTypeTwoLayout().setVisibility(View.GONE);
            holder.getDetailsImage().setVisibility(View.VISIBLE);
            holder.getHeadingText().setVisibility(View.GONE);
            // An empty or null asset name hides the image again and sets no new click listener.
            if (dto.getAssetName() !=null && (dto.getAssetName().length() > 0 ?  true : false)) {
                ((RequestBuilder)((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(context)
                        .load(dto.getAssetName()))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE ))
                                .skipMemoryCache(true))
                                    .into(holder.getDetailsImage());

                holder.getDetailsImage().setVisibility(View.VISIBLE);
                // The lambda captures this bind's dto, so a tap reports the entry the row showed
                // when it was bound.
                holder.getDetailsImage().setOnClickListener(view -> clickListener.onGuideClick(dto));
            } else {
                holder.getDetailsImage().setVisibility(View.GONE);
            }

        }
        else if (StringsKt.equals(type, "Heading", false)) {
            // Heading rows show typeThreeLayout, and the details image stays hidden from the start
            // of the method.
            holder.getTypeThreeLayout().setVisibility(View.VISIBLE);
            holder.getDescWebView().setVisibility(View.GONE);
            holder.getImageWebView().setVisibility(View.GONE);
            holder.getTypeTwoLayout().setVisibility(View.GONE);

            String heading = dto.getDescription();
            // Only a non-null, non-empty description is drawn. Otherwise the heading is made
            // visible with no new text or shader set.
            if (heading !=null && (heading.length()==0?true:false)==false) {
                // HtmlCompat parses the description as HTML, and toString drops the styling and
                // leaves plain text, so "<b>Brakes</b>" becomes "Brakes".
                holder.getHeadingText().setText(androidx.core.text.HtmlCompat.fromHtml(dto.getDescription(), 0).toString());
                Log.d("VGDetailsRecyclerAdapter", "HEADING: "+dto.getDescription());
                Paint paint = holder.getHeadingText().getPaint();
                Intrinsics.checkNotNullExpressionValue(paint, "holder.tvTitle3.paint");
                // The pixel width of the plain text sets where the gradient ends on the x axis.
                float width = paint.measureText(holder.getHeadingText().getText().toString());
                TextPaint textPaint = holder.getHeadingText().getPaint();
                // The gradient runs from (0,0) to (text width, character count), spaces the three
                // colours evenly because positions is null, and repeats beyond its end. For
                // "Brakes" measuring 120 px, it ends at (120, 6).
                LinearGradient shader = new LinearGradient(0f, 0f,
                        width, holder.getHeadingText().getText().length(),
                        new int[]{
                                Color.parseColor("#FF74369F"),
                                Color.parseColor("#FF0297D0"),
                                Color.parseColor("#FF0857A5")
                        }, null,
                        Shader.TileMode.REPEAT
                );
                // Setting a shader on the paint fills the glyphs with the gradient instead of the
                // plain text colour.
                textPaint.setShader((Shader) shader);
            }
            holder.getHeadingText().setVisibility(View.VISIBLE);

        }

    }

    /**
     * Progress rows stand for a null entry and carry no data, so nothing is bound.
     */
    private void bindProgressItem(ProgressViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        List items = this.items;
        return items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        List items = this.items;
        // The view type depends only on whether the entry is null: null entries get progress rows
        // and all others get detail rows.
        return items.get(position) == null ? this.viewTypeProgress : this.viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // Any exception thrown while binding, such as a failed cast or checkNotNull, is printed
        // and swallowed, so the row keeps whatever state the bind had reached.
        try {
            // Dispatch goes by holder class, which onCreateViewHolder already chose from the view
            // type.
            if (viewHolder instanceof AlmeTorDetailsAdapter.DetailViewHolder) {
                this.bindDetailItem((AlmeTorDetailsAdapter.DetailViewHolder) viewHolder, position);
                return;
            }

            if (viewHolder instanceof AlmeTorDetailsAdapter.ProgressViewHolder) {
                this.bindProgressItem((AlmeTorDetailsAdapter.ProgressViewHolder) viewHolder, position);
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        // Each holder creation replaces the adapter's context with the parent's context, and
        // bindDetailItem then uses it for resources and Glide.
        this.context = parentContext;
        RecyclerView.ViewHolder holder;
        // Only viewTypeItem gets the detail layout; every other view type, including
        // viewTypeProgress, gets the progress layout.
        if (viewType == this.viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.detailItem, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = (RecyclerView.ViewHolder) (new AlmeTorDetailsAdapter.DetailViewHolder(view));
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.progressItem, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = (RecyclerView.ViewHolder) (new AlmeTorDetailsAdapter.ProgressViewHolder(view));
        }
        return holder;
    }

    // Interfaces
    public interface OnGuideClickListener {
        /**
         * Called with the bound dto when an Image row's picture is tapped.
         */
        void onGuideClick(AlmeTorDTO dto);
    }

    // Inners
    final class DetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Web view for HTML and Description rows; Video rows also make it visible.
         */
        private WebView descWebView; // tv_desc
        public final WebView getDescWebView() {
            return descWebView;
        }

        /**
         * A WebView: Video rows load their extracted URL into it, and FullscreenChromeClient runs
         * its autoplay script in it.
         */
        private WebView imageWebView;//image

        public final WebView getImageWebView() {
            return imageWebView;
        }

        /**
         * Group shown only for notice-style rows.
         */
        private ConstraintLayout typeTwoLayout; // cl_type_2
        public final ConstraintLayout getTypeTwoLayout() {
            return typeTwoLayout;
        }

        /**
         * Group shown by Image and Heading rows.
         */
        private ConstraintLayout typeThreeLayout; // cl_type_3
        public final ConstraintLayout getTypeThreeLayout() {
            return typeThreeLayout;
        }

        /**
         * Box whose background drawable is chosen per notice type.
         */
        private ConstraintLayout descLayout; // cl_desc
        public final ConstraintLayout getDescLayout() {
            return descLayout;
        }

        private AppCompatImageView detailsImage; // ivDetails
        public final AppCompatImageView getDetailsImage() {
            return detailsImage;
        }

        /**
         * Icon for notice-style rows: its own icon for Notice and Maintenance Tips, the shared
         * alert icon for the rest.
         */
        private AppCompatImageView symbolImage; // iv_symbol
        public final AppCompatImageView getSymbolImage() {
            return symbolImage;
        }

        /**
         * Web view holding the description of notice-style rows.
         */
        private WebView descriptionWebView; // tv_description
        public final WebView getDescriptionWebView() {
            return descriptionWebView;
        }

        private AppCompatTextView titleText; // tv_title
        public final AppCompatTextView getTitleText() {
            return titleText;
        }

        /**
         * Heading text for Heading rows, drawn with the gradient shader.
         */
        private AppCompatTextView headingText; // tvTitle
        public final AppCompatTextView getHeadingText() {
            return headingText;
        }

        /**
         * Finds every child view once so that each bind can reuse them. A missing id makes
         * checkNotNullExpressionValue throw, and a view of another class makes the cast throw, so
         * the layout must contain all these ids with these types.
         */
        public DetailViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View descView = itemView.findViewById(ViewResourceIds.tv_desc);
            Intrinsics.checkNotNullExpressionValue(descView, "itemView.findViewById(R.id.tv_desc)");
            descWebView = (WebView)descView;
            View view = itemView.findViewById(ViewResourceIds.image);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.image)");
            imageWebView = (WebView)view;
            view = itemView.findViewById(ViewResourceIds.cl_type_2);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.cl_type_2)");
            typeTwoLayout = (ConstraintLayout)view;
            view = itemView.findViewById(ViewResourceIds.cl_desc);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.cl_desc)");
            descLayout = (ConstraintLayout)view;
            view = itemView.findViewById(ViewResourceIds.iv_symbol);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iv_symbol)");
            symbolImage = (AppCompatImageView)view;
            view = itemView.findViewById(ViewResourceIds.tv_title);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_title)");
            titleText = (AppCompatTextView)view;
            view = itemView.findViewById(ViewResourceIds.tv_description);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_description)");
            descriptionWebView = (WebView)view;
            view = itemView.findViewById(ViewResourceIds.cl_type_3);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.cl_type_3)");
            typeThreeLayout = (ConstraintLayout)view;
            view = itemView.findViewById(ViewResourceIds.cl_type_3);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.cl_type_3)");
            typeThreeLayout = (ConstraintLayout)view;
            view = itemView.findViewById(ViewResourceIds.ivDetails);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.ivDetails)");
            detailsImage = (AppCompatImageView)view;
            view = itemView.findViewById(ViewResourceIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvTitle)");
            headingText = (AppCompatTextView)view;
        }
    }

    private final class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Progress bar of a progress row; bindProgressItem sets nothing on it.
         */
        private ProgressBar progressBar; // progressBar

        public ProgressViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(ViewResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.progressBar)");
            progressBar = (ProgressBar)view;
        }
    }

}
