/*
 * Tests the dashboard's AR event, which depends on the camera permission. With the permission
 * granted and one camera registered on the shadow camera manager, the scanner fragment must come
 * up with the 1x zoom option checked. Without the permission, the event requests it. Once a denial
 * is delivered, no further request may be made, and a toast must explain why the camera is needed.
 */
package com.fenlanix.Live.dom.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.RadioGroup;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import app.scanner.SymbolScannerFragment;

/**
 * With the camera allowed, the symbol scanner opens (through its coach mark the first time) on
 * the phone's camera at 1x zoom.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SymbolScannerTest extends DomOwner {

    @Test
    public void scannerOpensOnTheCamera() throws Exception {
        // The permission is granted before the dashboard opens, so the AR event leads to the
        // scanner rather than to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // Registers a single camera, with id 0, whose characteristics set only a sensor
        // orientation of 90 degrees.
        shadowOf(cameras).addCamera("0", back);
        DomDashboardActivity screen = openOnVariant();

        screen.onEvent("AR", null);
        passCoach(screen);

        SymbolScannerFragment scanner = waitForFragment(screen, SymbolScannerFragment.class);
        assertNotNull(scanner.getView());
        assertEquals(R.id.rb_one_x, ((RadioGroup) screen.findViewById(R.id.rg_zoom)).getCheckedRadioButtonId());
    }

    @Test
    public void deniedCameraIsNotAskedAgain() throws Exception {
        DomDashboardActivity screen = openOnVariant();

        screen.onEvent("AR", null);
        // No permission is granted in this test, so the AR event requests it. The activity's
        // shadow records that request.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Denied for good: the phone would answer a new request with a denial at once.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});

        // The same request object is still the last one recorded, which shows the denial produced
        // no new request.
        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
        assertEquals("Camera permission are required for this demo", ShadowToast.getTextOfLatestToast());
    }
}
