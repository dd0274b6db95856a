/*
 * Wraps the view tree of layout_facebook_button and exposes its root and four child views as typed
 * fields. Callers either pass a LayoutInflater to an inflate overload, which inflates the layout
 * and hands the root to bind, or call bind directly on a view that already holds this layout. bind
 * looks up each child by ID and throws a NullPointerException naming the first ID it cannot find,
 * so any returned binding has every field filled.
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

/**
 * Instances come only from bind after every lookup succeeds, and all fields are final, so one
 * binding always points at the views of a single inflated tree.
 */
public final class LayoutFacebookButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLl;

  @NonNull
  public final TextView continueFbv;

  @NonNull
  public final Group fbBtnGroup;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final SpinKitView loadingIndicator;

  private LayoutFacebookButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLl, @NonNull TextView continueFbv,
      @NonNull Group fbBtnGroup, @NonNull ImageView fbIcon,
      @NonNull SpinKitView loadingIndicator) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.continueFbv = continueFbv;
    this.fbBtnGroup = fbBtnGroup;
    this.fbIcon = fbIcon;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacebookButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacebookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root comes back
    // for bind rather than the parent, while a non-null parent still supplies layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_facebook_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacebookButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself doubles as buttonLl, so buttonLl and getRoot() return the same object; a
      // root that is not a ConstraintLayout fails here with a ClassCastException before any child
      // lookup.
      ConstraintLayout buttonLl = (ConstraintLayout) rootView;

      id = R.id.continueFbv;
      TextView continueFbv = ViewBindings.findChildViewById(rootView, id);
      if (continueFbv == null) {
        break missingId;
      }

      id = R.id.fbBtnGroup;
      Group fbBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (fbBtnGroup == null) {
        break missingId;
      }

      id = R.id.fbIcon;
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new LayoutFacebookButtonBinding((ConstraintLayout) rootView, buttonLl, continueFbv,
          fbBtnGroup, fbIcon, loadingIndicator);
    }
    // getResourceName turns the last recorded ID into a full name such as
    // "com.briralin.app:id/fbIcon", so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
