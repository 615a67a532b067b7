/*
 * Holds typed references to a page with four TextViews and a FrameLayout ad container under a
 * LinearLayout root. inflate builds the view tree from the layout resource, adds it to the parent
 * only when attachToParent is true, and always passes the layout's own root to bind. bind looks up
 * the five views by ID in field order; all must be present, or the first missing one is named in a
 * NullPointerException and no binding is made.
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
 * Binds the magnifier page: four entries and the ad container.
 */
public final class MfFragmentMagnigfierMainV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView actionScale;

  @NonNull
  public final TextView actionTorch;

  @NonNull
  public final FrameLayout adContainer;

  private MfFragmentMagnigfierMainV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPersonal, @NonNull TextView tvScale, @NonNull TextView actionScale,
      @NonNull TextView actionTorch, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.tvPersonal = tvPersonal;
    this.tvScale = tvScale;
    this.actionScale = actionScale;
    this.actionTorch = actionTorch;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result stands alone and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__mf_fragment_magnigfier_main_v2, parent, false);
    // A true attachToParent needs a non-null parent; the view is added after inflating so that
    // bind still gets the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFragmentMagnigfierMainV2Binding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it.
    missingId: {
      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.actionScale;
      TextView actionScale = ViewBindings.findChildViewById(rootView, id);
      if (actionScale == null) {
        break missingId;
      }

      id = R.id.actionTorch;
      TextView actionTorch = ViewBindings.findChildViewById(rootView, id);
      if (actionTorch == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; rootView must be a LinearLayout for the
      // cast.
      return new MfFragmentMagnigfierMainV2Binding((LinearLayout) rootView, tvPersonal, tvScale,
          actionScale, actionTorch, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
