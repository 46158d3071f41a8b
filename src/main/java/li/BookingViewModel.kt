package li

import androidx.lifecycle.ViewModel

/**
 * View model of the booking details screen. The booking it shows is handed over by
 * BookingDetailsFragment's launcher, so it holds no state of its own.
 */
class BookingViewModel : ViewModel()
