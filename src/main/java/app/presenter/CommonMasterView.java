/*
 * Callback contract for the common master load: a null dto means no usable data or a failed load.
 */
package app.presenter;

import com.fenlanix.Live.beans.CommonMasterDTO;

import app.base.ActivityHost;

public interface CommonMasterView extends ActivityHost {
    void onCommonMasterLoaded(CommonMasterDTO dto);
}
