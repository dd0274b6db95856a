/*
 * Binds a layout whose two children, an icon and a label, are added straight into a
 * caller-supplied parent. inflate adds the layout's views to that parent and then hands the same
 * parent to bind. bind looks up both children inside that parent and wraps them, with the parent
 * as root. Callers may also call bind alone on a view that already holds these children.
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

public final class ViewBibleHubActionBinding implements ViewBinding {
  /**
   * Holds the view the children were found under; after inflate this is the caller's parent
   * itself, not a fresh view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bibleHubActionIcon;

  @NonNull
  public final TextView bibleHubActionLabel;

  private ViewBibleHubActionBinding(@NonNull View rootView, @NonNull ImageView bibleHubActionIcon,
      @NonNull TextView bibleHubActionLabel) {
    this.rootView = rootView;
    this.bibleHubActionIcon = bibleHubActionIcon;
    this.bibleHubActionLabel = bibleHubActionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated views are attached to it, so the parent, not a new view,
    // is the root handed to bind.
    inflater.inflate(R.layout.view_bible_hub_action, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubActionBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bibleHubActionIcon;
      ImageView bibleHubActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubActionIcon == null) {
        break missingId;
      }

      id = R.id.bibleHubActionLabel;
      TextView bibleHubActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubActionLabel == null) {
        break missingId;
      }

      return new ViewBibleHubActionBinding(rootView, bibleHubActionIcon, bibleHubActionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
