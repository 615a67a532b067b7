/*
 * Exercises the app's reusable views and generated view bindings under Robolectric, with a real
 * screen set up only to host them. The tests check that the title bar reads its styled attributes
 * or falls back to defaults, and that the setting row takes its text and icon from the layout.
 * They also check how the back button chooses between a listener and finishing the screen, and how
 * the loading spinner's angle changes per draw. The last tests check that each binding inflates
 * and that a binding names a missing view by its resource name.
 */
package com.solroto.clean.widget;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.ixnovik.magnifier.databinding.*;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;
import com.solroto.magnifier.module.sos.SosActivity;
import com.solroto.widget.databinding.HbViewSettingItemBinding;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.solroto.widget.databinding.WidgetLayoutWithdrawBinding;
import com.speed.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void pageTitleViewReadsItsAttributesOrFallsBackToDefaults() {
        SosActivity activity = Robolectric.setupActivity(SosActivity.class);
        // The SOS screen's layout supplies styled attributes, so this instance covers the
        // attribute path, while the one built with null attributes below covers the defaults.
        PageTitleView styled = activity.getBinding().titleBar;
        assertEquals("SOS", styled.getTitleText().toString());
        assertEquals(PageTitleView.TitleGravity.Center, styled.getTitleGravity());
        assertEquals(Gravity.CENTER, ((android.widget.TextView) styled.findViewById(R.id.tvTitle)).getGravity());
        // The top padding must equal the status bar height, and the next check rules out both
        // being zero, which would pass without proving anything.
        assertEquals(ImmersionBar.getStatusBarHeight(activity), styled.getPaddingTop());
        assertTrue(styled.getPaddingTop() > 0);

        // With null attributes every property keeps its default: empty text, start gravity, white
        // text, the title_text_size dimension, the white left arrow and a hidden bottom line.
        PageTitleView plain = new PageTitleView(activity, null);
        assertEquals("", plain.getTitleText().toString());
        assertEquals(PageTitleView.TitleGravity.Start, plain.getTitleGravity());
        assertEquals(Color.WHITE, plain.getTitleTextColor());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.title_text_size), plain.getTitleTextSize());
        assertEquals(R.mipmap.icon_left_arrow_white, plain.getGoBackIcon());
        assertFalse(plain.isShowLineBottom());
        assertEquals(View.GONE, plain.findViewById(R.id.lineBottom).getVisibility());
    }

    @Test
    public void settingItemTakesTitleAndIconFromTheLayout() {
        PrivacySettingsActivity activity = Robolectric.setupActivity(PrivacySettingsActivity.class);
        HbViewSettingItemBinding privacy = activity.getBinding().itemPrivacy.getBinding();
        assertEquals("Privacy policy", privacy.title.getText().toString());
        assertNotNull(privacy.icon.getDrawable());
    }

    @Test
    public void backButtonCallsTheListenerOrFinishesTheActivity() {
        PrivacySettingsActivity activity = Robolectric.setupActivity(PrivacySettingsActivity.class);
        // The title bar is found as the root's first child, which is why it is put back at index 0
        // below.
        PageTitleView title = (PageTitleView) activity.getBinding().getRoot().getChildAt(0);
        boolean[] called = {false};
        // A one-element array lets the lambda set a flag that a captured local could not be
        // reassigned to hold.
        title.setOnGoBackListener(() -> called[0] = true);
        title.findViewById(R.id.ivGoBack).performClick();
        assertTrue(called[0]);
        assertFalse(activity.isFinishing());

        activity.getBinding().getRoot().removeView(title);
        activity.getBinding().getRoot().addView(title, 0);
        // With the listener cleared, the same click must fall back to finishing the host activity.
        title.setOnGoBackListener(null);
        title.findViewById(R.id.ivGoBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationLoadingViewTurnsBothWays() {
        RotationLoadingView view = new RotationLoadingView(Robolectric.setupActivity(SosActivity.class));
        Canvas canvas = new Canvas(Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888));
        // While not running, a draw leaves the angle at 0.
        view.draw(canvas);
        assertEquals(0, view.rotationAngle);
        view.running = true;
        for (int frame = 0; frame < 3; frame++) {
            view.draw(canvas);
        }
        // Three draws give 30, so each draw turns 10 degrees, with clockwise counted as positive.
        assertEquals(30, view.rotationAngle);

        view.rotationAngle = 0;
        view.clockwise = false;
        for (int frame = 0; frame < 3; frame++) {
            view.draw(canvas);
        }
        assertEquals(-30, view.rotationAngle);
        // From -360, one more counter-clockwise draw must land on 0 rather than -370, so the angle
        // wraps after a full turn.
        view.rotationAngle = -360;
        view.draw(canvas);
        assertEquals(0, view.rotationAngle);
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = Robolectric.setupActivity(SosActivity.class).getLayoutInflater();
        Class<?>[] bindings = {MfActivityCameraBinding.class, MfActivityCameraV2Binding.class, MfActivityMainBinding.class,
                MfActivityMirrorBinding.class, MfActivityPersonalCenterBinding.class, MfActivityPicScaleBinding.class,
                MfActivityScalePivV2Binding.class, MfActivitySimpleWebviewBinding.class, MfActivitySosBinding.class,
                MfFragmentCameraBinding.class, MfFragmentMagnifierLiveBinding.class, MfFragmentMagnigfierMainV2Binding.class,
                MfFragmentMainBinding.class, HbViewSettingItemBinding.class, SpringToolbarBinding.class,
                WidgetLayoutWithdrawBinding.class};
        for (Class<?> binding : bindings) {
            // Each binding's static inflate(LayoutInflater) is called by reflection, and the
            // class's simple name is the failure message, so a layout that fails to inflate is
            // named.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), inflated.getRoot());
        }
        // Beyond inflating, the toolbar binding's title field must carry the R.id.title id.
        assertEquals(R.id.title, SpringToolbarBinding.inflate(inflater).title.getId());
    }

    @Test
    public void aBindingNamesItsMissingView() {
        // The root holds only an ImageView with the back id, so binding the picture-scale layout
        // finds no view with the container id.
        LinearLayout root = new LinearLayout(Robolectric.setupActivity(SosActivity.class));
        root.addView(new android.widget.ImageView(root.getContext()));
        root.getChildAt(0).setId(R.id.back);
        try {
            MfActivityPicScaleBinding.bind(root);
            throw new AssertionError("bound without container");
        } catch (NullPointerException e) {
            // The error must name the missing view by its full resource name, package prefix
            // included.
            assertEquals("Missing required view with ID: com.speed.assistant:id/container", e.getMessage());
        }
    }
}
