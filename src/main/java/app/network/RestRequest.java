/*
 * Extends ANRequest with two builders whose build() returns a RestRequest, and with observeAs,
 * which sets the parsed response type and returns an Observable from CallObservables.
 */
package app.network;

import io.reactivex.Observable;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;

public class RestRequest extends ANRequest {
    public RestRequest(SimpleRequestBuilder builder) {
        super(builder);
    }

    public RestRequest(RequestBuilder builder) {
        super(builder);
    }

    /**
     * The type is registered and the PARSED flag set before dispatch. getRequestType() equal to 0 selects
     * asyncCall and 2 selects syncCall. Any other value returns null.
     */
    public Observable observeAs(Class type) {
        setType(type);
        setResponseAs(ResponseType.PARSED);
        if (getRequestType() == 0) {
            return CallObservables.asyncCall(this);
        } else if (getRequestType() == 2) {
            return CallObservables.syncCall(this);
        }
        return null;
    }

    /**
     * Multipart builder; the requests it builds carry the multipart body that syncCall posts.
     */
    public static class RequestBuilder extends ANRequest.MultiPartBuilder {


        public RequestBuilder(String url) {
            super(url);
        }

        public RestRequest build() {
            return new RestRequest(this);
        }
    }

    /**
     * Builder based on ANRequest's GET request builder.
     */
    public static class SimpleRequestBuilder extends ANRequest.GetRequestBuilder {

        public SimpleRequestBuilder(String SimpleHashUrl) {
            super(SimpleHashUrl);
        }

        public RestRequest build() {
            return new RestRequest(this);
        }
    }

}
