/*
 * Callback that receives a request key together with its Bundle result.
 */
package app.rentanix;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(String requestKey, Bundle bundle);
}
