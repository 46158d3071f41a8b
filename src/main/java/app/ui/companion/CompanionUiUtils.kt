/*
 * Holds top-level extension helpers for string checks and formatting, a vertical RecyclerView
 * setup, and four builders that turn a Snackbar into a top-pinned custom toast. Each toast builder
 * anchors a Snackbar to the activity's content view, hides its own text and background, and
 * inflates a layout. It adds that layout at child index 0, pins it to the top with the Snackbar's
 * own layout params, wires icons and dismiss listeners, and calls show() last. No state is shared
 * between calls; each call builds and owns a fresh Snackbar and view tree.
 */
@file:JvmName("CompanionUiUtils")

package app.ui.companion

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.fenlanix.Live.R

import java.util.Locale

    /**
     * A 10-character string keeps only its last four characters after the mask prefix, so
     * "9876543210" becomes the mask followed by "3210"; any other length, empty included, is
     * returned unchanged.
     */
    fun String.maskPhoneNumber(): String {
        return if (this.length == 10) {
            val lastFourDigits = this.substring(6)
            Constants2.getMask() + lastFourDigits
        } else {
            this
        }
    }
    fun RecyclerView.setupRecyclerView(mAdapter: RecyclerView.Adapter<*>) {
        // The list is vertical and not reversed; notifyDataSetChanged after assigning the adapter
        // forces a full rebind of whatever data it already holds.
        val company = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        layoutManager = company
        adapter = mAdapter
        adapter?.notifyDataSetChanged()
    }
    fun String.isValidEmail():Boolean{
        val EMAIL_ADDRESS_PATTERN =
            Regex("^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+\\.[A-Za-z]{2,64}\$")
        return EMAIL_ADDRESS_PATTERN.matches(this)
    }
    fun String.isValidMobile(): Boolean {
        // Surrounding whitespace is ignored, then exactly ten digits starting with 6 to 9 are
        // required: " 9876543210 " passes, "5876543210" and "98765432101" fail.
        val phone = this.trim()
        return Regex("^[6-9]\\d{9}$").matches(phone)
    }
    fun numberToWords(number: Int): String {
        // Only 1 and 2 have words; every other value, including 0 and negatives, yields "No".
        return when (number) {
            1 -> "One"
            2 -> "Two"
            else -> "No"
        }
    }
    fun String.toIntFromFloat(): Int {
        // Parses as Float, then truncates toward zero: "3.7" gives 3, "-2.9" gives -2; a
        // non-numeric string throws NumberFormatException.
        return this.toFloat().toInt()
    }
    fun String.hasMinLength8(): Boolean {
        // The receiver is non-null, so the emptiness check only catches ""; the length test alone
        // would also return false for it.
        if (TextUtils.isEmpty(this))
            return false
        return length >= 8
    }
    /**
     * Same rule as hasMinLength8 with a threshold of 9, so "abcdefgh" fails and "abcdefghi"
     * passes.
     */
    fun String.hasMinLength9(): Boolean {
        if (TextUtils.isEmpty(this))
            return false
        return length >= 9
    }
    // Every word, the last one included, is followed by a space.
    fun String.toTitleCase(): String {
        // Each word is lowercased, then its first character is title-cased in the default locale,
        // so "hELLO wORLD" gives "Hello World "; runs of spaces leave empty words and keep the
        // extra spaces.
        return this.split(" ").joinToString(" ", postfix = " ") { word ->
            word.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }

    fun String.htmlToPlainText(): String {
        // Raw newlines would be collapsed by HTML parsing, so they are turned into <br> first, and
        // fromHtml renders each one back as a line break.
        val withBreaks = this.replace("\n", "<br>")
        // The later replace only touches "<br>" that survives as literal text, such as an escaped
        // "&lt;br&gt;" in the input; trim then drops leading and trailing whitespace.
        return Html.fromHtml(withBreaks, Html.FROM_HTML_MODE_COMPACT)
            .toString()
            .replace("<br>", "\n")
            .trim()
    }

/**
 * Passing isSuccess as false shows the thank-you text with the thumbs-up icon; true shows the
 * verification text with the tick icon.
 */
fun Context.showFeedbackToast(activity: Activity, inflater: LayoutInflater, isSuccess: Boolean){
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.view as FrameLayout
        // The Snackbar's own text is hidden and its background made transparent, so only the
        // inflated view is seen.
        snackbarLayout.findViewById<View>(R.id.snackbar_text).visibility = View.INVISIBLE
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        // Inflating with a null root discards the layout's root params, which is why explicit
        // params are assigned before adding it.
        val customView = inflater.inflate(R.layout.companion_custom_feedback_toast, null)
        val feedbackAppMessage = customView.findViewById<View>(R.id.tv_toast_message_feedback) as AppCompatTextView
        val feedbackMessageLeadingIcon = customView.findViewById<View>(R.id.iv_toast_leading_feedback) as ImageView
        val feedbackMessageEndingIcon = customView.findViewById<View>(R.id.iv_toast_ending) as ImageView
        // 5000 ms replaces the LENGTH_LONG given to make().
        snackbar.setDuration(5 * 1000)
        // The cast throws ClassCastException unless the Snackbar view sits in a FrameLayout-style
        // parent. This one params object is changed to TOP and shared with the custom view, so the
        // Snackbar itself moves to the top.
        val snackbarLayoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        snackbarLayoutParams.gravity = Gravity.TOP
        customView.layoutParams = snackbarLayoutParams
        snackbarLayout.setPadding(0, 20, 0, 0)
        // Index 0 places the custom view before the hidden text view in the Snackbar layout's
        // child order.
        snackbarLayout.addView(customView, 0)
        if (!isSuccess) {
            feedbackAppMessage.text = this@showFeedbackToast.resources.getString(R.string.thank_you_for_sharing_your_valuable_feedback_our_team_is_on_it_as_we_strive_to_provide_the_best_customer_experience)
            feedbackMessageLeadingIcon.setImageResource(R.drawable.icn_comapnion_thumbsup)
        } else {
            feedbackAppMessage.text = this@showFeedbackToast.resources.getString(R.string.uploaded_documents_has_been_verified_successfully)
            feedbackMessageLeadingIcon.setImageResource(R.drawable.ic_companion_toast_right)
        }
        // The ending icon is the only way to close it early; otherwise it times out after five
        // seconds.
        feedbackMessageEndingIcon.setOnClickListener {
            snackbar.dismiss()
        }
        snackbar.show()
      }


/**
 * The seconds parameter is never read; the duration is fixed at 5000 ms below.
 */
fun Context.showCustomToast(
    activity: Activity,
    inflater: LayoutInflater,
    isSuccess: Boolean,
    toastMessage: String,
    seconds: Int?,
    hideCurvedToastMessage: Boolean = true,
    toastCurvedMessage: String = "",
    showToastCloseButton: Boolean = true,
    hideLeadingIcon: Boolean = false
) {
    val snackbar = Snackbar.make(
        activity.findViewById(android.R.id.content),
        "",
        Snackbar.LENGTH_LONG
    )
    val snackbarLayout = snackbar.view as FrameLayout
    snackbarLayout.findViewById<View>(R.id.snackbar_text).visibility = View.INVISIBLE
    snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
    val customView = inflater.inflate(R.layout.companion_custom_toast, null)
    val periferal = customView.findViewById<LinearLayoutCompat>(R.id.toast_layout2)
    val toastCurvedMessageTv = customView.findViewById<TextView>(R.id.tv_message)
    val toastMessageTv = customView.findViewById<View>(R.id.tv_toast_message) as AppCompatTextView
    val toastLeadingIcon = customView.findViewById<View>(R.id.iv_toast_leading) as ImageView
    val toastEndingIcon = customView.findViewById<View>(R.id.iv_toast_ending) as ImageView
    val toastCloseButton = customView.findViewById<View>(R.id.iv_toast_ending_icon) as ImageView
    val toastCurvedMessageIcon = customView.findViewById<View>(R.id.iv_toast_icon) as ImageView
    toastMessageTv.text = toastMessage

    if (hideLeadingIcon) {
        // With the icon GONE, 20 px of left padding keeps the message off the toast edge.
        toastMessageTv.setPadding(20, 0, 0, 0)
        toastLeadingIcon.visibility = View.GONE
    } else {
        toastLeadingIcon.visibility = View.VISIBLE
        // Here isSuccess true picks the info icon and false picks the tick icon.
        toastLeadingIcon.setImageResource(if (isSuccess) R.drawable.ic_companion_info else R.drawable.ic_companion_toast_right)
    }

    snackbar.setDuration(5 * 1000)
    val snackbarLayoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
    snackbarLayoutParams.gravity = Gravity.TOP
    customView.layoutParams = snackbarLayoutParams
    snackbarLayout.setPadding(0, 20, 0, 0)
    snackbarLayout.addView(customView, 0)
    // When the close button is off, the ending icon is GONE and gets no listener, so the toast
    // only closes on timeout or a swipe handled by Snackbar.
    if (showToastCloseButton) {
        toastEndingIcon.visibility = View.VISIBLE
        toastEndingIcon.setOnClickListener { snackbar.dismiss() }
    } else {
        toastEndingIcon.visibility = View.GONE
    }
    // The curved section is shown only when hideCurvedToastMessage is false; by default it keeps
    // whatever visibility the layout gives it.
    if (!hideCurvedToastMessage) {
        periferal.visibility = View.VISIBLE
        toastCurvedMessageTv.text = toastCurvedMessage
        toastCurvedMessageIcon.setImageResource(R.drawable.ic_companion_toast_right)
        // Clicking the curved message's icon arms the ending icon to dismiss the snackbar.
        toastCloseButton.setOnClickListener {
            toastEndingIcon.setOnClickListener { snackbar.dismiss() }
        }
    }
    snackbar.show()
}
/**
 * Unlike showCustomToast, the leading icon and the dismiss listener are always set, and the
 * timeout comes from the caller.
 */
fun Context.showToastWithDuration(
    activity: Activity,
    inflater: LayoutInflater,
    isSuccess: Boolean,
    toastMessage: String,
    seconds: Int?,
    hideCurvedToastMessage: Boolean,
    toastCurvedMessage: String,
    duration: Int
) {
    val snackbar = Snackbar.make(
        activity.findViewById(android.R.id.content),
        "",
        Snackbar.LENGTH_LONG
    )
    val snackbarLayout = snackbar.view as FrameLayout
    snackbarLayout.findViewById<View>(R.id.snackbar_text).visibility = View.INVISIBLE
    snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
    val customView = inflater.inflate(R.layout.companion_custom_toast, null)
    val periferal = customView.findViewById<LinearLayoutCompat>(R.id.toast_layout2)
    val toastCurvedMessageTv = customView.findViewById<TextView>(R.id.tv_message)
    val toastMessageTv = customView.findViewById<View>(R.id.tv_toast_message) as AppCompatTextView
    val toastLeadingIcon = customView.findViewById<View>(R.id.iv_toast_leading) as ImageView
    val toastEndingIcon = customView.findViewById<View>(R.id.iv_toast_ending) as ImageView
    val toastCloseButton = customView.findViewById<View>(R.id.iv_toast_ending_icon) as ImageView
    val toastCurvedMessageIcon = customView.findViewById<View>(R.id.iv_toast_icon) as ImageView
    toastMessageTv.text = toastMessage
    toastLeadingIcon.setImageResource(
        if (isSuccess) R.drawable.ic_companion_info
        else R.drawable.ic_companion_toast_right
    )
    // The value is taken as milliseconds, so 3000 shows it for three seconds; Snackbar's
    // LENGTH_SHORT, LENGTH_LONG and LENGTH_INDEFINITE constants are also accepted.
    snackbar.setDuration(duration)
    val snackbarLayoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
    snackbarLayoutParams.gravity = Gravity.TOP
    customView.layoutParams = snackbarLayoutParams

    // Set the padding for the layout
    snackbarLayout.setPadding(0, 20, 0, 0)
    snackbarLayout.addView(customView, 0)
    // Every toast from this function can be dismissed from the ending icon, whatever the
    // curved-message settings.
    toastEndingIcon.setOnClickListener { snackbar.dismiss() }
    if (!hideCurvedToastMessage) {
        periferal.visibility = View.VISIBLE
        toastCurvedMessageTv.text = toastCurvedMessage
        toastCurvedMessageIcon.setImageResource(R.drawable.ic_companion_toast_right)
        // Clicking the curved message's icon arms the ending icon to dismiss the snackbar.
        toastCloseButton.setOnClickListener {
            toastEndingIcon.setOnClickListener { snackbar.dismiss() }
        }
    }
    snackbar.show()
}
  /**
   * Follows the same steps as showCustomToast but inflates the vehicle insurance layout; isSuccess
   * true shows the details-info icon.
   */
  fun Context.showVehicleInsuranceToast(
    activity: Activity,
    inflater: LayoutInflater,
    isSuccess: Boolean,
    toastMessage: String,
    seconds: Int?,
    hideCurvedToastMessage: Boolean = true,
    toastCurvedMessage: String = "",
    showToastCloseButton: Boolean = true,
    hideLeadingIcon: Boolean = false
) {
    val snackbar = Snackbar.make(
        activity.findViewById(android.R.id.content),
        "",
        Snackbar.LENGTH_LONG
    )
    val snackbarLayout = snackbar.view as FrameLayout
    snackbarLayout.findViewById<View>(R.id.snackbar_text).visibility = View.INVISIBLE
    snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
    val customView = inflater.inflate(R.layout.toast_message_vehicleinsurance, null)
    val periferal = customView.findViewById<LinearLayoutCompat>(R.id.toast_layout2)
    val toastCurvedMessageTv = customView.findViewById<TextView>(R.id.tv_message)
    val toastMessageTv = customView.findViewById<View>(R.id.tv_toast_message) as AppCompatTextView
    val toastLeadingIcon = customView.findViewById<View>(R.id.iv_toast_leading) as ImageView
    val toastEndingIcon = customView.findViewById<View>(R.id.iv_toast_ending) as ImageView
    val toastCloseButton = customView.findViewById<View>(R.id.iv_toast_ending_icon) as ImageView
    val toastCurvedMessageIcon = customView.findViewById<View>(R.id.iv_toast_icon) as ImageView
    toastMessageTv.text = toastMessage

    if (hideLeadingIcon) {
        toastMessageTv.setPadding(20, 0, 0, 0)
        toastLeadingIcon.visibility = View.GONE
    } else {
        toastLeadingIcon.visibility = View.VISIBLE
        toastLeadingIcon.setImageResource(if (isSuccess) R.drawable.ic_info_details else R.drawable.ic_companion_toast_right)
    }
    // Fixed at 5000 ms; the seconds parameter is never read.
    snackbar.setDuration(5 * 1000)
    val snackbarLayoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
    snackbarLayoutParams.gravity = Gravity.TOP
    customView.layoutParams = snackbarLayoutParams
    // The 20 px top padding leaves a gap between the toast and the top of the content view.
    snackbarLayout.setPadding(0, 20, 0, 0)
    snackbarLayout.addView(customView, 0)
    if (showToastCloseButton) {
        toastEndingIcon.visibility = View.VISIBLE
        toastEndingIcon.setOnClickListener { snackbar.dismiss() }
    } else {
        toastEndingIcon.visibility = View.GONE
    }
    if (!hideCurvedToastMessage) {
        periferal.visibility = View.VISIBLE
        toastCurvedMessageTv.text = toastCurvedMessage
        toastCurvedMessageIcon.setImageResource(R.drawable.ic_companion_toast_right)
        // Clicking the curved message's icon arms the ending icon to dismiss the snackbar.
        toastCloseButton.setOnClickListener {
            toastEndingIcon.setOnClickListener { snackbar.dismiss() }
        }
    }
    snackbar.show()
}
