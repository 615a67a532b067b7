/*
 * Holds typed references to the main screen's views: a LinearLayout root, the FrameLayout page
 * container and three TextView tabs. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind, which looks up each child by ID in a fixed order and builds the
 * instance only when every one is present. A missing view ends in a NullPointerException naming
 * the resource, so a layout change that drops or renames one of these IDs fails when the binding
 * is made rather than later at first use.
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
 * Binds the main screen: the page container and the three tabs of the bottom bar.
 */
public final class MfActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMagnifier;

  @NonNull
  public final TextView tabTools;

  private MfActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tabHome, @NonNull TextView tabMagnifier, @NonNull TextView tabTools) {
    this.rootView = rootView;
    this.container = container;
    this.tabHome = tabHome;
    this.tabMagnifier = tabMagnifier;
    this.tabTools = tabTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only supplies layout params; attaching
    // is done by hand below, which lets bind receive the layout's own root rather than the parent
    // that inflate returns when attaching.
    View root = inflater.inflate(R.layout.__mf_activity_main, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabMagnifier;
      TextView tabMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (tabMagnifier == null) {
        break missingId;
      }

      id = R.id.tabTools;
      TextView tabTools = ViewBindings.findChildViewById(rootView, id);
      if (tabTools == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new MfActivityMainBinding((LinearLayout) rootView, container, tabHome, tabMagnifier,
          tabTools);
    }
    // getResourceName turns the int ID into its full resource name for the message, e.g. a missing
    // tabHome gives a name ending in id/tabHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
