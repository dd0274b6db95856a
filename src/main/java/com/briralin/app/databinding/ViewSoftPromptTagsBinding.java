/*
 * Wraps a layout whose root is itself a TagsRecyclerView, so getRoot and the tagsContainerRv field
 * return the same object. inflate creates that view, adds it to a parent when asked, and passes it
 * to bind. bind only null-checks and casts.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.tags.TagsRecyclerView;

public final class ViewSoftPromptTagsBinding implements ViewBinding {
  @NonNull
  private final TagsRecyclerView rootView;

  @NonNull
  public final TagsRecyclerView tagsContainerRv;

  private ViewSoftPromptTagsBinding(@NonNull TagsRecyclerView rootView,
      @NonNull TagsRecyclerView tagsContainerRv) {
    this.rootView = rootView;
    this.tagsContainerRv = tagsContainerRv;
  }

  @Override
  @NonNull
  public TagsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoftPromptTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoftPromptTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_soft_prompt_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoftPromptTagsBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, a null root would otherwise go unnoticed until first use,
    // so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; the same object fills both fields.
    TagsRecyclerView tagsContainerRv = (TagsRecyclerView) rootView;

    return new ViewSoftPromptTagsBinding((TagsRecyclerView) rootView, tagsContainerRv);
  }
}
