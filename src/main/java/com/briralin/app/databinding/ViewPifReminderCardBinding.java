/*
 * Binds view_pif_reminder_card, which has an icon, a title, a subtitle, verse text and a divider,
 * plus a nested block with its own ItemPifReminderDefaultItemsBinding. inflate adds the layout's
 * views to a required parent and binds over that parent. bind resolves the nested block first and
 * wraps it in its own binding, then finds the remaining views. The constructor keeps the nested
 * binding rather than its view, so callers reach that block's children through defaultItems.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of view_pif_reminder_card, each looked up once by id.
 */
public final class ViewPifReminderCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemPifReminderDefaultItemsBinding defaultItems;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView verseTv;

  private ViewPifReminderCardBinding(@NonNull View rootView,
      @NonNull ItemPifReminderDefaultItemsBinding defaultItems, @NonNull View divider,
      @NonNull ImageView iconIv, @NonNull TextView subtitleTv, @NonNull TextView titleTv,
      @NonNull TextView verseTv) {
    this.rootView = rootView;
    this.defaultItems = defaultItems;
    this.divider = divider;
    this.iconIv = iconIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.verseTv = verseTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPifReminderCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because binding runs over parent, the defaultItems block and the card's other views are
    // searched for among parent's descendants.
    inflater.inflate(R.layout.view_pif_reminder_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPifReminderCardBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.defaultItems;
      View defaultItems = ViewBindings.findChildViewById(rootView, id);
      if (defaultItems == null) {
        break missingId;
      }
      // The nested bind runs before divider is looked up. Any failure inside that nested bind
      // surfaces before divider, iconIv and the three text views are checked.
      ItemPifReminderDefaultItemsBinding binding_defaultItems = ItemPifReminderDefaultItemsBinding.bind(defaultItems);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.verseTv;
      TextView verseTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. subtitleTv, titleTv and verseTv
      // are all TextViews, so swapping two of them would still compile.
      return new ViewPifReminderCardBinding(rootView, binding_defaultItems, divider, iconIv, subtitleTv,
          titleTv, verseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
