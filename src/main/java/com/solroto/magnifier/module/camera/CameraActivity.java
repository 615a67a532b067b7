package com.solroto.magnifier.module.camera;

import android.os.Bundle;

import com.solroto.base.binding.BindingActivity;
import com.speed.assistant.R;
import com.ixnovik.magnifier.databinding.MfActivityCameraBinding;

public final class CameraActivity extends BindingActivity<MfActivityCameraBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commitAllowingStateLoss lets the commit go through even after state is saved; a
        // recreated activity keeps its restored CameraFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CameraFragment()).commitAllowingStateLoss();
        }
    }
}
