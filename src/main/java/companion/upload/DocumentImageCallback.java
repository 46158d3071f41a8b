/*
 * Picasso load callback for document images; success does nothing and load errors print their
 * stack trace.
 */
package companion.upload;

public final class DocumentImageCallback implements com.squareup.picasso.Callback {
    DocumentImageCallback() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception exc) {
        exc.printStackTrace();
    }
}
