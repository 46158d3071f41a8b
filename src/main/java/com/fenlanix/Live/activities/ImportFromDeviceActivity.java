/*
 * Lets the user pick a vehicle document image from the camera or the gallery, name it, optionally
 * give it issue and expiry dates, and upload it. onCreate reads the DOC_TYPE extra, binds the
 * views and sets up the form. Picker and date-picker results come back through onActivityResult,
 * which saves the chosen image as a compressed JPEG in selectedFile. The upload button runs
 * validateForm, which also fills documentType, fileName and description, then checks the file size
 * and calls uploadDocument with request code 277. onSuccess then stores the dates in preferences
 * and shows a dialog whose OK button finishes the activity; onSuccess2 and onError2 handle request
 * codes 138 to 140 in a similar way.
 */
package com.fenlanix.Live.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUploadOwnedVehicleDocumentRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUploadOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.response.mahindraforyou.uploadOwnedVehicleDocument.MFUUploadOwnedVehicleDocumentResponse;

import app.booking.UploadedDocumentsFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.UiUtilsKt;

import adapters.RadioOptionAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * One activity handles view clicks through onClick and the results of both request helpers through
 * onSuccess/onError and onSuccess2/onError2, so every path shares the same view fields and
 * selectedFile.
 */
public class ImportFromDeviceActivity extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback, TokenRefresher.ResponseListener {

    /**
     * Request codes for the calendar screen; onActivityResult uses them to tell an issue-date pick
     * from an expiry-date pick.
     */
    final int issueDateRequestCode = 3;
    final int expiryDateRequestCode = 4;
    private final int cameraRequestCode = 1;
    /**
     * Request code for the gallery picker started by openGalleryPicker and matched in
     * onActivityResult.
     */
    private final int galleryRequestCode = 87;
    private String tag = ImportFromDeviceActivity.class.getSimpleName();
    private Context context;
    private AppUtils networkHelper;
    private PreferenceHelper prefs;
    private TokenRefresher apiClient;
    private ProgressHelper progressHelper;
    /**
     * The image that will be uploaded; null means no attachment, and validateForm rejects the form
     * in that case.
     */
    private File selectedFile;
    private WebRequestProcessor uploadTask;
    private ImageView previewImage, cameraOption, galleryOption, clearOption;
    private final String[] permissions = {Manifest.permission.CAMERA};
    private Uri imageUri;
    private TextView selectTypeText;
    private EditText docNameEdit, nameEdit, descriptionEdit;
    private TextInputLayout fileNameLayout;
    private AppCompatButton uploadButton;
    /**
     * Document type passed in through the DOC_TYPE intent extra; it stays empty when the extra is
     * absent and is sent as the type in uploadDocument.
     */
    private String docType = "";
    private String emptyText = "";
    TextView errorText;
    /**
     * Filled by validateForm from the form fields just before an upload, and read later by
     * onDocumentSaved and showUploadSuccessDialog.
     */
    private String documentType, fileName, description, filePath;
    LinearLayout dateLayout;
    TextView issueDate, expiryDate;
    private TextInputLayout docTypeLayout;
    private AutoCompleteTextView docTypeAutoComplete;

    /**
     * Returns true only if every permission in the list is granted, so an empty array returns
     * true.
     */
    private boolean hasPermissions(String[] permList) {
        for (String permission : permList) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    private File saveBitmapToFile(Bitmap bitmap, int quality) {
        // Always writes to the same name in the app's private files directory, so each capture
        // overwrites the previous image.
        File file = new File(getFilesDir(), "image.jpeg");
        // try-with-resources closes the stream; an IOException is only logged and the File is
        // still returned, so its contents may be incomplete.
        try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Clears any earlier selection and preview first, so a cancelled or denied capture leaves no
     * stale attachment behind.
     */
    private void checkCameraPermissionAndOpen() {
        selectedFile = null;
        if (previewImage.getVisibility() == View.VISIBLE) {
            previewImage.setVisibility(View.GONE);
        }

        if (fileNameLayout.getVisibility() == View.VISIBLE) {
            nameEdit.setText("");
        }
        fileNameLayout.setVisibility(View.GONE);
        if (!hasPermissions(permissions)) {
            // Code 201 must match the check in onRequestPermissionsResult, which opens the camera
            // once permission is granted.
            ActivityCompat.requestPermissions(this, permissions, 201);
        } else {
            openCamera();
        }
    }

    /**
     * Same reset as the camera path, except that no permission is requested before the picker
     * opens.
     */
    private void clearAndPickFromGallery() {
        selectedFile = null;

        if (previewImage.getVisibility() == View.VISIBLE) {
            previewImage.setVisibility(View.GONE);
        }

        if (fileNameLayout.getVisibility() == View.VISIBLE) {
            nameEdit.setText("");
        }
        fileNameLayout.setVisibility(View.GONE);
        openGalleryPicker();
    }

    /**
     * Looks up the file path in the MediaStore DATA column; returns null if the cursor is empty or
     * the query throws.
     */
    private File getPathFromUri(Uri uri) {
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = cursor.getString(columnIndex);
                cursor.close();
                return new File(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void readDocTypeExtra() {
        if (getIntent() != null && getIntent().hasExtra("DOC_TYPE")) {
            docType = getIntent().getStringExtra("DOC_TYPE");
        }
    }

    /**
     * Must run before any view setup or preference read, because onCreate uses prefs and context
     * right after it.
     */
    private void initHelpers() {
        context = this;
        networkHelper = new AppUtils();
        prefs = MApplication.getPreferences();
        apiClient = new TokenRefresher(this);
        progressHelper = new ProgressHelper(this);
        uploadTask = new WebRequestProcessor(this);
    }

    /**
     * Called after each text change in the document name; a valid value re-enables upload (false
     * means "not disabled") and hides the error, while an invalid one leaves the button as it is.
     */
    private Unit onNameChanged(String value) {
        if (UiUtilsKt.isValidInput(value)) {

            setUploadEnabled(false);
        }
        return null;
    }

    /**
     * Handles the back button click in the toolbar.
     */
    private void goBack(View view) {
        // Delegates to the standard back handling, so the toolbar arrow acts like the system back
        // button.
        onBackPressed();
    }

    /**
     * Run when the user touches outside the keyboard; an invalid name shows the character-count
     * error and disables upload, and a valid one enables it.
     */
    private void validateName() {
        boolean shouldDisable = false;

        if (!UiUtilsKt.isValidInput(docNameEdit.getText().toString())) {
            UiUtilsKt.setCharacterCountText(errorText, this);
            shouldDisable = true;
        }

        setUploadEnabled(shouldDisable);
    }

    /**
     * true greys the button to half alpha and disables it; false enables it at full alpha and also
     * hides the error text.
     */
    private void setUploadEnabled(boolean disable) {
        if (disable) {
            uploadButton.setEnabled(false);
            uploadButton.setAlpha(0.5f);
        } else {
            uploadButton.setEnabled(true);
            uploadButton.setAlpha(1f);
            errorText.setVisibility(View.GONE);
        }
    }

    private void openCamera() {
        Intent intent = new Intent(this, CameraxActivity.class);
        // CameraxActivity returns the captured image location as the "imageUri" string extra,
        // which the 1001 branch of onActivityResult reads.
        startActivityForResult(intent, 1001);
    }

    private void openGalleryPicker() {
        // Asks for images in external storage, limited to PNG and JPEG through EXTRA_MIME_TYPES.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg"});
        startActivityForResult(intent, galleryRequestCode);
    }

    /**
     * Bottom-sheet list of fixed type labels; the chosen index decides whether the name is locked
     * and whether the date fields show.
     */
    private void showDocTypeDialog() {
        List<String> options = new ArrayList<>();
        options.add("RC");
        options.add("PUC");
        options.add("Insurance");
        options.add("Driving Licence");
        options.add("Other");
        BottomSheetDialog radioDialog;
        radioDialog = new BottomSheetDialog(context, R.style.DialogStyle);
        radioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        radioDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioDialog.setCancelable(true);
        radioDialog.setContentView(R.layout.radio_dialog_layout_dark);
        ListView radioList = radioDialog.findViewById(R.id.list);

        radioList.setPadding(16, 0, 16, 0);
        radioDialog.findViewById(R.id.dialog_btns).setVisibility(View.GONE);
        ((TextView) radioDialog.findViewById(R.id.radio_select_txt)).setText(" " + getString(R.string.txt_select_doc_type));
        // An initial selection of -1 shows the list with nothing checked.
        radioList.setAdapter(new RadioOptionAdapter(this, options, -1));

        radioList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTypeText.setText(options.get(position));
                // Index 0 (RC) locks the name and hides the dates; indexes 1 to 3 (PUC, Insurance,
                // Driving Licence) lock the name and show the dates; index 4 (Other) clears the
                // name and lets the user type one.
                if (position == 0) {
                    docNameEdit.setText(options.get(position));
                    docNameEdit.setEnabled(false);
                    dateLayout.setVisibility(View.GONE);
                } else if (position != 4) {
                    docNameEdit.setText(options.get(position));
                    docNameEdit.setEnabled(false);
                    dateLayout.setVisibility(View.VISIBLE);
                } else {
                    docNameEdit.setText(emptyText);
                    docNameEdit.setEnabled(true);
                    dateLayout.setVisibility(View.GONE);
                }
                radioDialog.dismiss();
            }
        });
        radioDialog.show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Opens this app's system settings page so the user can grant the camera permission by
        // hand.
        startActivityForResult(intent, 101);
    }

    /**
     * Returns null if the stream cannot be opened or the data does not decode as an image.
     */
    private Bitmap decodeBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            InputStream input = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * A known, non-"other" DOC_TYPE fixes the name field to that type and shows dates for every
     * type except RC; an empty or "other" type hides the dates. docTypeLayout is hidden in both
     * branches, so validateForm later reads documentType from docNameEdit.
     */
    private void setupDocType() {
        // Set document type if present
        if (!TextUtils.isEmpty(docType) && !docType.equalsIgnoreCase("other")) {
            docTypeAutoComplete.setText(docType);
            docTypeLayout.setVisibility(View.GONE);
            docNameEdit.setText(docType);
            docNameEdit.setEnabled(false);
            if (!docType.equalsIgnoreCase("RC")) {
                dateLayout.setVisibility(View.VISIBLE);
            } else
                dateLayout.setVisibility(View.GONE);
        } else {
            docTypeLayout.setVisibility(View.GONE);
            dateLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Connects onNameChanged to the name field, so it runs after every edit.
     */
    private void bindNameWatcher() {
        UiUtilsKt.setAfterTextChanged(
                docNameEdit,
                this::onNameChanged
        );
    }

    /**
     * Runs after a successful upload. It saves the entered dates under keys picked by
     * documentType; RC and other types store nothing. Insurance also sets the flag on
     * UploadedDocumentsFragment. If the device is offline at this point, only the no-internet
     * dialog is shown and nothing is stored.
     */
    private void onDocumentSaved() {
        if (networkHelper.isNetworkConnected(context)) {
            String issueDt = issueDate.getText().toString().trim();
            String expiryDt = expiryDate.getText().toString().trim();
            // Matching is exact and case-sensitive, so a typed name like "puc" stores no dates.
            switch (documentType) {
                case "PUC":
                    prefs.putString("SELECTED_VEHICLE_PUC_ISSUE_DT", issueDt);
                    prefs.putString("SELECTED_VEHICLE_PUC_EXPIRY_DT", expiryDt);
                    break;
                case "Insurance":
                    prefs.putString("SELECTED_VEHICLE_INSURANCE_ISSUE_DT", issueDt);
                    prefs.putString("SELECTED_VEHICLE_INSURANCE_EXPIRY_DT", expiryDt);
                    UploadedDocumentsFragment.insuranceDeleted = true;
                    break;
                case "Driving Licence":
                    prefs.putString("SELECTED_VEHICLE_LICENCE_ISSUE_DT", issueDt);
                    prefs.putString("SELECTED_VEHICLE_LICENCE_EXPIRY_DT", expiryDt);
                    break;
            }
            showUploadSuccessDialog();
        } else {
            networkHelper.showNoInternetDialog(context);
        }
    }

    /**
     * Sets up the toolbar, including the title text and back button behavior.
     */
    private void setupToolbar() {
        ((TextView) findViewById(R.id.tv_toolbar_title))
                .setText(getString(R.string.vehicle_documents));

        ((ImageView) findViewById(R.id.btn_toolbar_back))
                .setOnClickListener(this::goBack);
    }

    /**
     * Shown when the camera permission is denied permanently; the only way forward offered is the
     * app settings screen.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark);
        builder.setTitle("Require Permission");
        builder.setMessage("Camera permission required for this feature");
        builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openAppSettings();
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which also finishes the activity.
     */
    private void showUploadSuccessDialog() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_document_upload_success);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        String title = getString(R.string.str_upload_success);
        String msg;
        // For docType "other" or documentType "RC" it uses the general message; otherwise it fills
        // the format string with documentType, for example "PUC".
        if (docType.equalsIgnoreCase("other") || documentType.equalsIgnoreCase("RC"))
            msg = getString(R.string.str_your_file_was_successfully_uploaded_other);
        else
            msg = String.format(getString(R.string.str_your_file_was_successfully_uploaded), documentType);
        String okText = getString(R.string.ok);
        TextView titleTextView = dialog.findViewById(R.id.tv_title);
        TextView messageTextView = dialog.findViewById(R.id.tv_msg);
        TextView okTextView = dialog.findViewById(R.id.tv_ok);

        titleTextView.setText(title);
        messageTextView.setText(msg);
        okTextView.setText(okText);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Uses the same layout, title resource and general message as the success dialog, and its OK
     * button finishes the activity in the same way.
     */
    private void showUploadFailedDialog() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_document_upload_success);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        String title = getString(R.string.str_upload_success);
        String msg = getString(R.string.str_your_file_was_successfully_uploaded_other);
        String okText = getString(R.string.ok);
        TextView titleTextView = dialog.findViewById(R.id.tv_title);
        TextView messageTextView = dialog.findViewById(R.id.tv_msg);
        TextView okTextView = dialog.findViewById(R.id.tv_ok);

        titleTextView.setText(title);
        messageTextView.setText(msg);
        okTextView.setText(okText);

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }


    /**
     * For request codes 138 to 140 it only hides the progress indicator; any other code is
     * ignored, and nothing is shown to the user.
     */
    @Override
    public void onError2(String message, int responseCode) {
        if (!isFinishing()) {
            switch (responseCode) {
                case 138:
                case 139:
                case 140:
                    progressHelper.hide();
                    break;
                default:
            }
        }
    }

    /**
     * Swaps the first two slash-separated parts, so "25/12/2023" becomes "12/25/2023", the
     * month-first order that the Date(String) constructor parses. Input with no slash is returned
     * unchanged. The input needs at least three parts whenever it contains a slash.
     */
    public String formatDate(String input) {
        String[] dateParts = input.split("/");
        if (dateParts.length == 1)
            return input;
        return dateParts[1] + "/" + dateParts[0] + "/" + dateParts[2];
    }

    /**
     * Checks in order: attachment, name and dates. The first failure shows a toast and returns
     * false. It also fills documentType, fileName, description and filePath, which later steps
     * read.
     */
    public boolean validateForm() {
        documentType = docTypeLayout.getVisibility() == View.VISIBLE ? docTypeAutoComplete.getText().toString().trim() : docNameEdit.getText().toString().trim();
        fileName = docNameEdit.getText().toString().trim();
        description = descriptionEdit.getText().toString().trim();

        if (selectedFile != null) {
            filePath = selectedFile.getAbsolutePath();

            if (!validateNotEmpty(filePath, "Attachment is missing")) return false;
            if (!validateNotEmpty(documentType, "Please Enter Document Name")) return false;
            if (!validateNotEmpty(fileName, "Please enter file name")) return false;
            // Dates are required unless the intent type is "other" or the entered type is RC.
            if (!docType.equalsIgnoreCase("other") && !documentType.equalsIgnoreCase("RC")) {
                String issueDt = issueDate.getText().toString().trim();
                String expiryDt = expiryDate.getText().toString().trim();
                // An empty field gets the resource message. A value of five or fewer characters,
                // such as "12/3", counts as incomplete and gets a separate message.
                if (expiryDt.length() == 0 || issueDt.length() == 0) {
                    Toast.makeText(context, context.getString(R.string.please_fill_date), Toast.LENGTH_LONG).show();
                    return false;
                } else if (expiryDt.length() <= 5 || issueDt.length() <= 5) {
                    Toast.makeText(context, "Please fill both Start and Expiry date", Toast.LENGTH_LONG).show();
                    return false;
                } else {
                    // Example: issue "01/02/2024" becomes February 1 and expiry "31/01/2024"
                    // becomes January 31, so issue is after expiry and the form is rejected. Equal
                    // dates pass.
                    Date issueDate = new Date(formatDate(issueDt));
                    Date expiryDate = new Date(formatDate(expiryDt));
                    // Compare the dates
                    if (issueDate.after(expiryDate)) {
                        Toast.makeText(context, "Expiry date should be greater than Start date", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
        } else {
            Toast.makeText(this.context, "Attachment is missing", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onSuccess2(String result, int reqCode) {
        if (!isFinishing()) {
            switch (reqCode) {
                case 138:
                    MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_UPDATE_PUC_EXPIRY " + result);
                    progressHelper.hide();
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int isSuccess = jsonObject.getInt("IsSuccessful");
                            if (isSuccess == 1) {
                                prefs.putString("SELECTED_VEHICLE_PUC_ISSUE_DT", issueDate.getText().toString());
                                prefs.putString("SELECTED_VEHICLE_PUC_EXPIRY_DT", expiryDate.getText().toString());

                                showUploadSuccessDialog();
                            } else {
                                showUploadFailedDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 139:
                    MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_UPDATE_INSURANCE_EXPIRY " + result);

                    progressHelper.hide();

                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int isSuccess = jsonObject.getInt("IsSuccessful");
                            if (isSuccess == 1) {
                                prefs.putString("SELECTED_VEHICLE_INSURANCE_ISSUE_DT", issueDate.getText().toString());
                                prefs.putString("SELECTED_VEHICLE_INSURANCE_EXPIRY_DT", expiryDate.getText().toString());
                                showUploadSuccessDialog();
                            } else {
                                showUploadFailedDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // This case has no break, but the default branch below it is empty, so control
                // just leaves the switch.
                case 140:
                    MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_UPDATE_LICENCE_EXPIRY " + result);
                    progressHelper.hide();
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int isSuccess = jsonObject.getInt("IsSuccessful");
                            if (isSuccess == 1) {
                                prefs.putString("SELECTED_VEHICLE_LICENCE_ISSUE_DT", issueDate.getText().toString());
                                prefs.putString("SELECTED_VEHICLE_LICENCE_EXPIRY_DT", expiryDate.getText().toString());
                                showUploadSuccessDialog();
                            } else {
                                showUploadFailedDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                default:
            }
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, and either one shows errorMsg as a long
     * toast.
     */
    public boolean validateNotEmpty(String value, String errorMsg) {
        if (TextUtils.isEmpty(value)) {
            Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void onError(String errorMessage, Integer statusCode, int reqCode) {
        // Only errors from the upload request (277) are shown; other request codes are ignored.
        if (reqCode == 277 && !isFinishing()) {
            progressHelper.hide();
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        // A response that is not MFUUploadOwnedVehicleDocumentResponse throws ClassCastException,
        // which the catch only logs. A response without a documents list counts as a failed
        // upload.
        if (requestCode == 277) {
            if (!isFinishing()) {
                progressHelper.hide();
                try {
                    MFUUploadOwnedVehicleDocumentResponse uploadOwnedVehicleDocumentResponse = (MFUUploadOwnedVehicleDocumentResponse) response;
                    if (uploadOwnedVehicleDocumentResponse != null && uploadOwnedVehicleDocumentResponse.getOwnedVehicleDocuments() != null) {
                        onDocumentSaved();
                    } else {
                        Toast.makeText(getApplicationContext(), "Document upload Failed", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the keyboard when the touch lands outside the focused field and then revalidates
        // the name. The event is still passed to super so views keep getting their touches.
        UiUtilsKt.hideKeyboardOnOutsideTouch(
                this,
                event,
                this::revalidateName
        );

        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns null to satisfy the Unit callback type.
     */
    private Unit revalidateName() {
        validateName();
        return null;
    }

    /**
     * Shows the progress indicator, builds the upload request from the form and preferences, and
     * sends it as request 277; the result comes back through onSuccess or onError. If building or
     * sending throws, it only hides the progress indicator.
     */
    public void uploadDocument(File file, String mimeType) {
        try {
            progressHelper.show("Please Wait...");


            // The type sent is docType from the intent, not documentType, and the name field is
            // used both as the document name and as the company name. The chassis number, user id
            // and auth token come from preferences and default to "".
            MFUUploadOwnedVehicleDocumentRequest mediaAPI = new MFUUploadOwnedVehicleDocumentRequestBuilder(file, docType, prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), docNameEdit.getText().toString().trim()).setStartDate(issueDate.getText().toString().trim()).setEndDate(expiryDate.getText().toString().trim()).setCompanyName(docNameEdit.getText().toString().trim()).setUserId(prefs.getString("WYH_USER_ID", "")).setAuthToken(prefs.getString("CN_AUTH_TOKEN", "")).build();
            apiClient.sendAuthenticatedRequest(this, 277, mediaAPI, false);


        } catch (Exception e) {
            if (!isFinishing()) {
                progressHelper.hide();
            }
        }

    }


    /**
     * Called when an activity launched with
     * startActivityForResult returns.
     *
     * @param requestCode The request code we originally supplied when
     *                    starting the child activity.
     * @param resultCode  Indicates whether it succeeded, was cancelled, or
     *                    had some other result.
     * @param data        The intent sent back containing data specific to
     *                    the child activity's result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch is skipped while the activity is finishing, so late results never touch
        // views that are going away.
        super.onActivityResult(requestCode, resultCode, data);

        if (!isFinishing()) {
            if (requestCode == 1001) {
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the camera screen must return a non-null Intent; a missing
                    // "imageUri" extra is ignored without a message.
                    if (data.hasExtra("imageUri")) {
                        String imagePath = data.getStringExtra("imageUri");
                        if (!TextUtils.isEmpty(imagePath)) {
                            imageUri = Uri.parse(imagePath);
                            previewImage.setVisibility(View.VISIBLE);
                            Glide.with(this).load(imageUri).into(previewImage);
                            // The MediaStore path is only a fallback: if the bitmap loads,
                            // selectedFile is replaced by a quality-50 JPEG copy, which helps the
                            // later 2 MB check pass.
                            selectedFile = getPathFromUri(imageUri);
                            try {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                                previewImage.setImageBitmap(bitmap);
                                selectedFile = saveBitmapToFile(bitmap, 50);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    selectedFile = null;
                    Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == galleryRequestCode) {
                // A cancelled picker returns no Intent, so selectedFile stays null as
                // clearAndPickFromGallery left it.
                if (data == null) return;
                try {
                    // If the image does not decode, bitmap is null and compress throws
                    // NullPointerException. saveBitmapToFile does not catch that, so it reaches
                    // the catch below and shows "Failed!".
                    Bitmap bitmap = decodeBitmapFromUri(data.getData());
                    previewImage.setImageBitmap(bitmap);
                    selectedFile = saveBitmapToFile(bitmap, 50);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 100) {
                if (resultCode == RESULT_OK) {
                    selectedFile = getPathFromUri(imageUri);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        previewImage.setImageBitmap(bitmap);
                        selectedFile = saveBitmapToFile(bitmap, 50);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    selectedFile = null;
                }
            } else if (requestCode == issueDateRequestCode) {
                if (resultCode == RESULT_OK) {
                    // The extra is expected as three slash-separated parts; they are joined back
                    // unchanged for display.
                    String[] values = data.getStringExtra("date").split("/");
                    if (values != null && values.length > 0) {
                        issueDate.setText(values[0] + "/" + values[1] + "/" + values[2]);

                    }
                }
            } else if (requestCode == expiryDateRequestCode) {
                if (resultCode == RESULT_OK) {
                    String[] values = data.getStringExtra("date").split("/");
                    // A start date must already be complete (ten characters, as in "05/03/2024")
                    // before an expiry date can be picked.
                    if (issueDate.getText().toString().trim().length() == 10) {
                        Date date1 = new Date(formatDate(issueDate.getText().toString()).trim());
                        // Builds the picked date month-first, the same swap formatDate makes, so
                        // both dates parse the same way; an expiry on the start date is accepted.
                        Date date2 = new Date(values[1] + "/" + values[0] + "/" + values[2]);

                        if (date1.before(date2) || date1.equals(date2)) {
                            expiryDate.setText(values[0] + "/" + values[1] + "/" + values[2]);
                        } else {
                            Toast.makeText(this.context, "Selected Expiry date is before the Start date", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this.context, "Please select the Start Date First!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Defaults to now, so the calendar opens on today when no valid date has been entered yet.
        Calendar calendar = Calendar.getInstance();
        intent = new Intent(v.getContext(), RemainderCustomCalendar.class);
        int requestCode;
        switch (v.getId()) {
            case R.id.btn_upload:
                if (!isFinishing()) {
                    UiUtils.hideKeyboard(context);
                    if (networkHelper.isNetworkConnected(context)) {
                        if (validateForm()) {
                            // Size is in MiB. Example: 2,097,152 bytes gives exactly 2.0 and is
                            // uploaded, while 3,145,728 bytes gives 3.0 and shows the size dialog.
                            double maxFileSize = 2.0;
                            double fileSize = selectedFile.length() / (1024.0 * 1024.0);
                            // Check if the file size is within the limit
                            if (fileSize <= maxFileSize) {
                                // The image is always sent as JPEG, matching what saveBitmapToFile
                                // writes.
                                uploadDocument(selectedFile, "image/jpeg");
                            } else {
                                // File size exceeds the limit, show an error message
                                AppUtils helper = new AppUtils();
                                helper.showDarkAlertDialog(getString(R.string.file_size_should_not_be_more_than_2_mb), getString(R.string.error), this, R.drawable.ic_companion_info_dialog);
                            }

                        }
                    } else {
                        networkHelper.showNoInternetDialog(context);
                    }
                }
                break;
            case R.id.issue_date:
                // Calendar.MONTH is zero-based, so an issue date of "25/12/2023" is sent as
                // "2023-11-25".
                if (issueDate.getText().toString().trim().length() >= 6) {
                    calendar.setTime(new Date(formatDate(issueDate.getText().toString())));
                }
                intent.putExtra("date", calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DATE));
                requestCode = issueDateRequestCode;
                startActivityForResult(intent, requestCode);
                break;

            case R.id.expiry_date:
                if (expiryDate.getText().toString().trim().length() >= 6) {
                    calendar.setTime(new Date(formatDate(expiryDate.getText().toString().trim())));
                }
                intent.putExtra("date", calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DATE));
                requestCode = expiryDateRequestCode;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.tv_select_type:
                showDocTypeDialog();
                break;
            // Opens DigilockerFragmentContainerActivity and finishes this screen, so the current
            // form is dropped.
            case R.id.iv_1:
                startActivity(new Intent(context, DigilockerFragmentContainerActivity.class));
                finish();
                break;
            // iv_2 takes a new picture and iv_3 picks one from the gallery; both clear the
            // previous attachment first.
            case R.id.iv_2:
                checkCameraPermissionAndOpen();
                break;
            case R.id.iv_3:
                clearAndPickFromGallery();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_from_device_dark);

        // The toolbar is set up before the helpers, since it only needs the content view.
        setupToolbar();

        // docType must be read before setupDocType runs below, because that method decides from it
        // which fields show.
        readDocTypeExtra();
        initHelpers();

        // --- View bindings ---
        previewImage = findViewById(R.id.iv_captured_image);
        cameraOption = findViewById(R.id.iv_1);
        galleryOption = findViewById(R.id.iv_2);
        clearOption = findViewById(R.id.iv_3);

        docTypeLayout = findViewById(R.id.tilDocType);
        docTypeAutoComplete = findViewById(R.id.autoCompleteDocType);
        selectTypeText = findViewById(R.id.tv_select_type);

        fileNameLayout = findViewById(R.id.til_file_name);
        docNameEdit = findViewById(R.id.edt_name);
        descriptionEdit = findViewById(R.id.edt_description);

        nameEdit = findViewById(R.id.edt_file_name);
        dateLayout = findViewById(R.id.ll_date);
        issueDate = findViewById(R.id.issue_date);
        expiryDate = findViewById(R.id.expiry_date);
        errorText = findViewById(R.id.tvError);
        uploadButton = findViewById(R.id.btn_upload);

        // Setup document type according to docType
        setupDocType();
        // One onClick handles all seven views and tells them apart by view id.
        uploadButton.setOnClickListener(this);
        selectTypeText.setOnClickListener(this);
        issueDate.setOnClickListener(this);
        expiryDate.setOnClickListener(this);
        cameraOption.setOnClickListener(this);
        galleryOption.setOnClickListener(this);
        clearOption.setOnClickListener(this);
        // Logs the screen-open event with the FABRIC_MAPPING preference value, or "" if it is
        // absent.
        AnalyticsTracker.logEvent(this, "IMPORT_DOCUMENTS_ANDROID", prefs.getString("FABRIC_MAPPING", ""));

        // Bind name validation
        bindNameWatcher();

        // Apply input filters
        InputFilter[] filters = MApplication.getHelper().getInputFilters();
        // setFilters replaces any filters from the layout, so the name field keeps only the app's
        // first shared filter and a 24-character limit.
        docNameEdit.setFilters(new InputFilter[]{
                filters[0],
                new InputFilter.LengthFilter(24),
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code used in checkCameraPermissionAndOpen. Only the first result is checked,
        // since that request asks for just the camera permission.
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted, open the camera
                openCamera();
            } else {
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    // User has denied permission and selected "Don't ask again"
                    showPermissionDeniedDialog();
                } else {
                    // Permission denied without "Don't ask again"
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
