/*
 * Checks the main screen's three tabs and the entries on each page. It covers which page fragment
 * each tab shows, which screen each entry starts, that the torch entries switch the flashlight
 * camera, and what the ad and event trackers log. The shown page is read through its fragment's
 * binding, and tracking calls are read back from Robolectric's captured log by tag. startedFrom is
 * public so that the other screen tests can open a screen with the exact intent the app builds.
 */
package com.solroto.magnifier.module.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixnovik.magnifier.databinding.MfFragmentMagnifierLiveBinding;
import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;
import com.ixnovik.magnifier.databinding.MfFragmentMainBinding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.camera.MirrorActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.solroto.magnifier.module.sos.SosActivity;
import com.speed.assistant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MagnifierTabsTest {
    private ActivityController<MagnifierMainActivity> controller;
    private MagnifierMainActivity activity;
    private CameraManager cameraManager;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MagnifierMainActivity.class).setup();
        activity = controller.get();
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera "0" has no flash fields and camera "1" reports a flash, so every torch check
        // reads camera "1".
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(cameraManager).addCamera("1", flash);
    }

    @Test
    public void opensOnHomeAndEachTabShowsItsPage() {
        assertTrue(page() instanceof MfFragmentMainBinding);
        assertTrue(activity.getBinding().tabHome.isSelected());
        assertTrue(show(activity.getBinding().tabMagnifier) instanceof MfFragmentMagnigfierMainV2Binding);
        assertTrue(activity.getBinding().tabMagnifier.isSelected());
        assertTrue(show(activity.getBinding().tabTools) instanceof MfFragmentMagnifierLiveBinding);
        // Returning to Home must show the home page again instead of keeping the tools page.
        assertTrue(show(activity.getBinding().tabHome) instanceof MfFragmentMainBinding);
    }

    @Test
    public void homeEntriesOpenTheirScreensAndReportEvents() {
        MfFragmentMainBinding home = page();
        assertStarts(home.groupPersonal, PrivacySettingsActivity.class);
        assertStarts(home.groupZoom, CameraActivity.class);
        assertStarts(home.groupPicScale, ScalePictureActivity.class);
        assertTorchToggles(home.groupFlashlight);
        // These two entries must start no screen, and the exact event list below shows that they
        // log no event either.
        home.groupTrashClean.performClick();
        home.groupKillVirus.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The home page's show event comes first. The personal entry logs nothing, the zoom and
        // picture entries log one event each, and the flashlight logs once per click, which gives
        // two because assertTorchToggles clicks twice.
        assertEquals(List.of("event home_show", "event home_big", "event home_picture_big",
                "event home_flashlight", "event home_flashlight"), logs("EventTracker"));
        assertEquals(List.of("slot magnifier_home: no ad"), logs("AdLoader"));
        // Pausing ends the home page's timer, which appends a sixth entry at index 5; the pattern
        // accepts any whole number of milliseconds.
        controller.pause();
        assertTrue(logs("EventTracker").get(5).matches("page home_time_view_page: \\d+ ms"));
    }

    @Test
    public void magnifierEntriesOpenTheirScreens() {
        MfFragmentMagnigfierMainV2Binding magnifier = show(activity.getBinding().tabMagnifier);
        assertStarts(magnifier.tvPersonal, PrivacySettingsActivity.class);
        assertStarts(magnifier.tvScale, CameraActivity.class);
        assertStarts(magnifier.actionScale, ScalePicV2Activity.class);
        assertTorchToggles(magnifier.actionTorch);
        // The magnifier tab asks for the same ad slot as the home tab.
        assertEquals("slot magnifier_home: no ad", lastLog("AdLoader"));
        assertFalse(lightStatusBar());
    }

    @Test
    public void toolsEntriesOpenTheirScreens() {
        MfFragmentMagnifierLiveBinding tools = show(activity.getBinding().tabTools);
        assertStarts(tools.tvLivePicScale, ScalePicV2Activity.class);
        assertTorchToggles(tools.tvLiveTorch);
        Intent sos = assertStarts(tools.tvLiveSos, SosActivity.class);
        // The getter defaults, true and 0, mean that a missing extra passes only if the resource
        // happens to equal that default.
        assertEquals(activity.getResources().getBoolean(R.bool.sos_title_is_black), sos.getBooleanExtra("isBlack", true));
        assertEquals(activity.getColor(R.color.SOS_title_bar), sos.getIntExtra("bgColor", 0));
        assertStarts(tools.tvLiveMirror, MirrorActivity.class);
        List<String> slots = logs("AdLoader");
        // Only the last two ad log lines are compared, because the home page has already logged
        // its own slot.
        assertEquals(List.of("slot magnifier_tool: no ad", "slot magnifier_opt: no ad"), slots.subList(slots.size() - 2, slots.size()));
        // The tools page's light status bar flag must follow the live_status_bar_dark resource.
        assertEquals(activity.getResources().getBoolean(R.bool.live_status_bar_dark), lightStatusBar());
    }

    /**
     * The intent that the entry on the main screen's tab starts.
     */
    public static Intent startedFrom(int tab, int entry) {
        // A fresh main activity is used on each call, so the caller's own activity and its queue
        // of started intents are left untouched.
        MagnifierMainActivity main = Robolectric.setupActivity(MagnifierMainActivity.class);
        main.findViewById(tab).performClick();
        // Draining the looper lets the tab's fragment change commit, so the entry view can be
        // found before it is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
        // Returns null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private <VB extends ViewBinding> VB show(View tab) {
        tab.performClick();
        ShadowLooper.idleMainLooper();
        return page();
    }

    @SuppressWarnings("unchecked")
    private <VB extends ViewBinding> VB page() {
        // The page is whatever fragment sits in R.id.container. The unchecked cast trusts the
        // caller's expected binding type, so a mismatch surfaces only where the result is assigned
        // to a narrower type.
        return ((BindingFragment<VB>) activity.getSupportFragmentManager().findFragmentById(R.id.container)).getBinding();
    }

    private Intent assertStarts(View entry, Class<? extends Activity> screen) {
        entry.performClick();
        // getNextStartedActivity removes the intent from the queue, so each check sees only what
        // this click started; a click that starts nothing gives null and fails at getComponent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private void assertTorchToggles(View entry) {
        entry.performClick();
        // Two clicks switch camera "1" on and then off again, which leaves the torch off for the
        // next check.
        assertTrue(shadowOf(cameraManager).getTorchMode("1"));
        entry.performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("1"));
    }

    private boolean lightStatusBar() {
        // Tests the light status bar bit in the decor view's system UI flags.
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text of each entry, in the order it was logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String lastLog(String tag) {
        List<String> logs = logs(tag);
        // Throws if nothing was logged under the tag.
        return logs.get(logs.size() - 1);
    }
}
