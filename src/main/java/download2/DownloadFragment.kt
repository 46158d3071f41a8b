/*
 * Downloads a list of files one after another with PRDownloader in a full-screen dialog with
 * percentage, count and pause, resume and cancel controls, then unpacks zip archives, posting each
 * stage as a StatusInfo to a LiveData set through setListener. newInstance stores the arguments,
 * and onViewCreated binds the views and reads them, which starts the head entry. Each finished
 * download removes its entry and starts the next. After the last one, a list of archives is built
 * and unpacked head first, each onDone dropping the head until success is posted. moduleFlagTag
 * picks the layout, the archive paths and, for "0", one direct unpack.
 */
package download2

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import app.core.R
import app.media.FileUtils
import app.model.StatusInfo
import app.model.StringTriple
import app.zip.ZipArchive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.session.DashboardSession

import unzip.Unpacker

import java.io.File
import com.downloader.Error
import com.downloader.PRDownloader
import com.downloader.Progress
import com.downloader.OnStartOrResumeListener
import com.downloader.OnPauseListener
import com.downloader.OnCancelListener
import com.downloader.OnProgressListener
import com.downloader.OnDownloadListener


class DownloadFragment : DialogFragment() {

    /**
     * Filled from the arguments in readArguments; after that it is the same list object as
     * downloadList, so removals there shrink it too.
     */
    private var urlList: List<StringTriple> = ArrayList()
    /**
     * Prefix of the count text; replaced by the CONTENTS argument.
     */
    private  var download_label = "Downloading"
    var moduleFlagTag = ""
        private set

    private  var vehicleName = ""

    /**
     * Local pause state: set by pauseDownload, cleared by resumeDownload, and read by the click
     * toggle and by onResume.
     */
    private var paused = false
    /**
     * Request id returned by PRDownloader's start; null until runDownload has run, and while null,
     * pause, resume and cancel calls do nothing.
     */
    var downloadId: Int? = null
        private set
    lateinit var progressBar: ProgressBar
    lateinit var tvPercentage: AppCompatTextView
    lateinit var tvProgress: AppCompatTextView
    lateinit var fileSizeView: AppCompatTextView
    lateinit var tvDownloadContent: AppCompatTextView
    lateinit var ivPauseResume: AppCompatImageView
    lateinit var ivCancelDownload: AppCompatImageView

    lateinit var layPauseCancel: LinearLayout
    lateinit var cl_grey: ConstraintLayout
    lateinit var cl_grey_1: LinearLayoutCompat
    /**
     * Number of entries at the start, fixed after readArguments; the counter shows "n of
     * download_size" against it.
     */
    private var download_size = 0
    var downloadList: MutableList<StringTriple> = mutableListOf()
        private set
    /**
     * Null until setListener is called; every post uses a safe call, so without it no status
     * leaves the fragment.
     */
    var downloadListener: MutableLiveData<StatusInfo>? = null
        private set

    private val job = SupervisorJob()
    /**
     * In a coroutine context a later dispatcher replaces an earlier one, so this scope runs on
     * Dispatchers.Default and the one below on Dispatchers.IO; both share job.
     */
    val scope = CoroutineScope(job + Dispatchers.Main + Dispatchers.Default)
    private  val secondScope = CoroutineScope(job + Dispatchers.Main + Dispatchers.IO)

    /**
     * Filled by the two build methods, which append without clearing, so each call adds tasks to
     * what is already there.
     */
    val unzipTasks: MutableList<ZipArchive> = ArrayList()
    /**
     * Unpack queue; after the downloads finish it is the same list object as unzipTasks, and
     * onDone removes its head as each archive finishes.
     */
    var pending:  MutableList<ZipArchive> = ArrayList()

    /**
     * Only written by setUnzipTasks.
     */
    private var queue: List<ZipArchive>? = null




    companion object {
        /**
         * Packs the arguments under the keys readArguments reads; readArguments applies !! to
         * each, so contents and vehicleName have to be non-null even though the parameters allow
         * null.
         */
        fun newInstance(
            list: ArrayList<StringTriple>,
            contents: String?,
            moduleFlag: String,
            vehicleName : String?
        ): DownloadFragment {
            val args = Bundle().apply {
                putParcelableArrayList("DOWNLOAD_URL_LIST", list)
                putString("CONTENTS", contents)
                putString("moduleFlagTag", moduleFlag)
                putString("vehicleName", vehicleName)
            }

            return DownloadFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Runs the Unpacker on source into outputDir and routes its callbacks to the UI thread through
     * requireActivity, so the fragment must still be attached when they arrive.
     */
    private suspend fun unpackFiles(activity: Activity, source: File, outputDir: File) {
        val listener = object : Unpacker.UnpackListener {
            // Every progress tick posts DOWNLOAD_IN_PROGRESS and only sets the label; the value p
            // is logged, not shown.
            override fun onProgress(p: Int) {
                requireActivity().runOnUiThread {
                    tvProgress.text = "Unzipping..."

                }
                Log.i("PRDownload ", "onUnpackProgress: $p")
                downloadListener?.postValue(StatusInfo("DOWNLOAD_IN_PROGRESS", "progress", moduleFlagTag))
            }



            override fun onDone() {
                requireActivity().runOnUiThread {

                    // Whenever archives are queued, the head is removed once its unpack finishes,
                    // and success is posted only after the last archive. Without a queue, success
                    // is posted at once.
                    if (pending.isNotEmpty()) {
                        pending.removeAt(0)

                        // more archives are queued: continue with the next one
                        if (pending.isNotEmpty()) {
                            unzipNextTask()
                            return@runOnUiThread
                        }

                        dismiss()
                        tvProgress.text = "Completed"
                        Log.i("PRDownload ", "onUnpackDone: ${source.nameWithoutExtension}")
                        dismiss()
                    } else {
                        dismiss()
                        tvProgress.text = "Completed"
                        Log.i("PRDownload ", "onUnpackDone: ${source.nameWithoutExtension}")
                    }
                    // Reached in both branches once no archive remains; the return above skips it
                    // while more are queued.
                    downloadListener?.postValue(StatusInfo("success", "Success", moduleFlagTag))

                }
            }

            // dismiss is called directly, while the label update and the ERROR post are queued to
            // the UI thread.
            override fun onError() {
                dismiss()
                requireActivity().runOnUiThread {
                    tvProgress.text = "Unzip error"
                    Log.i("PRDownload ", "onUnpackError: ")
                    downloadListener?.postValue(StatusInfo("ERROR", "Unpack Error", moduleFlagTag))
                }

            }
        }
        val unpacker = Unpacker(activity, listener)
        // Source archive first, output directory second.
        unpacker.unpack(arrayOf(source, outputDir))
    }

    /**
     * count is 1-based. Example: with three files, after the first is removed two remain, so the
     * caller passes 3 - 2 + 1 = 2 and the text reads "Label...2 of 3"; with one file only
     * "Label..." appears.
     */
    fun updateCountText(count: Int) {
        if (download_size > 1) {
            tvDownloadContent.text = "${download_label}...$count of $download_size"
        } else {
            tvDownloadContent.text = "${download_label}..."
        }
    }

    fun setListener(downloadListener: MutableLiveData<StatusInfo>) {
        this.downloadListener = downloadListener
    }



    /**
     * Each argument must be present and non-null, since !! throws otherwise. Must run after the
     * views are bound, because it sets visibility on the grey containers and starts the first
     * download, which updates the bound views.
     */
    private fun readArguments() {
        urlList = arguments?.getParcelableArrayList<StringTriple>("DOWNLOAD_URL_LIST")!!
        download_label = arguments?.getString("CONTENTS")!!
        moduleFlagTag = arguments?.getString("moduleFlagTag")!!
        vehicleName = arguments?.getString("vehicleName")!!


        // Flags "1", "3" and "4" show the cl_grey_1 layout; any other flag shows cl_grey.
        if (moduleFlagTag == "1" || moduleFlagTag == "3" || moduleFlagTag == "4"){
            cl_grey.visibility = View.GONE
            cl_grey_1.visibility = View.VISIBLE
        }else{
            cl_grey.visibility = View.VISIBLE
            cl_grey_1.visibility = View.GONE
        }

        // The cast keeps the same list object rather than copying it.
        downloadList = urlList as MutableList<StringTriple>
        download_size = downloadList.size
        if (downloadList.isNotEmpty()) {
            // With a fresh list this passes 1, the first entry.
            updateCountText(download_size - downloadList.size + 1)
            startDownload(downloadList[0])
        }
    }



    private fun startDownload(downloadHelper: StringTriple) {
        // Posting to the main looper defers the request until the current main-thread work, such
        // as the rest of onViewCreated, has finished, and keeps the view updates in runDownload on
        // the main thread.
        Handler(Looper.getMainLooper()).post { runDownload(downloadHelper) }
    }

    /**
     * The triple is read as URL, directory and file name, in that order, as PRDownloader.download
     * takes them; the returned id is kept in downloadId.
     */
    private fun runDownload(downloadHelper: StringTriple) {
        progressBar.progress = 0

        fun Progress.onProgress() {
            downloadListener?.postValue(StatusInfo("DOWNLOAD_IN_PROGRESS", "progress", moduleFlagTag))
            // Integer percentage of bytes received: 512 of 2048 bytes gives 51200 / 2048 = 25,
            // shown as "25%" and set as the bar progress.
            val value = (this.currentBytes * 100 / this.totalBytes)
            tvPercentage.text = "$value%"
            progressBar.progress = value.toInt()
            tvProgress.text = "Please wait..."

        }

        downloadId = PRDownloader.download(downloadHelper.firstValue, downloadHelper.secondValue, downloadHelper.thirdValue)
            .build()
            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                override fun onStartOrResume() {
                    Log.i("PauseResumeClick", "onStartOrResume: ")
                    // Reveals the pause and cancel row the first time a download starts or
                    // resumes.
                    if (layPauseCancel.visibility == View.GONE) {
                        layPauseCancel.visibility = View.VISIBLE
                    }
                    ivPauseResume.setImageResource(R.drawable.ic_pause)

                    tvProgress.text = "Please wait..."

                    downloadListener?.postValue(StatusInfo("DOWNLOAD_RESUME", "Resumed", moduleFlagTag))
                }
            })
            .setOnPauseListener(object : OnPauseListener {
                override fun onPause() {

                    Log.i("PauseResumeClick", "onPause: ")
                    scope.launch {
                        downloadListener?.postValue(
                            StatusInfo("DOWNLOAD_PAUSE", "Pause", moduleFlagTag)
                        )

                    }
                    ivPauseResume.setImageResource(R.drawable.ic_play)
                    tvProgress.text = "Tap resume to download"

                }
            })
            .setOnCancelListener(object : OnCancelListener {
                // A cancellation reported by the library also dismisses the dialog and posts
                // DOWNLOAD_CANCEL.
                override fun onCancel() {
                    dismiss()
                    scope.launch {
                        downloadListener?.postValue(StatusInfo("DOWNLOAD_CANCEL", "Cancel", moduleFlagTag))
                    }
                }
            })
            .setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress) {
                    progress.onProgress()
                }
            })
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // For flag "0" the finished file at directory plus file name is unpacked into
                    // filesDir under the host's fileName. The entry is not removed and no further
                    // entry is started, and because pending is empty, onDone posts success at
                    // once.
                    if (moduleFlagTag == "0") {
                        val next = File(requireActivity().filesDir, DashboardSession.hostActivity?.fileName)
                        CoroutineScope(Dispatchers.Main).launch {
                            tvProgress.text = "Unzipping..."
                            unpackFiles(requireActivity(), File(downloadHelper.secondValue + File.separator + downloadHelper.thirdValue), next)

                        }

                    } else {
                        // remove drops the first entry equal to downloadHelper, which is the head
                        // that was just started.
                        downloadList.remove(downloadHelper)
                        if (downloadList.isNotEmpty()) {
                            updateCountText(download_size - downloadList.size + 1)
                            startDownload(downloadList[0])
                        } else {

                            // Flags "4" and "3" take the exterior and interior directories from
                            // the host; other flags put both archives under one base path. Both
                            // methods append to unzipTasks, and their return values are not used
                            // here.
                            if (moduleFlagTag == "4" || moduleFlagTag == "3") buildTasksFromHelper() else buildTasksFromFiles()
                            setUnzipTasks(unzipTasks)

                            // pending now aliases unzipTasks, so removing the head in onDone
                            // shrinks both. If no entry matched an archive name, nothing is
                            // unpacked and no success is posted.
                            pending = unzipTasks
                            if (pending.isNotEmpty()) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    tvProgress.text = "Unzipping..."
                                    // Only the head is started here; onDone continues with
                                    // unzipNextTask.
                                    unpackFiles(requireActivity(), File(pending[0].zipPath), File(pending[0].unZipPath))

                                }

                            }
                        }
                    }
                }



                // The dialog stays open with the play icon shown, and paused is left as it was.
                override fun onError(error: Error?) {
                    Log.i ("PRDownload", "Error: ${com.google.gson.Gson().toJson(error)}" )
                    CoroutineScope(Dispatchers.Main).launch {
                        ivPauseResume.setImageResource(R.drawable.ic_play)
                        tvProgress.text = "Download Failed"
                        downloadListener?.postValue(StatusInfo("DOWNLOAD_ERROR", "error", moduleFlagTag))
                    }
                }
            })
    }

    /**
     * The flag changes first, then the library call runs on scope; with no downloadId yet, only
     * the flag changes.
     */
    private fun pauseDownload() {
        paused = true
        scope.launch { downloadId?.let { PRDownloader.pause(it) } }
    }

    private fun resumeDownload() {
        paused = false
        scope.launch { downloadId?.let { PRDownloader.resume(it) } }
    }

    private fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.p_download)
        ivPauseResume = view.findViewById(R.id.ivPause)
        tvProgress = view.findViewById(R.id.tvProgress)
        fileSizeView = view.findViewById(R.id.tvFileSize)
        tvPercentage = view.findViewById(R.id.tvPercentage)
        tvDownloadContent = view.findViewById(R.id.tvDownloadContent)
        layPauseCancel = view.findViewById(R.id.layPauseCancel)
        ivCancelDownload = view.findViewById(R.id.ivCancelDownload)
        cl_grey = view.findViewById(R.id.cl_grey)
        cl_grey_1 = view.findViewById(R.id.cl_grey_1)
        ivCancelDownload.setOnClickListener { onCancelClick(it) }
        ivPauseResume.setOnClickListener { onPauseResumeClick(it) }
        readArguments()
    }

    /**
     * Cancels the request, closes the dialog and posts DOWNLOAD_CANCEL itself rather than waiting
     * for the library's cancel callback.
     */
    private fun onCancelClick(view: View) {
        downloadId?.let { PRDownloader.cancel(it) }
        dismiss()
        scope.launch { downloadListener?.postValue(StatusInfo("DOWNLOAD_CANCEL", "Cancel", moduleFlagTag)) }
    }

    /**
     * The toggle follows the local paused flag, not the state reported by PRDownloader.
     */
    private fun onPauseResumeClick(view: View) {
        Log.i("PauseResumeClick", "OnClick: ")
        if (!paused) {
            pauseDownload()
            Toast.makeText(requireActivity(), "Pause", Toast.LENGTH_SHORT).show()
        } else {
            resumeDownload()
            Toast.makeText(requireActivity(), "Resume", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound before super; bindViews ends in readArguments, which starts the
        // download, so it needs the inflated view passed in.
        bindViews(view)
        super.onViewCreated(view, savedInstanceState)
    }


    private fun buildTasksFromFiles(): List<ZipArchive>{
        // The archive names are fixed: an entry whose file name ends in "exterior.zip", for
        // example "car_exterior.zip", still maps to basePath + "exterior.zip", unpacked into
        // basePath + "exterior/". Entries are matched from DashboardSession.stringTriples, not
        // from the downloaded list, and two matching entries add two tasks. hostActivity and
        // basePath must be non-null.
        val basePath = FileUtils.instance.resolvePath(requireContext(), DashboardSession.hostActivity?.basePath!!)
        DashboardSession.stringTriples.forEach {host ->
            val path = host.thirdValue
            if (path != null && path.endsWith("exterior.zip")) {
                unzipTasks.add(
                    ZipArchive(
                        basePath + "exterior.zip",
                        basePath + "exterior/", null
                    )
                )
            } else if (path != null && path.endsWith("interior.zip")) {
                unzipTasks.add(
                    ZipArchive(
                        basePath + "interior.zip",
                        basePath + "interior/", null
                    )
                )
            }
        }
        return unzipTasks
    }

    /**
     * Uses the same matching as buildTasksFromFiles, but each archive kind resolves its own
     * directory from the host's exterior or interior path, which must be non-null when that kind
     * is found.
     */
    private fun buildTasksFromHelper(): List<ZipArchive>{
        DashboardSession.stringTriples.forEach {host ->
            val path = host.thirdValue
            if (path != null && path.endsWith("exterior.zip")) {
                val resolved = FileUtils.instance.resolvePath(requireContext(), DashboardSession.hostActivity?.exteriorPath!!)
                unzipTasks.add(
                    ZipArchive(
                        resolved + "exterior.zip",
                        resolved + "exterior/", null
                    )
                )
            } else if (path != null && path.endsWith("interior.zip")) {
                val resolved = FileUtils.instance.resolvePath(requireContext(), DashboardSession.hostActivity?.interiorPath!!)
                unzipTasks.add(
                    ZipArchive(
                        resolved + "interior.zip",
                        resolved + "interior/", null
                    )
                )
            }
        }
        return unzipTasks
    }

    /**
     * Starts the head of pending without removing it; onDone removes it once it is unpacked. An
     * empty pending does nothing.
     */
    fun unzipNextTask() {
        if(pending.isNotEmpty()){
            val task = pending[0]

                CoroutineScope(Dispatchers.Main).launch {
                    tvProgress.text = "Unzipping..."
                    unpackFiles(requireActivity(), File(task.zipPath), File(task.unZipPath))
                }

        }
    }

    fun setUnzipTasks(list: List<ZipArchive>?) {
        queue = list
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.item_download, container, false)
    }

    /**
     * shutDown takes no id, so it is not limited to the request in downloadId.
     */
    override fun onDestroy() {
        super.onDestroy()
        PRDownloader.shutDown()
    }

    /**
     * pauseDownload sets paused, so on return onResume sees paused as true and does not resume;
     * the user resumes with the button.
     */
    override fun onPause() {
        super.onPause()
        pauseDownload()
    }

    /**
     * On the first resume paused is false, but downloadId may still be null because the request is
     * posted through a Handler, and in that case nothing is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (!paused) {
            resumeDownload()
        }
    }

    /**
     * Full-screen, with a rounded background and no dismissal by touching outside the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.shape_corner_10dp) )
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }



}
