/*
 * Checks text typed into form fields and reports each failure as a snackbar through showError, not
 * as an error on the field. Each validate method returns true on success. validateNotEmpty,
 * validateEmail and validateMobile also clear any existing field error when the input passes.
 * Every check trims the field text first except isEmpty, which tests the value exactly as passed.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

public abstract class InputValidator {
	
	/**
	 * The snackbar is anchored at the given view and uses the app's medium text size dimension.
	 */
	public static void showError(View view, String message) {
		MApplication.getHelper().makeSnackbar(
							view,
							MApplication.getAppContext().getResources().getDimension(R.dimen.text_size_medium),
							message).show();
	}
	
	/**
	 * Validates that the value is not empty
	 */
	public static boolean validateNotEmpty(EditText view, String message) {
		String input = view.getText().toString().trim();
		boolean valid = true;
		
		if (TextUtils.isEmpty(input)) {
			showError(view, message);
			valid = false;
		} else {
			view.setError(null);
		}
		
		return valid;
	}
	
	/**
	 * Validates that the value is a non-empty e-mail address
	 */
	public static boolean validateEmail(EditText view) {
		String email = view.getText().toString().trim();
		boolean valid = true;
		
		if (TextUtils.isEmpty(email)) {
			showError(view, MApplication.getAppContext().getString(R.string.please_enter_the_email));
			valid = false;
		} else {
			// Validate email format
			if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
				view.setError(null);
			} else {
				showError(view, MApplication.getAppContext().getString(R.string.please_enter_valid_email_format));
				valid = false;
			}
		}
		
		return valid;
	}
	
	public static boolean validateMobile(EditText view) {
		String number = view.getText().toString().trim();
		boolean valid = true;
		
		if (TextUtils.isEmpty(number)) {
			showError(view, MApplication.getAppContext().getString(R.string.please_enter_mobile_no));
			valid = false;
		} else {
			// Validate mobile number format
			if (number.length() == 10) {
				view.setError(null);
			} else {
				showError(view, MApplication.getAppContext().getString(R.string.please_enter_valid_mobile_no));
				valid = false;
			}
		}
		
		return valid;
	}

	public static boolean validatePassword(EditText view, int minLength) {
		// Counts characters after trimming, so surrounding spaces do not count toward minLength.
		if (view.getText().toString().trim().length() < minLength) {
			showError(view, "Password must have at least " + minLength + " characters");
			return false;
		}
		return true;
	}

	public static boolean validatePasswordMatch(EditText view, EditText confirmView) {
		// The comparison is case-sensitive, and the error is shown at the confirmation field.
		if (!view.getText().toString().trim().equals(confirmView.getText().toString().trim())) {
			showError(confirmView, "Passwords do not match");
			return false;
		}
		return true;
	}

	/**
	 * True when value is empty; the message is then shown at view.
	 */
	public static boolean isEmpty(View view, String value, String message) {
		if (TextUtils.isEmpty(value)) {
			showError(view, message);
			return true;
		}
		return false;
	}
}
