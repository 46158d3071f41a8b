/*
 * Runs a one-row download screen for the current vehicle and variant codes. The presenter loads
 * the configs, and a row click then opens the home screen, offers an update, or starts a chain of
 * zip downloads. Each download goes through PRDownloader into a temp folder. Its callbacks write
 * status, progress and pause state onto the first list item and refresh row 0, and on completion
 * the zip goes to ZipExtractTask. urlDataList, urlIndex and scale track the chain: each successful
 * extraction starts the next URL, and after the last one the temp tree is copied into DOM, the
 * data is saved and the vehicle listener is told.
 */
package com.fenlanix.Live.dom.variantdownload.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.UrlData;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.AlmeTorListItem;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.WarningIndicatorListItem;

import app.model2.ClientConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;



import dom.BundleEventListener;
import dom.DomConstants;
import dom.FileUtils;

import dashboard.VehicleItemListener;

import app.archive.ZipExtractTask;

import app.base.BaseFragment;
import app.belredor.AlmeTorPresenter;

import app.download.adapter.VariantDownloadAdapter;

import presenter.VariantDownloadPresenter;
import presenter.VariantDownloadView;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Status;
import com.downloader.Progress;
import com.downloader.OnStartOrResumeListener;
import com.downloader.OnPauseListener;
import com.downloader.OnCancelListener;
import com.downloader.OnProgressListener;
import com.downloader.OnDownloadListener;
import com.downloader.core.Core;

public class VariantDownloadFragment extends BaseFragment implements VariantDownloadView, VariantDownloadAdapter.VariantDownloadListener {


  String tag = "VariantDownloadFragment";
  String prefStringE = "";
  String prefStringC = "";
  AlertDialog networkErrorDialog;
  /**
   * One-based number of the file being fetched in the current chain. It is copied onto the first
   * item with setScale after each extraction.
   */
  int scale = 1;
  /**
   * Replaced by showVariants with the first config's lists. warningLog and almeTorLog gain that
   * config's first entry on each call.
   */
  List warningList = new ArrayList();
  List almeTorList = new ArrayList();
  private AppUtils appUtils;
  private Context context;
  View view;
  private List lastItems;
  private VariantDownloadAdapter adapter;
  /**
   * Position in urlDataList of the download in progress. It is reset to 0 before a new chain and
   * on cancel or extract failure.
   */
  private int urlIndex = 0;
  private List items;
  private BundleEventListener eventListener;
  private VehicleItemListener vehicleListener;
  private VariantDownloadPresenter presenter;
  /**
   * Id returned by PRDownloader for the latest request. Pause, resume, cancel and getStatus all
   * act on it.
   */
  private int downloadId = 0;
  List warningLog = new ArrayList();
  List almeTorLog = new ArrayList();

  @BindView(R.id.recyler_variant_list)
  RecyclerView recyclerVariantList;
  List urlDataList = new ArrayList();
  /**
   * Becomes true only when onSuccess finds no URL left after urlIndex.
   */
  boolean allDone = false;

  /**
   * Makes sure the DOM folder exists under the files dir, but returns the temp path ending in
   * "/temp/", which PRDownloader then uses as its target directory.
   */
  public static String getTempDirPath(Context context) {
    String folderPath = FileUtils.getFilesDirPath(context);
    File rootFile = new File(folderPath);
    File domFile = new File(rootFile, "DOM");
    if (!domFile.exists()) {
      domFile.mkdirs();
    }
    return folderPath + "/temp/";
  }

  /**
   * The host must implement both BundleEventListener and VehicleItemListener; if either is
   * missing, a RuntimeException is thrown.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof BundleEventListener) {
      eventListener = (BundleEventListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement MenuFragmentListener");
    }

    if (context instanceof VehicleItemListener) {
      vehicleListener = (VehicleItemListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement MenuFragmentListener");
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    view = inflater.inflate(R.layout.fragement_variant_download, null);
    ButterKnife.bind(this, view);

    // context is set before loadPrefStrings and setupRecyclerView, which use it. The adapter is
    // created before loadConfigs, so showVariants finds it in place.
    context = getHostActivity();
    loadPrefStrings();


    presenter = new VariantDownloadPresenter(this);
    setupRecyclerView();
    presenter.loadConfigs(prefStringE, prefStringC);
    Log.i(tag, "onCreateView: ");

    return view;
  }

  /**
   * Needs at least one config whose item and handler lists are non-empty, because each get(0) here
   * throws otherwise. items, lastItems and the adapter get the same list, so later changes made in
   * place to items.get(0) show after notifyItemChanged.
   */
  @Override
  public void showVariants(List items) {
    warningList = ((ClientConfig) items.get(0)).getItems();
    warningLog.add(((ClientConfig) items.get(0)).getItems().get(0));
    almeTorList = ((ClientConfig) items.get(0)).getHandlers();
    almeTorLog.add(((ClientConfig) items.get(0)).getHandlers().get(0));

    this.lastItems = items;
    this.items = items;
    adapter.setOriginalItems(items);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showNetworkError() {
    // Uses the shared dialog helper when a dialog exists, and a short toast otherwise.
    if (networkErrorDialog != null) {
      FileUtils.showNetworkErrorDialog(getHostActivity(), networkErrorDialog);
    } else {
      Toast.makeText(requireActivity(), R.string.Network_error, Toast.LENGTH_SHORT).show();
    }
  }

  public void loadPrefStrings() {
    prefStringE = getVehicleCode();
    prefStringC = getVariantCode();
  }

  /**
   * Also empties urlDataList and initialises PRDownloader with its database enabled. This has to
   * happen before startDownload issues any request.
   */
  public void setupRecyclerView() {
    appUtils = new AppUtils();
    urlDataList.clear();

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerVariantList.setLayoutManager(layoutManager);
    adapter = new VariantDownloadAdapter(context, this);
    recyclerVariantList.setAdapter(adapter);
    PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
        .setDatabaseEnabled(true)
        .build();
    PRDownloader.initialize(requireActivity(), config);
  }

  /**
   * getMaxRetries and getPort hold the installed warning-indicator and AlmeTor versions, written
   * in onSuccess after a full install. A ready item whose getRetryDelay or getBufferSize is above
   * them (with that stored value above 0) gets the update dialog. Example: maxRetries 3 and
   * retryDelay 4 leads to the update dialog, while maxRetries 0 never triggers that half. Any
   * other ready item goes to the home screen. An idle item starts a fresh chain when online.
   */
  @Override
  public void onRowClick(int position) {
    if (items != null && items.size() > 0) {
      ClientConfig item = (ClientConfig) items.get(position);
      Log.i(tag, "wiTemp One : " + warningList.size());
      Log.i(tag, "wiTemp Two : " + warningLog.size());

      if (item != null && item.isRunning() && !item.isReady()) {
        Toast.makeText(context, "Already Variant is Downloading...", Toast.LENGTH_SHORT).show();
      } else if (item.isReady()) {
        if ((item.getRetryDelay() > item.getMaxRetries() && item.getMaxRetries() > 0)
            || (item.getBufferSize() > item.getPort() && item.getPort() > 0)) {
          // The chain state is reset here because the update dialog's Update button calls
          // startNextUrlDownload directly.
          urlDataList.clear();
          urlIndex = 0;
          scale = 1;
          allDone = false;
          Toast.makeText(context, "Please Update the Variant", Toast.LENGTH_SHORT).show();
          showUpdateDialog();
        } else {
          eventListener.onEvent("HomeFragment", null);
        }
      } else if (!item.isRunning() && appUtils.isNetworkConnected(context)) {
        urlIndex = 0;
        scale = 1;
        allDone = false;
        startNextUrlDownload(item);
      } else {
        FileUtils.showNetworkErrorDialog(getHostActivity(), networkErrorDialog);
      }
    }
  }

  /**
   * Rebuilds the queue from the item on each call, so it stays the same across a chain, since
   * maxRetries and port change only once the chain has finished. Warning-indicator assets newer
   * than maxRetries come first as type 1, then AlmeTor assets newer than port as type 2. Example:
   * indicator versions 5 and 6 against maxRetries 4 both queue, and AlmeTor 2 against port 2 does
   * not. If nothing is newer, no download starts.
   */
  public void startNextUrlDownload(ClientConfig item) {
    urlDataList = new ArrayList();
    List<WarningIndicatorListItem> warningList = item.getItems();
    List<AlmeTorListItem> almetorList = item.getHandlers();
    for (WarningIndicatorListItem data : warningList) {

      Log.i(tag, "WIVersionTest: " + "NewVersion: " + data.getWarningIndicatorVersion() + " OldVersion: " + item.getMaxRetries());
      if (data.getWarningIndicatorVersion() > item.getMaxRetries()) {
        UrlData urlData = new UrlData();
        urlData.setUrl(data.getWarningIndicatorAsset());
        urlData.setUrlType(1);
        urlDataList.add(urlData);
      }
    }
    for (AlmeTorListItem data : almetorList) {
      if (data.getAlmeTorVersion() > item.getPort()) {
        UrlData urlData = new UrlData();
        urlData.setUrl(data.getAlmeTorAsset());
        urlData.setUrlType(2);
        urlDataList.add(urlData);
      }
    }
    if (urlDataList.size() > 0 && urlDataList.size() > urlIndex) {
      Log.i(tag, "urlDataList: " + urlDataList.size());
      UrlData urlZipUrl = (UrlData) urlDataList.get(urlIndex);
      ((ClientConfig) items.get(0)).setHeight(urlDataList.size());
      adapter.notifyItemChanged(0);
      // The new id goes into both the field and DomConstants.noSelection.
      DomConstants.noSelection = downloadId = startDownload(urlZipUrl);
    }

  }

  /**
   * Cancels only while the first item is not ready; the cancel listener in startDownload does the
   * cleanup.
   */
  @Override
  public void onCancel2() {
    if (appUtils.isNetworkConnected(context)) {
      if (!((ClientConfig) items.get(0)).isReady()) {
        PRDownloader.cancel(downloadId);
      }
    } else {
      if (networkErrorDialog != null) {
        FileUtils.showNetworkErrorDialog(getHostActivity(), networkErrorDialog);
      }
    }
  }

  /**
   * The temp folder is deleted before the cancel is issued. The cancel listener also deletes it
   * and resets the item, and then the host navigates back.
   */
  public void clearTempAndExit() {

    String tempDir = FileUtils.getFilesDirPath(context) + File.separator + "temp";
    File tempFolder = new File(tempDir);
    boolean delete = FileUtils.deleteFolder(tempFolder);
    Log.i("TAG", "VariantDeleted: " + delete);
    PRDownloader.cancel(downloadId);

    getHostActivity().onBackPressed();
  }

  /**
   * Pause and resume act on downloadId only when online. The pause and start/resume listeners then
   * update the row.
   */
  @Override
  public void onPause2() {
    if (appUtils.isNetworkConnected(context)) {
      PRDownloader.pause(downloadId);
    } else {
      FileUtils.showNetworkErrorDialog(getHostActivity(), networkErrorDialog);
    }
  }

  @Override
  public void onResume2() {
    if (appUtils.isNetworkConnected(context)) {
      PRDownloader.resume(downloadId);
    } else {
      FileUtils.showNetworkErrorDialog(getHostActivity(), networkErrorDialog);
    }
  }

  /**
   * Resumes without the network check in onResume2. It is used when the exit dialog is dismissed
   * with Cancel.
   */
  public void resumeCurrentDownload() {
    PRDownloader.resume(downloadId);
  }

  /**
   * Makes the same PRDownloader call as onPause2 before asking. Cancel makes the same call as onResume2.
   */
  public void showExitDialog() {
    PRDownloader.pause(downloadId);
    AlertDialog alertDialog;
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(context.getString(R.string.download_exit_text));
    builder.setPositiveButton(R.string.ok, (dialog, whichButton) -> {

      clearTempAndExit();

    });
    builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
      resumeCurrentDownload();
      return;

    });
    // The message and button views exist only once show() has built the dialog, so the fonts are
    // applied after it.
    alertDialog = builder.show();
    TextView tv = (TextView) alertDialog.findViewById(android.R.id.message);
    Button yesButton = (Button) alertDialog.getWindow().findViewById(android.R.id.button1);
    Button cancelButton = (Button) alertDialog.getWindow().findViewById(android.R.id.button2);
    Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
    Typeface buttonTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
    tv.setTypeface(typeface);
    yesButton.setTypeface(buttonTypeface);
    cancelButton.setTypeface(buttonTypeface);
  }

  /**
   * Shows the exit dialog and returns true for RUNNING, QUEUED or PAUSED. It returns false for a
   * null status or any other status.
   */
  public boolean hasActiveDownload() {
    Status status = PRDownloader.getStatus(downloadId);
    Log.i(tag, "onPopBackStack: " + status);
    if (status != null && (status == Status.RUNNING || status == Status.QUEUED || status == Status.PAUSED)) {
      // Ask user before exiting
      showExitDialog();
      return true;
    }
    return false;
  }

  public void showUpdateDialog() {
    // A Theme_Light dialog with a transparent window background and no title, filled from
    // dialog_update_download.
    final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.getWindow().setBackgroundDrawable(
        new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transperent))
    );
    dialog.setCancelable(true);

    dialog.setContentView(R.layout.dialog_update_download);

    AppCompatButton btnUpdate = dialog.findViewById(R.id.btnUpdate);
    AppCompatButton btnSkip = dialog.findViewById(R.id.btnSkip);
    final ClientConfig item = (ClientConfig) items.get(0);
    // For an already active item, the skip button is labelled Cancel, and clicking it only
    // dismisses the dialog.
    if (item.isActive())
      btnSkip.setText("Cancel");
    btnUpdate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The config's getDelay value is compared against the free storage bytes. With too little
        // space, only a toast is shown and the dialog stays open.
        if (FileUtils.getAvailableStorageBytes() > item.getDelay()) {
          dialog.dismiss();
          if (appUtils.isNetworkConnected(context)) {
            item.setToken(item.getToken());
            // Clears the running, paused, extracting, progress and status state so row 0 renders
            // as idle before the chain restarts.
            item.setRunning(false);
            item.setReady(false);
            item.setSecure(false);
            item.setCompressed(false);
            item.setRetryCount(0);
            item.setScale(1);
            item.setLayout(null);
            item.setRunning(false);
            adapter.notifyItemChanged(0);
            startNextUrlDownload(item);
          } else {
            FileUtils.showNetworkErrorDialog(getHostActivity(), networkErrorDialog);
          }
        } else {
          Toast.makeText(context, "No memory space available.", Toast.LENGTH_SHORT).show();
        }
      }
    });
    btnSkip.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        ClientConfig item = (ClientConfig) items.get(0);
        // The first skip of an inactive item marks it active, saves it with 0 and goes home.
        if (!item.isActive()) {
          item.setToken(item.getToken());
          item.setActive(true);
          presenter.saveConfig(item, 0);

          eventListener.onEvent("HomeFragment", null);
        }
      }
    });
    dialog.show();
  }

  /**
   * The file name is a prefix by type plus the URL's last path segment. Example: type 2 with a URL
   * ending in pack.zip gives VG_V_pack.zip in the temp dir. zipPath is captured for the completion
   * callback. The id returned by start() becomes downloadId.
   */
  public int startDownload(UrlData data) {
    Log.i(tag, "ItemOnclick: 2");
    String url = data.getUrl();

    Uri uri = Uri.parse(url);
    String dirPath = getTempDirPath(context);

    String fileName = (data.getUrlType() == 1 ? "WI_V_" : "VG_V_") + uri.getLastPathSegment();

    String zipPath = dirPath + "/" + fileName;
    Log.i(tag, "ItemOnclick: 3");
    ((ClientConfig) items.get(0)).setRunning(true);
    return PRDownloader.download(url, dirPath, fileName)
        .build()
        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
          @Override
          public void onStartOrResume() {
            // Offline on start or resume only shows the dialog; the download is not stopped here.
            if (!appUtils.isNetworkConnected(context)) {

              if (networkErrorDialog != null) {
                FileUtils.showNetworkErrorDialog(getHostActivity(), networkErrorDialog);
              }
            }

            Log.i(tag, "ItemOnclick: 4");
            Log.i("PRDownloader", "onStartOrResume: ");
            Status status = PRDownloader.getStatus(downloadId);

            ((ClientConfig) items.get(0)).setRunning(true);

            ((ClientConfig) items.get(0)).setSecure(false);
            ((ClientConfig) items.get(0)).setLayout(status);
            adapter.notifyItemChanged(0, items.get(0));
          }

        })
        .setOnPauseListener(new OnPauseListener() {
          @Override
          public void onPause() {
            final Status status = PRDownloader.getStatus(downloadId);
            // The status is read first, then the item and adapter updates are posted to
            // PRDownloader's main-thread executor, because RecyclerView changes must run on the
            // main thread.
            Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new Runnable() {
              @Override
              public void run() {
                ((ClientConfig) items.get(0)).setSecure(true);
                ((ClientConfig) items.get(0)).setLayout(status);
                adapter.notifyItemChanged(0, items.get(0));

              }
            });

          }
        })
        .setOnCancelListener(new OnCancelListener() {
          @Override
          public void onCancel() {
            Log.i("PRDownloader", "onCancel: ");

            // The whole temp folder goes, including files already extracted earlier in the chain,
            // so a later start begins again from urlIndex 0.
            String tempDir = FileUtils.getFilesDirPath(context) + File.separator + "temp";
            File tempFolder = new File(tempDir);
            FileUtils.deleteFolder(tempFolder);

            urlIndex = 0;
            scale = 1;

            // An item that was enabled by an earlier full install is put back to ready and
            // extracted, so the row shows the installed state. Otherwise every download flag is
            // cleared.
            if (((ClientConfig) items.get(0)).isEnabled()) {
              ((ClientConfig) items.get(0)).setEnabled(true);
              ((ClientConfig) items.get(0)).setReady(true);
              ((ClientConfig) items.get(0)).setCompressed(true);
              ((ClientConfig) items.get(0)).setScale(1);

            } else {
              ((ClientConfig) items.get(0)).setRunning(false);
              ((ClientConfig) items.get(0)).setReady(false);
              ((ClientConfig) items.get(0)).setSecure(false);
              ((ClientConfig) items.get(0)).setCompressed(false);
              ((ClientConfig) items.get(0)).setRetryCount(0);
              ((ClientConfig) items.get(0)).setScale(1);
              ((ClientConfig) items.get(0)).setSecure(false);
            }
            ((ClientConfig) items.get(0)).setLayout(null);
            ((ClientConfig) items.get(0)).setOptions(null);
            ((ClientConfig) items.get(0)).setRetryCount(0);
            presenter.saveConfig((ClientConfig) items.get(0), 0);
            adapter.notifyItemChanged(0, items.get(0));
          }
        })
        .setOnProgressListener(new OnProgressListener() {
          @Override
          public void onProgress(Progress progress) {
            // Example: 512 of 2048 bytes gives 25. The value is stored through setRetryCount,
            // which the extract step and onSuccess also use as a percentage.
            int progressPercent = (int) (progress.currentBytes * 100L / progress.totalBytes);
            Log.i(tag, "onProgress progressPercent: " + progressPercent);
            ((ClientConfig) items.get(0)).setRetryCount(progressPercent);
            ((ClientConfig) items.get(0)).setOptions(progress);
            Status status = PRDownloader.getStatus(downloadId);
            ((ClientConfig) items.get(0)).setLayout(status);
            adapter.notifyItemChanged(0, items.get(0));

          }
        })
        .start(new OnDownloadListener() {

          @Override
          public void onDownloadComplete() {

            Status status = PRDownloader.getStatus(downloadId);
            ((ClientConfig) items.get(0)).setLayout(status);

            // The zip is extracted before the next URL starts, so downloads in a chain never
            // overlap.
            unzipDataPack(zipPath);
          }

        });

  }

  /**
   * Extraction runs on AsyncTask's thread pool. Its progress sets the extracting flag and reuses
   * setRetryCount for the percentage.
   */
  public void unzipDataPack(String zipPath) {

    new ZipExtractTask(context, new ZipExtractTask.ExtractListener() {
      @Override
      public void onProgress(int percent) {
        ((ClientConfig) items.get(0)).setCompressed(true);
        ((ClientConfig) items.get(0)).setRetryCount(percent);
        adapter.notifyItemChanged(0);
        Log.i("unzipDataPack", "onUnpackProgress: " + percent);
      }

      @Override
      public void onSuccess() {
        Log.i("unzipDataPack", "onUnpackDone: ");
        allDone = false;
        Uri uri = Uri.parse(zipPath);
        String fileName = uri.getLastPathSegment();

        boolean isFileDeleted = FileUtils.deleteTempFile(context, fileName);
        Log.i(tag, "tempFile: " + isFileDeleted);
        ClientConfig item = (ClientConfig) items.get(0);
        urlIndex = urlIndex + 1;
        if (urlDataList.size() > urlIndex) {
          Log.i(tag, "CompletedStatus: False");
          scale = scale + 1;
          ((ClientConfig) items.get(0)).setScale(scale);
          adapter.notifyItemChanged(0);
          startNextUrlDownload(item);

        } else {
          Log.i(tag, "CompletedStatus: True");
          allDone = true;
        }

        if (allDone) {
          // The temp tree is copied into DOM and then deleted, so extracted content reaches DOM
          // only after every file in the chain has succeeded.
          String tempPath = FileUtils.getFilesDirPath(context) + File.separator + "temp" + File.separator;
          String copyPath = FileUtils.getFilesDirPath(context) + File.separator + "DOM";
          File file = new File(tempPath);
          File toFile = new File(copyPath);
          FileUtils.copyRecursively(tempPath, copyPath);
          boolean deleteTemp = FileUtils.deleteFolder(file);
          Log.i(tag, "DeleteTempFile: " + deleteTemp);
          presenter.saveWarningIndicators(context);
          // The visual guide's pack goes into the database too (as the guide screen loads it), so the home's search finds its guides.
          new AlmeTorPresenter(null).loadAlmeTor(context, getVehicleCode(), getVariantCode());
          ((ClientConfig) items.get(0)).setReady(true);
          ((ClientConfig) items.get(0)).setCompressed(true);
          ((ClientConfig) items.get(0)).setRetryCount(100);
          ((ClientConfig) items.get(0)).setEnabled(true);
          // Each loop leaves the last entry's version in maxRetries or port. Example: versions 3
          // then 5 store 5. These are the values onRowClick and startNextUrlDownload compare
          // against.
          if (item.getItems() != null && item.getItems().size() > 0) {
            for (WarningIndicatorListItem wItem : (List<WarningIndicatorListItem>) item.getItems()) {
              item.setMaxRetries(wItem.getWarningIndicatorVersion());
            }
          }
          if (item.getHandlers() != null && item.getHandlers().size() > 0) {
            for (AlmeTorListItem vItem : (List<AlmeTorListItem>) item.getHandlers()) {
              item.setPort(vItem.getAlmeTorVersion());
            }
          }
          item.setOptions(null);
          item.setLayout(null);
          items.set(0, item);
          adapter.notifyItemChanged(0);
          DomConstants.isTrackingEnabled = true;
          // The listener gets the finished config before it is saved with 1, while the other saves
          // in this class pass 0.
          if (vehicleListener != null) {
            vehicleListener.onItemSelected((ClientConfig) items.get(0));
          }
          presenter.saveConfig((ClientConfig) items.get(0), 1);

        }
      }


      @Override
      public void onFailure() {
        // The counters and the running and extracting state go back to idle. ready and enabled are
        // left as they were, so an earlier install stays marked.
        Log.i("unzipDataPack", "onUnpackError: ");
        urlIndex = 0;
        scale = 1;
        ((ClientConfig) items.get(0)).setRunning(false);
        ((ClientConfig) items.get(0)).setCompressed(false);
        ((ClientConfig) items.get(0)).setRetryCount(0);
        ((ClientConfig) items.get(0)).setScale(1);
        ((ClientConfig) items.get(0)).setLayout(null);
        ((ClientConfig) items.get(0)).setOptions(null);
        adapter.notifyItemChanged(0);
        Toast.makeText(context, "Unable to extract the variant.", Toast.LENGTH_SHORT).show();
      }
    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, zipPath, zipPath);

  }
}
