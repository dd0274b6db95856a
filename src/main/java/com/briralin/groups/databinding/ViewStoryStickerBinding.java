/*
 * Binds the story sticker layout, a ConstraintLayout with an icon ImageView and a text TextView,
 * whether it is inflated detached or attached to a parent. Every path ends in bind, which finds
 * the icon and then the text under the root and throws naming the first missing id.
 */
package com.briralin.groups.databinding;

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

import com.briralin.groups.R;

public final class ViewStoryStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storyStickerIcon;

  @NonNull
  public final TextView storyStickerText;

  private ViewStoryStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storyStickerIcon, @NonNull TextView storyStickerText) {
    this.rootView = rootView;
    this.storyStickerIcon = storyStickerIcon;
    this.storyStickerText = storyStickerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; the view joins parent through
    // addView, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_story_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryStickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.storyStickerIcon;
      ImageView storyStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyStickerIcon == null) {
        break missingId;
      }

      id = R.id.storyStickerText;
      TextView storyStickerText = ViewBindings.findChildViewById(rootView, id);
      if (storyStickerText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewStoryStickerBinding((ConstraintLayout) rootView, storyStickerIcon,
          storyStickerText);
    }
    // If both children are absent, id still holds storyStickerIcon, since the text lookup never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
