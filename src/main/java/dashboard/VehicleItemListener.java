/*
 * Single callback that receives the ClientConfig of a selected item.
 */
package dashboard;

import app.model2.ClientConfig;

public interface VehicleItemListener {
    void onItemSelected(ClientConfig config);
}
