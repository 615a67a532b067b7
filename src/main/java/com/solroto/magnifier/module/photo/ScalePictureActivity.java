/*
 * Lets the user pick a picture and pinch to zoom it. Each pick is decoded and placed in the
 * container as a new full-size ImageView, and a pinch anywhere on the container scales that view
 * between 1x and 5x. The delete button empties the container and reopens the picker, and the back
 * button closes the screen. decode is shared with ScalePicV2Activity.
 */
package com.solroto.magnifier.module.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixnovik.magnifier.databinding.MfActivityPicScaleBinding;
import com.solroto.base.binding.BindingActivity;

import java.io.IOException;
import java.io.InputStream;

import click.ViewClickKt;

import kotlin.Unit;

/**
 * Picture zoom: a picture picked from the system picker, zoomed with a pinch.
 */
public final class ScalePictureActivity extends BindingActivity<MfActivityPicScaleBinding> {
    private static final float MAX_SCALE = 5f;

    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::showPicture);
    /**
     * Null until a picture is shown and again after delete, so pinches made then change nothing.
     */
    private ImageView picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewClickKt.onClick(getBinding().back, view -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewClickKt.onClick(getBinding().tvDel, view -> {
            getBinding().container.removeAllViews();
            picture = null;
            picker.launch("image/*");
            return Unit.INSTANCE;
        });
        ScaleGestureDetector pinch = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (picture != null) {
                    // Each scale factor multiplies the current scale, and the result is clamped to
                    // 1..5: at 4x, a factor of 1.5 would give 6x and is held at 5x.
                    float scale = Math.max(1f, Math.min(MAX_SCALE, picture.getScaleX() * detector.getScaleFactor()));
                    picture.setScaleX(scale);
                    picture.setScaleY(scale);
                }
                // Returning true makes the detector treat the factor as consumed, so the next
                // factor is measured from this step.
                return true;
            }
        });
        // The container's touches go only to the pinch detector, and its result decides whether a
        // touch is consumed.
        getBinding().container.setOnTouchListener((view, event) -> pinch.onTouchEvent(event));
        if (savedInstanceState == null) {
            picker.launch("image/*");
        }
    }

    private void showPicture(Uri uri) {
        Bitmap bitmap = decode(this, uri);
        // A cancelled or unreadable pick keeps whatever picture is already shown.
        if (bitmap != null) {
            picture = new ImageView(this);
            picture.setImageBitmap(bitmap);
            getBinding().container.removeAllViews();
            getBinding().container.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The picture at uri, or null when none was picked or it can't be read.
     */
    static Bitmap decode(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream; decodeStream returns null for data it cannot
        // decode, and SecurityException covers a uri this app may not read.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
