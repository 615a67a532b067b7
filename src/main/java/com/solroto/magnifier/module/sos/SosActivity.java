package com.solroto.magnifier.module.sos;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixnovik.magnifier.databinding.MfActivitySosBinding;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.widget.PageTitleView;
import com.speed.assistant.R;

import click.ViewClickKt;

import kotlin.Unit;

import torch.TorchHelper;

/**
 * SOS: the torch blinks ... --- ... until stopped or the screen closes. The title bar takes its
 * colours from the extras bgColor and isBlack.
 */
public final class SosActivity extends BaseActivity<MfActivitySosBinding> {
    /**
     * One Morse unit: a dot is 200 ms, a dash 600 ms.
     */
    private static final long UNIT_MS = 200;
    /**
     * Torch on, torch off, on, off ... in Morse units: S (three dots), O (three dashes), S, each
     * letter followed by a three-unit gap, the word by seven.
     */
    private static final int[] PATTERN = {1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1, 7};

    /**
     * Main looper, so blink and setRunning never run at the same time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            TorchHelper.INSTANCE.setTorch(SosActivity.this, step % 2 == 0);
            // The delay is the length of the state just set, so the step advances only afterwards.
            handler.postDelayed(this, PATTERN[step] * UNIT_MS);
            step = (step + 1) % PATTERN.length;
        }
    };
    private int step;
    private boolean running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageTitleView titleBar = getBinding().titleBar;
        // Without the extra, the title bar uses the primary colour.
        titleBar.setBackgroundColor(getIntent().getIntExtra("bgColor", getResources().getColor(R.color.colorPrimary)));
        int titleColor = getIntent().getBooleanExtra("isBlack", false) ? Color.BLACK : Color.WHITE;
        titleBar.setTitleTextColor(titleColor);
        titleBar.setGoBackIconTint(ColorStateList.valueOf(titleColor));
        ViewClickKt.onClick(getBinding().btnSos, view -> {
            setRunning(!running);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the loop and turns the torch off, so neither outlives the screen.
        if (running) {
            setRunning(false);
        }
        super.onDestroy();
    }

    private void setRunning(boolean running) {
        this.running = running;
        getBinding().btnSos.setText(running ? R.string.sos_stop : R.string.sos_start);
        // Removed first, so starting twice never runs two loops at once.
        handler.removeCallbacks(blink);
        if (running) {
            step = 0;
            // Runs at once: the torch turns on now and the rest is scheduled.
            blink.run();
        } else {
            TorchHelper.INSTANCE.setTorch(this, false);
        }
    }
}
