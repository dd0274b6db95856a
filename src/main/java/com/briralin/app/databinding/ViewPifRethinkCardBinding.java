/*
 * Binds the seven required child views of the rethink card to typed fields: two images, a CardView
 * and four text views. inflate places the layout's views straight into the caller's parent and
 * binds that parent, so the binding's root is the parent. bind looks each ID up in a fixed order
 * and throws on the first absent one, so a returned binding has every field set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewPifRethinkCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final CardView labelCard;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private ViewPifRethinkCardBinding(@NonNull View rootView, @NonNull ImageView ivCheckmark,
      @NonNull ImageView ivCircle, @NonNull CardView labelCard, @NonNull TextView labelTv,
      @NonNull TextView priceTv, @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.ivCircle = ivCircle;
    this.labelCard = labelCard;
    this.labelTv = labelTv;
    this.priceTv = priceTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPifRethinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception naming it, since this class offers no
    // unattached inflate to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, inflation attaches the views to it, and bind(parent) then finds
    // them under parent.
    inflater.inflate(R.layout.view_pif_rethink_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPifRethinkCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. If ivCheckmark and ivCircle are found but labelCard is missing,
    // id holds R.id.labelCard when the break jumps past the constructor, and the remaining four
    // IDs go unchecked.
    missingId: {
      id = R.id.ivCheckmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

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

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewPifRethinkCardBinding(rootView, ivCheckmark, ivCircle, labelCard, labelTv,
          priceTv, subtitleTv, titleTv);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
