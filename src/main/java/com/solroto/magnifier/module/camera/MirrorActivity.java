/*
 * Shows the front camera's live preview, reusing CameraFragment's permission check and bindPreview
 * with this activity as the lifecycle owner. The preview is bound at creation when permission is
 * already held, otherwise after the user grants it.
 */
package com.solroto.magnifier.module.camera;

import android.Manifest;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;

import com.ixnovik.magnifier.databinding.MfActivityMirrorBinding;
import com.solroto.base.binding.BindingActivity;

/**
 * The mirror: the front camera's preview.
 */
public final class MirrorActivity extends BindingActivity<MfActivityMirrorBinding> {
    private final ActivityResultLauncher<String> permissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startCamera();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CameraFragment.hasCameraPermission(this)) {
            startCamera();
        } else {
            permissionRequest.launch(Manifest.permission.CAMERA);
        }
    }

    private void startCamera() {
        // The bound camera is ignored because this screen has no zoom control.
        CameraFragment.bindPreview(this, this, getBinding().viewFinder, CameraSelector.DEFAULT_FRONT_CAMERA, camera -> {
        });
    }
}
