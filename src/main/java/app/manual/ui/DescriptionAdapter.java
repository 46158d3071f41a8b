/*
 * Renders a list of DescriptionListItem entries as HTML in WebViews, choosing one of two row
 * layouts by description type. getItemViewType, onCreateViewHolder and onBindViewHolder all test
 * the same type value. As a result, type 1 always gets a WebDescriptionViewHolder and every other
 * type gets a DescriptionViewHolder, which is what makes the casts in binding succeed. Both
 * holders use the context captured in onCreateViewHolder and the model and variant codes from the
 * constructor to turn "<PATH>" markers into file URLs under the local asset folder. Any exception
 * during binding is caught and dropped, leaving the row as it was.
 */
package app.manual.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.DescriptionListItem;

import dom.FileUtils;

import java.io.File;
import java.util.List;

public class DescriptionAdapter extends RecyclerView.Adapter {
    /**
     * View type used only for descriptionTypes 1, which is shown as a bare HTML block.
     */
    private final int DESC1 = 1;
    /**
     * View type for every other descriptionTypes value, which is shown with an icon, a title and a
     * styled background.
     */
    private final int DESC2 = 2;
    /**
     * Raw list in which every element must be a DescriptionListItem, or the casts in
     * getItemViewType and onBindViewHolder throw ClassCastException.
     */
    List items;
    /**
     * Set from the parent in onCreateViewHolder. The holders' bind methods read it for colors,
     * drawables and the files directory.
     */
    Context context;
    /**
     * Folder names used to build the asset path that "<PATH>" resolves to.
     */
    String modelCode, variantCode;

    public DescriptionAdapter(List items, String modelCode, String variantCode) {
        this.items = items;
        this.modelCode = modelCode;
        this.variantCode = variantCode;


    }

    @Override
    public int getItemCount() {
        // Reads the caller's list by reference, so the count reflects whatever that list holds at
        // the moment it is asked.
        return items.size();

    }

    @Override
    public int getItemViewType(int position) {
        //viewtype used to display the effect.get viewtype as 1 or 2 depends on descriptiontype
        DescriptionListItem item = (DescriptionListItem) items.get(position);
        // Only exactly 1 selects DESC1. For example, type 4 yields DESC2 and is styled in
        // DescriptionViewHolder.bind.
        if (item.getDescriptionTypes() == 1) {
            return DESC1;
        } else {
            return DESC2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's current adapter position instead of the position argument. It applies
        // the same type test as getItemViewType, so the cast matches the holder that was created
        // for this type.
        DescriptionListItem item = ((DescriptionListItem) items.get(holder.getAdapterPosition()));
        if (item.getDescriptionTypes() == 1) {
            ((WebDescriptionViewHolder) holder).bind(item);

        } else {
            ((DescriptionViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        //Depends on view type  display two different layouts with different background and data
        switch (viewType) {
            case DESC1: {
                return new WebDescriptionViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.view_description_1, parent, false));

            }
            case DESC2: {
                return new DescriptionViewHolder(LayoutInflater
                        .from(context)
                        .inflate(R.layout.view_description_2, parent, false));

            }
            default:
                // viewType only ever comes from getItemViewType, which returns DESC1 or DESC2, so
                // the adapter itself never reaches this branch.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }


    //DESC1 element
    public class WebDescriptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for type 1 rows, consisting of a single WebView showing the description HTML.
         */
        WebView webView;

        public WebDescriptionViewHolder(View itemView) {
            super(itemView);


            webView = itemView
                    .findViewById(R.id.tv_desc);

            //This used fro the viewholder is not reuseable if we change or modify or update data it always reflects in UI.
            setIsRecyclable(false);

        }

        public void bind(DescriptionListItem descriptionListItem) {

            try {
                //Configure the WebView and load the HTML description
                webView.requestFocus();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                // Transparent so the layout's own background shows behind the white text.
                webView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                //style the body text white and resolve local asset paths
                if (!descriptionListItem.getDescription().trim().isEmpty() && descriptionListItem.getDescription().contains("<body>")) {
                    // Only non-blank descriptions containing "<body>" get loaded; anything else
                    // leaves this non-recycled WebView with nothing loaded. A null description
                    // throws inside the try block and is dropped in the same way.
                    StringBuilder descText = new StringBuilder(descriptionListItem.getDescription());
                    // The first "<body>" is replaced: "<html><body>Hi" becomes
                    // "<html><body style=color:white;>Hi".
                    int stagingLinkStartIndex = descriptionListItem.getDescription().indexOf("<body>");
                    int stagingLinkEndIndex = stagingLinkStartIndex + "<body>".length();
                    descText.replace(stagingLinkStartIndex, stagingLinkEndIndex, "<body style=color:white;>");
                    StringBuilder descTextBuilder;
                    // The check runs on the already restyled text.
                    if (descText.toString().contains("<PATH>")) {
                        String filesDirPath = FileUtils.getFilesDirPath(context);
                        String modelFilePath = filesDirPath + "DOM" + File.separator + "Digital_Owners_Manual" + File.separator + modelCode + File.separator + variantCode + File.separator + "Assets" + File.separator;
                        File modelFile = new File(modelFilePath);
                        modelFilePath = modelFile.getAbsolutePath();
                        modelFilePath = "file:///" + modelFilePath + File.separator;
                        String orginalText = descText.toString();
                        // String.replace swaps every "<PATH>" marker, unlike the single "<body>"
                        // replacement above.
                        String replacedText = orginalText.replace("<PATH>", modelFilePath);
                        descTextBuilder = new StringBuilder(replacedText);
                    } else {
                        descTextBuilder = descText;
                    }

                    webView.loadDataWithBaseURL("file:///", descTextBuilder.toString(), "text/html", "utf-8", "");
                    webView.setLongClickable(true);
                    // Returning true consumes each long press, so the WebView's own long-press
                    // handling, such as text selection, never starts.
                    webView.setOnLongClickListener(new View.OnLongClickListener() {


                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                }
            } catch (Exception e) {
                /*no-op*/
            }

        }


    }


    //DESC2 Element
    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        //display icons,title,description as written in desc2 layout.same process do as desc1;
        AppCompatImageView iconView;
        /**
         * Belongs to the holder for every type except 1, which shows an icon, a "name :" title and
         * a WebView over a background picked by type. Unlike the other holder this one stays
         * recyclable, so each bind must overwrite what an earlier row set.
         */
        AppCompatTextView titleView;
        androidx.constraintlayout.widget.ConstraintLayout container;
        WebView webView;

        public DescriptionViewHolder(View itemView) {
            super(itemView);

            iconView = itemView
                    .findViewById(R.id.iv_symbol);

            titleView = itemView
                    .findViewById(R.id.tv_title);

            webView = itemView
                    .findViewById(R.id.tv_description);

            container = itemView
                    .findViewById(R.id.cl_desc);
        }

        public void bind(DescriptionListItem descriptionListItem) {

            // Types 2 to 7 each set a background and an icon. Types 4, 5, 6 and 7 share the
            // warning symbol but use different backgrounds. Any other value keeps whatever the
            // layout or an earlier bind left in place.
            try {
                //based on type we set the background and symbol
                switch (descriptionListItem.getDescriptionTypes()) {
                    case 3:
                        container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_maintain, null));
                        iconView.setImageResource(R.drawable.ic_setting_sym);
                        break;
                    case 2:
                        container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_notice, null));
                        iconView.setImageResource(R.drawable.ic_notice_sym);
                        break;
                    case 7:
                        container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_important, null));
                        iconView.setImageResource(R.drawable.ic_warning_sym);
                        break;
                    case 6:
                        container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_waring, null));
                        iconView.setImageResource(R.drawable.ic_warning_sym);
                        break;
                    case 4:
                        container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_caution, null));
                        iconView.setImageResource(R.drawable.ic_warning_sym);
                        break;
                    case 5:
                        container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_danger, null));
                        iconView.setImageResource(R.drawable.ic_warning_sym);
                        break;
                }
                // For example, a name of "Notice" is shown as "Notice :".
                titleView.setText(String.format("%s :", descriptionListItem.getDescriptionName()));

                // Uses the same WebView settings as WebDescriptionViewHolder.
                webView.requestFocus();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                webView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                //style the body text white and resolve local asset paths
                if (!descriptionListItem.getDescription().trim().isEmpty() && descriptionListItem.getDescription().contains("<body>")) {
                    // Applies the same "<body>" restyling and "<PATH>" resolution as
                    // WebDescriptionViewHolder.bind.
                    StringBuilder descText = new StringBuilder(descriptionListItem.getDescription());
                    int stagingLinkStartIndex = descriptionListItem.getDescription().indexOf("<body>");
                    int stagingLinkEndIndex = stagingLinkStartIndex + "<body>".length();
                    descText.replace(stagingLinkStartIndex, stagingLinkEndIndex, "<body style=color:white;>");
                    StringBuilder descTextBuilder;
                    if (descText.toString().contains("<PATH>")) {
                        String filesDirPath = FileUtils.getFilesDirPath(context);
                        String modelFilePath = filesDirPath + "DOM" + File.separator + "Digital_Owners_Manual" + File.separator + modelCode + File.separator + variantCode + File.separator + "Assets" + File.separator;
                        File modelFile = new File(modelFilePath);
                        modelFilePath = modelFile.getAbsolutePath();
                        modelFilePath = "file:///" + modelFilePath + File.separator;
                        String orginalText = descText.toString();
                        String replacedText = orginalText.replace("<PATH>", modelFilePath);
                        descTextBuilder = new StringBuilder(replacedText);
                    } else {
                        descTextBuilder = descText;
                    }
                    webView.loadDataWithBaseURL("file:///", descTextBuilder.toString(), "text/html", "utf-8", "");
                    webView.setLongClickable(true);
                    webView.setOnLongClickListener(new View.OnLongClickListener() {


                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                } else {
                    // Because this holder is reused, loading empty content clears HTML left over
                    // from the previous row.
                    webView.loadDataWithBaseURL("file:///", "", "text/html", "utf-8", "");
                }
            } catch (Exception e) {
                /*no-op*/
            }
        }


    }
}
