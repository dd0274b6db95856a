/*
 * Wraps one paywall testimony card under a ConstraintLayout root. It binds an inner
 * ConstraintLayout container, name and location text, a profile image and the testimony text.
 * inflate builds item_paywall_testimony and forwards to bind, which runs five lookups in sequence
 * and constructs the binding only if none returns null. The fields are final, so a binding stays
 * tied to the view tree it was built from.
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
 * Holds the views of item_paywall_testimony, each looked up once by id.
 */
public final class ItemPaywallTestimonyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so bind assigns the found view to that type. A view of another
   * class under this id fails the assignment with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView testimonyTv;

  private ItemPaywallTestimonyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView locationTv,
      @NonNull TextView nameTv, @NonNull ImageView profileIv, @NonNull TextView testimonyTv) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.profileIv = profileIv;
    this.testimonyTv = testimonyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallTestimonyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallTestimonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paywall_testimony, parent, false);
    // The child is added only after being inflated detached. Passing true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallTestimonyBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.testimonyTv;
      TextView testimonyTv = ViewBindings.findChildViewById(rootView, id);
      if (testimonyTv == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the @NonNull fields.
      return new ItemPaywallTestimonyBinding((ConstraintLayout) rootView, cardContainer, locationTv,
          nameTv, profileIv, testimonyTv);
    }
    // id holds the lookup that failed. For a card missing only profileIv, the first three lookups
    // pass and the message names profileIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
