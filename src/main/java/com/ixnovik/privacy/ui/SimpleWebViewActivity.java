/*
 * Shows an HTML page from the app's assets in a WebView: start passes the asset's file name as an
 * extra, and onCreate adds a full-size WebView to the binding's root and loads that file under the
 * asset URL prefix.
 */
package com.ixnovik.privacy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixnovik.magnifier.databinding.MfActivitySimpleWebviewBinding;
import com.solroto.base.binding.BindingActivity;

/**
 * Shows one of the pages shipped in the app's assets.
 */
public final class SimpleWebViewActivity extends BindingActivity<MfActivitySimpleWebviewBinding> {
    private static final String EXTRA_PAGE = "page";

    public static void start(Context context, String assetPage) {
        context.startActivity(new Intent(context, SimpleWebViewActivity.class).putExtra(EXTRA_PAGE, assetPage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        getBinding().getRoot().addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra(EXTRA_PAGE));
    }
}
