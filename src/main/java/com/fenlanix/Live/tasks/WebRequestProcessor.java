/*
 * Sends the older gateway's requests with OkHttp and hands each reply back on the main thread. The
 * operation methods name an operation and build or accept a body. post joins that name to
 * SERVICE_URL, adds a bearer header when given a token, and passes the request to send; get
 * fetches a full URL such as the Places endpoints. send enqueues the call, and deliver posts its
 * outcome to the main looper, so callbacks never run on OkHttp's threads. Calls run in parallel
 * and may finish in any order, which is why every reply carries the caller's request id.
 */
package com.fenlanix.Live.tasks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fenlanix.apisdk.utils.Constants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the older web services: each request is a JSON POST to one operation of the service
 * gateway (or a GET of a full URL), sent in the background. The reply text reaches the callback on
 * the main thread, tagged with the request id the caller passed; a failed call or a status outside
 * 2xx reaches onError2 with the reply text or the failure message.
 */
public class WebRequestProcessor {
    /**
     * post appends the operation name directly after this trailing slash, then passes the result
     * through Constants.backendUrl.
     */
    static final String SERVICE_URL = "https://gateway.example/wyh-prod/";
    private static final String PLACES_URL = "https://maps.googleapis.com/maps/api/";
    /**
     * Every POST body is sent with this UTF-8 JSON content type.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * A single static client, so every processor instance shares its connections and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper; deliver posts every outcome through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ResponseCallback {
        /**
         * Called on the main thread for a 2xx reply, with the whole body text, or an empty string
         * when the reply has no body.
         */
        void onSuccess2(String response, int requestId);

        /**
         * Called on the main thread for a non-2xx reply, with its body text. It is also called for
         * a connection or read failure, with the exception's message, which becomes "null" when
         * there is none.
         */
        void onError2(String error, int requestId);
    }

    /**
     * Set once; every reply from this processor goes to it, whatever the request id.
     */
    private final ResponseCallback callback;

    public WebRequestProcessor(ResponseCallback callback) {
        this.callback = callback;
    }

    /** A JSON body from name/value pairs, with the app's source fields. */
    static JSONObject body(String... pairs) {
        JSONObject body = new JSONObject();
        try {
            // Reads the arguments two at a time as name then value. With an odd count the last
            // name has no partner and is skipped, so body("a", "1", "b") holds only a=1.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                body.put(pairs[i], pairs[i + 1]);
            }
            // Written after the caller's pairs, so a caller passing appType or source has those
            // values overwritten.
            body.put("appType", "P");
            body.put("source", "WYH_ANDROID");
        } catch (JSONException e) {
            // A failed put is only logged; the body built so far is still returned and sent.
            e.printStackTrace();
        }
        return body;
    }

    void post(int requestId, String operation, JSONObject body) {
        post(requestId, operation, body, null);
    }

    void post(int requestId, String operation, JSONObject body, String bearerToken) {
        // The URL is the operation name appended to SERVICE_URL, passed through
        // Constants.backendUrl; the body is the object's JSON text.
        Request.Builder request = new Request.Builder().url(Constants.backendUrl(SERVICE_URL + operation))
                .post(RequestBody.create(body.toString(), JSON));
        // The header is added only for a non-null token. The three-argument post passes null, so
        // most operations go without one.
        if (bearerToken != null) request.header("Authorization", "Bearer " + bearerToken);
        send(requestId, request.build());
    }

    void get(int requestId, String url) {
        // GET requests built here never carry an Authorization header.
        send(requestId, new Request.Builder().url(Constants.backendUrl(url)).get().build());
    }

    private void send(final int requestId, Request request) {
        // enqueue returns at once and runs the call on OkHttp's threads. onFailure covers
        // connection and I/O errors; onResponse receives every HTTP status, including 4xx and 5xx.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a missing message into the text "null" rather than passing
                // null on.
                deliver(false, String.valueOf(e.getMessage()), requestId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // string() reads the whole body into memory and closes it; a reply without a
                    // body becomes an empty string.
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    // A reply that arrived but could not be read is reported as a failure, even
                    // when its status was 2xx.
                    deliver(false, String.valueOf(e.getMessage()), requestId);
                    return;
                }
                // isSuccessful is true for codes 200 to 299. For any other code the body text is
                // still delivered, but to onError2.
                deliver(response.isSuccessful(), text, requestId);
            }
        });
    }

    private void deliver(final boolean success, final String text, final int requestId) {
        // The captured values are final, so the runnable can carry them from OkHttp's thread to
        // the main thread.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (success) callback.onSuccess2(text, requestId);
                else callback.onError2(text, requestId);
            }
        });
    }

    // Service booking
    public void fetchDealerListForServiceBooking(int requestId, JSONObject request) {
        post(requestId, "GetDealerListForServiceBooking", request);
    }

    public void searchDealerListForServiceBooking(int requestId, JSONObject request) {
        post(requestId, "SearchDealerListForServiceBooking", request);
    }

    public void fetchBookingSlot(int requestId, JSONObject request) {
        post(requestId, "GetBookingSlot", request);
    }

    public void saveDealerPreferred(int requestId, JSONObject request) {
        post(requestId, "SaveDealerPreferred", request);
    }

    public void fetchVehicleServiceBooking(int requestId, JSONObject request) {
        // sendRequest below posts this same operation with the same caller-built body.
        post(requestId, "GetVehicleServiceBookingNew", request);
    }

    public void sendRequest(int requestId, JSONObject request) {
        post(requestId, "GetVehicleServiceBookingNew", request);
    }

    public void fetchLatestServiceBooking(int requestId, String mobileNumber, String chassisNumber) {
        post(requestId, "GetAppointmentBookingLatest", body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void fetchAllMaxicareProducts(int requestId, JSONObject request) {
        post(requestId, "GetAllMaxicareProducts", request);
    }

    public void fetchServiceCalculator(int requestId, String mobileNumber, String chassisNumber, String kilometers) {
        post(requestId, "ServiceCalculator", body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber, "kilometers", kilometers));
    }

    public void fetchKmListForDms(String chassisNumber, String mobileNumber) {
        // Takes no request id: this reply always arrives as 127, and the chassis number is passed
        // before the mobile number.
        post(127, "ServiceCalculatorKMListForDMS", body("chassisnumber", chassisNumber, "mobilenumber", mobileNumber));
    }

    public void fetchPclpPoints(int requestId, String mobileNumber, String chassisNumber) {
        post(requestId, "GetPCLPPointsViaWYH", body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void calculatePclpAmount(int requestId, JSONObject request) {
        post(requestId, "CalculatePCLPAmount", request);
    }

    // Documents and reminders
    public void updatePucReminder(int requestId, JSONObject request) {
        post(requestId, "UpdatePUCExpiry", request);
    }

    public void updateInsuranceExpiry(int requestId, JSONObject request) {
        post(requestId, "UpdateInsuranceExpiry", request);
    }

    public void updateLicenseExpiry(int requestId, JSONObject request) {
        post(requestId, "UpdateLicenceExpiry", request);
    }

    public void fetchPucExpiry(int requestId, JSONObject request) {
        post(requestId, "GetPUCExpiry", request);
    }

    public void fetchInsuranceExpiry(int requestId, JSONObject request) {
        post(requestId, "GetInsuranceExpiry", request);
    }

    public void fetchLicenseExpiry(int requestId, JSONObject request) {
        post(requestId, "GetLicenceExpiry", request);
    }

    public void fetchDigiLockerDeviceCode(int requestId, String mobileNumber, String userName, String clientId) {
        post(requestId, "GetDeviceCode", body("mobilenumber", mobileNumber, "username", userName, "client_id", clientId));
    }

    public void fetchAccessToken(int requestId, String grantType, String deviceCode, String clientId, String otp) {
        post(requestId, "GetAccessToken", body("grant_type", grantType, "device_code", deviceCode, "client_id", clientId, "otp", otp));
    }

    public void fetchWyhDocuments(int requestId, String userId, String chassisNumber, String issuer) {
        post(requestId, "GetWYHDocuments", body("userid", userId, "chassisnumber", chassisNumber, "issuer", issuer));
    }

    public void fetchSymbolDetails(int requestId, JSONObject request) {
        post(requestId, "GetSymbolDetails", request);
    }

    public void fetchCategorySymbolMapping(int requestId) {
        post(requestId, "GetCatgrySymbolMapping", body());
    }

    // Owner's manual guest log-in
    public void sendOtp(String mobileNumber, String purpose) {
        // Fixed id 129, as in ApiTaskManager.resendOtp; verifyOtp below reports as 3 and
        // sendGuestUserDetails as 130.
        post(129, "SendOTP", body("mobilenumber", mobileNumber, "purpose", purpose));
    }

    public void verifyOtp(String mobileNumber, String otp) {
        post(3, "VerifyOTP", body("mobilenumber", mobileNumber, "otp", otp));
    }

    public void sendGuestUserDetails(String mobileNumber, String name) {
        post(130, "InsertDOMGuestUserDetails", body("mobilenumber", mobileNumber, "name", name));
    }

    // Places
    public void autocompletePlaces(int requestId, String query, String apiKey) {
        get(requestId, PLACES_URL + "place/autocomplete/json?input=" + Uri.encode(query) + "&key=" + apiKey);
    }

    /**
     * Uri.encode escapes spaces and symbols in the reference, while apiKey is appended exactly as
     * given.
     */
    public void fetchPlaceDetails(int requestId, String reference, String apiKey) {
        get(requestId, PLACES_URL + "place/details/json?reference=" + Uri.encode(reference) + "&key=" + apiKey);
    }

    public void fetchGeocodeAddress(int requestId, String address, String apiKey) {
        get(requestId, PLACES_URL + "geocode/json?address=" + Uri.encode(address) + "&key=" + apiKey);
    }

    public void getNearByPlaces(int requestId, String type, String latitude, String longitude, int radius, String pageToken, String keyword) {
        // The coordinates are joined as "latitude,longitude" without encoding, while type and
        // keyword are encoded. A later results page is requested by adding pagetoken, which
        // happens only when pageToken is non-null.
        String url = PLACES_URL + "place/nearbysearch/json?location=" + latitude + "," + longitude + "&radius=" + radius
                + "&type=" + Uri.encode(type) + "&keyword=" + Uri.encode(keyword);
        get(requestId, pageToken == null ? url : url + "&pagetoken=" + Uri.encode(pageToken));
    }

    // Test drive
    public void fetchTdModels(int requestId) {
        post(requestId, "GetTDModels", body());
    }

    public void fetchStatesForTd(int requestId) {
        post(requestId, "GetTDStates", body());
    }

    public void fetchCitiesByState(int requestId, String stateGuid) {
        post(requestId, "GetTDCitiesByState", body("stateGuid", stateGuid));
    }

    public void fetchCitiesByStateCode(int requestId, String stateCode) {
        post(requestId, "GetTDCitiesByStateCode", body("stateCode", stateCode));
    }

    public void fetchCitiesByLatLong(int requestId, String latitude, String longitude) {
        post(requestId, "GetTDCityCodeByLatLong", body("latitude", latitude, "longitude", longitude));
    }

    public void fetchTestDriveDealers(int requestId, JSONObject request) {
        post(requestId, "GetTDDealers", request);
    }

    public void fetchNearestDealers(int requestId, JSONObject request) {
        post(requestId, "GetTDNearestDealers", request);
    }

    public void fetchTestDriveSlots(int requestId, JSONObject request) {
        post(requestId, "GetTDTimeSlots", request);
    }

    public void sendOtpForTd(int requestId, JSONObject request) {
        post(requestId, "SendOTPTD", request);
    }

    public void verifyTestDriveOtp(int requestId, JSONObject request) {
        post(requestId, "VerifyOTPTD", request);
    }

    public void bookTestDrive(int requestId, JSONObject request) {
        post(requestId, "BookTD", request);
    }

    public void fetchTestDriveDetails(int requestId, JSONObject request) {
        post(requestId, "GetTDDetails", request);
    }

    public void fetchTestDriveCancelReasons(int requestId, JSONObject request) {
        post(requestId, "GetTDCancelReasons", request);
    }

    public void cancelTestDriveBooking(int requestId, JSONObject request) {
        post(requestId, "CancelTDBooking", request);
    }

    // Service notes
    public void requestServiceNoteToken(int requestId) {
        post(requestId, "GetServiceNoteToken", body());
    }

    public void requestServiceToken(int requestId, JSONObject request, String idToken) {
        // idToken becomes this call's bearer header; the service notes calls below send their
        // access token the same way.
        post(requestId, "GetServiceToken", request, idToken);
    }

    public void fetchVerbatimList(int requestId, String chassisNumber, String regNumber, String accessToken) {
        post(requestId, "GetServiceNotesList", body("chassisnumber", chassisNumber, "registrationNumber", regNumber), accessToken);
    }

    public void fetchNotesSummary(int requestId, JSONObject request, String accessToken) {
        post(requestId, "CheckNotesSummary", request, accessToken);
    }

    public void postVerbatimTest(int requestId, JSONObject request, String accessToken) {
        post(requestId, "SetServiceNotes", request, accessToken);
    }

    // Vehicle assistant chat
    public void request(int requestId, JSONObject request) {
        post(requestId, "VehicleChat", request);
    }

    public void requestWithToken(int requestId, JSONObject request, String token) {
        // Same operation as request(), with the token added as a bearer header.
        post(requestId, "VehicleChat", request, token);
    }

    public void requestWithHistory(int requestId, JSONObject request, String token, String historyId) {
        try {
            // historyId is written into the caller's own object, so it stays there after this
            // call. A failed put is only logged, and the request still goes out.
            request.put("historyId", historyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(requestId, "VehicleChatHistory", request, token);
    }
}
