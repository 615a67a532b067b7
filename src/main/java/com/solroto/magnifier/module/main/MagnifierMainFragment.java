/*
 * Home screen of the magnifier, which reports analytics while it is visible and used. onResume
 * logs a show event and starts timing the page, and onPause ends that timing, so each visible
 * period is bracketed by one start and one end call. onViewCreated wires tap handlers on the home
 * tiles, opening the camera magnifier, picture scaling or privacy settings, or toggling the torch.
 * It then loads a single home ad.
 */
package com.solroto.magnifier.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.speed.assistant.R;
import com.ixnovik.magnifier.databinding.MfFragmentMainBinding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

import ad.AdLoader;

import analytics.EventTracker;

import click.ViewClickKt;

import kotlin.Unit;

import torch.TorchHelper;

public final class MagnifierMainFragment extends BindingFragment<MfFragmentMainBinding> {

    @Override
    public void onPause() {
        super.onPause();
        // The page name must stay identical to the one passed to onPageStart in onResume, because
        // the two calls are meant to bracket the same page.
        EventTracker.INSTANCE.onPageEnd("home_time_view_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker tracker = EventTracker.INSTANCE;
        // The show event is sent before page timing starts, on every resume and not only on the
        // first display.
        tracker.onEvent("home_show");
        tracker.onPageStart("home_time_view_page");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewClickKt.onClick(getBinding().groupPersonal, view1 -> {
            // The privacy tile is the only launching tile here that logs no analytics event before
            // opening its screen.
            Intent intent = new Intent(requireActivity(), PrivacySettingsActivity.class);
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().groupZoom, view1 -> {
            // The event is logged before the activity is started. CameraActivity adds its
            // CameraFragment only when it is first created.
            EventTracker.INSTANCE.onEvent("home_big");
            Intent intent = new Intent(requireActivity(), CameraActivity.class);
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().groupPicScale, view1 -> {
            EventTracker.INSTANCE.onEvent("home_picture_big");
            // This opens ScalePictureActivity, whereas the live and V2 screens open
            // ScalePicV2Activity for picture scaling.
            Intent intent = new Intent(requireActivity(), ScalePictureActivity.class);
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().groupFlashlight, view1 -> {
            EventTracker.INSTANCE.onEvent("home_flashlight");
            TorchHelper.INSTANCE.toggle(requireContext());
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().groupTrashClean, view1 -> Unit.INSTANCE);
        ViewClickKt.onClick(getBinding().groupKillVirus, view1 -> Unit.INSTANCE);

        // The same home ad unit resource is also used by MagnifierMainV2Fragment.
        AdLoader.load(getBinding().adContainer, R.string.ad_magnifier_home);
    }
}
