/*
 * Binds the toolbar_sent_to layout, exposing its add-people and back ImageViews and its title
 * TextView as final fields. Either inflate overload ends in bind, which looks up the three
 * children in a fixed order and builds the instance only if all are found. The first absent view
 * stops the search, and its resource name goes into the thrown message.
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

public final class ToolbarSentToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPeopleIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView toolbarTitleTv;

  private ToolbarSentToBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPeopleIv,
      @NonNull ImageView backIv, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.addPeopleIv = addPeopleIv;
    this.backIv = backIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSentToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSentToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. Adding happens below, and
    // only when attachToParent is true, which makes a non-null parent required in that case.
    View root = inflater.inflate(R.layout.toolbar_sent_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSentToBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, which names its ID.
    int id;
    missingId: {
      id = R.id.addPeopleIv;
      ImageView addPeopleIv = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ToolbarSentToBinding((ConstraintLayout) rootView, addPeopleIv, backIv,
          toolbarTitleTv);
    }
    // Because id is overwritten before each lookup, it still holds the failing view's ID when
    // control reaches here. For example, if backIv is missing, id equals R.id.backIv, and
    // addPeopleIv was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
