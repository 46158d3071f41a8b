/*
 * Gives the older screens one method per gateway operation. Each method posts a JSON body through
 * a private WebRequestProcessor and tags the reply with a task number. A few methods fix that
 * number themselves (sendOtp uses 2, verifyOtp 3, resendOtp 129), while the rest take it from the
 * caller. A listener therefore tells replies apart only by numbers it chose or knows. Bodies come
 * from WebRequestProcessor.body, which adds appType and source fields, from json() for a model
 * object, or straight from the caller's JSONObject.
 */
package com.fenlanix.Live.tasks;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The older screens' numbered tasks: each call posts to one operation of the service gateway
 * through WebRequestProcessor, and the reply text comes back to ApiCallback on the main thread
 * with the task number the caller gave.
 */
public class ApiTaskManager {

    /**
     * Both methods receive the raw reply text, not parsed objects. taskId is the number given to
     * the call that started the request, so one listener can serve many calls at once and must
     * branch on it.
     */
    public interface ApiCallback {
        void onApiSuccess(String response, int taskId);

        /**
         * Here response holds either the server's text for a non-2xx status or the network error
         * message, which reads "null" when the exception carries none.
         */
        void onApiFailure(String response, int taskId);
    }

    /**
     * Each manager owns its own processor, but the HTTP client and main-thread handler behind it
     * are static and shared by every instance.
     */
    private final WebRequestProcessor processor;

    public ApiTaskManager(final ApiCallback callback) {
        // Maps onSuccess2 and onError2 one for one onto ApiCallback, passing the request id
        // through unchanged as the task id.
        processor = new WebRequestProcessor(new WebRequestProcessor.ResponseCallback() {
            @Override
            public void onSuccess2(String response, int requestId) {
                callback.onApiSuccess(response, requestId);
            }

            @Override
            public void onError2(String error, int requestId) {
                callback.onApiFailure(error, requestId);
            }
        });
    }

    /**
     * Every POST method below goes through here; only getByUrl goes to processor.get instead.
     */
    private void post(int taskId, String operation, JSONObject body) {
        processor.post(taskId, operation, body);
    }

    /**
     * Serialises the model with Gson and re-parses the text, so the keys are Gson's names for the
     * model's fields. Unlike WebRequestProcessor.body, it adds no appType or source fields. If the
     * re-parse fails, the request is still sent, with "{}" as its body.
     */
    private static JSONObject json(Object model) {
        try {
            return new JSONObject(new Gson().toJson(model));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    // Log-in and registration
    public void sendOtp(String mobileNumber) {
        // The task number is fixed at 2, so the listener must look for 2 to find this reply; no
        // purpose field is sent.
        post(2, "SendOTP", WebRequestProcessor.body("mobilenumber", mobileNumber));
    }

    public void resendOtp(String mobileNumber, String purpose) {
        // Same operation as sendOtp, but this reply arrives under 129, the same fixed id
        // WebRequestProcessor.sendOtp uses.
        post(129, "SendOTP", WebRequestProcessor.body("mobilenumber", mobileNumber, "purpose", purpose));
    }

    public void requestOtp(int taskId, String mobileNumber) {
        // Always sends the purpose "forgotpassword", with the task number chosen by the caller.
        post(taskId, "SendOTP", WebRequestProcessor.body("mobilenumber", mobileNumber, "purpose", "forgotpassword"));
    }

    public void verifyOtp(String mobileNumber, String otp) {
        // Fixed task 3, matching WebRequestProcessor.verifyOtp, so both classes' listeners see the
        // same number.
        post(3, "VerifyOTP", WebRequestProcessor.body("mobilenumber", mobileNumber, "otp", otp));
    }

    public void resetPassword(int taskId, String mobileNumber, String password) {
        post(taskId, "ResetPassword", WebRequestProcessor.body("mobilenumber", mobileNumber, "password", password));
    }

    public void submitRegistration(int taskId, Object registration) {
        // Sent as Gson serialises the registration object, so the server receives the model's own
        // field names.
        post(taskId, "SubmitRegNewLoginProcess", json(registration));
    }

    public void checkChassisNo(int taskId, String chassisNumber) {
        post(taskId, "CheckChassisNoExist", WebRequestProcessor.body("chassisnumber", chassisNumber));
    }

    public void checkMobileNo(int taskId, String mobileNumber) {
        post(taskId, "CheckMobileNoExist", WebRequestProcessor.body("mobilenumber", mobileNumber));
    }

    public void fetchForgotMobile(int taskId, String chassisNumber) {
        post(taskId, "ForgetMobileNumberNewLoginProcess", WebRequestProcessor.body("chassisnumber", chassisNumber));
    }

    public void getUserDetailsByChassisNo(int taskId, String chassisNumber) {
        post(taskId, "UserDetailsByChassisNo", WebRequestProcessor.body("chassisnumber", chassisNumber));
    }

    public void getUserDetailsByChassis(int taskId, String chassisNumber) {
        // Alias: posts the same operation and body as getUserDetailsByChassisNo, as does
        // getCustomerByChassis below.
        getUserDetailsByChassisNo(taskId, chassisNumber);
    }

    public void getCustomerByChassis(int taskId, String chassisNumber) {
        getUserDetailsByChassisNo(taskId, chassisNumber);
    }

    public void getUserDetailsByRegistrationNo(int taskId, String registrationNumber) {
        // This key is camel-case "registrationNumber", while the other methods send lower-case
        // keys such as "mobilenumber" and "chassisnumber".
        post(taskId, "UserDetailsByRegistrationNo", WebRequestProcessor.body("registrationNumber", registrationNumber));
    }

    public void getCustomerByRegistration(int taskId, String registrationNumber) {
        getUserDetailsByRegistrationNo(taskId, registrationNumber);
    }

    // Profile and vehicles
    public void getProfileDetails(int taskId, String mobileNumber) {
        post(taskId, "GetProfileDetails", WebRequestProcessor.body("mobilenumber", mobileNumber));
    }

    public void getProfile(int taskId, String mobileNumber) {
        // getProfile and getUserProfile both post GetProfileDetails with exactly this body.
        getProfileDetails(taskId, mobileNumber);
    }

    public void getUserProfile(int taskId, String mobileNumber) {
        getProfileDetails(taskId, mobileNumber);
    }

    public void putProfileData(int taskId, Object profile) {
        // Posts a Gson-built body to UpdateUserDetailsForDMS. updateProfileJson, by contrast,
        // posts the caller's object unchanged to UpdateProfile.
        post(taskId, "UpdateUserDetailsForDMS", json(profile));
    }

    public void updateProfileJson(int taskId, JSONObject profile) {
        // The JSONObject goes out as given, so any appType or source fields must already be in it.
        post(taskId, "UpdateProfile", profile);
    }

    public void deleteProfile(int taskId, JSONObject request) {
        post(taskId, "DeleteProfile", request);
    }

    public void deleteVehicle(int taskId, JSONObject request) {
        post(taskId, "DeleteVehicle", request);
    }

    public void addVehicle(int taskId, JSONObject request) {
        post(taskId, "AddVehicle", request);
    }

    public void fetchVehicleDetails(int taskId, JSONObject request) {
        post(taskId, "VehicleHistoryDetails", request);
    }

    public void getVehicleDetails(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "GetVehicleDetails", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void getShieldCertificateData(int taskId, String chassisNumber, String mobileNumber, String emailId) {
        post(taskId, "GetShieldCertificateData", WebRequestProcessor.body("chassisnumber", chassisNumber, "mobilenumber", mobileNumber, "emailid", emailId));
    }

    public void getByUrl(int taskId, String url) {
        // A GET of the caller's full URL rather than a gateway operation; it carries no body and
        // no Authorization header.
        processor.get(taskId, url);
    }

    // Dashboard
    public void getServiceCalculatorKmList(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "ServiceCalculatorKMList", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void getNewServiceCalculatorKmList(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "NEWServiceCalculatorKMList", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void getAppointmentBookingLatest(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "GetAppointmentBookingLatest", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void getROBillList(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "GetROBillList", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void getSurveyList(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "GetSurveyList", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void getUnreadNotificationCount(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "GetUnreadNotificationCount", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void getVehicleServiceReminder(int taskId, String mobileNumber, String chassisNumber) {
        post(taskId, "GetVehicleServiceReminder", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber));
    }

    public void sendUserDeviceDetails(int taskId, String mobileNumber, String chassisNumber, String fcmToken) {
        post(taskId, "SendUserDeviceDetails", WebRequestProcessor.body("mobilenumber", mobileNumber, "chassisnumber", chassisNumber, "fcmToken", fcmToken));
    }

    public void getEvModelMaster(int taskId) {
        // body() with no pairs still holds appType and source, so this request is never an empty
        // object.
        post(taskId, "GetEVModelMaster", WebRequestProcessor.body());
    }

    public void getAllValidCampaigns(int taskId, JSONObject request) {
        post(taskId, "GetAllValidCampaignsForUsers", request);
    }

    public void getCampaignForPage(int taskId, JSONObject request) {
        post(taskId, "GetCampaignForPage", request);
    }

    public void getTDDetails(int taskId, JSONObject request) {
        post(taskId, "GetTDDetails", request);
    }

    // Service booking and repair orders
    public void getServiceCenterList(int taskId, JSONObject request) {
        // These post the same operations as WebRequestProcessor's
        // fetchDealerListForServiceBooking, searchDealerListForServiceBooking and
        // fetchBookingSlot, but the replies come back through ApiCallback.
        post(taskId, "GetDealerListForServiceBooking", request);
    }

    public void searchServiceCenterList(int taskId, JSONObject request) {
        post(taskId, "SearchDealerListForServiceBooking", request);
    }

    public void getDateSlots(int taskId, JSONObject request) {
        post(taskId, "GetBookingSlot", request);
    }

    public void requestOpenRoDetails(int taskId, JSONObject request) {
        post(taskId, "GetOpenRODetails", request);
    }

    public void requestOpenRoApproval(int taskId, JSONObject request) {
        post(taskId, "GetOpenROApprovalFromCust", request);
    }
}
