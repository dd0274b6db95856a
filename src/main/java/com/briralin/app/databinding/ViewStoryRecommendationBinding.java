/*
 * Holds references to a list view and a subtitle text view from a layout that is inflated straight
 * into a caller-supplied parent. inflate adds the layout's children to the parent, then passes
 * that same parent to bind, which finds each required child by ID and either builds the binding or
 * throws naming the child that was not found.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewStoryRecommendationBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate or the view passed to bind; no separate root view is created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleTv;

  private ViewStoryRecommendationBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the children are attached to it and it then becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_story_recommendation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoryRecommendationBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      return new ViewStoryRecommendationBinding(rootView, recyclerView, subtitleTv);
    }
    // getResourceName turns the numeric ID into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
