/*
 * Wraps the view tree of layout_google_button and exposes its root and four child views as typed
 * fields. The inflate overloads inflate the layout and pass its root to bind; bind can also be
 * called on a view that already holds this layout. bind looks up each child by ID and throws a
 * NullPointerException naming the first missing one, so any returned binding has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;

public final class LayoutGoogleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLl;

  @NonNull
  public final TextView continueGoogleTv;

  @NonNull
  public final Group googleBtnGroup;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final SpinKitView loadingIndicator;

  private LayoutGoogleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLl, @NonNull TextView continueGoogleTv,
      @NonNull Group googleBtnGroup, @NonNull ImageView googleIcon,
      @NonNull SpinKitView loadingIndicator) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.continueGoogleTv = continueGoogleTv;
    this.googleBtnGroup = googleBtnGroup;
    this.googleIcon = googleIcon;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root for bind;
    // attaching is done afterwards with addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_google_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // buttonLl is the root cast to ConstraintLayout, so it and getRoot() are the same object; a
      // root of another type throws ClassCastException before any child is looked up.
      ConstraintLayout buttonLl = (ConstraintLayout) rootView;

      id = R.id.continueGoogleTv;
      TextView continueGoogleTv = ViewBindings.findChildViewById(rootView, id);
      if (continueGoogleTv == null) {
        break missingId;
      }

      id = R.id.googleBtnGroup;
      Group googleBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (googleBtnGroup == null) {
        break missingId;
      }

      id = R.id.googleIcon;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      // findChildViewById searches only beneath rootView, so the ID loadingIndicator, which the
      // Facebook button layout uses too, resolves to this tree's indicator even when both buttons
      // sit on one screen.
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new LayoutGoogleButtonBinding((ConstraintLayout) rootView, buttonLl, continueGoogleTv,
          googleBtnGroup, googleIcon, loadingIndicator);
    }
    // The failed step left its ID in id, and getResourceName expands it to a name such as
    // "com.briralin.app:id/googleIcon" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
