/*
 * Stand-in for the ad SDK, which is not served here: it shows no ad and logs the slot asked for.
 */
package ad;

import android.util.Log;
import android.view.ViewGroup;

public final class AdLoader {

    private AdLoader() {
    }

    public static void load(ViewGroup container, int slotRes) {
        Log.i("AdLoader", "slot " + container.getContext().getString(slotRes) + ": no ad");
    }
}
