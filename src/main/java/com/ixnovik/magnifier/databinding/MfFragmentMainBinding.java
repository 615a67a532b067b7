/*
 * Holds typed references to a page of six TextView entries and one FrameLayout ad container under
 * a LinearLayout root. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind; only the three-argument form can add it to a parent. bind searches for
 * each ID in field order, from groupPersonal to adContainer, and builds the binding only when all
 * seven are found. The first ID not found is turned into its resource name and thrown in a
 * NullPointerException, so no partly filled binding is returned.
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
 * Binds the home page: six entries and the ad container.
 */
public final class MfFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupPersonal;

  @NonNull
  public final TextView groupZoom;

  @NonNull
  public final TextView groupPicScale;

  @NonNull
  public final TextView groupFlashlight;

  @NonNull
  public final TextView groupTrashClean;

  @NonNull
  public final TextView groupKillVirus;

  @NonNull
  public final FrameLayout adContainer;

  private MfFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull TextView groupPersonal,
      @NonNull TextView groupZoom, @NonNull TextView groupPicScale,
      @NonNull TextView groupFlashlight, @NonNull TextView groupTrashClean,
      @NonNull TextView groupKillVirus, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.groupPersonal = groupPersonal;
    this.groupZoom = groupZoom;
    this.groupPicScale = groupPicScale;
    this.groupFlashlight = groupFlashlight;
    this.groupTrashClean = groupTrashClean;
    this.groupKillVirus = groupKillVirus;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because inflate would otherwise
    // return the parent and bind would get that instead of the layout's LinearLayout root.
    View root = inflater.inflate(R.layout.__mf_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it.
    missingId: {
      id = R.id.groupPersonal;
      TextView groupPersonal = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonal == null) {
        break missingId;
      }

      id = R.id.groupZoom;
      TextView groupZoom = ViewBindings.findChildViewById(rootView, id);
      if (groupZoom == null) {
        break missingId;
      }

      id = R.id.groupPicScale;
      TextView groupPicScale = ViewBindings.findChildViewById(rootView, id);
      if (groupPicScale == null) {
        break missingId;
      }

      id = R.id.groupFlashlight;
      TextView groupFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (groupFlashlight == null) {
        break missingId;
      }

      id = R.id.groupTrashClean;
      TextView groupTrashClean = ViewBindings.findChildViewById(rootView, id);
      if (groupTrashClean == null) {
        break missingId;
      }

      id = R.id.groupKillVirus;
      TextView groupKillVirus = ViewBindings.findChildViewById(rootView, id);
      if (groupKillVirus == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Every lookup succeeded; the constructor takes the views in the same order as the lookups
      // above.
      return new MfFragmentMainBinding((LinearLayout) rootView, groupPersonal, groupZoom,
          groupPicScale, groupFlashlight, groupTrashClean, groupKillVirus, adContainer);
    }
    // id still holds the last ID tried, the one not found; e.g. if groupZoom is absent,
    // groupPersonal is found, the break comes at the second lookup and the message names
    // groupZoom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
