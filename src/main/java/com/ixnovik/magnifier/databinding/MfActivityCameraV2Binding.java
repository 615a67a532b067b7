/*
 * Inflates the v2 camera layout, whose single FrameLayout root also serves as the container field,
 * and builds the binding either through inflate and then bind, or through bind alone.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.speed.assistant.R;

public final class MfActivityCameraV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private MfActivityCameraV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivityCameraV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivityCameraV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__mf_activity_camera_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivityCameraV2Binding bind(@NonNull View rootView) {
    // This guard gives the exception the message "rootView" instead of letting the failure surface
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, so a root that is not a FrameLayout fails this cast with
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new MfActivityCameraV2Binding((FrameLayout) rootView, container);
  }
}
