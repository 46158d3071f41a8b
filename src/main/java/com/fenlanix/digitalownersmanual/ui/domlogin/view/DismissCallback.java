/*
 * No-op ActionCallback that DomLoginActivity passes to showAlert for dismissal.
 */
package com.fenlanix.digitalownersmanual.ui.domlogin.view;

import callback.ActionCallback;

public final class DismissCallback implements ActionCallback {
	DismissCallback() {
	}

	@Override
	public void onAction() {
	}
}
