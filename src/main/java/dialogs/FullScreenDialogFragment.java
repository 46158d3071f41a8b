package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.fenlanix.Live.R;

/**
 * Covers the screen while the dealer system is down; its only button closes the app's screen.
 */
public class FullScreenDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_dialog, container, false);
        view.findViewById(R.id.btn_dms_close).setOnClickListener(v -> {
            dismiss();
            requireActivity().finishAffinity();
        });
        setCancelable(false);
        return view;
    }
}
