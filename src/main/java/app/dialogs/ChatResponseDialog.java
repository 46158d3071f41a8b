/*
 * Shows one chat answer in a full-screen dialog with a close icon and a disclaimer line. The
 * one-argument constructor keeps the chat log in a field and also stores it as JSON in the
 * arguments bundle. When the fragment manager recreates the dialog through the empty constructor,
 * onCreateView parses it back from that JSON. onStart then stretches the window over the whole
 * screen with a transparent background.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.vehicle_chat.ChatLogDTO;
import com.fenlanix.Live.beans.vehicle_chat.VehicleChatResponse;
import com.google.gson.Gson;

import app.ui.companion.CompanionUiUtils;
import app.util2.UiUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full Screen Chat Response Dialog
 */
public final class ChatResponseDialog extends DialogFragment {
    /**
     * Set by the one-argument constructor. After a recreation it stays null until onCreateView
     * parses it from the "chatLog" argument.
     */
    private ChatLogDTO chatLog;

	/** Used by the fragment manager when it recreates the dialog (rotation, restore); the chat log comes from the arguments. */
	public ChatResponseDialog() {
		super();
	}

   public ChatResponseDialog(ChatLogDTO chatLogDTO) {
		super();
		Intrinsics.checkNotNullParameter(chatLogDTO, "chatLogDTO");
		chatLog = chatLogDTO;
		Bundle arguments = new Bundle();
		// The JSON copy in the arguments survives recreation, while the field does not.
		arguments.putString("chatLog", new Gson().toJson(chatLogDTO));
		setArguments(arguments);
	}

	/**
	 * Static target of the close icon's lambda: it takes the dialog explicitly and dismisses it.
	 */
	private static final void closeDialog(ChatResponseDialog dialog, View view) {
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Dialog dialog = getDialog();
		if (dialog != null) {
			// Window features must be requested before content is added, so this comes before the
			// layout is inflated.
			dialog.requestWindowFeature(1);
		}

		View view = inflater.inflate(R.layout.dialog_full_screen_chat, container, false);
		Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…n_chat, container, false)");
		TextView tvChatResponse = (TextView) view.findViewById(R.id.tvChatResponse);
		ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
		TextView tvChatResponseDisclaimer = (TextView) view.findViewById(R.id.tvChatResponseDisclaimer);
		ChatResponseDialog self = this;
		// Only a recreated dialog reaches this with a null field; requireArguments throws if no
		// arguments were ever set.
		if (chatLog == null) {
			chatLog = new Gson().fromJson(requireArguments().getString("chatLog"), ChatLogDTO.class);
		}
        
		ivClose.setOnClickListener(onClickListener -> closeDialog(self, onClickListener));
		tvChatResponse.setText(CompanionUiUtils.htmlToPlainText(chatLog.getText()));

		// The disclaimer is shown only for answers that did not come from the cache
		VehicleChatResponse vehicleChatResponse = chatLog.getVehicleChatResponse();
		// A null response, or a cache flag of true or null, hides the disclaimer. For example,
		// getCache() returning null gives areEqual(null, FALSE) = false, so the view is hidden.
		boolean showDisclaimer = vehicleChatResponse != null ? Intrinsics.areEqual(vehicleChatResponse.getCache(), Boolean.FALSE) : false;
		Intrinsics.checkNotNullExpressionValue(tvChatResponseDisclaimer, "tvChatResponseDisclaimer");
		if (showDisclaimer) {
			UiUtilsKt.showView(tvChatResponseDisclaimer);
		} else {
            UiUtilsKt.hideView(tvChatResponseDisclaimer);
		}

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// The dialog fills the screen.
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
			Window dialogWindow = dialog.getWindow();
			if (dialogWindow != null) {
				// Color 0 is fully transparent, so only the layout's own
				// background shows.
				dialogWindow.setGravity(Gravity.CENTER);
				dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
			}

			// Back and taps outside the window both close the dialog.
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
		}

	}
}
