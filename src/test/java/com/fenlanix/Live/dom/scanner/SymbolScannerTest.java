package com.fenlanix.Live.dom.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.scanner.SymbolScannerFragment;

/**
 * With the camera allowed, the symbol scanner opens (through its coach mark the first time) on
 * the phone's camera at 1x zoom.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SymbolScannerTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    @Test
    public void scannerOpensOnTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(cameras).addCamera("0", back);
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();

        screen.onEvent("AR", null);
        ViewGroup coach = screen.findViewById(R.id.fl_coach);
        coach.getChildAt(0).findViewById(R.id.cl_home_coach).performClick();

        SymbolScannerFragment scanner = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof SymbolScannerFragment ? (SymbolScannerFragment) DomOwner.topFragment(screen) : null);
        assertNotNull(scanner.getView());
        assertEquals(R.id.rb_one_x, ((RadioGroup) screen.findViewById(R.id.rg_zoom)).getCheckedRadioButtonId());
    }
}
