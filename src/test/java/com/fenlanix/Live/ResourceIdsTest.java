/*
 * Checks under Robolectric that resource ids held outside the generated R class still resolve: one
 * by its resource type, one by its entry name, one by equality with R.
 */
package com.fenlanix.Live;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.ViewResourceIds;

/** The ids that the code holds as numbers name the resources they stood for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void hardCodedIdsResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // NotificationHelper plays android.resource://<package>/2131886086
        assertEquals("raw", res.getResourceTypeName(2131886086));
        // Resolving by entry name catches a constant whose number now points at some other
        // resource.
        assertEquals("viewIdUpperB", res.getResourceEntryName(ViewResourceIds.viewIdUpperB));
        assertEquals(R.id.viewIdLowerZ2, ViewResourceIds.viewIdLowerZ2);
    }
}
