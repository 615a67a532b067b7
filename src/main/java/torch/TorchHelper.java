package torch;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * Drives the torch of the first camera that has a flash.
 */
public final class TorchHelper {
    /**
     * One instance, so that on reflects the last call from any screen.
     */
    public static final TorchHelper INSTANCE = new TorchHelper();

    /**
     * The last state this helper set, not the device state, which other apps can change.
     */
    private boolean on;

    private TorchHelper() {
    }

    /**
     * Turns the torch on, or off when this helper turned it on last.
     */
    public void toggle(Context context) {
        setTorch(context, !on);
    }

    public void setTorch(Context context, boolean enabled) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Only the first camera with a flash is used; the others are left alone.
            for (String id : manager.getCameraIdList()) {
                // Boolean.TRUE.equals treats a missing flash entry as no flash.
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, enabled);
                    // Recorded only after setTorchMode succeeds, so a failure leaves on unchanged.
                    on = enabled;
                    return;
                }
            }
            // With no flash anywhere, on keeps its old value.
            Log.w("TorchHelper", "no camera with a flash");
        } catch (CameraAccessException e) {
            Log.w("TorchHelper", "torch not available", e);
        }
    }
}
