/*
 * Lets the user attach front and back images of an "aadhaar" document and upload them together.
 * The user picks a side from a DocumentUploadAdapter list, then a source from a bottom sheet: the
 * camera screen, the gallery or a document picker. onActivityResult checks each result against the
 * 5 MB limit. It stores the source and a source-type tag in PreferenceHelper under keys built from
 * userId and otfHdrSkc, then rebuilds the list. The submit button turns both stored sources into
 * files for DocumentUploadViewModel, and a successful upload clears the keys. The companion's
 * startUpload must run first, because onCreate and onCreateView read the values it sets.
 */
package app.galdalin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.CameraxActivity
import com.fenlanix.apisdk.response.mahindraforyou.documnetSubType.SubType
import com.skydoves.powerspinner.PowerSpinnerView
import companion.upload.DocumentUploadAdapter
import app.documents.DocumentSubTypeViewModel
import app.documents.DocumentUploadViewModel
import app.ui.companion.showCustomToast
import app.util2.AppUtils
import app.util2.PreferenceHelper
import id.zelory.compressor.Compressor
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.CompanionUploadAadhaarBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Implements both adapter callbacks. The list built in changeCardImages and in the onCreate
 * observers routes row taps to onItemClick and re-upload taps to onReUpload.
 */
@Suppress("DEPRECATION")
class AadhaarUploadFragment : Fragment(R.layout.fragment_companion_upload_adhaar),
    DocumentUploadAdapter.ItemClickListener,
    DocumentUploadAdapter.ReUploadListener {

    /**
     * Each startActivityForResult call passes one of these codes, and onActivityResult chooses its
     * branch by comparing against them.
     */
    private val REQUEST_CODE_PICK_DOCUMENT = 0x57
    private val REQUEST_CODE_CAPTURE_IMAGE = 0x64
    private val REQUEST_CODE_IMAGE_PICKER = 0x61
    private val REQUEST_CODE_STORAGE_PERMISSION = 200
    /**
     * Passed to requestPermissions in checkCameraPermission and matched in
     * onRequestPermissionsResult.
     */
    private val REQUEST_CODE_CAMERA_PERMISSION = 201
    private val REQUEST_CODE_CAMERAX_IMAGE = 2011

    /**
     * Assigned in onCreate. onCreateView relies on the fragment calling onCreate first, because it
     * reads saved keys through this helper.
     */
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var docSubTypeViewModel : DocumentSubTypeViewModel
    private lateinit var uploadDocumentViewModel: DocumentUploadViewModel

    private var imageFilePath: String = ""
    /**
     * Replaced by a new dialog on every showUploadSheet call. Because it is lateinit, reading it
     * before the first call throws.
     */
    private lateinit var dialogUploadDoc: BottomSheetDialog
    private var imageFile: File? = null

    /**
     * Loaded from "CN_USER_ID" in onCreate and used as the first part of every image key. For
     * example, userId "u1" and otfHdrSkc "X" give "u1_X_FRONTIMAGE" and "u1_X_FRONTIMAGE_TYPE".
     */
    var userId: String = ""
    var mobileNumber : String = ""
    /**
     * Set from the subType argument of onItemClick.
     */
    var documentType: String = ""

    // Front/Back selected for current upload sheet
    var selectedName: String = ""
    /**
     * Set to the companion URLs when sub-types arrive, then to the signed URLs in the upload
     * response.
     */
    var frontDocUrl: String? = ""
    var backDocUrl: String? = ""
    /**
     * Passed unchanged to every DocumentUploadAdapter built in this class.
     */
    var rejectedFlag: Boolean? = false
    /**
     * Each emission of the sub-type result appends to this list. changeCardImages and the
     * upload-success observer reuse it when they rebuild the adapter.
     */
    private val subTypeList: ArrayList<SubType> = ArrayList()

    // Constant for 5MB in bytes
    val MAX_FILE_SIZE = 5 * 1024 * 1024

    /**
     * The companion holds static state shared by every instance. startUpload fills it before it
     * adds a new fragment, and that fragment reads it in onCreate, onCreateView and the observers.
     * Reading any lateinit field before startUpload has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var displayName: String
        private lateinit var displayStatus: String
        private lateinit var otfHdrSkc : String
        private lateinit var aadhaarFront : String
        private lateinit var aadhaarBack : String

        /**
         * onCreateView and the adapters read this flag through isForceReload.
         */
        private var forceReload = false
        val isForceReload: Boolean
            get() = forceReload
        fun setForceReload(flag: Boolean) {
            forceReload = flag
        }

        // Stores the front and back URLs and opens the upload screen
        fun startUpload(
            requireActivity: FragmentActivity,
            otfHdrSkc: String,
            aadhaarFront: String,
            aadhaarBack: String,
            displayName: String,
            displayStatus: String,
            forceReload: Boolean
        ) {
            // These assignments come before the transaction, so the new instance finds every value
            // set when its lifecycle callbacks run.
            this.otfHdrSkc = otfHdrSkc
            this.aadhaarFront = aadhaarFront
            this.aadhaarBack = aadhaarBack
            this.displayName = displayName
            this.displayStatus = displayStatus
            setForceReload(forceReload)
            val transaction = requireActivity.supportFragmentManager.beginTransaction()
            // Adding to the back stack lets onBackClick's popBackStack return to the screen that
            // called startUpload.
            transaction.addToBackStack(null)
            transaction.setCustomAnimations(
                R.anim.enter_from_right,  // enter
                R.anim.exit_to_left,  // exit
                R.anim.enter_from_left,   // popEnter
                R.anim.exit_to_right  // popExit
            )
            // The hosting activity must contain a container with id fcv_view_vehicles_fragment, or
            // the replace fails.
            transaction.replace(
                R.id.fcv_view_vehicles_fragment,
                AadhaarUploadFragment()
            )
            // commit is asynchronous, so the fragment's onCreate runs later, after startUpload has
            // returned.
            transaction.commit()
        }
    }

    private fun onBackClick(view: View) {
        // Handle back action
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Converts both saved sources to files and starts the upload. The _TYPE tag decides the
     * conversion. "File" entries are paths and become a File directly. Every other tag ("Camera",
     * "Gallery", "FilePNG") is decoded to a bitmap and re-saved at quality 50 through AppUtils.
     */
    private fun onUploadClick(view: View) {
        val sharedPref = preferenceHelper

        val frontAadhaarKey = "${userId}_${otfHdrSkc}_FRONTIMAGE"
        val backAadhaarKey = "${userId}_${otfHdrSkc}_BACKIMAGE"
        val frontAadhaarTypeKey = "${userId}_${otfHdrSkc}_FRONTIMAGE_TYPE"
        val backAadhaarTypeKey = "${userId}_${otfHdrSkc}_BACKIMAGE_TYPE"

        val savedFrontSrcUri = sharedPref.getString(frontAadhaarKey, "")
        val savedBackSrcUri = sharedPref.getString(backAadhaarKey, "")
        val savedFrontSrcUrl = sharedPref.getString(frontAadhaarTypeKey, "")
        val savedBackSrcUrl = sharedPref.getString(backAadhaarTypeKey, "")

        // Both sides must have a saved source. If either key is missing or empty, only the message
        // is shown.
        if (!savedFrontSrcUri.isNullOrEmpty() && !savedBackSrcUri.isNullOrEmpty()) {
            val fileFrontSide: File?
            val fileBackSide: File?
            if (savedFrontSrcUrl == "File") {
                fileFrontSide =  uriToFile(savedFrontSrcUri.toUri())
            }else{
                fileFrontSide =
                    savedFrontSrcUri.toUri()?.let {
                        getBitmapFromUri(requireActivity(), it)?.let { b -> AppUtils().saveBitmapToFile(requireActivity(), b, 50) }
                    }
            }
            // The back side checks "Gallery" and "FilePNG" explicitly, but the final else takes
            // the same decode path, so only "File" is treated differently.
            if (savedBackSrcUrl == "Gallery" || savedBackSrcUrl == "FilePNG") {
                fileBackSide = getBitmapFromUri(requireActivity(), savedBackSrcUri.toUri())?.let { AppUtils().saveBitmapToFile(requireActivity(), it, 50) }
            }else if (savedBackSrcUrl == "File") {
                fileBackSide = uriToFile(savedBackSrcUri.toUri())
            }else{
                fileBackSide = getBitmapFromUri(requireActivity(), savedBackSrcUri.toUri())?.let { AppUtils().saveBitmapToFile(requireActivity(), it, 50) }
            }

            // The same media type is applied to both files, whatever their source tag.
            val mediaType = "image/jpeg"
            // If either conversion returns null, for example because a bitmap could not be
            // decoded, nothing is uploaded and no message appears.
            if(fileFrontSide != null && fileBackSide != null)
                uploadDocuments(mediaType, fileFrontSide, fileBackSide)
        }else{
            showMessage("Please upload both of the images",true)
        }
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            ) !=  PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used, so the answer arrives in
            // onRequestPermissionsResult with REQUEST_CODE_CAMERA_PERMISSION.
            requestPermissions(
                arrayOf(android.Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA_PERMISSION
            )
        } else {
            launchCamera()
        }
    }

    /**
     * CameraxActivity is expected to return an "imageUri" string extra. The
     * REQUEST_CODE_CAMERAX_IMAGE branch of onActivityResult reads it.
     */
    private fun launchCamera() {
        val intent = Intent(requireContext(), CameraxActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_CAMERAX_IMAGE)
    }

    /**
     * Inflates a new sheet each time. Its views are wired in setupBottomSheet from the show
     * listener, because design_bottom_sheet is looked up on the dialog only once it is showing.
     */
    private fun showUploadSheet() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.bottom_sheet_upload_document, null)
        dialogUploadDoc = BottomSheetDialog(requireContext())
        dialogUploadDoc.setContentView(view)
        dialogUploadDoc.setOnShowListener { dialogInterface: DialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        // The sheet is not shown while the activity is finishing, which avoids showing a dialog on
        // a closing window.
        if (!requireActivity().isFinishing) dialogUploadDoc.show()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // The !! throws if the dialog has no design_bottom_sheet container.
        val container =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(container).state = BottomSheetBehavior.STATE_EXPANDED
        container.setBackgroundColor(Color.TRANSPARENT)
        val screenHeight = resources.displayMetrics.heightPixels
        // The peek height is 40 percent of the screen height. For example, 2000 px gives 800 px.
        // The sheet still opens expanded because of the state set above.
        val peekHeight = (screenHeight * 0.4).toInt()
        BottomSheetBehavior.from(container).peekHeight = peekHeight
        val layoutCamera = container.findViewById<LinearLayout>(R.id.ll_camera)
        val layoutFolder = container.findViewById<LinearLayout>(R.id.ll_folder)
        val layoutGallery = container.findViewById<LinearLayout>(R.id.ll_gallery)
        val edtDocName = container.findViewById<EditText>(R.id.edt_doc_name)
        val tvNote = container.findViewById<TextView>(R.id.tvNote)
        tvNote.text = (getString(R.string.jpg_png_pdf_file_size_5mb_note))
        val ddDoc = container.findViewById<PowerSpinnerView>(R.id.dd_doc_type)
        // The sub-type spinner and name field are hidden, so the sheet offers only the choice of
        // source.
        ddDoc.visibility = View.GONE
        edtDocName.visibility = View.GONE
        // Each option starts its picker and then dismisses the sheet. Which side is being replaced
        // stays in selectedName.
        layoutFolder.setOnClickListener { view: View? ->
            onFolderOptionClick(bottomSheetDialog, view!!)
        }
        layoutGallery.setOnClickListener { view: View? ->
            onGalleryOptionClick(bottomSheetDialog, view!!)
        }
        layoutCamera.setOnClickListener { view: View? ->
            onCameraOptionClick(bottomSheetDialog, view!!)
        }
    }

    // --- Utility to show common screen toast ---
    private fun showMessage(message: String, isError: Boolean) {
        // The custom toast needs both the activity and a layout inflater. isError picks the error
        // or success style.
        this.requireContext().showCustomToast(
            this.requireActivity(), getLayoutInflater(), isError,
            message, null, false, "", false, false
        )
    }

    // Dialog to show image size exceeding 5mb
    fun showSizeExceededDialog(context: Context) {
        // Opened by the gallery and document branches when a file exceeds MAX_FILE_SIZE. Both the
        // close icon and OK only dismiss it.
        val dialog = Dialog(context, R.style.CompanionCustomDialog)
        dialog.setContentView(R.layout.dialog_upload_doc_size_exceed)

        val ivClose: ImageView = dialog.findViewById(R.id.iv_close_icon)
        val tvOK: TextView = dialog.findViewById(R.id.tv_ok)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        tvOK.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        // The layout is set after show, because the dialog window gets its layout parameters only
        // once it is displayed.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun openFilePicker() {
        launchFilePicker()
    }

    /**
     * Opens this app's system settings page. No branch in onActivityResult matches 101, so
     * returning from settings does nothing here, and the user has to choose the camera option
     * again.
     */
    private fun openAppSettings() {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        i.data = Uri.fromParts("package", requireActivity().packageName, null)
        startActivityForResult(i, 101)
    }

    private var _binding: CompanionUploadAadhaarBinding? = null
    /**
     * The binding is valid only after onCreateView has set _binding. Any access before that throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    @SuppressLint("Recycle")
    private fun getFileFromUri(context: FragmentActivity, uri: Uri): File?{
        var file: File? = null
        try {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor =
                context.contentResolver.query(uri, filePathColumn, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                @SuppressLint("Range") val columnIndex =
                    cursor.getColumnIndexOrThrow(filePathColumn[0])
                @SuppressLint("Range") val filePath =
                    cursor.getString(columnIndex)
                cursor.close()
                return File(filePath)
            }
            cursor?.close()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        return file
    }

    private fun openGallery() {
        launchGalleryPicker()
    }

    /**
     * Builds a File from the URI's path component alone. It does not check that the file exists.
     */
    fun uriToFile(uri: Uri): File? {
        val path = uri.path ?: return null
        return File(path)
    }

    // Resolves a provider-supplied display name to a file directly inside the cache directory
    private fun cacheFileFor(displayName: String): File {
        val baseDir = context?.cacheDir
        // Taking .name strips any directory parts. For example, "a/../scan.pdf" becomes
        // "scan.pdf".
        val target = File(baseDir, File(displayName).name)
        val parent = target.canonicalFile.parentFile
        val expectedParent = (baseDir ?: File("")).canonicalFile
        // A name such as ".." still resolves outside the cache directory, so the parent check
        // rejects it. An empty name is rejected as well. The IOException thrown here is caught by
        // the IOException handler of the PICK_DOCUMENT branch.
        if (File(displayName).name.isEmpty() || parent != expectedParent) {
            throw IOException("Invalid file name: $displayName")
        }
        return target
    }

    private fun launchFilePicker() {
        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // Provide common MIME types
        val mimeTypes = arrayOf("application/pdf", "image/png", "image/jpeg")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, REQUEST_CODE_PICK_DOCUMENT)
    }

    private fun onFolderOptionClick(bottomDialog: BottomSheetDialog, folderView: View) {
        openFilePicker()
        bottomDialog.dismiss()
    }

    private fun onGalleryOptionClick(bottomDialog: BottomSheetDialog, galleryView: View) {
        openGallery()
        bottomDialog.dismiss()
    }

    private fun onCameraOptionClick(bottomDialog: BottomSheetDialog, cameraView: View) {
        // The sheet closes right away, even if a permission prompt is still showing. The camera
        // opens later from onRequestPermissionsResult.
        checkCameraPermission()
        bottomDialog.dismiss()
    }

    private fun launchGalleryPicker() {
        // ACTION_PICK over external images. The result arrives with REQUEST_CODE_IMAGE_PICKER.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_CODE_IMAGE_PICKER)
    }

    /**
     * Returns null when the stream cannot be opened, access to the URI is denied, or the data is
     * not a decodable image. Only IOException and SecurityException are caught, so other errors
     * reach the caller.
     */
    private fun getBitmapFromUri(context: FragmentActivity, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Reached when the camera request is denied and no rationale should be shown. The positive
     * button sends the user to the app's settings page.
     */
    private fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyleDark)
        builder.setTitle("Require Permission")
        builder.setMessage("Camera permission required for this feature")
        builder.setPositiveButton(getString(R.string.go_to_settings)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            openAppSettings()
        }
        builder.setNegativeButton(
            getString(android.R.string.cancel)
        ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // An empty grantResults array, which happens when the request is interrupted, counts
            // as not granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                showPermissionDeniedDialog()
            } else {
                showMessage("permission denied", true)
            }
        }
    }

    /**
     * Every storing branch follows the same pattern. It chooses FRONTIMAGE when selectedName
     * equals "Front Side" ignoring case, and BACKIMAGE otherwise. It writes the source and its
     * _TYPE tag, then reads both sides back so changeCardImages shows the current pair.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                imageFile = File(imageFilePath)
                // Compressor.compress is a suspend function. runBlocking waits for it on the
                // calling thread before the size check.
                runBlocking {
                    val compressedImageFile: File =
                        Compressor.compress(requireContext(), imageFile!!, compressionPatch = CompressSettings)

                    // Get Uri and file from Compressor
                    val uriPath = Uri.Builder().scheme("file").path(compressedImageFile.absolutePath).build()
                    val location = compressedImageFile.length()

                    // Sizes are compared in bytes against 5 * 1024 * 1024 = 5,242,880. For
                    // example, a 5,300,000-byte result is rejected.
                    if(location <=MAX_FILE_SIZE) {
                        print(displayName)
                        // Let's use this sharedPref for save Image Src which get from External storage or Camera
                        val imagePrefix = "${userId}_${otfHdrSkc}_"
                        val imageNameKey = if (selectedName.equals("Front Side", ignoreCase = true)) "FRONTIMAGE" else "BACKIMAGE"

                        // This branch stores a file URI that points at the compressed output,
                        // tagged "Camera".
                        preferenceHelper.putString(imagePrefix + imageNameKey, uriPath.toString())
                        preferenceHelper.putString(imagePrefix + imageNameKey + "_TYPE", "Camera")

                        // Get shared prefs value
                        val savedFrontSrc = preferenceHelper.getString(imagePrefix + "FRONTIMAGE", "")
                        val savedBackSrc = preferenceHelper.getString(imagePrefix + "BACKIMAGE", "")

                        // Set image to Card
                        changeCardImages(savedFrontSrc, savedBackSrc)
                        binding.btnSubmit.visibility = View.VISIBLE
                    }else{
                        showMessage("Image size exceeds 5Mb. Please upload again",true)
                    }
                }
            }
        }else if (requestCode == REQUEST_CODE_CAMERAX_IMAGE) {
            // Result returned from launching the Camera
            if (resultCode == Activity.RESULT_OK) {
                // A result without a non-empty "imageUri" extra shows "Failed!" and stores
                // nothing.
                if(data != null && data.hasExtra("imageUri")){
                    val image = data.getStringExtra("imageUri")
                    if(!TextUtils.isEmpty(image)){
                        val mediaUri: Uri = image!!.toUri()
                        runBlocking {
                            try {
                                imageFile = mediaUri.let { getFileFromUri(requireActivity(), it) }

                                // The image is decoded from the returned URI and re-saved at
                                // quality 50. Only the size of that re-saved copy is checked
                                // against the limit.
                                val imageBitmap = MediaStore.Images.Media.getBitmap(
                                    requireActivity().contentResolver, mediaUri
                                )
                                val imageFile = AppUtils().saveBitmapToFile(requireActivity(),imageBitmap, 50)
                                if(imageFile != null) {
                                    if (imageFile.length() <= MAX_FILE_SIZE) {
                                        print(displayName)
                                        // Let's use this sharedPref for save Image Src which get from External storage or Camera
                                        val imagePrefix = "${userId}_${otfHdrSkc}_"
                                        val imageNameKey =
                                            if (selectedName.equals("Front Side", ignoreCase = true)) "FRONTIMAGE" else "BACKIMAGE"

                                        // The original camera URI is stored, not the re-saved
                                        // copy. onUploadClick decodes the URI again when the user
                                        // submits.
                                        preferenceHelper.putString(
                                            imagePrefix + imageNameKey,
                                            mediaUri.toString()
                                        )
                                        preferenceHelper.putString(
                                            imagePrefix + imageNameKey + "_TYPE",
                                            "Camera"
                                        )

                                        // Get shared prefs value
                                        val savedFrontSrc =
                                            preferenceHelper.getString(imagePrefix + "FRONTIMAGE", "")
                                        val savedBackSrc =
                                            preferenceHelper.getString(imagePrefix + "BACKIMAGE", "")

                                        // Set image to Card
                                        changeCardImages(savedFrontSrc, savedBackSrc)
                                        binding.btnSubmit.visibility = View.VISIBLE
                                    } else {
                                        showMessage(
                                            "Image size exceeds 5Mb. Please upload again",
                                            true
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // Any failure in decoding or saving is only printed. The user sees
                                // no message.
                                e.printStackTrace()
                            }
                        }
                    } else {
                        showMessage("Failed!", true)
                    }
                } else {
                    showMessage("Failed!", true)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than RESULT_OK and RESULT_CANCELED end with no message.
                showMessage("Failed!", true)
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_PICKER) {
            // No result code is checked. A cancelled pick returns no data, so nothing happens.
            if (data != null && data.data != null) {
                try {
                    runBlocking {
                        val imageUri: Uri = data.data!!
                        // An item that cannot be decoded shows a message, and nothing is stored.
                        val imageBitmap = getBitmapFromUri(requireActivity(),imageUri) ?: return@runBlocking showMessage("Failed!", true)
                        val compressedImageFile = AppUtils().saveBitmapToFile(requireActivity(),imageBitmap, 50)

                        // The !! throws if saveBitmapToFile returns null. The outer catch handles
                        // that, and nothing is stored.
                        val location = compressedImageFile!!.length()

                        if(location <=MAX_FILE_SIZE){
                            // Let's use this sharedPref for save Image Src which get from External storage or Camera
                            val imagePrefix = "${userId}_${otfHdrSkc}_"
                            val imageNameKey = if (selectedName.equals("Front Side", ignoreCase = true)) "FRONTIMAGE" else "BACKIMAGE"

                            // The size is checked on the re-saved copy, but the gallery URI itself
                            // is stored, tagged "Gallery".
                            preferenceHelper.putString(imagePrefix + imageNameKey, imageUri.toString())
                            preferenceHelper.putString(imagePrefix + imageNameKey + "_TYPE", "Gallery")

                            // Get shared prefs value
                            val savedFrontSrc = preferenceHelper.getString(imagePrefix + "FRONTIMAGE", "")
                            val savedBackSrc = preferenceHelper.getString(imagePrefix + "BACKIMAGE", "")

                            // Set image to Card
                            changeCardImages(savedFrontSrc, savedBackSrc)
                        }else{
                            showSizeExceededDialog(requireContext())
                        }
                        // Runs after both the stored case and the size-exceeded case. A decode
                        // failure returns from the block earlier, so the button keeps its previous
                        // visibility.
                        binding.btnSubmit.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == REQUEST_CODE_PICK_DOCUMENT) {
            // The picked document is copied into the cache under its provider display name. The
            // copy's extension then decides whether it is handled as an image or as a PDF.
            if (data != null && data.data != null) {
                var inputStream: InputStream? = null
                try {
                    inputStream =
                        data.data?.let { context?.contentResolver?.openInputStream(it) }

                    val cursor: Cursor? =
                        data.data?.let { uri ->
                            context?.contentResolver?.query(
                                uri,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    cursor?.moveToFirst()
                    // DISPLAY_NAME is read from the first row. cacheFileFor then restricts that
                    // name to a file directly inside the cache directory.
                    val fileName =
                        cursor?.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    cursor?.close()
                    val file = fileName?.let { cacheFileFor(it) }
                    val outputStream = FileOutputStream(file)
                    // The copy runs in 4 KiB chunks. use closes the output stream even if a read
                    // or write fails.
                    outputStream.use {
                        val buffer = ByteArray(4 * 1024)
                        var read: Int?

                        while (inputStream!!.read(buffer).also { read = it } != -1) {
                            outputStream.write(buffer, 0, read!!)
                        }
                        outputStream.flush()
                    }
                    val filePath = file!!.absolutePath
                    // The extension is taken from the last dot onward and compared
                    // case-insensitively. For example, ".../cache/scan.JPG" gives ".JPG", which
                    // matches ".jpg".
                    val selectedFile = filePath.substring(filePath.lastIndexOf("."))
                    if (selectedFile.endsWith(".png", true) || selectedFile.endsWith(
                            ".jpeg",
                            true
                        ) || selectedFile.endsWith(".jpg", true)
                    ){

                        runBlocking {
                            // Image documents are decoded from the picked URI, not from the cached
                            // copy. As in the gallery branch, only the size of the re-saved bitmap
                            // is checked.
                            val imageBitmap = getBitmapFromUri(requireActivity(), data.data!!) ?: return@runBlocking showMessage("Failed!", true)
                            val compressedImageFile = AppUtils().saveBitmapToFile(requireActivity(), imageBitmap, 50)
                            val location = compressedImageFile!!.length()
                            if(location <=MAX_FILE_SIZE){
                                // Let's use this sharedPref for save Image Src which get from External storage or Camera
                                val imagePrefix = "${userId}_${otfHdrSkc}_"
                                val imageNameKey = if (selectedName.equals("Front Side", ignoreCase = true)) "FRONTIMAGE" else "BACKIMAGE"

                                preferenceHelper.putString(imagePrefix + imageNameKey, data.data?.toString())

                                // Get shared prefs value
                                val savedFrontSrc = preferenceHelper.getString(imagePrefix + "FRONTIMAGE", "")
                                val savedBackSrc = preferenceHelper.getString(imagePrefix + "BACKIMAGE", "")

                                // Set image to Card
                                changeCardImages(savedFrontSrc, savedBackSrc)
                                // The tag is written after the card refresh. "FilePNG" is used for
                                // .jpg and .jpeg files as well as .png.
                                preferenceHelper.putString(imagePrefix + imageNameKey + "_TYPE", "FilePNG")

                            }else{
                                showSizeExceededDialog(requireContext())
                            }
                        }

                    }else if(selectedFile.endsWith(".pdf", true) && File(filePath).length() > MAX_FILE_SIZE) {
                        showSizeExceededDialog(requireContext())
                    }else if(selectedFile.endsWith(".pdf", true)) {
                        val imageSelected =
                            if (selectedName.equals("Front Side", ignoreCase = true)) "FRONTIMAGE" else "BACKIMAGE"

                        val imagePrefix = "${userId}_${otfHdrSkc}_"
                        // A PDF is stored as the absolute cache path with the tag "File".
                        // onUploadClick turns it back into a File through uriToFile.
                        preferenceHelper.putString(imagePrefix + imageSelected, filePath)
                        // Get shared prefs value
                        val savedFrontSrc = preferenceHelper.getString(imagePrefix + "FRONTIMAGE", "")
                        val savedBackSrc = preferenceHelper.getString(imagePrefix + "BACKIMAGE", "")

                        // Set image to Card
                        changeCardImages(savedFrontSrc, savedBackSrc)
                        preferenceHelper.putString(imagePrefix + imageSelected + "_TYPE", "File")

                    }
                    // The button is shown after every path that completes without an IOException.
                    // That includes the size-exceeded cases and files with other extensions.
                    binding.btnSubmit.visibility = View.VISIBLE

                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Builds a new adapter with the shared subTypeList and the given sources. It reattaches both
     * listeners, because they are set per adapter instance. displayStatus, forceReload and
     * otfHdrSkc come from the companion.
     */
    fun changeCardImages(frontSrc: String?, backSrc: String?){
        // Rebuild the document list with the given front and back sources
        val adapter = DocumentUploadAdapter(subTypeList, frontSrc, backSrc, rejectedFlag,
            displayStatus, forceReload, otfHdrSkc, userId)
        adapter.setItemClickListener(this)
        adapter.setReUploadListener(this)
        binding.rvUploadAadhaar.adapter = adapter
    }

    /**
     * Remembers which side was tapped in selectedName, then either previews that side or opens the
     * upload sheet.
     */
    override fun onItemClick(
        position: Int,
        subType: String,
        name: String,
        frontSignedUrl: String?,
        backSignedUrl: String?,
        isDocVerified: Boolean?,
        status: String?,
        canEdit: Boolean?
    ) {
        selectedName = name
        // use prefs if available, else fallback to provided urls
        val imagePrefix = "${userId}_${otfHdrSkc}_"
        var frontSignedUrlImage = ""
        var backSignedUrlImage = ""
        var isImageFromDevice = false
        var isBackImageFromDevice = false

        // A locally saved source takes priority over the server URL passed in by the adapter.
        // isImageFromDevice tells the preview which kind of source it received.
        val savedFrontSrc = preferenceHelper.getString(imagePrefix + "FRONTIMAGE", "")
        if(!savedFrontSrc.isNullOrEmpty()){
            frontSignedUrlImage = preferenceHelper.getString(imagePrefix + "FRONTIMAGE", "")
            isImageFromDevice = true
        }else{
            frontSignedUrlImage = if (!frontSignedUrl.isNullOrEmpty()) frontSignedUrl else ""
            isImageFromDevice = false
        }

        val savedBackSrc = preferenceHelper.getString(imagePrefix + "BACKIMAGE", "")
        if(!savedBackSrc.isNullOrEmpty()){
            backSignedUrlImage = preferenceHelper.getString(imagePrefix + "BACKIMAGE", "")
            // The back side keeps its own flag, so the front side's flag is left as set above.
            isBackImageFromDevice = true
        }else if (!backSignedUrl.isNullOrEmpty()){
            backSignedUrlImage = backSignedUrl
            isBackImageFromDevice =  false
        }else{
            backSignedUrlImage = ""
        }

        // position 0 previews the front side, position 1 the back side
        val rejected = status?.equals("Rejected", true) == true
        // For example, at position 0 with a saved front source and status "Approved", the saved
        // front opens in KycDocPreviewFragment. With status "Rejected", or with no source for that
        // side, the upload sheet opens instead.
        when {
            position == 0 && frontSignedUrlImage.isNotEmpty() && !rejected ->
                KycDocPreviewFragment.start(requireActivity(), name, frontSignedUrlImage, isImageFromDevice)
            position == 1 && backSignedUrlImage.isNotEmpty() && !rejected ->
                KycDocPreviewFragment.start(requireActivity(), name, backSignedUrlImage, isBackImageFromDevice)
            else -> showUploadSheet()
        }
        // documentType is set after the preview or sheet is opened. Nothing in the sheet reads it
        // before a picker returns.
        documentType = subType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CompanionUploadAadhaarBinding.inflate(inflater, container, false)
        // displayName comes from the companion, so startUpload must have run before this view is
        // created.
        binding.tvVehicleDocuments.text = displayName

        binding.ivBackArrow.setOnClickListener {
            onBackClick(it)
        }
        val frontAadhaarKey = "${userId}_${otfHdrSkc}_FRONTIMAGE"
        val backAadhaarKey = "${userId}_${otfHdrSkc}_BACKIMAGE"

        // Submit is visible whenever a front source is saved. When only a back source is saved, it
        // is visible unless force reload is set. When neither is saved, the layout default
        // applies.
        val savedFrontSrc = preferenceHelper.getString(frontAadhaarKey, "")
        if(savedFrontSrc.isNullOrEmpty()){
            val savedBackSrc = preferenceHelper.getString(backAadhaarKey, "")
            if(!savedBackSrc.isNullOrEmpty()){
                if(!isForceReload){
                    binding.btnSubmit.visibility = View.VISIBLE
                }
            }
        }
        else {
            binding.btnSubmit.visibility = View.VISIBLE
        }

        binding.btnSubmit.setOnClickListener {
            onUploadClick(it)
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preference helper and user fields are set first, because the observers and
        // onCreateView build keys from userId.
        preferenceHelper = MApplication.getPrefHelperInstance()
        userId = preferenceHelper.getString("CN_USER_ID", "")
        mobileNumber = preferenceHelper.getString("CN_MOBILE_NUMBER", "")
        docSubTypeViewModel =
            ViewModelProvider(this).get(DocumentSubTypeViewModel::class.java)
        uploadDocumentViewModel =
            ViewModelProvider(this).get(DocumentUploadViewModel::class.java)

        // Requests the sub-types for "aadhaar". The observers below are bound to the fragment's
        // lifecycle. LiveData delivers to them only once the fragment is started, which is after
        // onCreateView has set _binding.
        docSubTypeViewModel.fetchDocumentSubTypes(requireActivity(), "aadhaar")
        val docSubTypeResult = docSubTypeViewModel.subTypeResult
        docSubTypeResult.observe(this) { value ->
            frontDocUrl = aadhaarFront
            backDocUrl = aadhaarBack
            value?.subType?.let { subTypes -> subTypeList.addAll(subTypes) }
            // The !! throws if the result emits null. The adapter gets this emission's list
            // directly, while subTypeList keeps the accumulated copy.
            val adapter = DocumentUploadAdapter(value!!.subType,frontDocUrl,backDocUrl,rejectedFlag,
                    displayStatus,isForceReload,otfHdrSkc,userId)
            adapter.setItemClickListener(this@AadhaarUploadFragment)
            adapter.setReUploadListener(this@AadhaarUploadFragment)
            binding.rvUploadAadhaar.adapter = adapter
        }

        // Observe upload result
        uploadDocumentViewModel.uploadResult.observe(this) { response ->
            showMessage("Document uploaded successfully", false)

            // After a successful upload, the four keys for this userId and otfHdrSkc are cleared.
            // Later taps and reopens then fall back to the server URLs.
            preferenceHelper.remove("${userId}_${otfHdrSkc}_FRONTIMAGE")
            preferenceHelper.remove("${userId}_${otfHdrSkc}_BACKIMAGE")
            preferenceHelper.remove("${userId}_${otfHdrSkc}_FRONTIMAGE_TYPE")
            preferenceHelper.remove("${userId}_${otfHdrSkc}_BACKIMAGE_TYPE")

            // update urls for cards and reflect in list
            frontDocUrl = response?.frontDocSignedUrl
            backDocUrl = response?.backDocSignedUrl

            // The list is rebuilt from the response's signed URLs with an empty displayStatus, and
            // submit is hidden until a new image is picked.
            val adapter = DocumentUploadAdapter(subTypeList,
                                                      response?.frontDocSignedUrl,
                                                      response?.backDocSignedUrl,
                                                      rejectedFlag,"",
                                                      isForceReload,otfHdrSkc,userId)
            adapter.setItemClickListener(this@AadhaarUploadFragment)
            adapter.setReUploadListener(this@AadhaarUploadFragment)
            binding.rvUploadAadhaar.adapter = adapter

            binding.btnSubmit.visibility = View.GONE
        }

        // A null error value still produces a generic message.
        uploadDocumentViewModel.uploadError.observe(this) {
            if (it != null) {
                showMessage(it, true)
            } else {
                showMessage("something went wrong", true)
            }
        }
    }

    /**
     * The parameter displayName shadows the companion field. Here it only sets which side the next
     * pick replaces.
     */
    override fun onReUpload(status: String?, displayName: String) {
        selectedName = displayName
        showUploadSheet()
    }

    /**
     * Called from onUploadClick only after both sides have resolved to files.
     */
    fun uploadDocuments(mediaType: String, fileFrontSide: File, fileBackSide: File){
        // Create RequestBody from file
        val requestFile = fileFrontSide.asRequestBody(mediaType.toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("fileFrontSide", fileFrontSide.name, requestFile)

        val requestFileBack = fileBackSide.asRequestBody(mediaType.toMediaTypeOrNull())
        val filePartBack = MultipartBody.Part.createFormData("fileBackSide", fileBackSide.name, requestFileBack)

        // Create text parts
        val documentType = MultipartBody.Part.createFormData("documentType", "aadhaar")
        val otfHdrSkcPart = MultipartBody.Part.createFormData("otfHdrSkc", otfHdrSkc)
        val documentDescription = MultipartBody.Part.createFormData("documentDescription", "")

        if (documentType != null && otfHdrSkcPart != null && documentDescription != null){
            // The raw files and identifiers are handed to the view model. The outcome comes back
            // through the uploadResult and uploadError observers registered in onCreate.
            uploadDocumentViewModel.uploadDocument(
                requireActivity(),
                fileFrontSide,
                "aadhaar",
                "",
                otfHdrSkc,
                fileBackSide,
                mobileNumber,
                userId
            )
        }
    }
}
