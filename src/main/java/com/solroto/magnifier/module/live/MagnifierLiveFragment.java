/*
 * Builds the live magnifier tool screen. initImmersionBar makes the system bars transparent and
 * lets content draw under them, and onViewCreated wires four tool buttons and then fills two ad
 * containers. Three of the buttons open another activity through an explicit intent. The torch
 * button instead toggles the flashlight without leaving the screen. The SOS button is the only one
 * that passes extras, and it takes its title styling from resources.
 */
package com.solroto.magnifier.module.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.MirrorActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.sos.SosActivity;
import com.speed.assistant.R;
import com.ixnovik.magnifier.databinding.MfFragmentMagnifierLiveBinding;

import ad.AdLoader;

import click.ViewClickKt;

import kotlin.Pair;
import kotlin.Unit;

import torch.TorchHelper;

public final class MagnifierLiveFragment extends BindingFragment<MfFragmentMagnifierLiveBinding> {

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // When no ImmersionBar is supplied, all bar setup is skipped. Otherwise the dark-font
        // choice comes from a boolean resource, unlike the fixed false used by
        // MagnifierMainV2Fragment.
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(requireContext().getResources().getBoolean(R.bool.live_status_bar_dark), 0.2f);
            BarParams barParams = immersionBar.getBarParams();
            // Both fields are cleared to zero before fitsSystemWindows(false) and init(), which
            // apply the settings; setting them after init() would have no effect this time.
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each handler returns Unit.INSTANCE because onClick takes a Kotlin function type, and a
        // Java lambda implementing it must return the Unit object.
        ViewClickKt.onClick(getBinding().tvLivePicScale, view1 -> {
            Intent intent = new Intent(requireActivity(), ScalePicV2Activity.class);
            // The extras bundle is empty, so the launched screen receives no arguments.
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().tvLiveTorch, view1 -> {
            // The torch is toggled in place with the fragment's context, so no screen change
            // happens on this tap.
            TorchHelper.INSTANCE.toggle(requireContext());
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().tvLiveSos, view1 -> {
            // The two-entry array becomes the SOS extras: "isBlack" holds a boolean and "bgColor"
            // holds an int color. Both are read from resources at click time rather than once at
            // view creation.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("isBlack", getResources().getBoolean(R.bool.sos_title_is_black));
            pairs[1] = new Pair<>("bgColor", getResources().getColor(R.color.SOS_title_bar));
            Intent intent = new Intent(requireActivity(), SosActivity.class);
            intent.putExtras(BundleKt.bundleOf(pairs));
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        ViewClickKt.onClick(getBinding().tvLiveMirror, view1 -> {
            Intent intent = new Intent(requireActivity(), MirrorActivity.class);
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });

        // Each of the two containers gets its own ad unit, identified by a string resource id
        // rather than a literal.
        AdLoader.load(getBinding().adContainer, R.string.ad_magnifier_tool);
        AdLoader.load(getBinding().adContainer2, R.string.ad_magnifier_opt);
    }
}
