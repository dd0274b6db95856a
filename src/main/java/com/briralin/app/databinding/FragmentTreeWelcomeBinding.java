/*
 * Binds the views of the fragment_tree_welcome layout, whose root must be a MotionLayout, to typed
 * final fields. inflate creates the tree and passes the root to bind. bind finds eight child views
 * by id, checks each for null in field order, and throws naming the first one absent. getRoot and
 * motionLayout return the same root object, so either can be used to drive the motion scene.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.app.views.CircularWeekView;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentTreeWelcomeBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView messageTV;

  /**
   * Filled from the root itself in bind rather than from an id lookup.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final CircularWeekView weekView;

  /**
   * Private: instances come from bind only, after every looked-up view has been null-checked.
   */
  private FragmentTreeWelcomeBinding(@NonNull MotionLayout rootView, @NonNull ImageView backIv,
      @NonNull Button continueBtn, @NonNull LottieLoaderView loadingIndicator,
      @NonNull LottieAnimationView lottieView, @NonNull TextView messageTV,
      @NonNull MotionLayout motionLayout, @NonNull TextView signInTv, @NonNull TextView titleTV,
      @NonNull CircularWeekView weekView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.continueBtn = continueBtn;
    this.loadingIndicator = loadingIndicator;
    this.lottieView = lottieView;
    this.messageTV = messageTV;
    this.motionLayout = motionLayout;
    this.signInTv = signInTv;
    this.titleTV = titleTV;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and its layout_
    // attributes take no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; attaching is then done by
    // addView.
    View root = inflater.inflate(R.layout.fragment_tree_welcome, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreeWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // A root that is not a MotionLayout throws ClassCastException here, after messageTV but
      // before signInTv is searched.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.signInTv;
      TextView signInTv = ViewBindings.findChildViewById(rootView, id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.weekView;
      // CircularWeekView comes from the app's views package; a view with this id but another class
      // fails at this assignment.
      CircularWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed both as rootView and as
      // motionLayout.
      return new FragmentTreeWelcomeBinding((MotionLayout) rootView, backIv, continueBtn,
          loadingIndicator, lottieView, messageTV, motionLayout, signInTv, titleTV, weekView);
    }
    // For example, if every view but weekView is found, id holds R.id.weekView and its resource
    // name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
