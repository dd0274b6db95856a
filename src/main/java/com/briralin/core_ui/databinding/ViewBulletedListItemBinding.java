/*
 * Binds the bullet and text TextViews of the bulleted list item layout to typed fields, so callers
 * do not look them up by hand. inflate adds the layout's views straight into the given parent and
 * then calls bind on that parent, so the parent itself becomes the binding's root. bind checks
 * each required child in turn and fails with the name of the first one it cannot find.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewBulletedListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bulletedListItemBullet;

  @NonNull
  public final TextView bulletedListItemText;

  private ViewBulletedListItemBinding(@NonNull View rootView,
      @NonNull TextView bulletedListItemBullet, @NonNull TextView bulletedListItemText) {
    this.rootView = rootView;
    this.bulletedListItemBullet = bulletedListItemBullet;
    this.bulletedListItemText = bulletedListItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulletedListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set just before each lookup, so on a break it still holds the ID that failed; e.g.
    // with the bullet present but the text absent, the message names bulletedListItemText.
    missingId: {
      id = R.id.bulletedListItemBullet;
      TextView bulletedListItemBullet = ViewBindings.findChildViewById(rootView, id);
      if (bulletedListItemBullet == null) {
        break missingId;
      }

      id = R.id.bulletedListItemText;
      TextView bulletedListItemText = ViewBindings.findChildViewById(rootView, id);
      if (bulletedListItemText == null) {
        break missingId;
      }

      return new ViewBulletedListItemBinding(rootView, bulletedListItemBullet,
          bulletedListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBulletedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // which is why bind receives parent rather than the inflate result.
    inflater.inflate(R.layout.view_bulleted_list_item, parent);
    return ViewBulletedListItemBinding.bind(parent);
  }
}
