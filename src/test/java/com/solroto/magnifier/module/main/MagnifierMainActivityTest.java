package com.solroto.magnifier.module.main;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.speed.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MagnifierMainActivityTest {

    @Test
    public void opensOnHomeAndEachTabShowsItsPage() {
        MagnifierMainActivity activity = Robolectric.setupActivity(MagnifierMainActivity.class);
        assertTrue(shown(activity) instanceof MagnifierMainFragment);
        assertTrue(activity.getBinding().tabHome.isSelected());

        activity.getBinding().tabMagnifier.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof MagnifierMainV2Fragment);
        assertTrue(activity.getBinding().tabMagnifier.isSelected());

        activity.getBinding().tabTools.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof MagnifierLiveFragment);

        activity.getBinding().tabHome.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof MagnifierMainFragment);
    }

    private static Fragment shown(MagnifierMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
