/*
 * Declares one callback that receives an error as a string.
 */
package app.pelverex.presenter;

public interface ErrorListener {
    public void onError(String error);
}
