// Stand-in for Play Integrity's IntegrityManager (the real one asks the Play Store on a device).
// The token is the verdict itself, Base64 (URL-safe) JSON in the layout of a decoded Play Integrity
// payload: the request's nonce and package name, the time, and the device verdict, which lists
// MEETS_DEVICE_INTEGRITY unless an su binary is found on this device. The server decides from it.
package com.google.android.play.core.integrity;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntegrityManager {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"};
    private final Context context;

    IntegrityManager(Context context) {
        this.context = context;
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        try {
            JSONObject details = new JSONObject()
                    .put("requestPackageName", context.getPackageName())
                    .put("nonce", request.nonce())
                    .put("timestampMillis", System.currentTimeMillis());
            JSONArray verdict = new JSONArray();
            if (!hasSuBinary()) verdict.put("MEETS_DEVICE_INTEGRITY");
            JSONObject payload = new JSONObject()
                    .put("requestDetails", details)
                    .put("deviceIntegrity", new JSONObject().put("deviceRecognitionVerdict", verdict));
            String token = Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return Tasks.forResult(new IntegrityTokenResponse(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
