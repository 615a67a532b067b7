package launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentLauncher {

    private FragmentLauncher() {
    }

    public static FragmentActivity getActivity(Fragment fragment) {
        return fragment.requireActivity();
    }

    public static void startActivity(Fragment fragment, Intent intent, Bundle options) {
        fragment.startActivity(intent, options);
    }
}
