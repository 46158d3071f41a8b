/*
 * Sends a document delete request and exposes the outcome through two LiveData fields. The view
 * model is its own RemoteApiClient listener: a failure posts the integer code to deleteResult, and
 * any success response is parsed as UploadDocumentResponse and posted to uploadResult.
 */
package app.documents;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlanix.Live.companion.screens.viewvehicledetails.model.UploadDocumentResponse;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import app.remote.HttpMethod;
import app.remote.RemoteApiClient;

public final class DocumentViewModel extends ViewModel implements RemoteApiClient.RemoteResponseListener {
    private MutableLiveData<UploadDocumentResponse> uploadResult = new MutableLiveData();
    private MutableLiveData<Integer> deleteResult = new MutableLiveData();
    private RemoteApiClient apiRequester = new RemoteApiClient(this);

    @Override 
    public void onError(Integer num) {
        // postValue lets the callback run off the main thread; observers receive the value later
        // on the main thread.
        this.deleteResult.postValue(num);
    }

    @Override 
    public void onSuccess(String response) {
        // Gson parses every success response this way, whichever request produced it.
        Object k = new Gson().fromJson(response, UploadDocumentResponse.class);
        this.uploadResult.postValue((UploadDocumentResponse) k);
    }

    public final MutableLiveData<Integer> getDeleteResult() {
        return this.deleteResult;
    }

    public final MutableLiveData<UploadDocumentResponse> getUploadResult() {
        return this.uploadResult;
    }

    public final void deleteDocument(Activity activity, int documentId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The document id is sent as a query parameter on a DELETE request; the reply comes back
        // through onSuccess or onError.
        RemoteApiClient.requestWithDefaults(this.apiRequester, HttpMethod.DELETE, "/storage/v2/documents?documentId=" + documentId, null, null, activity, false, true, 40, null);
    }
}
