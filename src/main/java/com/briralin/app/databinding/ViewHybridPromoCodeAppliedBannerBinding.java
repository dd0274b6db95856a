/*
 * Binds a promo-code banner made of a background view, an icon and a message TextView, all found
 * under a given root. inflate attaches the banner's content to the caller's parent and then binds
 * against that parent, which becomes the binding's root. bind checks the three ids in turn. It
 * builds the binding only when all are present, and otherwise throws an exception that names the
 * first one missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewHybridPromoCodeAppliedBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as a plain View, so any view class may carry this id; bind only checks that it is
   * present.
   */
  @NonNull
  public final View hybridPromoCodeAppliedBannerBackground;

  @NonNull
  public final ImageView hybridPromoCodeAppliedBannerIcon;

  @NonNull
  public final TextView hybridPromoCodeAppliedBannerMessage;

  private ViewHybridPromoCodeAppliedBannerBinding(@NonNull View rootView,
      @NonNull View hybridPromoCodeAppliedBannerBackground,
      @NonNull ImageView hybridPromoCodeAppliedBannerIcon,
      @NonNull TextView hybridPromoCodeAppliedBannerMessage) {
    this.rootView = rootView;
    this.hybridPromoCodeAppliedBannerBackground = hybridPromoCodeAppliedBannerBackground;
    this.hybridPromoCodeAppliedBannerIcon = hybridPromoCodeAppliedBannerIcon;
    this.hybridPromoCodeAppliedBannerMessage = hybridPromoCodeAppliedBannerMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHybridPromoCodeAppliedBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go background, icon, message. The first null sends control to the error path with id
    // still set to that view's id. For example, a banner missing only its message fails with the
    // message view's resource name.
    missingId: {
      id = R.id.hybridPromoCodeAppliedBannerBackground;
      View hybridPromoCodeAppliedBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeAppliedBannerBackground == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeAppliedBannerIcon;
      ImageView hybridPromoCodeAppliedBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeAppliedBannerIcon == null) {
        break missingId;
      }

      id = R.id.hybridPromoCodeAppliedBannerMessage;
      TextView hybridPromoCodeAppliedBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (hybridPromoCodeAppliedBannerMessage == null) {
        break missingId;
      }

      return new ViewHybridPromoCodeAppliedBannerBinding(rootView,
          hybridPromoCodeAppliedBannerBackground, hybridPromoCodeAppliedBannerIcon,
          hybridPromoCodeAppliedBannerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHybridPromoCodeAppliedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(resource, root) with a non-null root attaches the result to root, so the banner
    // views end up as descendants of parent, where bind can find them.
    inflater.inflate(R.layout.view_hybrid_promo_code_applied_banner, parent);
    return ViewHybridPromoCodeAppliedBannerBinding.bind(parent);
  }
}
