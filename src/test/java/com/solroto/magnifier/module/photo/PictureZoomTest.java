/*
 * Covers the two picture screens. One shows a picked image that grows under a two-finger pinch and
 * can be deleted; the other moves a magnifier lens over the picked image while a bar sets its
 * magnification. Pictures arrive through a simulated GET_CONTENT result that carries a file URI to
 * a small PNG in a temporary folder. Touches are raw MotionEvents dispatched straight to the
 * views.
 */
package com.solroto.magnifier.module.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.solroto.magnifier.module.main.MagnifierTabsTest;
import com.solroto.magnifier.module.widget.MagnifierView;
import com.speed.assistant.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PictureZoomTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedPictureShowsAndZoomsWithAPinch() throws Exception {
        // Setting up the screen already asks for a picture, and pick answers that request.
        ScalePictureActivity activity = open(R.id.tabHome, R.id.groupPicScale, ScalePictureActivity.class);
        pick(activity, picture());
        ImageView shown = (ImageView) activity.getBinding().container.getChildAt(0);
        assertNotNull(shown.getDrawable());

        // The fingers spread from 200 to 400 pixels apart, which doubles the span; the image must
        // grow past 1.5 and scale equally on both axes.
        pinch(activity.getBinding().container, 200, 400);
        assertTrue(shown.getScaleX() > 1.5f);
        assertEquals(shown.getScaleX(), shown.getScaleY(), 0f);

        activity.getBinding().tvDel.performClick();
        // Deleting removes the image and must ask for a new picture at once.
        assertEquals(0, activity.getBinding().container.getChildCount());
        assertPickerAsked(activity);

        activity.getBinding().back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledPickLeavesTheScreenEmpty() throws Exception {
        ScalePictureActivity activity = open(R.id.tabHome, R.id.groupPicScale, ScalePictureActivity.class);
        // A cancelled result with no data must leave the container empty and keep the screen open.
        shadowOf(activity).receiveResult(assertPickerAsked(activity), Activity.RESULT_CANCELED, null);
        assertEquals(0, activity.getBinding().container.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lensFollowsTheTouchAndTheBarSetsItsMagnification() throws Exception {
        ScalePicV2Activity activity = open(R.id.tabMagnifier, R.id.actionScale, ScalePicV2Activity.class);
        MagnifierView lens = activity.getBinding().magnifierView;
        // Before a picture is loaded, the lens does not consume touches.
        assertFalse(touch(lens, MotionEvent.ACTION_DOWN, 40, 60));

        pick(activity, picture());
        assertNotNull(activity.getBinding().ivBg.getDrawable());
        assertTrue(touch(lens, MotionEvent.ACTION_DOWN, 40, 60));
        touch(lens, MotionEvent.ACTION_MOVE, 70, 90);
        // The lens centre follows the last move exactly, landing at 70 and 90.
        assertEquals(70f, lens.getLensX(), 0f);
        assertEquals(90f, lens.getLensY(), 0f);

        // The lens starts at 2x, a full bar gives 5x and an empty bar gives 1x.
        assertEquals(2f, lens.getScale(), 0f);
        activity.getBinding().myProgressBar.setProgress(100);
        assertEquals(5f, lens.getScale(), 0f);
        activity.getBinding().myProgressBar.setProgress(0);
        assertEquals(1f, lens.getScale(), 0f);
    }

    private static <A extends Activity> A open(int tab, int entry, Class<A> screen) {
        return Robolectric.buildActivity(screen, MagnifierTabsTest.startedFrom(tab, entry)).setup().get();
    }

    private static Intent assertPickerAsked(Activity activity) {
        // Removes the next for-result request from the queue; if no request was made, this fails
        // with a NullPointerException.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        return picker;
    }

    private static void pick(Activity activity, Uri picture) {
        shadowOf(activity).receiveResult(assertPickerAsked(activity), Activity.RESULT_OK, new Intent().setData(picture));
    }

    private Uri picture() throws Exception {
        // A 64 by 48 solid blue PNG is enough to make a decodable image, and its pixels are never
        // checked.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Two fingers move apart around (250, 100), from span from to span to.
     */
    private static void pinch(View view, float from, float to) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(twoFingers(start, MotionEvent.ACTION_DOWN, 1, from));
        // ORing in 1 shifted by ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the finger
        // going down.
        view.dispatchTouchEvent(twoFingers(start, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, from));
        for (int step = 1; step <= 4; step++) {
            // The span grows in four steps, 10 ms apart; from 200 to 400 this gives 250, 300, 350
            // and 400.
            view.dispatchTouchEvent(twoFingers(start + 10 * step, MotionEvent.ACTION_MOVE, 2, from + (to - from) * step / 4));
        }
    }

    private static MotionEvent twoFingers(long time, int action, int count, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Finger 0 sits left of x 250 and finger 1 sits right of it, each by half the span; a
            // span of 200 puts them at 150 and 350.
            coords[i].x = 250 + (i == 0 ? -span : span) / 2;
            coords[i].y = 100;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The down time is 10 ms before the event time, and the meta state, button state, device,
        // edge flags, source and flags are all 0, with both precisions set to 1.
        return MotionEvent.obtain(time - 10, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
