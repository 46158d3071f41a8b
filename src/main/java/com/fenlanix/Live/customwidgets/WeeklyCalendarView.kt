/*
 * Shows seven consecutive days as a row of day names over a row of day numbers, with buttons that
 * move the span by a week. renderWeek rebuilds both rows from the shared calendar. selectDate
 * marks one name view and one number view as selected, updates the month label and passes the date
 * as dd/MM/yyyy to the listener. Selection is limited to dates after now and before two weeks from
 * now.
 */
package com.fenlanix.Live.customwidgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenlanix.Live.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeeklyCalendarView : ConstraintLayout {

    // --- UI Components ---
    private lateinit var monthYearTextView: TextView
    private lateinit var daysContainer: LinearLayoutCompat
    private lateinit var datesContainer: LinearLayoutCompat
    private lateinit var prevWeekButton: ImageButton
    private lateinit var nextWeekButton: ImageButton
    /**
     * selectDate stores the day-number view here and the day-name view in selectedDateView,
     * whichever of the two was clicked.
     */
    private var selectedDayView: View? = null
    private var selectedDateView: View? = null

    // --- Callback Listener ---
    private var onDateSelectedListener: ((String) -> Unit)? = null

    // --- Date Logic ---
    private val dayNameFormat = SimpleDateFormat("EEE", Locale.getDefault())
    private val dayNumberFormat = SimpleDateFormat("d", Locale.getDefault())
    private val monthYearFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
    private val fullDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * Holds the first shown day; prev and next move it by seven days, and it keeps its
     * construction time of day.
     */
    private val calendar = Calendar.getInstance()

    /**
     * No single-argument constructor exists, so this view can only be built with an AttributeSet,
     * as layout inflation supplies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_weekly_calendar, this, true)
        bindViews()
        initialize()
    }

    private fun bindViews() {
        monthYearTextView = findViewById(R.id.tv_month_year)
        daysContainer = findViewById(R.id.days_container)
        datesContainer = findViewById(R.id.dates_container)
        prevWeekButton = findViewById(R.id.ib_prev_week)
        nextWeekButton = findViewById(R.id.ib_next_week)

        prevWeekButton.setOnClickListener { calendar.add(Calendar.WEEK_OF_YEAR, -1); renderWeek() }
        nextWeekButton.setOnClickListener { calendar.add(Calendar.WEEK_OF_YEAR, 1); renderWeek() }
    }

    private fun initialize() {
        // Starting one day ahead makes the first span begin tomorrow, which is the day isToday
        // looks for.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        renderWeek()
    }

    private fun renderWeek() {
        // Cloning lets the loop step through seven days without moving the shared calendar.
        val weekCalendar = calendar.clone() as Calendar
        monthYearTextView.text = monthYearFormat.format(weekCalendar.time)
        daysContainer.removeAllViews()
        datesContainer.removeAllViews()

        var hasSetInitialSelection = false

        repeat(7) {
            val currentDate = weekCalendar.time
            val dateNumberView = TextView(context).apply {
                text = dayNumberFormat.format(currentDate)
                // Zero width with weight 1 splits the row into seven equal columns, which keeps
                // each name above its number.
                layoutParams = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.white))
                typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                textSizeFromDimen(R.dimen.sp_18)
                setBackgroundResource(R.drawable.date_background_selector)
                setPadding(0, 32, 0, 1)
                isClickable = true
                isFocusable = true
            }

            val dayNameView = TextView(context).apply {
                text = dayNameFormat.format(currentDate)
                layoutParams = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.white))
                typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
                setPadding(16, 2, 16, 66)
                textSizeFromDimen(R.dimen.sp_12)
                setBackgroundResource(R.drawable.day_background_selector)
            }
            // Only a span containing tomorrow gets a preselection, and each render of it selects
            // that day again and notifies any listener.
            if (!hasSetInitialSelection && isToday(currentDate)) {
                selectDate(dateNumberView, dayNameView, currentDate)
                hasSetInitialSelection = true
            }

            // A click on either view selects both views of the same day, and in each case the
            // number view is passed first.
            dateNumberView.setOnClickListener { onDayViewClick(currentDate, dayNameView, it) }
            dayNameView.setOnClickListener { onDateViewClick(currentDate, dateNumberView, it) }

            // Only the number view is greyed and disabled; the name view stays clickable, but its
            // handler repeats this check.
            if (!isDateSelectable(currentDate)) {
                dateNumberView.setTextColor(ContextCompat.getColor(context, R.color.gray))
                dateNumberView.isEnabled = false
            }

            daysContainer.addView(dayNameView)
            datesContainer.addView(dateNumberView)
            weekCalendar.add(Calendar.DATE, 1)
        }
    }

    /**
     * Selects the given date view together with the clicked view of the same day.
     */
    private fun onDateViewClick(date: Date, dateView: TextView, clickedView: View) {
        if (isDateSelectable(date)) {
            selectDate(dateView, clickedView, date)
        }
    }

    /**
     * Selects the clicked view together with the given day-name view of the same day.
     */
    private fun onDayViewClick(date: Date, dayView: TextView, clickedView: View) {
        if (isDateSelectable(date)) {
            selectDate(clickedView, dayView, date)
        }
    }


    private fun selectDate(dayView: View?, dateView: View?, date: Date?) {
        // Clearing the previous pair first leaves at most one day selected, even after a re-render
        // has removed the old views.
        selectedDayView?.isSelected = false
        selectedDateView?.isSelected = false
        dayView?.isSelected = true
        dateView?.isSelected = true
        selectedDayView = dayView
        selectedDateView = dateView

        // A null date only moves the selection, without changing the label or calling the
        // listener.
        date?.let {
            monthYearTextView.text = monthYearFormat.format(it.time)
            // For example, the fifth day of March is sent as 05/03/ followed by the four-digit
            // year.
            val formattedDate = fullDateFormat.format(it)
            onDateSelectedListener?.invoke(formattedDate)
        }
    }

    // Selectable range: after now and before two weeks from now
    private fun isDateSelectable(date: Date): Boolean {
        // Both bounds come from the clock at each call, so the window slides as time passes. Shown
        // dates keep the construction time of day, so today's date is already before now and is
        // rejected.
        val minCal = Calendar.getInstance()
        val minTime = minCal.time
        minCal.add(Calendar.WEEK_OF_YEAR, 2)
        val maxTime = minCal.time
        return date.after(minTime) && date.before(maxTime)
    }

    // True when the date falls on tomorrow
    private fun isToday(date: Date): Boolean {
        // Tomorrow is matched by day number plus month-and-year text, which ignores the time of
        // day.
        val todayCal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        return dayNumberFormat.format(date) == dayNumberFormat.format(todayCal.time) &&
                monthYearFormat.format(date) == monthYearFormat.format(todayCal.time)
    }

    /**
     * The selection made during construction happens before any listener can be set, so the
     * listener only hears of later selections.
     */
    fun setOnDateSelectedListener(listener: (String) -> Unit) {
        onDateSelectedListener = listener
    }
    private fun TextView.textSizeFromDimen(@DimenRes dimenRes: Int) {
        // Applies the resolved pixel size directly, so density and font scale are counted once.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@WeeklyCalendarView.resources.getDimension(dimenRes))
    }
}
