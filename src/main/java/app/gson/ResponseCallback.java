package app.gson;

import org.json.JSONObject;

/**
 * Receives the outcome of a RequestManager POST: the parsed JSON reply or the error.
 */
public interface ResponseCallback  {
     void onSuccess(JSONObject response);
     void onError(Exception e);
}
