/*
 * Fills the personal center screen on creation: shows the app's version name, opens the privacy
 * policy or terms of service asset page in SimpleWebViewActivity, starts a mail app addressed from
 * a string resource for feedback, and loads an ad into the screen's container. getBinding() is set
 * once super.onCreate returns, so the steps here must follow that call.
 */
package com.ixnovik.privacy.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.ixnovik.magnifier.databinding.MfActivityPersonalCenterBinding;
import com.solroto.clean.base.BaseActivity;
import com.speed.assistant.R;

import ad.AdLoader;

import click.ViewClickKt;

import kotlin.Unit;

/**
 * The personal center: the app's version, the privacy policy and terms of service, and feedback
 * by e-mail.
 */
public final class PrivacySettingsActivity extends BaseActivity<MfActivityPersonalCenterBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Looks up the app's own package with flags 0; its version name goes into the version
            // row's right-hand text.
            getBinding().itemVersion.getBinding().rightText.setText(
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so this case is treated as
            // impossible and rethrown unchecked.
            throw new IllegalStateException(e);
        }
        ViewClickKt.onClick(getBinding().itemPrivacy, view -> {
            SimpleWebViewActivity.start(this, "privacy_policy.html");
            return Unit.INSTANCE;
        });
        ViewClickKt.onClick(getBinding().itemService, view -> {
            SimpleWebViewActivity.start(this, "terms_of_service.html");
            return Unit.INSTANCE;
        });
        ViewClickKt.onClick(getBinding().itemFeedback, view -> {
            try {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email))));
            } catch (ActivityNotFoundException e) {
                // No mail app: nothing to open.
            }
            return Unit.INSTANCE;
        });
        AdLoader.load(getBinding().adContainer, R.string.ad_magnifier_personal);
    }
}
