/*
 * Holds references to a card view and four text views from a layout that is inflated directly into
 * a caller-supplied parent. inflate attaches the layout's children to the parent and binds that
 * parent, so the parent itself is what getRoot returns. bind looks the five children up in a fixed
 * order and throws on the first one that is missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView labelCard;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recurrenceTv;

  @NonNull
  public final TextView titleTv;

  private ViewSubscriptionCardBinding(@NonNull View rootView, @NonNull CardView labelCard,
      @NonNull TextView labelTv, @NonNull TextView priceTv, @NonNull TextView recurrenceTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.labelCard = labelCard;
    this.labelTv = labelTv;
    this.priceTv = priceTv;
    this.recurrenceTv = recurrenceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to attach the children to or to bind, so null is rejected
    // at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_subscription_card, parent);
    // The inflater's return value is not used; the parent is searched instead, since the new
    // children now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewSubscriptionCardBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if both labelTv and titleTv are
    // absent, id still holds labelTv's ID when the break happens, so the message names only
    // labelTv.
    missingId: {
      id = R.id.labelCard;
      CardView labelCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCard == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recurrenceTv;
      TextView recurrenceTv = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewSubscriptionCardBinding(rootView, labelCard, labelTv, priceTv, recurrenceTv,
          titleTv);
    }
    // The ID is turned into its resource name so the exception shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
