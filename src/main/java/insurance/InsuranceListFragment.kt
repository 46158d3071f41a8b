/*
 * Shows the insurance policy of one vehicle, or lets the user upload a policy document when the
 * "Insurance" argument is false. In onCreate, insuranceDetails is built either from the cached
 * profile JSON in preferences, or, when opened with FROM "NOTI", from a profile fetch whose
 * LiveData observer fills and displays it. Uploading runs through a bottom sheet that collects a
 * company name, two dates and one file. onActivityResult turns picker, gallery or camera results
 * into selectedFile, and onUploadDocumentClick validates and sends it through TokenRefresher with
 * request code 277. onSuccess rebuilds insuranceDetails from the upload and redisplays it, and
 * onDestroy then reports the success to the shared destroyListener.
 */
package insurance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.CameraxActivity
import com.fenlanix.Live.activities.RemainderCustomCalendar
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUploadOwnedVehicleDocumentRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.VehicleDetails
import com.fenlanix.apisdk.response.mahindraforyou.uploadOwnedVehicleDocument.MFUUploadOwnedVehicleDocumentResponse
import companion.registration.MyVehiclesFragment
import app.vehicle2.GetProfileViewModel
import app.vehicle2.UpdatePrimaryVehicleViewModel
import app.util2.AppUtils
import app.util2.DateUtils2 as DateUtils
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.util2.logMessage
import app.util2.setAfterTextChanged as afterTextChanged
import app.util2.isValidInput
import app.util2.showView as show
import app.util2.hideView as hide
import app.ui.companion.CompanionDialogs
import app.ui.companion.showCustomToast
import ui.CompanionInsuranceListBinding
import ui.BottomSheetUploadDocumentBinding
import com.google.gson.Gson
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import model.InsuranceItem

/**
 * Implements TokenRefresher.ResponseListener so that replies to uploadTask requests come back to
 * onError and onSuccess on this instance.
 */
class InsuranceListFragment : Fragment(R.layout.fragment_companion_insurance_list), TokenRefresher.ResponseListener {

    private val tag = "InsuranceListFrgament"
    private var dialogHelper = AppUtils()
    val preferenceHelper: PreferenceHelper = MApplication.getPreferences()
    /**
     * Created with this fragment as listener; each reply is filtered by the request code 277 that
     * uploadDocument sends.
     */
    private var uploadTask = TokenRefresher(this)
    /**
     * The request codes tell onActivityResult which screen returned, so they must stay distinct
     * from each other, from 3 and 4 below and from 101 in openAppSettings.
     */
    private val requestCodeGetContent = 87
    private val requestCodePickImage = 97
    private val requestCodeCameraPermission = 201
    private val requestCodeCamera = 2011

    /**
     * Start dates use 3 and end dates use 4; onActivityResult writes the returned date into the
     * field that matches the code.
     */
    private var requestCodeStartDate = 3
    private var requestCodeEndDate = 4
    private var pendingText = ""

    /**
     * Read once from preferences on first access, with "" when the key is absent; later preference
     * changes are not seen by this instance.
     */
    val mobileNumber: String by lazy { preferenceHelper.getString("CN_MOBILE_NUMBER", "") }
    val chassisNumber: String by lazy { preferenceHelper.getString("CN_CHASSIS_NUMBER", "") }
    /**
     * Set only on the notification path in onCreate; the profile observer picks the vehicle whose
     * chassis number equals this value exactly.
     */
    var selectedChassisNumber = ""
        private set

    private var _binding: CompanionInsuranceListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !!.
     */
    private val binding get() = _binding!!

    /**
     * Assigned by onCreate when a cached vehicle matches, by populateInsuranceDetails or by
     * onSuccess; displayInsuranceDetails and the button handlers read it, and reading it before
     * any assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var insuranceDetails: InsuranceItem
    /**
     * Holds the same dialog as dialogUploadDoc, cast from the interface passed to the show
     * listener.
     */
    private lateinit var bottomDialog: BottomSheetDialog
    private lateinit var dialogUploadDoc: BottomSheetDialog

    lateinit var pdHelper: ProgressHelper

    private var selectedFile: File? = null
    /**
     * Assigned only once the upload sheet is shown; the date results, uploadDocument and onSuccess
     * read them, so they need that sheet to have been opened first.
     */
    private lateinit var edtDocName: EditText
    private lateinit var edtStartDate: EditText
    private lateinit var edtEndDate: EditText

    private lateinit var primaryVehicleViewModel: UpdatePrimaryVehicleViewModel
    private lateinit var wyhProfileDataViewModel: GetProfileViewModel

    /**
     * Set by a successful upload and consumed once by onDestroy.
     */
    private var uploadSuccess = false
    private var insuranceFlag = false;

    companion object {
        /**
         * Lives in the companion, so all instances share one listener, and it stays held until it
         * is replaced.
         */
        private var destroyListener: MyVehiclesFragment.FragmentDestroyListener? = null

        /**
         * The keys "Insurance", "FROM" and "chassisNumber" are read back in onCreateView and
         * onCreate.
         */
        fun newInstance(isInsuranceExists: Boolean, fromNoti: String?, chassisNumber: String?) =
            InsuranceListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("Insurance", isInsuranceExists)
                    putString("FROM", fromNoti)
                    putString("chassisNumber", chassisNumber)
                }
            }

        fun setFragmentDestroyListener(listener: MyVehiclesFragment.FragmentDestroyListener) {
            destroyListener = listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: it creates both view models that the notification branch below calls.
        observeViewModels()

        val fromNoti: String? = requireArguments().getString("FROM")

        // A null FROM makes equals return false, so a missing argument takes the cached-profile
        // branch.
        if (fromNoti.equals("NOTI")){
            logMessage("From Notification")

            // A missing argument turns into the text "null" through toString, and that text then
            // matches no vehicle.
            selectedChassisNumber = requireArguments().getString("chassisNumber").toString()

            // Asks to switch the primary vehicle only when the notified chassis differs, ignoring
            // case, from the stored one.
            if (!chassisNumber.equals(selectedChassisNumber, true)) {

                primaryVehicleViewModel.updatePrimaryVehicle(requireActivity(), true, selectedChassisNumber, true, mobileNumber)
            }

            if (mobileNumber!= null) {
                // The reply reaches the response observer in observeViewModels, which selects and
                // displays the notified vehicle.
                wyhProfileDataViewModel.fetchProfile(requireActivity(), mobileNumber, chassisNumber)
            }

        }else{
            try {
                // A missing or malformed profile string throws here and is caught below, which
                // leaves insuranceDetails unset.
                val jsonObject = JSONObject(preferenceHelper.getString("WYH_USER_PROFILE_JSON",""))
                val vehicles = jsonObject.getJSONArray("ownedVehicleModel")

                // Every vehicle is checked, so when several match the stored chassis number, the
                // last one wins.
                for (i in 0 until vehicles.length()) {
                    val jObject = vehicles.getJSONObject(i).toString()

                    if (!TextUtils.isEmpty(jObject)) {
                        val res = Gson().fromJson(jObject, VehicleDetails::class.java)

                        if (res.chassisNumber.equals(chassisNumber, true)) {
                            // Null policy fields become empty strings, so the details screen shows
                            // blanks rather than the word null.
                            insuranceDetails = InsuranceItem(
                                res.modelGroup, res.regNo, preferenceHelper.getString("CN_USER_NAME",""),
                                res.model, res.policyNumber?:"", res.policyStartDate?:"", res.policyExpiryDate?:"", res.productType?:"",
                                res.policyType?:"", res.insuranceCompany?:"", res.policyPdfUrl?:"", res.policyStatus?:"", res.renewalLink?:"",
                                res.cancellationDate?:"", res.vehicleInsuranceEnabled
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CompanionInsuranceListBinding.inflate(inflater, container, false)

        pdHelper = ProgressHelper(requireActivity())
        binding.toolbar.titleText.text = getString(R.string.insurance_details)
        binding.toolbar.backButton.setOnClickListener{
            requireActivity().onBackPressed()
        }

        // When true, displayInsuranceDetails runs straight away and needs insuranceDetails set by
        // onCreate; when false, only the add-policy entry is offered.
        insuranceFlag = requireArguments().getBoolean("Insurance")
        if (insuranceFlag) {
            displayInsuranceDetails()
        } else {
            binding.layoutAddInsurancePolicy.visibility = View.VISIBLE
            binding.btnAddPolicyDetails.setOnClickListener {
                showUploadDialog()
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        // Reports a successful upload once and then clears the flag, so the listener is not told
        // twice.
        if (uploadSuccess) {
            destroyListener?.onFragmentDestroy(true)
            uploadSuccess = false
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeStartDate || requestCode == requestCodeEndDate) {
            if (resultCode == Activity.RESULT_OK) {
                // Expects a "date" extra in slash form; the split drops trailing empty pieces and
                // keeps the first three, so "a/b/c/" becomes "a/b/c", while fewer than three
                // pieces throws.
                val value = data!!.getStringExtra("date")!!

                val calendar = value.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val date = """${calendar[0]}/${calendar[1]}/${calendar[2]}"""
                if (requestCode == requestCodeStartDate) {
                    edtStartDate.setText(date)
                } else {
                    edtEndDate.setText(date)
                }
            }
        } else if (requestCode == requestCodeCamera) {
            // A cancelled camera also enters this branch, so it ends in the "Failed!" toast below.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("imageUri")) {
                    val imageUriFromIntent = data.getStringExtra("imageUri")
                    if (!TextUtils.isEmpty(imageUriFromIntent)) {
                        val imageUri = Uri.parse(imageUriFromIntent)

                        // Blocks the calling thread while the photo is loaded and saved; the file
                        // from the path lookup is replaced by the saved copy once the bitmap
                        // loads.
                        runBlocking {
                            try {
                                selectedFile = getFilePathFromUri(requireActivity(), imageUri)
                                val photo = MediaStore.Images.Media.getBitmap(
                                    requireActivity().contentResolver, imageUri
                                )
                                selectedFile = AppUtils().saveBitmapToFile(requireActivity(), photo, 50)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Returns even when the block above caught an exception, so that case
                        // shows no failure toast.
                        return
                    }
                }
                showMessage("Failed!",true)
            }
        } else if (requestCode == requestCodePickImage) {
            // A cancelled gallery pick returns no URI and is ignored without a message.
            if (data == null || data.data == null) {
                return
            }
            try {
                runBlocking {
                    val uri = data.data!!
                    try {
                        val bitmap = decodeBitmap(requireActivity(), uri)
                        selectedFile = AppUtils().saveBitmapToFile(requireActivity(), bitmap, 50)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == requestCodeGetContent) {
            if (data != null && data.data != null) {
                try {
                    val uri = data.data
                    val inputStream = uri?.let { requireActivity().contentResolver?.openInputStream(it) }

                    val csr = uri?.let { requireActivity().contentResolver?.query(it, null, null, null, null) }
                    // Takes the display name from the first row; with no name, targetFile stays
                    // null and the copy below fails.
                    val displayName = csr?.use { it.moveToFirst(); it.getString(it.getColumnIndex("_display_name")) }
                    try {
                        // Only the last path component of the name is kept, so the copy always
                        // lands directly in the cache directory.
                        val targetFile = displayName?.let { resolveInCacheDir(requireActivity().cacheDir, it) }

                        // Copy the picked document into the cache directory
                        FileOutputStream(targetFile).use { output ->
                            val buffer = ByteArray(4096)
                            // Copies in 4096-byte chunks until read returns -1, which marks the
                            // end of the stream.
                            while (true) {
                                val read = inputStream?.read(buffer)!!
                                if (read == -1) {
                                    output.flush()
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                        }

                        val path = targetFile!!.absolutePath
                        // Takes the text from the last dot, for example "policy.PDF" gives ".PDF",
                        // which the checks below compare ignoring case.
                        val fileType = path.substring(path.lastIndexOf("."))

                        // Images are decoded again from the original URI and saved as a new file;
                        // a PDF uses the cached copy as is, and any other extension leaves
                        // selectedFile unchanged.
                        if (fileType.equals(".png", true) || fileType.equals(".jpeg", true) || fileType.equals(".jpg", true)) {
                            runBlocking {
                                val imageUri = data.data
                                val bitmap = decodeBitmap(requireActivity(), imageUri!!)
                                selectedFile = AppUtils().saveBitmapToFile(requireActivity(), bitmap, 50)
                            }
                        } else if (fileType.equals(".pdf", true)) {
                            selectedFile = targetFile
                        }
                    } finally {
                        // Closes the picked stream even when the copy or the decode throws.
                        inputStream?.close()
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }


            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodeCameraPermission) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                // A false rationale after a denial means the system will not ask again, so the
                // user is sent toward app settings instead of a plain toast.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    showPermissionDialog()
                } else {
                    showMessage("permission denied",true)
                }
            }
        }
    }

    private fun observeViewModels() {

        // Both view models are scoped to this fragment, and the observers below follow the
        // fragment's lifecycle rather than its view's.
        primaryVehicleViewModel = ViewModelProvider(this)[UpdatePrimaryVehicleViewModel::class.java]
        wyhProfileDataViewModel = ViewModelProvider(this)[GetProfileViewModel::class.java]


        primaryVehicleViewModel.response.observe(this, androidx.lifecycle.Observer {
            Log.d(tag, "initOberserves: ")
        })

        primaryVehicleViewModel.error.observe(this, androidx.lifecycle.Observer {
            requireActivity().showCustomToast(requireActivity(), layoutInflater, true , "Unable to update your primary vehicle selection. Please try again.", null, showToastCloseButton = false)
        })

        wyhProfileDataViewModel.response.observe(this, androidx.lifecycle.Observer { it ->
            pdHelper.hide()
            it?.let {

                val data= it.vehicleDetails;
                // first throws NoSuchElementException when no vehicle has exactly the selected
                // chassis number.
                val vehicleDetails= data.first { it.chassisNumber == selectedChassisNumber }
                populateInsuranceDetails(vehicleDetails)
            }
        })

        wyhProfileDataViewModel.errorCode.observe(this, androidx.lifecycle.Observer {
            pdHelper.hide()

        })

    }

    private fun populateInsuranceDetails(data  :VehicleDetails) {
        // Unlike the cached path, the model is passed as "" and the policy fields are passed
        // through without empty-string defaults.
        insuranceDetails = InsuranceItem(data.modelGroup, data.regNo, preferenceHelper.getString("CN_USER_NAME",""), "",
            data.policyNumber, data.policyStartDate, data.policyExpiryDate,data.productType, data.policyType,
            data.insuranceCompany, data.policyPdfUrl, data.policyStatus, data.renewalLink,
            data.cancellationDate, data.vehicleInsuranceEnabled)
        displayInsuranceDetails()
    }

    private fun displayInsuranceDetails() {
        // Swaps the add-policy layout for the footer buttons and fills the labels from
        // insuranceDetails.
        binding.layoutFooterBtn.visibility = View.VISIBLE
        binding.layoutAddInsurancePolicy.visibility = View.GONE
        binding.tvModelPlateNum.text = """${insuranceDetails.modelGroup} | ${insuranceDetails.regNo}"""
        binding.tvCustomerName.text = insuranceDetails.customerName
        binding.tvPolicyType.text = insuranceDetails.policyType
        binding.tvPolicyNumber.text = insuranceDetails.policyNumber
        binding.tvInsuranceCompany.text = insuranceDetails.insuranceCompany
        binding.tvExpiryDate.text = insuranceDetails.expiryDate

        binding.btnViewPolicyDetails.setOnClickListener {
            onViewPolicyClick()
        }

        // The renew button appears only when DateUtils.isDaysAgo returns true for 45 and the
        // expiry text.
        val isRenewable = DateUtils.isDaysAgo(45,insuranceDetails.expiryDate)
        if (isRenewable) {
            binding.btnRenewPolicy.visibility = View.VISIBLE
            binding.btnRenewPolicy.setOnClickListener {
                onRenewalClick()
            }
        } else {
            binding.btnRenewPolicy.visibility = View.GONE
        }

    }

    private fun showUploadDialog() {

        // Each call builds a fresh sheet and binding, and clearing selectedFile keeps a file from
        // an earlier sheet from being uploaded.
        val docBinding = BottomSheetUploadDocumentBinding.inflate(layoutInflater)
        dialogUploadDoc = BottomSheetDialog(requireActivity())
        dialogUploadDoc.setContentView(docBinding.root)
        selectedFile = null

        // Setup runs in the show listener, because design_bottom_sheet, the Material sheet
        // container, exists only once the dialog is shown.
        dialogUploadDoc.setOnShowListener { dialogInterface ->

            bottomDialog = dialogInterface as BottomSheetDialog

            val bottomSheet =
                bottomDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

            val behaviour = BottomSheetBehavior.from(bottomSheet)

            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            bottomSheet.setBackgroundColor(Color.TRANSPARENT)

            // The peek height is 40% of the screen height, for example 800 px on a 2000 px tall
            // screen.
            val heightInPixels = (resources.displayMetrics.heightPixels * 0.40).toInt()
            BottomSheetBehavior.from(bottomSheet).peekHeight = heightInPixels
            docBinding.tvTitle.text = getString(R.string.upload_policy_document)
            docBinding.layoutDate.visibility = View.VISIBLE
            docBinding.btnUploadPolicyDoc.visibility = View.VISIBLE
            docBinding.ddDocType.visibility = View.GONE

            // Stored in fields so that onActivityResult, uploadDocument and onSuccess can reach
            // the sheet's fields.
            edtDocName = docBinding.edtDocName
            edtStartDate = docBinding.edtStartDate
            edtEndDate = docBinding.edtEndDate

            setupDocNameWatcher(docBinding)

            docBinding.edtDocName.hint = getString(R.string.enter_insurance_company_name)
            docBinding.tvNote.text = getString(R.string.jpg_png_pdf_file_size_2mb_note)

            docBinding.btnUploadPolicyDoc.setOnClickListener {
                onUploadDocumentClick(docBinding)
            }

            docBinding.edtStartDate.setOnClickListener {
                onStartDateClick()
            }

            docBinding.edtEndDate.setOnClickListener {
                onEndDateClick()
            }

            docBinding.llFolder.setOnClickListener {
                onDocumentPickClick()
            }

            docBinding.llGallery.setOnClickListener {
                onImagePickClick()
            }

            docBinding.llCamera.setOnClickListener {
                requestCameraPermission()
            }
        }
        dialogUploadDoc.show()
    }

    private fun setupDocNameWatcher(docBinding: BottomSheetUploadDocumentBinding) {
        // Enables the upload button whenever the text passes isValidInput; nothing here disables
        // it again for invalid text.
        docBinding.edtDocName.afterTextChanged { input ->
            if (input.isValidInput()) {
                setUploadEnabled(docBinding,false)
            }
        }
    }

    /**
     * With showError true, the button is dimmed to half opacity and the error text is shown; with
     * false, the button is enabled at full opacity and the error text is hidden.
     */
    private fun setUploadEnabled(docBinding: BottomSheetUploadDocumentBinding, showError: Boolean) {
        if (showError) {
            docBinding.tvErrorDoc.isEnabled = false
            docBinding.btnUploadPolicyDoc.alpha = 0.5f
            docBinding.tvErrorDoc.show()
        } else {
            docBinding.btnUploadPolicyDoc.isEnabled = true
            docBinding.btnUploadPolicyDoc.alpha = 1.0f
            docBinding.tvErrorDoc.hide()
        }
    }

    private fun onUploadDocumentClick(docBinding: BottomSheetUploadDocumentBinding) {

        // Checks run in order (empty start date, empty end date, start on or after end, then the
        // file), and only the first failing check's message is shown.
        val message = when {
            docBinding.edtStartDate.text.isNullOrEmpty() -> {
                getString(R.string.start_date_cannot_be_empty)
            }
            docBinding.edtEndDate.text.isNullOrEmpty() -> {
                getString(R.string.end_date_cannot_be_empty)
            }

            DateUtils.isOnOrAfter(docBinding.edtStartDate.text.toString().trim(), docBinding.edtEndDate.text.toString().trim()) -> {
                getString(R.string.start_date_should_not_be_greater_than_end_date)
            }

            selectedFile != null -> {
                // Size in MiB: 2,097,152 bytes gives 2.0 and is sent, while 3,145,728 bytes gives
                // 3.0 and is rejected.
                val fileSizeInMB = selectedFile!!.length() / (1024.0 * 1024.0)
                if (fileSizeInMB <= 2) {
                    // The text from the document-name field is sent as the company name.
                    uploadDocument(selectedFile!!, "image/*",docBinding.edtDocName.text.toString().trim())
                    return
                } else {
                    AppUtils().showDarkAlertDialog(
                        getString(R.string.file_size_should_not_be_more_than_2_mb),
                        resources.getString(R.string.error), requireActivity(),
                        R.drawable.ic_companion_info_dialog
                    )
                    return
                }
            }
            else -> { // vehicleDocument not selected
                getString(R.string.file_not_selected)
            }
        }
        showMessage(message, true)
    }

    private fun onStartDateClick() {
        val c = Calendar.getInstance()
        val intent = Intent(requireActivity(), RemainderCustomCalendar::class.java)
        // Calendar.MONTH counts from zero, so the current month appears one lower, with March sent
        // as 2.
        intent.putExtra("date", """${c[Calendar.YEAR]}-${c[Calendar.MONTH]}-${c[Calendar.DAY_OF_MONTH]}""")
        startActivityForResult(intent, requestCodeStartDate)
    }

    private fun onEndDateClick() {
        val c = Calendar.getInstance()
        val intent = Intent(requireActivity(), RemainderCustomCalendar::class.java)
        intent.putExtra("date", """${c[Calendar.YEAR]}-${c[Calendar.MONTH]}-${c[Calendar.DAY_OF_MONTH]}""")
        startActivityForResult(intent, requestCodeEndDate)
    }

    private fun onDocumentPickClick() {
        openDocumentPicker()
    }

    private fun onImagePickClick() {
        openImagePicker()
    }

    private fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.action = Intent.ACTION_GET_CONTENT

        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "application/pdf", "image/png", "image/jpeg"
            )
        )
        startActivityForResult(intent, requestCodeGetContent)
    }

    private fun openImagePicker() {
        // Picks from the shared image collection; the result comes back under
        // requestCodePickImage.
        val pickPhotoIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPhotoIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpeg"))
        startActivityForResult(
            pickPhotoIntent, requestCodePickImage
        )

    }

    private fun openCamera() {
        // The result arrives under requestCodeCamera, and onActivityResult reads its "imageUri"
        // extra.
        val intent = Intent(requireActivity(), CameraxActivity::class.java)
        startActivityForResult(intent, requestCodeCamera)
    }

    /**
     * Reads the DATA column of the first row; with no cursor or no row, it returns a File with an
     * empty path.
     */
    private fun getFilePathFromUri(context: Activity, uri: Uri): File {
        val contentResolver = context.contentResolver
        val cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        val filePath: String = cursor?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else ""
        } ?: ""
        return File(filePath)
    }

    /**
     * Canonicalizes both paths and rejects any target whose parent is not the cache directory; for
     * example, the name ".." stays ".." after taking the last component, resolves to the cache's
     * parent, and throws IOException.
     */
    private fun resolveInCacheDir(baseDir: File, name: String): File {
        val base = baseDir.canonicalFile
        val target = File(base, File(name).name).canonicalFile
        if (target.parentFile != base) {
            throw IOException("Invalid file name")
        }
        return target
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        // Nothing in onActivityResult handles code 101, so returning from settings has no effect
        // here.
        startActivityForResult(intent,101)
    }

    private fun decodeBitmap(context: FragmentActivity, imgUri: Uri): Bitmap {
        // use closes the stream after BitmapFactory.decodeStream has read it.
        return context.contentResolver.openInputStream(imgUri).use { inputStream ->
            BitmapFactory.decodeStream(
                inputStream
            )
        }
    }

    private fun requestCameraPermission() {
        // Opens the camera at once if the permission is already granted; otherwise the answer
        // arrives in onRequestPermissionsResult under code 201.
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                requestCodeCameraPermission
            )
        } else {
            openCamera()
        }
    }

    private fun onViewPolicyClick() {
        // Opens the options sheet only when a policy PDF URL exists, such as the one onSuccess
        // stores after an upload.
        if (!insuranceDetails.policyPdfUrl.isNullOrEmpty()) {
            InsuranceMoreOptionsFragment.show(
                requireActivity(), insuranceDetails
            )
        } else {
            requireContext().showCustomToast(requireActivity(), layoutInflater, true , getString(R.string.policy_unavailable), null, showToastCloseButton = false)
        }
    }

    private fun onRenewalClick() {
        // Hands a non-empty renewal link to any app that can view it.
        if (!insuranceDetails.renewalLink.isNullOrEmpty()){
            val uri = Uri.parse(insuranceDetails.renewalLink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireActivity().startActivity(intent)
        }else{
            AppUtils().showDarkAlertDialog(
                getString(R.string.renewable_policy_not_available),
                resources.getString(R.string.error), requireActivity(),
                R.drawable.ic_companion_info_dialog
            )
        }

    }

    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyleDark)
        builder.setTitle("Require Permission")
        builder.setMessage("Camera permission required for this feature")
        // The positive button opens this app's settings page so the user can grant the camera
        // permission there.
        builder.setPositiveButton(getString(R.string.go_to_settings)) { dialog, _ ->
            dialog.cancel()
            openAppSettings()
        }
        builder.setNegativeButton(
            getString(android.R.string.cancel)
        ) { dialog, _ -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun showMessage(msg: String, isError: Boolean) {
        // isError chooses between the error and success styles of the toast.
        CompanionDialogs.instance.showCustomToast(
            requireActivity(), layoutInflater, isError, msg, null
        )
    }

    private fun uploadDocument(file: File, mimeType: String, companyName: String) {
        // The progress dialog is hidden in onError or in onSuccess.
        pdHelper.show("Please Wait...")

        // The chassis number comes from preferences, not from selectedChassisNumber, and the dates
        // are taken from the sheet's fields as typed.
        val request = MFUUploadOwnedVehicleDocumentRequestBuilder(
            file, "Insurance", preferenceHelper.getString("CN_CHASSIS_NUMBER",""),
            "Insurance"
        )
            .setStartDate(edtStartDate.text.toString())
            .setEndDate(edtEndDate.text.toString())
            .setCompanyName(companyName)
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN",""))
            .setUserId(preferenceHelper.getString("CN_USER_ID",""))
            .build()

        // Code 277 ties the reply to onError and onSuccess below.
        uploadTask.sendAuthenticatedRequest(requireActivity(), 277, request, false)
    }

    override fun onError(msg: String?, responseCode: Int?, requestCode: Int) {
        // Only replies to the upload request are handled; any other request code is ignored.
        if (requestCode == 277) {
            pdHelper.hide()
            showMessage(msg.toString(), true)
        }
    }

    override fun onSuccess(data: Any?, requestCode: Int) {
        if (requestCode == 277) {
            // A reply without ownedVehicleDocuments counts as a failed upload.
            val response = data as MFUUploadOwnedVehicleDocumentResponse
            if (response.ownedVehicleDocuments != null) {
                pdHelper.hide()
                uploadSuccess = true
                val pdfUrl = response.ownedVehicleDocuments.fileUrl
                // Rebuilds the details from the sheet (both dates, the document-name text as the
                // insurance company) and the returned file URL, with insurance marked enabled, so
                // the "View policy" button can open the uploaded file.
                insuranceDetails = InsuranceItem(
                    insuranceDetails.modelGroup,
                    insuranceDetails.regNo,
                    preferenceHelper.getString("CN_USER_NAME",""),
                    "",
                    "",
                    edtStartDate.text.toString(),
                    edtEndDate.text.toString(),
                    "",
                    "",
                    edtDocName.text.toString(),
                    pdfUrl,
                    "",
                    "",
                    "",
                    true
                )
                showMessage("Uploaded successfully",false)
                // The sheet is dismissed before redisplaying, and uploadSuccess, set above, lets
                // onDestroy report the change.
                dialogUploadDoc.dismiss()
                displayInsuranceDetails()
            } else {
                pdHelper.hide()
                showMessage("Upload failed", true)
            }
        }
    }
}
