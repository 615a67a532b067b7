/*
 * Robolectric test that opens the privacy settings screen as launched from the Home tab's personal
 * group and checks each row. It covers the version text, two rows that open bundled HTML pages in
 * a web view, and a feedback row that starts a mailto intent. It also checks for a no-ad log line
 * from the ad loader for the personal slot.
 */
package com.ixnovik.privacy.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.solroto.magnifier.module.main.MagnifierTabsTest;
import com.solroto.widget.SettingItem;
import com.speed.assistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityTest {

    @Test
    public void everyRowDoesItsJob() throws Exception {
        PrivacySettingsActivity activity = Robolectric.buildActivity(PrivacySettingsActivity.class,
                MagnifierTabsTest.startedFrom(R.id.tabHome, R.id.groupPersonal)).setup().get();

        assertEquals("1.0.0", activity.getBinding().itemVersion.getBinding().rightText.getText().toString());

        assertOpensPage(activity, activity.getBinding().itemPrivacy, "privacy_policy.html", "Privacy policy");
        assertOpensPage(activity, activity.getBinding().itemService, "terms_of_service.html", "Terms of service");

        activity.getBinding().itemFeedback.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + activity.getString(R.string.feedback_email)), mail.getData());

        // Passes only if AdLoader logged the no-ad message for this slot during setup.
        assertTrue(ShadowLog.getLogsForTag("AdLoader").stream().anyMatch(log -> log.msg.equals("slot magnifier_personal: no ad")));
    }

    /**
     * Clicks the row, builds the web activity from the intent that click started, and checks both
     * the URL loaded from the asset folder and that the asset holds the expected h1 heading.
     */
    private static void assertOpensPage(PrivacySettingsActivity activity, SettingItem row, String page, String heading) throws Exception {
        row.performClick();
        SimpleWebViewActivity web = Robolectric.buildActivity(SimpleWebViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The web view is read as the root's first child, so the layout must keep it there.
        WebView webView = (WebView) web.getBinding().getRoot().getChildAt(0);
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = web.getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + heading + "</h1>"));
        }
    }
}
