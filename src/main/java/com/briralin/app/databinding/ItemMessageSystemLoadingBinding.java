/*
 * Binds the item_message_system_loading layout, holding avatarIv and a LottieLoaderView next to
 * the ConstraintLayout root. Both inflate overloads route through bind, which looks up the two
 * children in order and throws on the first one absent, so a returned instance has every field
 * set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class ItemMessageSystemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LottieLoaderView loadingIndicatorLottie;

  private ItemMessageSystemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull LottieLoaderView loadingIndicatorLottie) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.loadingIndicatorLottie = loadingIndicatorLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's top view; attachment, if requested,
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_system_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemLoadingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorLottie;
      // If avatarIv was found but this lookup fails, id now holds R.id.loadingIndicatorLottie, and
      // that is the name reported below.
      LottieLoaderView loadingIndicatorLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLottie == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemMessageSystemLoadingBinding((ConstraintLayout) rootView, avatarIv,
          loadingIndicatorLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
