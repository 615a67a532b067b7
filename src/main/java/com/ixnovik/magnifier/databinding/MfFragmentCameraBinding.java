/*
 * Holds typed references to the camera screen's views: a FrameLayout root, a CameraX PreviewView
 * and a SeekBar. inflate builds the view tree from the layout resource, adds it to the parent only
 * when asked, and passes the layout's own root to bind. bind looks up the preview and then the
 * seek bar by ID and throws a NullPointerException naming the first ID not found.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.speed.assistant.R;

/**
 * Binds the camera magnifier: the preview and the zoom bar.
 */
public final class MfFragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final SeekBar seekBar;

  private MfFragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull PreviewView viewFinder,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent only as a source of layout params, e.g. a fragment's container, since
    // attaching is left to the code below or to the caller.
    View root = inflater.inflate(R.layout.__mf_fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it.
    missingId: {
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type; another root type throws
      // ClassCastException.
      return new MfFragmentCameraBinding((FrameLayout) rootView, viewFinder, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
