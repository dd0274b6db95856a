/*
 * Wraps one paywall partner offer row, binding an info text view and a partner logo image under a
 * ConstraintLayout root. Inflation and binding share one path: inflate builds
 * item_paywall_offer_partner and calls bind. bind requires both children and then casts the root.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_paywall_offer_partner, each looked up once by id.
 */
public final class ItemPaywallOfferPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This has the same id name as in the paywall info row. Each bind searches only under its own
   * root, so the two bindings never share a view.
   */
  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView partnerLogoIv;

  private ItemPaywallOfferPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTv, @NonNull ImageView partnerLogoIv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.partnerLogoIv = partnerLogoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallOfferPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallOfferPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, and attaching happens next. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_paywall_offer_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallOfferPartnerBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // Reached only after infoTv is found, so a layout lacking both views reports infoTv, not
      // partnerLogoIv.
      id = R.id.partnerLogoIv;
      ImageView partnerLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogoIv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is any other type.
      return new ItemPaywallOfferPartnerBinding((ConstraintLayout) rootView, infoTv, partnerLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
