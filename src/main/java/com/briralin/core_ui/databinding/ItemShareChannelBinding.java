/*
 * Binds the item_share_channel layout: a LinearLayout root holding a logo ImageView and a name
 * TextView. inflate builds the view tree and passes its root to bind, which finds both children by
 * id and exposes them as public final fields, so callers reach them without further lookups.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ItemShareChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelLogoIv;

  @NonNull
  public final TextView channelNameTv;

  private ItemShareChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView channelLogoIv, @NonNull TextView channelNameTv) {
    this.rootView = rootView;
    this.channelLogoIv = channelLogoIv;
    this.channelNameTv = channelNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_channel, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Children are checked in field order; if channelLogoIv is missing, the break fires with id
    // still R.id.channelLogoIv, channelNameTv is never looked up, and only the logo's id is
    // reported.
    missingId: {
      id = R.id.channelLogoIv;
      ImageView channelLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoIv == null) {
        break missingId;
      }

      id = R.id.channelNameTv;
      TextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemShareChannelBinding((LinearLayout) rootView, channelLogoIv, channelNameTv);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
