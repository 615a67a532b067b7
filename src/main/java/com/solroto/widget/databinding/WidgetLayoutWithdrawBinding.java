/*
 * Binds a balance row whose root is a RadiusLinearLayout holding an ImageView icon, a TextView
 * tvBalance and a RadiusTextView tvWithdraw. bind requires all three, found in that order beneath
 * the root. The first missing one is named in a NullPointerException; otherwise the root is cast
 * and the binding is built. The layout, tvBalance and tvWithdraw come from the fully qualified R
 * class, and icon comes from the imported one.
 */
package com.solroto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.kwad.sdk.R;

public final class WidgetLayoutWithdrawBinding implements ViewBinding {
  /**
   * The root is typed as RadiusLinearLayout, so getRoot hands callers that subclass without a
   * cast.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RadiusTextView tvWithdraw;

  private WidgetLayoutWithdrawBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvBalance, @NonNull RadiusTextView tvWithdraw) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvBalance = tvBalance;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.speed.assistant.R.layout.__widget_layout_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.speed.assistant.R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.speed.assistant.R.id.tvWithdraw;
      // A view with this id that is not a RadiusTextView fails the assignment with
      // ClassCastException, not with the missing-view message.
      RadiusTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new WidgetLayoutWithdrawBinding((RadiusLinearLayout) rootView, icon, tvBalance,
          tvWithdraw);
    }
    // For example, if icon and tvBalance are found but tvWithdraw is absent, the break leaves id
    // at tvWithdraw, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
