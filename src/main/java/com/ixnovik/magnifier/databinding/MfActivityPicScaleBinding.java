/*
 * Binds the picture scale layout: a LinearLayout holding a back ImageView, a FrameLayout container
 * and a TextView tvDel. bind checks the three children in that order, and the first one missing is
 * named in the thrown NullPointerException. Otherwise the four views go to the private
 * constructor. Both inflate overloads end in bind.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.speed.assistant.R;

public final class MfActivityPicScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Unlike in the camera bindings, this container is a child found by id, not the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvDel;

  private MfActivityPicScaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout container, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivityPicScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's layout parameters from the XML are not
    // applied until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivityPicScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__mf_activity_pic_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivityPicScaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      return new MfActivityPicScaleBinding((LinearLayout) rootView, back, container, tvDel);
    }
    // This line is reached only through a break, and id still holds the id of the lookup that
    // returned null, for example R.id.tvDel when back and container were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
