/*
 * Binds the four views of a habit button: its text, a background view, a SpinKitView loading
 * indicator and a lock ImageView. inflate places the layout into the caller's parent and binds
 * against that parent. bind on its own works with any view whose descendants carry these ids.
 * Lookups run in the fixed order text, background, indicator, lock, and the first one that comes
 * back null aborts the whole bind with an exception.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;

public final class ViewHabitPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View habitBackground;

  /**
   * The variable's declared type fixes the expected class, so a view of some other class under
   * this id fails with ClassCastException during bind instead of reaching the missing-id message.
   */
  @NonNull
  public final SpinKitView loadingIndicator;

  @NonNull
  public final ImageView lockIv;

  private ViewHabitPrimaryButtonBinding(@NonNull View rootView, @NonNull TextView buttonText,
      @NonNull View habitBackground, @NonNull SpinKitView loadingIndicator,
      @NonNull ImageView lockIv) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.habitBackground = habitBackground;
    this.loadingIndicator = loadingIndicator;
    this.lockIv = lockIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHabitPrimaryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.habitBackground;
      View habitBackground = ViewBindings.findChildViewById(rootView, id);
      if (habitBackground == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      return new ViewHabitPrimaryButtonBinding(rootView, buttonText, habitBackground, loadingIndicator,
          lockIv);
    }
    // Suppose a layout lacks lockIv. The first three checks pass, id is left at R.id.lockIv, and
    // the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHabitPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent becomes the binding's root, because the inflated children are attached to it and not
    // returned as a separate view.
    inflater.inflate(R.layout.view_habit_primary_button, parent);
    return ViewHabitPrimaryButtonBinding.bind(parent);
  }
}
