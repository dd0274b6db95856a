/*
 * Inflates view_offline_empty_state into a caller's ViewGroup and binds that ViewGroup along with
 * six children: two ImageViews, three TextViews and one Button. inflate needs a non-null parent,
 * attaches the layout to it, and binds parent, so getRoot returns the caller's own view. bind
 * builds the binding only when every one of the six ids is found, which is why each public field
 * is non-null.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of view_offline_empty_state, each looked up once by id.
 */
public final class ViewOfflineEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView listenIv;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private ViewOfflineEmptyStateBinding(@NonNull View rootView, @NonNull ImageView arrows,
      @NonNull TextView hintTv, @NonNull ImageView listenIv, @NonNull Button retryButton,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.hintTv = hintTv;
    this.listenIv = listenIv;
    this.retryButton = retryButton;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws here, before the inflater runs, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_offline_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfflineEmptyStateBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Each step overwrites id before its lookup, so at the break id is the one that failed. For
    // example, if only retryButton is absent, then arrows, hintTv and listenIv were found, id is
    // R.id.retryButton, and subtitleTv and titleTv are never looked up.
    missingId: {
      id = R.id.arrows;
      ImageView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.listenIv;
      ImageView listenIv = ViewBindings.findChildViewById(rootView, id);
      if (listenIv == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // There is no cast here: rootView stays whatever View was passed in, so it need not be a
      // ConstraintLayout.
      return new ViewOfflineEmptyStateBinding(rootView, arrows, hintTv, listenIv, retryButton, subtitleTv,
          titleTv);
    }
    // getResourceName turns the failed int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
