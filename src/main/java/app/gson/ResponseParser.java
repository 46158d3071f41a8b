/*
 * Turns a response's data into an instance of the given class by writing it to JSON with Gson and
 * reading that JSON back.
 */
package app.gson;

import com.fenlanix.Live.beans.BaseResponse;

public class ResponseParser {

    public Object parseResponse(BaseResponse response, Class clas){
        return new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(response.getData()), clas);
    }
}
