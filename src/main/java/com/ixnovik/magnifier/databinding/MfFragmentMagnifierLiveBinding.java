/*
 * Holds typed references to a page of four TextView entries and two FrameLayout ad containers
 * under a LinearLayout root. inflate builds the view tree from the layout resource, attaches it to
 * the parent only on request, and hands the layout's root to bind. bind looks up all six views by
 * ID in field order and constructs the binding only when all are found; the first missing one
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.speed.assistant.R;

/**
 * Binds the tools page: four entries and two ad containers.
 */
public final class MfFragmentMagnifierLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLivePicScale;

  @NonNull
  public final TextView tvLiveTorch;

  @NonNull
  public final TextView tvLiveSos;

  @NonNull
  public final TextView tvLiveMirror;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainer2;

  private MfFragmentMagnifierLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLivePicScale, @NonNull TextView tvLiveTorch, @NonNull TextView tvLiveSos,
      @NonNull TextView tvLiveMirror, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout adContainer2) {
    this.rootView = rootView;
    this.tvLivePicScale = tvLivePicScale;
    this.tvLiveTorch = tvLiveTorch;
    this.tvLiveSos = tvLiveSos;
    this.tvLiveMirror = tvLiveMirror;
    this.adContainer = adContainer;
    this.adContainer2 = adContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view tree is built standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__mf_fragment_magnifier_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFragmentMagnifierLiveBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it.
    missingId: {
      id = R.id.tvLivePicScale;
      TextView tvLivePicScale = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePicScale == null) {
        break missingId;
      }

      id = R.id.tvLiveTorch;
      TextView tvLiveTorch = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTorch == null) {
        break missingId;
      }

      id = R.id.tvLiveSos;
      TextView tvLiveSos = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSos == null) {
        break missingId;
      }

      id = R.id.tvLiveMirror;
      TextView tvLiveMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMirror == null) {
        break missingId;
      }

      // The two ad containers are checked last, so when several views are missing the error names
      // an entry before it names a container.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adContainer2;
      FrameLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast to LinearLayout throws ClassCastException if the
      // layout's root is of another type.
      return new MfFragmentMagnifierLiveBinding((LinearLayout) rootView, tvLivePicScale,
          tvLiveTorch, tvLiveSos, tvLiveMirror, adContainer, adContainer2);
    }
    // Only reached through a break, with id still set to the lookup that failed; e.g. a layout
    // without adContainer2 gets past the first five lookups and reports adContainer2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
