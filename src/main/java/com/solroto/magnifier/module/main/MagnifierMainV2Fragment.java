/*
 * Alternate home screen that reuses the transparent, edge-to-edge bar setup of the live fragment
 * but always uses light status bar text. Four taps open privacy settings, the camera magnifier and
 * the V2 picture scaler, or toggle the torch. Unlike MagnifierMainFragment, it records no
 * analytics events and tracks no page timing. It loads the same home ad unit at the end of
 * onViewCreated.
 */
package com.solroto.magnifier.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.speed.assistant.R;
import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

import ad.AdLoader;

import click.ViewClickKt;

import kotlin.Unit;

import torch.TorchHelper;

public final class MagnifierMainV2Fragment extends BindingFragment<MfFragmentMagnigfierMainV2Binding> {

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            // False is hard-coded here, so the status bar icons stay light regardless of
            // resources, unlike the resource-driven choice in MagnifierLiveFragment.
            immersionBar.statusBarDarkFont(false, 0.2f);
            BarParams barParams = immersionBar.getBarParams();
            // These fields are zeroed before fitsSystemWindows(false) and init(), so the applied
            // bar settings include them.
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewClickKt.onClick(getBinding().tvPersonal, view1 -> {
            Intent intent = new Intent(requireActivity(), PrivacySettingsActivity.class);
            // An empty bundle means no extras are passed to the privacy settings screen.
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        // tvScale opens the live camera magnifier, while actionScale below opens picture scaling,
        // despite the similar names.
        ViewClickKt.onClick(getBinding().tvScale, view1 -> {
            Intent intent = new Intent(requireActivity(), CameraActivity.class);
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().actionScale, view1 -> {
            Intent intent = new Intent(requireActivity(), ScalePicV2Activity.class);
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().actionTorch, view1 -> {
            // The torch is toggled in place. Unlike groupFlashlight on the other home screen, no
            // event is logged first.
            TorchHelper.INSTANCE.toggle(requireContext());
            return Unit.INSTANCE;
        });

        // This uses the same ad unit resource as MagnifierMainFragment, so both home variants show
        // the same slot.
        AdLoader.load(getBinding().adContainer, R.string.ad_magnifier_home);
    }
}
