/*
 * Holds typed references to the SOS screen's views: a LinearLayout root, a PageTitleView title bar
 * and a Button. inflate builds the view tree from the layout resource and hands it to bind, which
 * finds the title bar and then the button by ID. bind throws a NullPointerException naming the
 * first one missing, so callers get either a full binding or none.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.clean.widget.PageTitleView;
import com.speed.assistant.R;

/**
 * Binds the SOS screen: its title bar and the start/stop button.
 */
public final class MfActivitySosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageTitleView titleBar;

  @NonNull
  public final Button btnSos;

  private MfActivitySosBinding(@NonNull LinearLayout rootView, @NonNull PageTitleView titleBar,
      @NonNull Button btnSos) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnSos = btnSos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching, so the caller places the result's root
    // itself, e.g. with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__mf_activity_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivitySosBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it.
    missingId: {
      id = R.id.titleBar;
      PageTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btnSos;
      Button btnSos = ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new MfActivitySosBinding((LinearLayout) rootView, titleBar, btnSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
