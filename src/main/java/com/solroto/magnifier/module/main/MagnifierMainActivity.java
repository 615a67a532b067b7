/*
 * Hosts three pages behind a bottom bar of tab labels. Tapping a tab swaps its page fragment into
 * the container and marks only that tab selected. The shown tab index is saved with instance state
 * and read back on recreation, so the same page returns.
 */
package com.solroto.magnifier.module.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnovik.magnifier.databinding.MfActivityMainBinding;
import com.solroto.base.binding.BindingActivity;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.speed.assistant.R;

import click.ViewClickKt;

import kotlin.Unit;

/**
 * The start: a page container over a bottom bar of three tabs, Home, Magnifier and Tools.
 */
public final class MagnifierMainActivity extends BindingActivity<MfActivityMainBinding> {
    private static final String KEY_TAB = "tab";

    private TextView[] tabs;
    /**
     * -1 means no page is shown yet, so the first showTab call always builds a page.
     */
    private int shownTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = new TextView[]{getBinding().tabHome, getBinding().tabMagnifier, getBinding().tabTools};
        for (int i = 0; i < tabs.length; i++) {
            int tab = i;
            ViewClickKt.onClick(tabs[i], view -> {
                showTab(tab);
                return Unit.INSTANCE;
            });
        }
        // getInt returns 0 for a missing key, so that case also opens the Home tab.
        showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_TAB));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, shownTab);
    }

    private void showTab(int tab) {
        // Tapping the current tab returns early, so its page is not rebuilt.
        if (tab == shownTab) {
            return;
        }
        shownTab = tab;
        // Index 0 is Home, 1 is the Magnifier page, and any other value gives the Tools page.
        Fragment page = tab == 0 ? new MagnifierMainFragment()
                : tab == 1 ? new MagnifierMainV2Fragment() : new MagnifierLiveFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
        }
    }
}
