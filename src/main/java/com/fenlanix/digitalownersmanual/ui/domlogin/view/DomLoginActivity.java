/*
 * Login screen with two inputs filled from the intent (mobile in firstInput, chassis in
 * secondInput) and Go and Cancel buttons. Cancel finishes the activity. Go packs the current input
 * text under the same keys and navigates to DomNewDashboardActivity. setupObservers subscribes
 * handleLoginResult to the view model's response LiveData. By response type, it either shows the
 * server's message text, or, when an access token arrives, checks connectivity and shows a network
 * alert with DismissCallback if offline.
 */
package com.fenlanix.digitalownersmanual.ui.domlogin.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.rentanix.HostActivity;
import app.rentanix.ViewModelResponse;

import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginMessage;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginResponse;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import app.binding.DialogBinding;

import di.ActivityInjector;

import app.util.ActivityNavigator;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.LayoutIds;
import app.core.StringRes;

import util.ClickHelper;



import kotlin.Unit;

public final class DomLoginActivity extends HostActivity {
	public DialogBinding binding;
	public Map viewCache = new LinkedHashMap();

	/**
	 * Throws until onCreateContent has called setBinding, so the observer and click listeners
	 * depend on that call having run first.
	 */
	public final DialogBinding getBinding() {
		DialogBinding current = this.binding;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		return current;
	}

	public final void setBinding(DialogBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "<set-?>");
		this.binding = binding;
	}

	/**
	 * Shows an alert only when the view model reports no connection; with a connection it does
	 * nothing.
	 */
	private final void showNetworkErrorIfOffline(String chassisNumber, String mobileNumber) {
		if (!this.getViewModel().isNetworkConnected()) {
			String message = this.getResources().getString(StringRes.network_connection_error);
			Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026network_connection_error)");
			this.showAlert(message, new DismissCallback());
		}

	}

	/**
	 * Caches each view found by id in viewCache. Ids with no view are not stored and are searched
	 * again on every call.
	 */
	@Override
	public View findViewCached(int id) {
		Map cache = this.viewCache;
		View view = (View) cache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			if (view != null) {
				cache.put(id, view);
			} else {
				view = null;
			}
		}

		return view;
	}

	@Override
	protected void injectComponent(ActivityInjector activityComponent) {
		Intrinsics.checkNotNullParameter(activityComponent, "activityComponent");
		activityComponent.injectDomLogin(this);
	}

	@Override
	protected int getLayoutResId() {
		return LayoutIds.activity_dom_login;
	}

	@Override
	protected void setupObservers() {
		super.setupObservers();
		// Each emitted ViewModelResponse goes to handleLoginResult, scoped to this activity's
		// lifecycle.
		this.getViewModel().getResponseLiveData().observe(this, (observer) -> handleLoginResult(this, observer));
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		DialogBinding inflated = DialogBinding.inflate(this.getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
		this.setBinding(inflated);
		this.setContentView(this.getBinding().getRoot());
		ClickHelper.Companion clickHelper = ClickHelper.instance;
		// OK (positiveButton) runs Go and Cancel (negativeButton) closes the screen.
		AppCompatButton cancelButton = this.getBinding().negativeButton;
		Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.iomBtnCancel");
		clickHelper.setClickListener(cancelButton, new CloseClickListener());
		AppCompatButton goButton = this.getBinding().positiveButton;
		Intrinsics.checkNotNullExpressionValue(goButton, "binding.iomBtnGo");
		clickHelper.setClickListener(goButton, new GoClickListener());
		// The screen that starts this one hands the vehicle's chassis and the owner's mobile.
		this.getBinding().secondInput.setText(this.getIntent().getStringExtra("CHASSIS_NUMBER"));
		this.getBinding().firstInput.setText(this.getIntent().getStringExtra("MOBILE_NUMBER"));
	}

	/**
	 * Dispatches on the response type string; any other type only hides the progress indicator.
	 */
	private static final void handleLoginResult(DomLoginActivity
			activity, ViewModelResponse it) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// Progress is hidden before any branch, so it clears for every response type.
		activity.hideProgress();
		String type = it.getType();
		String message;
		if (Intrinsics.areEqual(type, "LOGIN_RESPONSE")) {
			// For LOGIN_RESPONSE the payload must be a DomLoginResponse, or the cast throws.
			DomLoginResponse response = (DomLoginResponse) it.getData();
			DomLoginMessage loginMessage = response.getMessage();
			// With no message, or a message without data, the server's message text is shown. That
			// text must be non-null, or checkNotNull throws.
			if ((loginMessage != null ? loginMessage.getData() : null) == null) {
				DomLoginMessage fallbackMessage = response.getMessage();
				message = fallbackMessage != null ? fallbackMessage.getMessage() : null;
				Intrinsics.checkNotNull(message);
				activity.showMessage(message);
			} else {
				// Reached only when both the message and its data are non-null. A token of length
				// 0 is treated the same as a null token.
				CharSequence accessToken = response.getMessage().getData().getAccessToken();
				if (accessToken != null && accessToken.length() != 0) {
					// Reads the text in the fields at the moment the response arrives, not the
					// values the screen was opened with.
					String chassisNumber = activity.getBinding().secondInput.getText().toString();
					String mobileNumber = activity.getBinding().firstInput.getText().toString();
					activity.showNetworkErrorIfOffline(chassisNumber, mobileNumber);
				} else {
					// Data is present but has no token, so the server's message text is shown
					// instead.
					message = response.getMessage().getMessage();
					Intrinsics.checkNotNull(message);
					activity.showMessage(message);
				}
			}
		} else if (Intrinsics.areEqual(type, "LOGIN_RESPONSE_FAILED")) {
			// For LOGIN_RESPONSE_FAILED the payload is the error text itself.
			message = (String) it.getData();
			activity.showMessage(message);
		}

	}

	/**
	 * Wraps the click as a one-argument function for the click helper. invoke forwards the view to
	 * onClick and returns Unit.INSTANCE.
	 */
	final class CloseClickListener extends Lambda implements Function1 {
		public CloseClickListener() {
			super(1);
		}

		public final void onClick(View it) {
			Intrinsics.checkNotNullParameter(it, "it");
			DomLoginActivity.this.finish();
		}

		@Override
		public Object invoke(Object arg) {
			this.onClick((View) arg);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Uses the same Function1 wrapping as CloseClickListener. onClick sends the current field text
	 * to the dashboard, so it receives what the user last typed, not the original intent values.
	 */
	final class GoClickListener extends Lambda implements Function1 {
		public GoClickListener() {
			super(1);
		}

		public final void onClick(View it) {
			Intrinsics.checkNotNullParameter(it, "it");
			Log.d("DOM_SDK_Version", "setupView: ");
			Bundle bundle = new Bundle();
			// These keys match the intent extras that onCreateContent reads, so the dashboard can
			// read them the same way.
			bundle.putString("CHASSIS_NUMBER", DomLoginActivity.this.getBinding().secondInput.getText().toString());
			bundle.putString("MOBILE_NUMBER", DomLoginActivity.this.getBinding().firstInput.getText().toString());
			ActivityNavigator.navigate(DomLoginActivity.this, DomNewDashboardActivity.class, bundle);
		}

		@Override
		public Object invoke(Object arg) {
			this.onClick((View) arg);
			return Unit.INSTANCE;
		}
	}
}
