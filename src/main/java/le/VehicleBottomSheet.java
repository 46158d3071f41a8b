/*
 * Created through newInstance; setData must run before Save can work, as it fills the three fields
 * and keeps the vehicle, mobile number and occupation map that save reads. The occupation field
 * shows a name, picked from the map's values in a selection dialog, and save turns that name back
 * into a code. The request goes out through ApiTaskManager with this sheet as its callback, so the
 * reply lands in onApiSuccess or onApiFailure.
 */
package le;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.UpdateProfileData;
import com.fenlanix.Live.beans.VehicleDetail;
import com.fenlanix.Live.tasks.ApiTaskManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.util2.DialogHelper;
import je.OccupationUtils;

/**
 * The profile screen's edit sheet for the shown vehicle's owner: name, e-mail and occupation.
 * Save sends the profile update, and a successful reply tells the listener and closes the sheet.
 */
public class VehicleBottomSheet extends BottomSheetDialog implements ApiTaskManager.ApiCallback {

    public interface VehicleSheetListener {
        void onProfileUpdated();
    }

    private final Activity activity;
    private VehicleSheetListener listener;
    private VehicleDetail vehicleDetail;
    private String mobileNumber;
    private Map<?, ?> occupationMap;
    private final EditText nameEdit;
    private final EditText emailEdit;
    private final EditText occupationEdit;

    public static VehicleBottomSheet newInstance(Activity activity) {
        return new VehicleBottomSheet(activity);
    }

    private VehicleBottomSheet(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.bottom_sheet_edit_profile);
        nameEdit = findViewById(R.id.edt_name);
        emailEdit = findViewById(R.id.edt_email_id);
        occupationEdit = findViewById(R.id.edt_occupation);
        occupationEdit.setOnClickListener(v -> {
            // Before setData the map is null and a tap does nothing; otherwise the map's values
            // are copied into a CharSequence array and become the dialog's choices.
            if (occupationMap != null) {
                new DialogHelper().showSelectionDialog(activity, occupationEdit,
                        occupationMap.values().toArray(new CharSequence[0]), "Select Occupation");
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    public void setListener(VehicleSheetListener listener) {
        this.listener = listener;
    }

    public void setData(VehicleDetail vehicleDetail, String mobileNumber, String email, Map<?, ?> occupationMap) {
        this.vehicleDetail = vehicleDetail;
        this.mobileNumber = mobileNumber;
        this.occupationMap = occupationMap;
        nameEdit.setText(vehicleDetail.getName());
        emailEdit.setText(email);
        occupationEdit.setText(vehicleDetail.getOccupation());
    }

    private void save() {
        // A sheet whose setData was never called gets the same name prompt, and a name of only
        // spaces counts as empty.
        if (vehicleDetail == null || TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            Toast.makeText(activity, "Please enter name", Toast.LENGTH_SHORT).show();
            return;
        }
        UpdateProfileData data = new UpdateProfileData();
        data.setChassisNumber(vehicleDetail.getChassisnumber());
        data.setMobileNumber(mobileNumber);
        data.setName(nameEdit.getText().toString().trim());
        data.setEmailId(emailEdit.getText().toString().trim());
        // The text in the field is matched exactly against the map's values; a name with no match
        // gives null, and the default code is sent instead.
        String occupationCode = OccupationUtils.findKeyByValue(occupationMap, occupationEdit.getText().toString().trim());
        data.setOccupation(occupationCode == null ? OccupationUtils.getDefaultOccupationCode() : occupationCode);
        data.setAddress(new ArrayList<>());
        // 11 is the task id handed back to both callbacks, which ignore it here.
        new ApiTaskManager(this).putProfileData(11, data);
    }

    @Override
    public void onApiSuccess(String response, int taskId) {
        try {
            JSONObject reply = new JSONObject(response);
            // Only a reply whose isSuccessfull is true closes the sheet; a missing key reads as
            // false and falls through to the message below, which is "Please try again" when
            // statusMessage is absent.
            if (reply.optBoolean("isSuccessfull")) {
                dismiss();
                if (listener != null) {
                    listener.onProfileUpdated();
                }
                return;
            }
            Toast.makeText(activity, reply.optString("statusMessage", "Please try again"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onApiFailure(String response, int taskId) {
        // The failure text is the same whatever the response holds.
        Toast.makeText(activity, activity.getString(R.string.server_request_time_out), Toast.LENGTH_LONG).show();
    }
}
