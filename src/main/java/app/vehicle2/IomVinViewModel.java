/*
 * Posts a JSON body through RemoteApiClient and exposes the outcome as two LiveData streams: an
 * error response code goes to vinLiveData, and a successful body, parsed by Gson into IomVin, goes
 * to vinDetailsLiveData. The constructor registers the view model as the client's listener, so the
 * callbacks arrive here, and postValue lets them be emitted from a background thread.
 */
package app.vehicle2;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import app.remote.HttpMethod;
import app.remote.RemoteApiClient;
import app.util2.MessageHelper;

import com.fenlanix.Live.companion.screens.onboardingscreen.model.IomVin;

import org.json.JSONObject;

public final class IomVinViewModel extends ViewModel implements RemoteApiClient.RemoteResponseListener {


    private MutableLiveData vinLiveData;
    private MutableLiveData vinDetailsLiveData;

    private RemoteApiClient requestHelper;

    public IomVinViewModel() {
        vinLiveData = new MutableLiveData();
        vinDetailsLiveData = new MutableLiveData();
        requestHelper = new RemoteApiClient(this);
    }

    public final MutableLiveData getVinLiveData() {
        return vinLiveData;
    }

    public final MutableLiveData getVinDetailsLiveData() {
        return vinDetailsLiveData;
    }

    public final void login(Activity activity, JSONObject jsonObject) {
        RemoteApiClient.sendRequest(requestHelper, HttpMethod.POST,
                com.fenlanix.apisdk.utils.Constants.backendUrl("https://vault.example/api/method/dom_iomcms.apis.v1.user_login.login"), jsonObject, null, activity, 8, null);
    }


    @Override
    public void onError(Integer responseCode) {
        vinLiveData.postValue(responseCode);
    }

    @Override
    public void onSuccess(String response) {
        MessageHelper.showSuccess("WS_GET_IOM_VIN_DETAILS : " + response);
        // A body that is not valid JSON makes Gson throw out of onSuccess, and in that case
        // nothing is posted.
        IomVin vinDetails = new Gson().fromJson(String.valueOf(response), IomVin.class);
        vinDetailsLiveData.postValue(vinDetails);
    }
}
