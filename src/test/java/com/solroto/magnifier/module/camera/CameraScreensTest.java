/*
 * Drives the camera magnifier and mirror screens through CameraX on two fake camera2 devices, one
 * facing back and one facing front, which are registered before each test. Screens are opened with
 * the intent the main screen's entries really send, and then background threads are given time to
 * bind. Camera state is read back from the process-wide camera provider: no state means nothing
 * was bound, and OPEN means a screen is using that lens. The provider is shut down after each test
 * so cameras bound in one test do not carry into the next.
 */
package com.solroto.magnifier.module.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.widget.SeekBar;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.solroto.magnifier.module.main.MagnifierTabsTest;
import com.speed.assistant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {
    /**
     * These format codes are passed to the stream map below, so that each fake device offers a 320
     * by 240 output size in all three formats.
     */
    private static final int IMPLEMENTATION_DEFINED = 0x22;
    private static final int YUV_420_888 = 0x23;
    private static final int BLOB = 0x21;

    @Before
    public void addBackAndFrontCameras() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
    }

    @After
    public void shutDownCameraX() throws Exception {
        // The provider lives for the whole process, so shutting it down and waiting on the
        // returned future releases the cameras before the next test registers its own.
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().shutdownAsync().get();
    }

    @Test
    public void withoutThePermissionTheScreensAskForIt() throws Exception {
        Activity camera = open(R.id.tabHome, R.id.groupZoom, CameraActivity.class);
        // Without the permission, opening either screen must request exactly the camera permission
        // and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(camera).getLastRequestedPermission().requestedPermissions);
        Activity mirror = open(R.id.tabTools, R.id.tvLiveMirror, MirrorActivity.class);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(mirror).getLastRequestedPermission().requestedPermissions);
        // A null state means CameraX never bound that lens, so no camera was opened before the
        // permission was granted.
        assertNull(state(CameraSelector.LENS_FACING_BACK));
        assertNull(state(CameraSelector.LENS_FACING_FRONT));

        // Robolectric shows no permission dialog, so the grant is set on the application and the
        // result is delivered to the camera screen by hand. The back lens only reaches OPEN after
        // idle lets CameraX and the main looper run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        camera.onRequestPermissionsResult(shadowOf(camera).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(CameraState.Type.OPEN, state(CameraSelector.LENS_FACING_BACK));
    }

    @Test
    public void cameraMagnifierShowsTheBackCameraAndZooms() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = open(R.id.tabHome, R.id.groupZoom, CameraActivity.class);
        assertEquals(CameraState.Type.OPEN, state(CameraSelector.LENS_FACING_BACK));
        // The magnifier opens only the back lens, and the front one stays CLOSED.
        assertEquals(CameraState.Type.CLOSED, state(CameraSelector.LENS_FACING_FRONT));

        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // A bar at 50 is expected to set the back camera's linear zoom to 0.5, within 0.001, once
        // the main looper has run.
        seekBar.setProgress(50);
        ShadowLooper.idleMainLooper();
        assertEquals(0.5f, info(CameraSelector.LENS_FACING_BACK).getZoomState().getValue().getLinearZoom(), 0.001f);
    }

    @Test
    public void aRecreatedCameraScreenKeepsItsFragmentAndZoom() {
        // No permission is granted here, because the test only needs the bar's position to survive
        // the recreate.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        ((SeekBar) controller.get().findViewById(R.id.seekBar)).setProgress(50);
        controller.recreate();
        // After recreate, controller.get() returns the new activity instance, whose bar must still
        // show 50.
        assertEquals(50, ((SeekBar) controller.get().findViewById(R.id.seekBar)).getProgress());
    }

    @Test
    public void mirrorShowsTheFrontCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(R.id.tabTools, R.id.tvLiveMirror, MirrorActivity.class);
        assertEquals(CameraState.Type.OPEN, state(CameraSelector.LENS_FACING_FRONT));
        // The mirror is the reverse of the magnifier: the front lens is OPEN and the back lens is
        // CLOSED.
        assertEquals(CameraState.Type.CLOSED, state(CameraSelector.LENS_FACING_BACK));
    }

    private static <A extends Activity> A open(int tab, int entry, Class<A> screen) throws Exception {
        A activity = Robolectric.buildActivity(screen, MagnifierTabsTest.startedFrom(tab, entry)).setup().get();
        idle();
        return activity;
    }

    /**
     * Lets CameraX's threads and the main looper run.
     */
    private static void idle() throws InterruptedException {
        // Five rounds of a 100 ms sleep followed by draining the main looper, about half a second
        // in all, give CameraX's background work time to finish and its main-thread callbacks time
        // to run.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static CameraInfo info(int lensFacing) throws Exception {
        ProcessCameraProvider provider = ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get();
        // Returns the first camera whose facing matches, or null when none matches; state() does
        // not guard against that null.
        for (CameraInfo info : provider.getAvailableCameraInfos()) {
            if (info.getLensFacing() == lensFacing) {
                return info;
            }
        }
        return null;
    }

    private static CameraState.Type state(int lensFacing) throws Exception {
        CameraState state = info(lensFacing).getCameraState().getValue();
        // The camera state holds no value until a use case has been bound, and that case maps to
        // null here.
        return state == null ? null : state.getType();
    }

    private static CameraCharacteristics camera(int lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // The same 320 by 240 size is listed for all three formats.
        Size size = new Size(320, 240);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(IMPLEMENTATION_DEFINED, size).addOutputSize(YUV_420_888, size).addOutputSize(BLOB, size).build());
        return characteristics;
    }
}
