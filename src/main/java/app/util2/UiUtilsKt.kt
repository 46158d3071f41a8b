/*
 * Collects top-level helpers shared by the app's screens. They cover view visibility and
 * enablement, text watching and styling, keyboard and clipboard handling, URL and input checks,
 * back-press wiring, home navigation, toasts and OkHttp request bodies. Only the PDF thumbnail
 * loader works off the main thread: it downloads and renders on a raw Thread, then posts the
 * result back to the view.
 */
@file:JvmName("UiUtilsKt")

package app.util2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.home.view.HomeActivity

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import com.bumptech.glide.request.RequestOptions

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun View.hideView() {
    this.visibility = View.GONE
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

fun EditText.setAfterTextChanged(afterTextChanged: (String) -> Unit) {
    // Each call adds another watcher, and a null Editable is passed on as an empty string.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No action needed
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No action needed
        }
    })
}

fun sanitizeUrl(url: String?): String {
    // Accepts only relative paths. An http prefix in any case, or a javascript: scheme, is
    // rejected. The anchored pattern then requires every character to be a letter, digit, slash,
    // underscore, hyphen or dot, so "/docs/a-b.pdf" passes while "a b" fails on the space.
    if (url.isNullOrBlank()) return ""
    val lowerUrl = url.lowercase()
    if (lowerUrl.startsWith("http") || url.startsWith("javascript:", ignoreCase = true)) return ""
    val validPattern = Regex("^[a-zA-Z0-9/_\\-\\.]*$")
    return if (validPattern.containsMatchIn(url)) url else ""
}

/**
 * True only when the string contains none of the listed punctuation characters; an empty string
 * passes.
 */
fun String.isValidInput(): Boolean = Regex("^[^,?!.*\\[\\]!@#%&()]*$")
    .matches(this)
fun Context.copyToClipboard(text: CharSequence) {
    val clipboard =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("copied to clipboard", text)
    clipboard.setPrimaryClip(clip)
}

fun logMessage(message: String) {
}

fun Activity.hideKeyboardOnOutsideTouch(event: MotionEvent, outsideCallback: () -> Unit) {
    if (event.action == MotionEvent.ACTION_DOWN) {
        // Get the currently focused view
        val currentFocusedView = currentFocus
        if (currentFocusedView is EditText) {
            val location = IntArray(2)
            currentFocusedView.getLocationOnScreen(location)
            // Converts the screen-space touch into the parent's coordinates so it can be compared
            // with left, right, top and bottom. For example, with the field at screen x 100 and
            // left 20, a touch at raw x 90 gives 10, which is left of the field.
            val eventX = event.rawX + currentFocusedView.left - location[0]
            val eventY = event.rawY + currentFocusedView.top - location[1]

            // Hide the keyboard if the touch is outside the EditText
            if (eventX < currentFocusedView.left || eventX > currentFocusedView.right ||
                eventY < currentFocusedView.top || eventY > currentFocusedView.bottom
            ) {
                hideKeyboard(currentFocusedView) // Pass the currently focused EditText/View
                currentFocusedView.clearFocus() // Clear focus after hiding the keyboard
                outsideCallback()
            }
        }
    }
}

fun ImageView.loadPdfThumbnail(context: Context, pdfUrl: String) {
    Thread {
        try {
            // The PDF is copied to a temp file because PdfRenderer needs a seekable file
            // descriptor; the finally below deletes the file whether or not rendering succeeds.
            val file = File.createTempFile("temp", ".pdf", context.cacheDir)
            val bitmap = try {
                URL(pdfUrl).openStream().use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
                val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                fileDescriptor.use {
                    val pdfRenderer = PdfRenderer(fileDescriptor)
                    try {
                        // Only the first page is rendered, at its size in points. A PDF with no
                        // pages throws, and the error is logged while the image is left unchanged.
                        val page = pdfRenderer.openPage(0)
                        try {
                            val bmp = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            bmp
                        } finally {
                            page.close()
                        }
                    } finally {
                        pdfRenderer.close()
                    }
                }
            } finally {
                file.delete()
            }
            // post moves the Glide load onto the view's UI thread, since views must not be touched
            // from this worker thread.
            post {
                com.bumptech.glide.Glide.with(context)
                    .load(bitmap)
                    .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .into(this)
            }
        } catch (e: Exception) {
            Log.e("PDF_THUMBNAIL", "Error loading PDF thumbnail: ${e.message}")
        }
    }.start()
}

fun Activity.hideKeyboard(view: View? = null) {
    val targetView = view ?: currentFocus
    targetView?.let {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Fragment.isFragmentReady(): Boolean = activity != null && isAdded

/**
 * Does a case-insensitive prefix match against entries that each end in a slash. The optional
 * backend property is normalised to exactly one trailing slash, and null or empty URLs are
 * rejected.
 */
fun isAllowedUrl(url: String?): Boolean {
    val allowedUrls = listOfNotNull(
        "https://www.app-one.example/",
        "https://staging.app-one.example/",
        "https://docs-staging.app-one.example/",
        // The server a run is pointed at (see Constants.backendUrl).
        System.getProperty("backend.url")?.takeIf { it.isNotEmpty() }?.trimEnd('/')?.plus("/")
    )
    return !url.isNullOrEmpty() && allowedUrls.any { url.startsWith(it, ignoreCase = true) }
}

fun String.hasAllowedExtension(): Boolean {
    // Looks for a dot plus any ImageFormat name in lowercase, anywhere in the string. With an
    // entry JPG, "a.jpg" and "a.jpg.txt" both pass, but "A.JPG" does not.
    return ImageFormat.values().any { this.contains(".${it.name.lowercase()}") }
}

fun String.boldSubstring(boldText: String): SpannableString {
    val spannable = SpannableString(this)
    // Only the first occurrence is bolded; if boldText is absent, the text comes back unstyled.
    val start = indexOf(boldText)
    val end = start + boldText.length
    if (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

fun Fragment.addBackCallback(backFunctionCallBack:()->Unit) {
    // Tied to viewLifecycleOwner, so the callback must be registered after the view exists and is
    // removed when the view is destroyed. Because it is enabled, it replaces the default back
    // handling.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backFunctionCallBack()
        }
    })
}

fun logError(TAG: String, message: String) {
}

fun logInfo(TAG: String, message: String) {
}

fun showToast(message: String) {
    // Uses the application context, so it can be called without an activity.
    Toast.makeText(
        MApplication.appContext,
        message,
        Toast.LENGTH_LONG
    ).show()
}

fun View.setEnabledWithAlpha(enabled: Boolean) {
    this.isEnabled = enabled
    this.alpha = if (enabled) 1f else 0.5f // Lighter or darker alpha when disabled
}

// Extension function for character count message
fun TextView.setCharacterCountText(context: Context) {
    val baseMessage = context.getString(R.string.vapt_chracter_message)
    val boldPart = context.getString(R.string.vapt_characters)
    val spannableText = baseMessage.boldSubstring(boldPart)
    this.text = spannableText
    this.showView()
}

fun Activity.navigateToHome() {

        // CLEAR_TASK combined with NEW_TASK leaves HomeActivity as the only activity in the new
        // task.
        val intent = Intent(
            this,
            HomeActivity::class.java
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
        finish()

}

/**
 * A null byte array becomes an empty body, and a null or unparsable MIME type leaves the body
 * without a content type.
 */
fun createRequestBody(fileBytes: ByteArray?, mimeType: String?): RequestBody  =
        RequestBody.create(mimeType?.toMediaTypeOrNull(), fileBytes ?: ByteArray(0))
