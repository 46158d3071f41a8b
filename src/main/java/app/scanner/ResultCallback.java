/*
 * Receives fetched items; DorravexFetcher passes null on failure.
 */
package app.scanner;

import java.util.List;

public interface ResultCallback {
    void onResults(List results);
}
