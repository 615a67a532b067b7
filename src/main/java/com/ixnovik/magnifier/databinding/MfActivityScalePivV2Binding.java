/*
 * Binds the v2 scale layout: a ConstraintLayout root over an ImageView ivBg, a MagnifierView and a
 * MyProgressBar. bind requires all three and searches for them under the root in that order. The
 * first one absent stops the search and is reported by resource name in a NullPointerException, so
 * only a complete set reaches the private constructor. inflate creates the tree and passes it to
 * bind.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.magnifier.module.widget.MagnifierView;
import com.solroto.widget.MyProgressBar;
import com.speed.assistant.R;

/**
 * The class holds no state beyond its view references, which are final and set once in the
 * constructor.
 */
public final class MfActivityScalePivV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MagnifierView magnifierView;

  @NonNull
  public final MyProgressBar myProgressBar;

  private MfActivityScalePivV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull MagnifierView magnifierView,
      @NonNull MyProgressBar myProgressBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.magnifierView = magnifierView;
    this.myProgressBar = myProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__mf_activity_scale_piv_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivityScalePivV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.magnifierView;
      // The assignment types the lookup, so a view with this id that is not a MagnifierView fails
      // with ClassCastException rather than with the missing-view error.
      MagnifierView magnifierView = ViewBindings.findChildViewById(rootView, id);
      if (magnifierView == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      MyProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // Because rootView is cast after the lookups, a root that is not a ConstraintLayout but has
      // all three children still throws ClassCastException here.
      return new MfActivityScalePivV2Binding((ConstraintLayout) rootView, ivBg, magnifierView,
          myProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
