/*
 * Sends a POST with a JSON body through RemoteApiClient and publishes the reply on two LiveData
 * streams: an error code on resultLiveData, or the reply parsed into a JSONObject on
 * detailsLiveData. The constructor registers the view model as its client's listener, and
 * postValue lets callbacks come from a background thread.
 */
package app.vehicle2;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.remote.HttpMethod;
import app.remote.RemoteApiClient;
import app.util2.MessageHelper;

import org.json.JSONObject;

public final class TestDriveViewModel extends ViewModel implements RemoteApiClient.RemoteResponseListener {
    private MutableLiveData resultLiveData;
    private MutableLiveData detailsLiveData;

    private RemoteApiClient requestHelper;


    public TestDriveViewModel() {
        resultLiveData = new MutableLiveData();
        detailsLiveData = new MutableLiveData();
        requestHelper = new RemoteApiClient(this);
    }

    public final MutableLiveData getResultLiveData() {
        return resultLiveData;
    }

    public final MutableLiveData getDetailsLiveData() {
        return detailsLiveData;
    }

    public final void fetchDriveDetails(Activity activity, JSONObject jsonObject) {
        RemoteApiClient.sendRequest(requestHelper, HttpMethod.POST,
                com.fenlanix.apisdk.utils.Constants.backendUrl("https://gateway.example/wyh-tdaa-mendix-gettest-drivedetails/v1/rest/getTestDriveDetails/v1/getTestDriveDetails"),
                jsonObject, null, activity, 8, null);
    }


    @Override
    public void onError(Integer responseCode) {
        resultLiveData.postValue(responseCode);
    }

    @Override
    public void onSuccess(String response) {
        try {
            MessageHelper.showSuccess("WS_GET_TD_DETAILS : " + response);
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            detailsLiveData.postValue(jsonObject);
        } catch (Throwable throwable) {
            // A JSONException from a malformed reply leaves onSuccess unchanged and nothing is
            // posted. The throw keyword is here only because rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows the original (possibly checked) exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
