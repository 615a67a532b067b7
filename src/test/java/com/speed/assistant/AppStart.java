package com.speed.assistant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solroto.magnifier.module.main.MagnifierMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not one of the tests): starts the launcher activity and prints the
 * texts on the screen, the shown page first, then the tabs with the selected one marked.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MagnifierMainActivity activity = Robolectric.setupActivity(MagnifierMainActivity.class);
        System.out.println("== " + activity.getTitle() + " ==");
        // Only the content view is walked; the window title is printed on the line above.
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A hidden view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView, buttons included, is printed; a selected one is marked [x]. Views that are
        // neither a TextView nor a ViewGroup print nothing.
        if (view instanceof TextView) {
            System.out.println((view.isSelected() ? "[x] " : "    ") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
