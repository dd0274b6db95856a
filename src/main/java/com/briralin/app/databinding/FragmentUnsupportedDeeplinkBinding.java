/*
 * Binds the fragment_unsupported_deeplink layout to typed references for its button, guideline,
 * image and two text views. The inflate overloads build the layout's root and pass it to bind.
 * bind checks five ids in turn and stops at the first one it can't find, throwing with that id's
 * resource name. If all five are found, it builds the binding through the private constructor,
 * which sets each final view field once.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentUnsupportedDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gotItBtn;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView handsIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static FragmentUnsupportedDeeplinkBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so layout_* attributes on the root do
    // not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsupportedDeeplinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. Attaching is
    // then done by hand so that bind still gets that root. A null parent with attachToParent true
    // throws at addView.
    final View root = inflater.inflate(R.layout.fragment_unsupported_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentUnsupportedDeeplinkBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button gotItBtn, @NonNull final Guideline guidelineMiddle,
      @NonNull final ImageView handsIv, @NonNull final TextView messageTv,
      @NonNull final TextView titleTv) {
    this.rootView = rootView;
    this.gotItBtn = gotItBtn;
    this.guidelineMiddle = guidelineMiddle;
    this.handsIv = handsIv;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentUnsupportedDeeplinkBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in declared order. With gotItBtn and guidelineMiddle present but handsIv absent,
    // id ends as R.id.handsIv and the message names it in package:id/handsIv form. messageTv and
    // titleTv are then never searched.
    missingId: {
      id = R.id.gotItBtn;
      final Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      final Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.handsIv;
      final ImageView handsIv = ViewBindings.findChildViewById(rootView, id);
      if (handsIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      final TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentUnsupportedDeeplinkBinding((ConstraintLayout) rootView, gotItBtn,
          guidelineMiddle, handsIv, messageTv, titleTv);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
