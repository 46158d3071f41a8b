package app.gson;

import com.fenlanix.Live.beans.BaseResponse;

public class ResponseParser {

    /**
     * Result is typed as clas; a null response throws NullPointerException.
     */
    public Object parseResponse(BaseResponse response, Class clas){
        return new ah.d_2().m(new ah.d_2().v(response.getData()), clas);
    }
}
