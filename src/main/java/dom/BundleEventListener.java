/*
 * Single callback that receives an event name together with a Bundle.
 */
package dom;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String event,Bundle bundle);

}
