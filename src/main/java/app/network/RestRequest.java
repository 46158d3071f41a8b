package app.network;

import io.reactivex.Observable;

import m6.a_2;
import m6.f_2;

public class RestRequest extends a_2 {
    public RestRequest(SimpleRequestBuilder builder) {
        super(builder);
    }

    public RestRequest(RequestBuilder builder) {
        super(builder);
    }

    /**
     * The type is registered and the PARSED flag set before dispatch. l() equal to 0 selects
     * asyncCall and 2 selects syncCall. Any other value returns null.
     */
    public Observable observeAs(Class type) {
        u(type);
        t(f_2.PARSED);
        if (l() == 0) {
            return CallObservables.asyncCall(this);
        } else if (l() == 2) {
            return CallObservables.syncCall(this);
        }
        return null;
    }

    public static class RequestBuilder extends a_2.d_2 {


        public RequestBuilder(String url) {
            super(url);
        }

        public RestRequest u() {
            return new RestRequest(this);
        }
    }

    public static class SimpleRequestBuilder extends a_2.c_2 {

        public SimpleRequestBuilder(String SimpleHashUrl) {
            super(SimpleHashUrl);
        }

        public RestRequest r() {
            return new RestRequest(this);
        }
    }

}
