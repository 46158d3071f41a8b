package app.network;

/**
 * Each call returns a new builder, which is finished with build().
 */
public abstract class RequestFactory {

    public static RestRequest.SimpleRequestBuilder simpleRequest(String url) {
        return new RestRequest.SimpleRequestBuilder(url);
    }

    public static RestRequest.RequestBuilder requestWithParams(String url) {
        return new RestRequest.RequestBuilder(url);
    }
}
