/*
 * Lets the user pick a picture and view it through a magnifier lens. The picture is decoded with
 * ScalePictureActivity.decode and set both as the background and as the lens source, so the two
 * line up under the finger. The seek bar sets the lens magnification.
 */
package com.solroto.magnifier.module.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixnovik.magnifier.databinding.MfActivityScalePivV2Binding;
import com.solroto.base.binding.BindingActivity;

/**
 * Picture zoom v2: a picked picture under a magnifier lens; the bar sets the lens' magnification
 * from 1x (0) to 5x (100).
 */
public final class ScalePicV2Activity extends BindingActivity<MfActivityScalePivV2Binding> {
    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                // uri is null when the picker is cancelled; decode then returns null and the
                // screen is left as it was.
                Bitmap bitmap = ScalePictureActivity.decode(this, uri);
                if (bitmap != null) {
                    getBinding().ivBg.setImageBitmap(bitmap);
                    getBinding().magnifierView.setBitmap(bitmap);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().myProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives 1x and the bar's max gives 5x; with a max of 100, progress 50
                // gives 1 + 4 × 0.5 = 3x.
                getBinding().magnifierView.setScale(1 + 4f * progress / seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The picker opens only on a fresh start, not when the activity is recreated.
        if (savedInstanceState == null) {
            picker.launch("image/*");
        }
    }
}
