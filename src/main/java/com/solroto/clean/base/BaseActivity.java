package com.solroto.clean.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.solroto.base.binding.BindingActivity;

import app.AppContextProvider;

/**
 * A binding activity that draws under a transparent status bar unless isOpenImmersive says no;
 * title bars add the status bar height to their top padding then.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BindingActivity<VB> {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is checked after super.onCreate, so the content view is already set. Subclasses
        // return false to keep the normal status bar.
        if (isOpenImmersive()) {
            ImmersionBar.with(this).transparentStatusBar().init();
        }
    }

    public boolean isOpenImmersive() {
        return true;
    }

    public static final class Companion {

        private Companion() {
        }

        public int getStatusBarHeight() {
            // This uses the application context, so it needs no activity, but only after
            // AppContextProvider.onCreate has run.
            return ImmersionBar.getStatusBarHeight(AppContextProvider.getContext());
        }
    }
}
