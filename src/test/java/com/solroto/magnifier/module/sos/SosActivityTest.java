/*
 * Checks the SOS screen. Its title bar takes its colours from the isBlack and bgColor extras. Its
 * button starts and stops a torch that blinks SOS on the flashlight camera, and the torch must be
 * left off once blinking is stopped or the screen is destroyed.
 */
package com.solroto.magnifier.module.sos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.solroto.clean.widget.PageTitleView;
import com.solroto.magnifier.module.main.MagnifierTabsTest;
import com.speed.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SosActivityTest {

    @Test
    public void titleBarTakesItsColoursFromTheExtras() {
        Context context = RuntimeEnvironment.getApplication();
        // Opened from the tools entry, the bar must use the SOS_title_bar colour with white text
        // and a white icon.
        assertTitle(MagnifierTabsTest.startedFrom(R.id.tabTools, R.id.tvLiveSos), context.getColor(R.color.SOS_title_bar), Color.WHITE);

        Intent black = new Intent(context, SosActivity.class).putExtra("isBlack", true).putExtra("bgColor", Color.YELLOW);
        // Setting isBlack to true turns the text and the back icon black, and bgColor sets the
        // background.
        assertTitle(black, Color.YELLOW, Color.BLACK);
    }

    @Test
    public void torchBlinksSosUntilStoppedOrClosed() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(manager).addCamera("0", flash);
        ActivityController<SosActivity> controller = Robolectric.buildActivity(SosActivity.class).setup();
        SosActivity activity = controller.get();

        activity.getBinding().btnSos.performClick();
        assertEquals(activity.getString(R.string.sos_stop), activity.getBinding().btnSos.getText().toString());
        StringBuilder torch = new StringBuilder();
        // The torch is sampled once per 200 ms unit for 68 units, which is two rounds of 34.
        for (int unit = 0; unit < 34 * 2; unit++) {
            torch.append(shadowOf(manager).getTorchMode("0") ? '1' : '0');
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        // A 1 means the torch was on for that unit. S is three one-unit flashes and O is three
        // three-unit flashes, with one dark unit between flashes and three between letters, and
        // seven dark units close each round.
        String round = "10101000" + "11101110111000" + "101010000000";
        assertEquals(round + round, torch.toString());

        activity.getBinding().btnSos.performClick();
        assertEquals(activity.getString(R.string.sos_start), activity.getBinding().btnSos.getText().toString());
        // Ten simulated seconds after stopping, the torch must still be off, so no queued blink
        // turns it back on.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(shadowOf(manager).getTorchMode("0"));

        activity.getBinding().btnSos.performClick();
        // Restarting and then destroying the screen must also stop the blinking and leave the
        // torch off.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(shadowOf(manager).getTorchMode("0"));
    }

    private static void assertTitle(Intent intent, int background, int titleColor) {
        PageTitleView title = Robolectric.buildActivity(SosActivity.class, intent).setup().get().getBinding().titleBar;
        // The background must be a plain ColorDrawable, and the same colour must reach both the
        // title text and the back icon's tint.
        assertEquals(background, ((ColorDrawable) title.getBackground()).getColor());
        assertEquals(titleColor, title.getTitleTextColor());
        assertEquals(titleColor, title.getGoBackIconTint().getDefaultColor());
    }
}
