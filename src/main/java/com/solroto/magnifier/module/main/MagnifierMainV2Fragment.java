package com.solroto.magnifier.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.gyf.immersionbar.b_2;
import com.gyf.immersionbar.g_2;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.speed.assistant.R;
import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

import java.util.Arrays;

import ad.AdLoader;

import click.ViewClickKt;

import jb.Pair;
import jb.Unit;

import launch.FragmentLauncher;

import torch.TorchHelper;

public final class MagnifierMainV2Fragment extends BindingFragment<MfFragmentMagnigfierMainV2Binding> {

    @Override
    public void initImmersionBar(g_2 immersionBar) {
        if (immersionBar != null) {
            // Unlike the live screen, this fixes light status bar icons here instead of reading a
            // resource.
            immersionBar.k(false, 0.2f);
            b_2 barParams = immersionBar.B;
            // These fields are zeroed before d(false) and f(), so the applied bar settings include
            // them.
            barParams.q = 0;
            barParams.r = 0;
            immersionBar.d(false);
            immersionBar.f();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewClickKt.onClick(getBinding().tvPersonal, view1 -> {
            Pair[] pairs = new Pair[0];
            Intent intent = new Intent(FragmentLauncher.getActivity(this), PrivacySettingsActivity.class);
            // Empty pair array means no extras are passed to the privacy settings screen.
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
            FragmentLauncher.startActivity(this, intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().tvScale, view1 -> {
            Pair[] pairs = new Pair[0];
            // The tvScale entry opens the camera magnifier, while actionScale below opens the
            // picture scaler; the two are easy to mix up.
            Intent intent = new Intent(FragmentLauncher.getActivity(this), CameraActivity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
            FragmentLauncher.startActivity(this, intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().actionScale, view1 -> {
            Pair[] pairs = new Pair[0];
            Intent intent = new Intent(FragmentLauncher.getActivity(this), ScalePicV2Activity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
            FragmentLauncher.startActivity(this, intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().actionTorch, view1 -> {
            // The torch is toggled directly with no tracking event, unlike the same action on the
            // other main screen.
            TorchHelper.INSTANCE.toggle(requireContext());
            return Unit.INSTANCE;
        });

        // The home ad slot id is shared with MagnifierMainFragment, so both layouts report under
        // one slot.
        AdLoader.load(getBinding().adContainer, R.string.ad_magnifier_home);
    }
}
