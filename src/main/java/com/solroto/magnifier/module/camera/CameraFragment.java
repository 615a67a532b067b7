/*
 * Shows the back camera's live preview in the view finder and lets the seek bar zoom it. When the
 * view is created, the fragment wires up the bar. It then binds the camera at once if camera
 * permission is already held, or asks for permission and binds from the callback once it is
 * granted. bindPreview waits for the camera provider on the main thread, clears earlier bindings,
 * binds a preview to the given lifecycle owner and hands back the bound camera. The fragment
 * stores that camera in a field, which the bar listener reads. MirrorActivity reuses both static
 * helpers.
 */
package com.solroto.magnifier.module.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixnovik.magnifier.databinding.MfFragmentCameraBinding;
import com.solroto.base.binding.BindingFragment;

/**
 * The camera magnifier: the back camera's preview, zoomed with the bar (0 to 100 is the
 * camera's linear zoom 0 to 1).
 */
public final class CameraFragment extends BindingFragment<MfFragmentCameraBinding> {
    /**
     * Registered in a field initialiser so it exists before the fragment is created, as the
     * activity result API requires; a denial leaves the preview unbound and shows nothing.
     */
    private final ActivityResultLauncher<String> permissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startCamera();
                }
            });
    /**
     * Stays null until bindPreview's callback runs later on the main thread, so zoom changes made
     * before then are dropped.
     */
    private Camera camera;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (camera != null) {
                    // Maps progress to the 0..1 linear zoom range: with a max of 100, progress 25
                    // gives 0.25; the float cast keeps the division from truncating to 0.
                    camera.getCameraControl().setLinearZoom(progress / (float) seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        if (hasCameraPermission(requireContext())) {
            startCamera();
        } else {
            permissionRequest.launch(Manifest.permission.CAMERA);
        }
    }

    private void startCamera() {
        // Using the view's lifecycle owner rather than the fragment's ties the binding to the view
        // finder, so the camera is released when the view is destroyed.
        bindPreview(requireContext(), getViewLifecycleOwner(), getBinding().viewFinder,
                CameraSelector.DEFAULT_BACK_CAMERA, bound -> camera = bound);
    }

    static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Binds a preview of the selected camera into viewFinder for the owner's lifecycle, and hands
     * on the bound camera.
     */
    static void bindPreview(Context context, LifecycleOwner owner, PreviewView viewFinder,
                            CameraSelector selector, Consumer<Camera> onBound) {
        // getInstance returns a future, and the listener body runs once it completes, on the main
        // executor passed to addListener.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
                // Unbinding everything first keeps a repeated call from leaving an older preview
                // bound alongside the new one.
                provider.unbindAll();
                // bindToLifecycle returns the bound Camera, which goes to onBound; if no camera
                // matches the selector it throws, and the catch below handles it.
                onBound.accept(provider.bindToLifecycle(owner, selector, preview));
            } catch (Exception e) {
                // Any failure, including a failed future, is only logged, so the screen stays
                // blank and the caller's camera stays unset.
                Log.e("CameraFragment", "camera preview not bound", e);
            }
        }, ContextCompat.getMainExecutor(context));
    }
}
