/*
 * Binds a list of UserProfile rows into a RecyclerView for manual content: null entries become
 * progress-bar rows, and every other entry is drawn according to its getStatus() code. For
 * statuses 1 to 7, the row's HTML from getCity() is restyled and its <PATH> placeholder is pointed
 * at a files-dir asset folder built from manualId and languageCode before it is loaded into a
 * WebView. Status 8 loads an image file from that same folder, and status 10 shows a
 * gradient-coloured title. Image taps are passed to the OnDetailClickListener. onCreateViewHolder
 * replaces the stored context before any row is bound, so binding uses the RecyclerView's context.
 */
package app.manual;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;

import app.model2.UserProfile;
import dom.FileUtils;

import java.io.File;
import java.util.List;

public class ManualAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at 0 by the constructor, the same value getItemViewType returns for non-null entries.
     */
    private final int viewTypeItem;
    /**
     * The same value getItemViewType returns for null entries, which get a loading row.
     */
    private final int viewTypeLoading = 1;
    /**
     * Used with languageCode as the two folder levels under Digital_Owners_Manual in every asset
     * path built below.
     */
    private String manualId;
    /**
     * Shared with the caller rather than copied. Entries are cast to UserProfile when bound, and a
     * null entry marks a loading row.
     */
    public List items;
    private String languageCode;
    /**
     * Invoked only when a status-8 image is tapped, so it must be non-null whenever such rows
     * exist.
     */
    private OnDetailClickListener listener;
    /**
     * Overwritten with the parent's context in onCreateViewHolder; resource, colour and Glide
     * calls during binding use that value.
     */
    public Context context;

    /**
     * Receives the bound UserProfile when its status-8 detail image is tapped.
     */
    public interface OnDetailClickListener {
        void onDetailClick(UserProfile dialog);
    }

    public ManualAdapter(Context context, List items, String manualId, String languageCode, OnDetailClickListener listener) {
        this.viewTypeItem = 0;
        this.context = context;
        this.items = items;
        this.manualId = manualId;
        this.languageCode = languageCode;
        this.listener = listener;
    }

    /**
     * Picks the layout from getStatus(). Status 1 shows descWeb, 2 to 7 show typeLayout, and 8 and
     * 10 show type3Layout. Each branch hides the other layouts itself because a recycled holder
     * keeps the visibility set for an earlier row. Any other status changes nothing except hiding
     * detailsImage.
     */
    private void populateItemRow(ItemViewHolder itemViewHolder, final int position) {
        final UserProfile itemlist = (UserProfile) this.items.get(position);
        Log.i("populateItemRows", "Type : " + itemlist.getStatus());
        // Hidden before the switch because only status 8 shows it again.
        itemViewHolder.detailsImage.setVisibility(View.GONE);
        switch (itemlist.getStatus()) {
            case 1:
                itemViewHolder.descWeb.setVisibility(View.VISIBLE);
                itemViewHolder.typeLayout.setVisibility(View.GONE);
                itemViewHolder.type3Layout.setVisibility(View.GONE);
                itemViewHolder.descWeb.requestFocus();
                itemViewHolder.descWeb.getSettings().setJavaScriptEnabled(true);
                itemViewHolder.descWeb.getSettings().setAllowFileAccess(true);

                itemViewHolder.descWeb.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent));
                // Content without "<body>" is not loaded; the view is emptied instead.
                if (itemlist.getCity() != null && !itemlist.getCity().trim().isEmpty() && itemlist.getCity().contains("<body>")) {
                    StringBuilder dataReplaceContentBuilder = new StringBuilder(itemlist.getCity());
                    // Replaces the text from the first "<body>" up to, but not including, the last
                    // one. With a single "<body>" at index 6, both bounds are 6, so the styled tag
                    // is inserted before the existing tag rather than replacing it.
                    dataReplaceContentBuilder.replace(itemlist.getCity().indexOf("<body>"), itemlist.getCity().lastIndexOf("<body>"), "<body style=color:white;>");
                    // Point the <PATH> placeholder at the manual's local asset folder
                    if (dataReplaceContentBuilder.toString().contains("<PATH>")) {
                        String strBasePath = FileUtils.getFilesDirPath(context) + "DOM" + File.separator;
                        // For example, manualId "M1" and languageCode "en" give
                        // <files>DOM/Digital_Owners_Manual/M1/en/Assets/.
                        String subPath = strBasePath + "Digital_Owners_Manual" + File.separator + manualId + File.separator + languageCode + File.separator + "Assets" + File.separator;

                        // File normalisation drops the trailing separator, so it is appended
                        // again. Relative asset names written after <PATH> then join the folder
                        // correctly.
                        String descFilePath = "file:///" + new File(subPath).getAbsolutePath() + File.separator;
                        Log.i("TAG", "iOSPath: isPathAvailable:" + "2" + " " + descFilePath);

                        // String.replace substitutes every occurrence, not only the first.
                        String dataFromPath = dataReplaceContentBuilder.toString().replace("<PATH>", descFilePath);
                        Log.i("TAG", "DescriptionData: " + dataFromPath);
                        dataReplaceContentBuilder = new StringBuilder(dataFromPath);
                    }
                    itemViewHolder.descWeb.loadDataWithBaseURL("file:///", dataReplaceContentBuilder.toString(), "text/html", "utf-8", "");

                    // Consume long clicks so the web content cannot be selected
                    itemViewHolder.descWeb.setLongClickable(true);
                    itemViewHolder.descWeb.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                    break;
                }
                // Loading empty HTML clears any content a recycled holder still shows from an
                // earlier row.
                itemViewHolder.descWeb.loadDataWithBaseURL("file:///", "", "text/html", "utf-8", "");
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Statuses 2 to 7 share one layout and differ only in the banner background and
                // symbol chosen below; 4 to 7 all use the warning symbol.
                itemViewHolder.typeLayout.setVisibility(View.VISIBLE);
                itemViewHolder.descWeb.setVisibility(View.GONE);
                itemViewHolder.type3Layout.setVisibility(View.GONE);
                switch (itemlist.getStatus()) {
                    case 2:
                        itemViewHolder.descLayout.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_notice, null));
                        itemViewHolder.symbolImage.setImageResource(R.drawable.ic_notice_sym);
                        break;
                    case 3:
                        itemViewHolder.descLayout.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_maintain, null));
                        itemViewHolder.symbolImage.setImageResource(R.drawable.ic_setting_sym);
                        break;
                    case 4:
                        itemViewHolder.descLayout.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_caution, null));
                        itemViewHolder.symbolImage.setImageResource(R.drawable.ic_warning_sym);
                        break;
                    case 5:
                        itemViewHolder.descLayout.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_danger, null));
                        itemViewHolder.symbolImage.setImageResource(R.drawable.ic_warning_sym);
                        break;
                    case 6:
                        itemViewHolder.descLayout.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_waring, null));
                        itemViewHolder.symbolImage.setImageResource(R.drawable.ic_warning_sym);
                        break;
                    case 7:
                        itemViewHolder.descLayout.setBackground(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_important, null));
                        itemViewHolder.symbolImage.setImageResource(R.drawable.ic_warning_sym);
                        break;
                }
                // The banner appears only when getEmail() is non-empty. Its text is shown followed
                // by " :", for example "Note :".
                if (itemlist.getEmail() != null && !itemlist.getEmail().isEmpty()) {
                    itemViewHolder.titleText.setText(String.format("%s :", itemlist.getEmail()));
                    itemViewHolder.descLayout.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.descLayout.setVisibility(View.GONE);
                }
                itemViewHolder.detailWeb.requestFocus();
                itemViewHolder.detailWeb.getSettings().setJavaScriptEnabled(true);
                itemViewHolder.detailWeb.getSettings().setAllowFileAccess(true);
                itemViewHolder.detailWeb.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent));
                // Same HTML handling as status 1, but rendered in detailWeb. A null getCity()
                // empties the view instead.
                if (itemlist.getCity() != null && !itemlist.getCity().trim().isEmpty() && itemlist.getCity().contains("<body>")) {
                    StringBuilder dataReplaceContentBuilder = new StringBuilder(itemlist.getCity());
                    dataReplaceContentBuilder.replace(itemlist.getCity().indexOf("<body>"), itemlist.getCity().lastIndexOf("<body>"), "<body style=color:white;>");
                    // Point the <PATH> placeholder at the manual's local asset folder
                    if (dataReplaceContentBuilder.toString().contains("<PATH>")) {
                        String rootPath = FileUtils.getFilesDirPath(context) + "DOM" + File.separator;
                        String iOSPath = rootPath + "Digital_Owners_Manual" + File.separator + manualId + File.separator + languageCode + File.separator + "Assets" + File.separator;

                        String descFilePath = "file:///" + new File(iOSPath).getAbsolutePath() + File.separator;
                        Log.i("TAG", "iOSPath: isPathAvailable:" + "2" + " " + descFilePath);

                        String dataFromPath = dataReplaceContentBuilder.toString().replace("<PATH>", descFilePath);
                        Log.i("TAG", "DescriptionData: " + dataFromPath);
                        dataReplaceContentBuilder = new StringBuilder(dataFromPath);
                    }

                    itemViewHolder.detailWeb.loadDataWithBaseURL("file:///", dataReplaceContentBuilder.toString(), "text/html", "utf-8", "");

                    // Consume long clicks so the web content cannot be selected
                    itemViewHolder.detailWeb.setLongClickable(true);
                    itemViewHolder.detailWeb.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            return true;
                        }
                    });
                    break;
                }
                // Blank content, or content without "<body>", also ends here, clearing the HTML
                // left from a previous row.
                itemViewHolder.detailWeb.loadDataWithBaseURL("file:///", "", "text/html", "utf-8", "");
                break;
            case 8:
                itemViewHolder.type3Layout.setVisibility(View.VISIBLE);
                itemViewHolder.descWeb.setVisibility(View.GONE);
                itemViewHolder.typeLayout.setVisibility(View.GONE);
                // Made visible first, then hidden again below when no usable image file is found.
                itemViewHolder.detailsImage.setVisibility(View.VISIBLE);
                // Status 10 is the only case that shows this label, so it is hidden here in case a
                // recycled holder left it visible.
                itemViewHolder.titleLabel.setVisibility(View.GONE);
                String strBasePath = FileUtils.getFilesDirPath(context) + "DOM" + File.separator;
                if (itemlist.getPhone() != null && !itemlist.getPhone().trim().isEmpty()) {
                    // getPhone() holds the image's file name relative to the manual's Assets
                    // folder.
                    String strFullPath = strBasePath + "Digital_Owners_Manual" + File.separator + manualId + File.separator + languageCode + File.separator + "Assets" + File.separator + itemlist.getPhone();
                    File file = new File(strFullPath);
                    // isFile() is false both for a missing path and for a directory, so in either
                    // case the image stays hidden.
                    if (file.isFile()) {
                        // Both Glide caches are bypassed, so the file is read from disk again on
                        // every bind.
                        Glide.with(this.context).load(file.getAbsolutePath()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(itemViewHolder.detailsImage);
                        itemViewHolder.detailsImage.setVisibility(View.VISIBLE);
                        itemViewHolder.detailsImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onDetailClick(itemlist);
                            }
                        });
                        break;
                    } else {
                        itemViewHolder.detailsImage.setVisibility(View.GONE);
                        break;
                    }
                } else {
                    itemViewHolder.detailsImage.setVisibility(View.GONE);
                    break;
                }
            // getCity() is treated as plain title text here, not HTML. When it is null or empty,
            // the label is still made visible but keeps the text and shader it already had.
            case 10:
                itemViewHolder.type3Layout.setVisibility(View.VISIBLE);
                itemViewHolder.descWeb.setVisibility(View.GONE);
                itemViewHolder.typeLayout.setVisibility(View.GONE);

                String titleText = itemlist.getCity();
                if (titleText != null && !titleText.isEmpty()) {
                    itemViewHolder.titleLabel.setText(titleText);
                    float width = itemViewHolder.titleLabel.getPaint().measureText(itemViewHolder.titleLabel.getText().toString());
                    // The gradient runs from x 0 to the measured pixel width of the title, so the
                    // three colours span the text once. REPEAT tiles them past that width.
                    Shader textShader = new LinearGradient(0, 0, width, itemViewHolder.titleLabel.getText().length(), new int[]{
                            Color.parseColor("#FF74369F"),
                            Color.parseColor("#FF0297D0"),
                            Color.parseColor("#FF0857A5")
                    }, null, Shader.TileMode.REPEAT);
                    // Once the paint has a shader, text is drawn with the gradient instead of a
                    // flat text colour.
                    itemViewHolder.titleLabel.getPaint().setShader(textShader);
                }
                itemViewHolder.titleLabel.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Loading rows carry no per-position data; the progress bar is shown as inflated.
     */
    private void bindLoadingRow(LoadingViewHolder loadingViewHolder, int position) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List list = this.items;
        // A null list counts as empty, so no rows are requested.
        return list == null ? 0 : list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // onCreateViewHolder treats 0 as an item row and every other value as a loading row.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding, such as a ClassCastException from an entry that is
        // not a UserProfile, is printed and swallowed. The row then stays partly bound instead of
        // crashing the list.
        try {
            if (holder instanceof ItemViewHolder) {
                populateItemRow((ItemViewHolder) holder, position);
            } else if (holder instanceof LoadingViewHolder) {
                bindLoadingRow((LoadingViewHolder) holder, position);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Updating this before any bind means all later lookups in populateItemRow use the
        // parent's context.
        this.context = viewGroup.getContext();
        if (viewType == 0) {
            return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row, viewGroup, false));
        }
        return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }

    /**
     * Holds every view that any status branch might use. All of them are looked up once, when an
     * item_row layout is inflated.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        WebView descWeb;
        ConstraintLayout typeLayout;
        ConstraintLayout descLayout;
        AppCompatImageView symbolImage;
        AppCompatTextView titleText;
        WebView detailWeb;
        ConstraintLayout type3Layout;
        AppCompatImageView detailsImage;
        AppCompatTextView titleLabel;

        public ItemViewHolder(View view) {
            super(view);
            descWeb = (WebView) view.findViewById(R.id.tv_desc);
            typeLayout = (ConstraintLayout) view.findViewById(R.id.cl_type_2);
            descLayout = (ConstraintLayout) view.findViewById(R.id.cl_desc);
            symbolImage = (AppCompatImageView) view.findViewById(R.id.iv_symbol);
            titleText = (AppCompatTextView) view.findViewById(R.id.tv_title);
            detailWeb = (WebView) view.findViewById(R.id.tv_description);
            type3Layout = (ConstraintLayout) view.findViewById(R.id.cl_type_3);
            detailsImage = (AppCompatImageView) view.findViewById(R.id.ivDetails);
            titleLabel = (AppCompatTextView) view.findViewById(R.id.tvTitle);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}
