/*
 * Inflates view_bible_hub_empty_state directly into a caller's ViewGroup and binds that ViewGroup.
 * It keeps that ViewGroup as the root together with one ImageView and one TextView found beneath
 * it. inflate requires a parent and always attaches; bind can also be called on its own with any
 * view that contains both ids.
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
 * Holds the views of view_bible_hub_empty_state, each looked up once by id.
 */
public final class ViewBibleHubEmptyStateBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind; getRoot returns it without any
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bibleHubEmptyIcon;

  @NonNull
  public final TextView bibleHubEmptyMessage;

  private ViewBibleHubEmptyStateBinding(@NonNull View rootView,
      @NonNull ImageView bibleHubEmptyIcon, @NonNull TextView bibleHubEmptyMessage) {
    this.rootView = rootView;
    this.bibleHubEmptyIcon = bibleHubEmptyIcon;
    this.bibleHubEmptyMessage = bibleHubEmptyMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBibleHubEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the inflated views to parent, so calling inflate twice on one parent adds
    // the layout twice.
    inflater.inflate(R.layout.view_bible_hub_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBibleHubEmptyStateBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.bibleHubEmptyIcon;
      ImageView bibleHubEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubEmptyIcon == null) {
        break missingId;
      }

      id = R.id.bibleHubEmptyMessage;
      TextView bibleHubEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubEmptyMessage == null) {
        break missingId;
      }

      return new ViewBibleHubEmptyStateBinding(rootView, bibleHubEmptyIcon, bibleHubEmptyMessage);
    }
    // id names the failed lookup, which is bibleHubEmptyIcon if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
