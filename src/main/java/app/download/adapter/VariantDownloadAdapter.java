/*
 * Binds each download item (a ClientConfig) to one row, shown in one of three states: an idle row
 * with image, size and arrow; a progress row with percentage, byte counts, file count and pause
 * and close controls; or a ready row whose whole area opens the item. The base adapter calls
 * createItemView to inflate a row and bindItem, which casts the item and passes it to bindVariant.
 * Each bind sets the row's visibilities, texts and click listeners again. Taps are passed to the
 * VariantDownloadListener given at construction. Two fields are shared by all rows: lastClickTime
 * debounces taps across every row and button, and pausedByUser lets the cancel dialog resume only
 * downloads the pause button had not paused.
 */
package app.download.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenlanix.Live.R;

import app.model2.ClientConfig;

import app.util2.AppUtils;

import app.adapters.BaseListAdapter;


import dom.FileUtils;
import com.downloader.Status;

public class VariantDownloadAdapter extends BaseListAdapter {
    private Context context;
    /**
     * The pause, resume and cancel callbacks carry no row or position, so any row's buttons reach
     * the same methods. Only onRowClick says which row was tapped.
     */
    private final VariantDownloadListener listener;
    /**
     * One timestamp for the whole adapter, in SystemClock.elapsedRealtime milliseconds, updated by
     * every accepted tap. For example, tapping row A's arrow at 5000 makes a tap on row B's image
     * at 5600 be ignored, since 600 < 1000.
     */
    private long lastClickTime = 0;
    /**
     * One flag for the adapter, not one per row. Only the pause button sets it true;
     * cancelDownload, the resume tap and the arrow, image and download-layout taps clear it. Only
     * resumeIfNotPaused reads it.
     */
    boolean pausedByUser = false;
    /**
     * Checked before pause, resume and cancel; when offline those taps call showNetworkError
     * instead.
     */
    private AppUtils connectivityChecker = new AppUtils();


    /**
     * onRowClick gets the holder's adapter position read at tap time; the other callbacks take no
     * arguments.
     */
    public interface VariantDownloadListener {
        void onRowClick(int pos);
        void onPause2();
        void onResume2();

        void onCancel2();

        void showNetworkError();

    }

    public VariantDownloadAdapter(Context context, VariantDownloadListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        // Every item in the list must be a ClientConfig, or this cast throws ClassCastException.
        this.bindVariant((ClientConfig) item, holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, leaving that to the list.
        return inflater.inflate(R.layout.adapter_variant_download, parent, false);
    }

    /**
     * Runs when the cancel dialog's OK is pressed. Clearing the flag first stops a user pause from
     * outliving the cancelled download.
     */
    public void cancelDownload(VariantDownloadListener listener, ClientConfig config) {
        pausedByUser = false;
        listener.onCancel2();  // Cancel VariantDownload
    }

    /**
     * Runs when the cancel dialog is declined or dismissed. The close button paused through
     * onPause2 without setting the flag, so this resumes the download. It stays paused only if the
     * pause button had set pausedByUser before the close tap.
     */
    public void resumeIfNotPaused(VariantDownloadListener listener, ClientConfig config) {
        if (!pausedByUser) {
            listener.onResume2();  // Resume VariantDownload only if it wasn't paused by the user
        }
    }

    protected void bindVariant(ClientConfig token, BaseViewHolder holder) {

        // These casts must match the view types in adapter_variant_download, or binding throws
        // ClassCastException.
        ConstraintLayout mainLayout = (ConstraintLayout) holder.findChildView(R.id.clMain);
        ConstraintLayout downloadLayout = (ConstraintLayout) holder.findChildView(R.id.clDownload);
        AppCompatImageView ivVehicle = (AppCompatImageView) holder.findChildView(R.id.iv_vehicle);
        TextView vehicleName = (AppCompatTextView) holder.findChildView(R.id.tv_VariantName);
        TextView vehicleNameSize = (TextView) holder.findChildView(R.id.tv_file_size);
        AppCompatImageView ivRightArrow = (AppCompatImageView) holder.findChildView(R.id.iv_right_arrow);
        ProgressBar pVariantDownload = (ProgressBar) holder.findChildView(R.id.p_download);
        AppCompatTextView downloadingSize = (AppCompatTextView) holder.findChildView(R.id.tv_downloading_size);
        AppCompatTextView downloadSize = (AppCompatTextView) holder.findChildView(R.id.tv_download_size);
        AppCompatTextView tvPercent = (AppCompatTextView) holder.findChildView(R.id.tv_download_percent);
        AppCompatImageView ivPauseResume = (AppCompatImageView) holder.findChildView(R.id.iv_pause);
        AppCompatImageView ivClose = (AppCompatImageView) holder.findChildView(R.id.iv_close);
        AppCompatTextView VariantCount = (AppCompatTextView) holder.findChildView(R.id.tvnofiles);
        AppCompatImageView ivPlaceholder = (AppCompatImageView) holder.findChildView(R.id.iv_vehicle_temp);

        // Undoes the rotation and main-layout listener that the ready branch at the end sets, so a
        // row bound in another state does not keep them.
        ivRightArrow.setRotation(0);
        mainLayout.setOnClickListener(null);
        vehicleName.setText(token.getToken());

        Log.i("TAG", "VariantTotalSize: " + token.getDelay());
        // getDelay is treated as the total size in bytes: it is logged as such and formatted by
        // FileUtils.formatFileSize.
        vehicleNameSize.setText(FileUtils.formatFileSize(token.getDelay()));


        // True when the status is RUNNING or width is below 100. For example, COMPLETED with width
        // 40 counts as downloading. In that case no image request is made and ivVehicle keeps what
        // it already shows. With no status it is false whatever width is.
        boolean isVehicleDownloading;
        if (token.getLayout() != null) {
            Status status = token.getLayout();

            isVehicleDownloading = (status != null && status == Status.RUNNING) ||
                    token.width < 100;
        } else {
            isVehicleDownloading = false;
        }

        if (!isVehicleDownloading) {
            // Any exception while building or starting the Glide request is swallowed, so the bind
            // still goes on to set the progress views.
            try {
                RequestBuilder<Drawable> requestBuilderVar;
                // A null key shows the fixed no-image drawable, and the ivPlaceholder view is
                // hidden.
                if (token.getKey() != null) {
                    Log.i("TAG", "isVehicleDownloading: " + isVehicleDownloading);
                    // Both disk and memory caching are off, so every bind of a non-downloading row
                    // fetches the key again instead of reusing a cached bitmap.
                    requestBuilderVar = Glide
                        .with(context)
                        .load(token.getKey())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .listener(new RequestListener() {

                            // Both callbacks return false so Glide still applies the loaded image
                            // or the error to ivVehicle. They only toggle the ivPlaceholder
                            // view.
                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                return hidePlaceholder((Drawable) resource, model, target, dataSource, isFirstResource);
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                // A failed load shows ivPlaceholder; a later successful load on
                                // the same row hides it again through hidePlaceholder.
                                ivPlaceholder.setVisibility(View.VISIBLE);
                                return false;
                            }

                            public boolean hidePlaceholder(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                ivPlaceholder.setVisibility(View.GONE);
                                return false;
                            }
                        });

                } else {
                    ivPlaceholder.setVisibility(View.GONE);
                    requestBuilderVar = Glide
                            .with(context)
                            .load(R.drawable.ic_no_image_available);
                }
                requestBuilderVar.into(ivVehicle);
            } catch (Exception e) {
                // Image loading failures are ignored
            }
        }

        Log.i("VariantDownloadAdapter", "Status: " + token.isRunning());
        // Stays 0 for rows that are not running. The status switch below relies on this: with 0,
        // QUEUED and RUNNING keep the pause icon visible and PAUSED does not call onResume2.
        int percentage = 0;
        if (token.isRunning()) {
            pVariantDownload.setVisibility(View.VISIBLE);
            downloadingSize.setVisibility(View.GONE);
            downloadSize.setVisibility(View.VISIBLE);
            tvPercent.setVisibility(View.VISIBLE);
            ivPauseResume.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            vehicleNameSize.setVisibility(View.INVISIBLE);
            ivRightArrow.setVisibility(View.INVISIBLE);
            VariantCount.setVisibility(View.VISIBLE);
            // getRetryCount is used as the download percentage. A value of -1 is mapped to 0 so
            // the progress bar never gets a negative value.
            percentage = token.getRetryCount();

            if (percentage == -1) {
                percentage = 0;
            }
            pVariantDownload.setProgress(percentage);
            downloadSize.setText("");

            // Shows getScale over getHeight, for example 2/5.
            VariantCount.setText(token.getScale() + "/" + token.getHeight());
            Log.i("TAG", "bindView: Percentage: " + percentage);

            // Exact byte counts appear only below 100 and when options exist. For example, at 40
            // with currentBytes and totalBytes set, the text is 40 through percent_progress and
            // the two formatted sizes are joined by " of ".
            if (percentage < 100 && token.getOptions()!= null) {
                long progress = token.getOptions().currentBytes;
                long total = token.getOptions().totalBytes;
                tvPercent.setText(context.getResources().getString(R.string.percent_progress, percentage));
                String formattedProgress = FileUtils.formatFileSize(progress) + " of " + FileUtils.formatFileSize(total);
                downloadSize.setText(formattedProgress);
            } else {
                // Reached at 100 or above, or when options are null. Any nonzero percentage is
                // then shown as 100 and zero as 0, both with "Please wait...".
                if (percentage != 0) {
                    tvPercent.setText(context.getResources().getString(R.string.percent_progress, 100));
                    downloadSize.setText("Please wait...");
                } else {
                    tvPercent.setText(context.getResources().getString(R.string.percent_progress, 0));
                    downloadSize.setText("Please wait...");
                }
            }

            // Only values above 100 hide the controls: 101 hides pause and close, while exactly
            // 100 keeps them.
            if (percentage > 100) {
                ivPauseResume.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
            }
        } else {
            // Pause and close become INVISIBLE rather than GONE, so they keep their space in the
            // layout while the size text and arrow show.
            pVariantDownload.setVisibility(View.GONE);
            downloadingSize.setVisibility(View.GONE);
            downloadSize.setVisibility(View.GONE);
            tvPercent.setVisibility(View.GONE);
            ivPauseResume.setVisibility(View.INVISIBLE);
            ivClose.setVisibility(View.INVISIBLE);
            vehicleNameSize.setVisibility(View.VISIBLE);
            ivRightArrow.setVisibility(View.VISIBLE);
            VariantCount.setVisibility(View.GONE);
        }

        // Runs after the running and idle branches, so its texts and visibilities override theirs.
        // Statuses without a case leave the views as set above. downloadSize is visible only on
        // running rows, so texts set here show only there.
        if (token.getLayout() != null) {
            Status status = token.getLayout();
            switch (status) {
                case QUEUED:
                case RUNNING:
                    ivPauseResume.setBackground(null);
                    // percentage is above 100 only on running rows, and then the pause icon stays
                    // hidden, as set earlier.
                    ivPauseResume.setVisibility(percentage > 100 ? View.GONE : View.VISIBLE);
                    ivPauseResume.setImageResource(R.drawable.iv_pause);
                    break;
                case COMPLETED:
                    // For compressed items, width tracks unzipping. At 100 the row shows
                    // "Completed" and breaks out before the controls are hidden. At -1 it shows an
                    // error, and at other values below 100 it shows "Unzipping..."; both hide
                    // pause and close. Above 100 nothing changes. Items that are not compressed
                    // are left as they are.
                    if (token.isCompressed()) {
                        if (token.width == 100) {
                            downloadSize.setText("Completed");
                            break;
                        } else if (token.width == -1) {
                            downloadSize.setText("Unzip error");
                        } else if (token.width < 100) {
                            downloadSize.setText("Unzipping...");
                        } else {
                            break;
                        }
                        ivPauseResume.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    }
                    break;
                case PAUSED:
                    ivPauseResume.setBackground(null);
                    ivPauseResume.setImageResource(R.drawable.dom_ic_play);

                    // Above 100 this calls onResume2 during the bind itself, with no tap, and does
                    // so again on every bind in that state. The play button is then hidden.
                    if (percentage > 100) {
                        listener.onResume2();
                        ivPauseResume.setVisibility(View.GONE);
                    } else {
                        ivPauseResume.setVisibility(View.VISIBLE);
                    }
                    break;
                case FAILED:
                    // Only the text changes; the controls keep the visibility set by the running
                    // or idle branch.
                    downloadSize.setText("Download Interrupted");
                    break;
            }
        }

        // Opens the row with the shared 1-second debounce, but unlike the arrow, image and
        // download-layout taps it leaves pausedByUser as it is.
        vehicleNameSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The position is read when tapped, not when bound, so it reflects where the row
                // is at that moment.
                listener.onRowClick(holder.getAdapterPosition());
            }
        });

        // Same row-open action as the size text, but it also clears pausedByUser.
        ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                pausedByUser = false;
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onRowClick(holder.getAdapterPosition());
            }
        });

        ivVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                pausedByUser = false;
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onRowClick(holder.getAdapterPosition());
            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                pausedByUser = false;
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onRowClick(holder.getAdapterPosition());

            }
        });

        ivPauseResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the debounce. An offline tap always calls
                // showNetworkError and leaves lastClickTime unchanged. This button uses a shorter
                // 500 ms window.
                if (connectivityChecker.isNetworkConnected(context)) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    Log.i("ivPauseResume", "onClick:1 ");
                    // Acts only on running rows, and isSecure picks the direction: false pauses
                    // and sets the flag, true resumes and clears it. On a row that is not running,
                    // a tap only updates lastClickTime.
                    if (token.isRunning() && !token.isSecure()) {
                        Log.i("ivPauseResume", "onClick:2 ");
                        pausedByUser = true; // Set flag for user-initiated pause
                        listener.onPause2();
                    } else if (token.isRunning() && token.isSecure()) {
                        pausedByUser = false;
                        listener.onResume2();
                    }
                } else {
                    listener.showNetworkError();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the debounce comes before the connectivity check, so an offline tap still
                // updates lastClickTime before the error is shown.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (connectivityChecker.isNetworkConnected(context)) {
                    // The download is paused while the user decides. pausedByUser is not set here,
                    // so declining the dialog resumes it.
                    listener.onPause2();

                    // OK cancels through cancelDownload. The Cancel button, the back key or an
                    // outside tap all go to resumeIfNotPaused.
                    AlertDialog alertDialog = new AlertDialog.Builder(context)
                            .setMessage(context.getString(R.string.cancel_title))
                            .setPositiveButton(R.string.ok, (dialog, which) -> confirmCancel(token, dialog, which))
                            .setNegativeButton(R.string.cancel, (dialog, which) -> declineCancel(token, dialog, which))
                            .setOnCancelListener(dialog -> resumeIfNotPaused(listener, token))
                            .show();
                    // The message and button views are looked up after show(), because an
                    // AlertDialog builds its content view only when it is created.
                    TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);

                    // Get references to the buttons
                    TextView positiveButton = (Button) alertDialog.getWindow().findViewById(android.R.id.button1);
                    TextView negativeButton = (Button) alertDialog.getWindow().findViewById(android.R.id.button2);

                    // Fonts are loaded synchronously from resources: medium for the message,
                    // regular for both buttons.
                    Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
                    Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular);

                    messageText.setTypeface(boldTypeface);
                    positiveButton.setTypeface(regularTypeface);
                    negativeButton.setTypeface(regularTypeface);

                } else {
                    listener.showNetworkError();
                }


            }
            private void confirmCancel(ClientConfig token, DialogInterface dialog, int which) {
                cancelDownload(listener, token);
            }
            private void declineCancel(ClientConfig token, DialogInterface dialog, int which) {
                resumeIfNotPaused(listener, token);
            }


        });
        // Checked last, so a ready row overrides every state set above. Progress, size, count,
        // pause and close are hidden, the back-arrow drawable is turned 180 degrees, and the whole
        // main layout opens the row with the 1-second debounce. The next bind resets the rotation
        // and the listener.
        if (token.isReady()) {
            pVariantDownload.setVisibility(View.GONE);
            downloadingSize.setVisibility(View.GONE);
            downloadSize.setVisibility(View.GONE);
            tvPercent.setVisibility(View.GONE);
            ivPauseResume.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            ivRightArrow.setVisibility(View.VISIBLE);
            vehicleNameSize.setVisibility(View.GONE);
            VariantCount.setVisibility(View.GONE);
            ivRightArrow.setImageResource(R.drawable.dom_back_arrow);
            ivRightArrow.setRotation(180);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    listener.onRowClick(holder.getAdapterPosition());

                }
            });
        }
    }
}
