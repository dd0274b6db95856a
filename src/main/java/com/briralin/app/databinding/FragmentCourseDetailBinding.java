/*
 * Binds the course detail layout's close and share buttons, the play button's parts, a divider, a
 * loader and a list to final fields. Its container field is the root view itself, not a looked-up
 * child. Both inflate overloads pass the inflated root to bind, which checks each id in order
 * before calling the private constructor. A missing id ends in a NullPointerException naming it,
 * so every instance has all fields set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final ImageView closeIbBg;

  /**
   * Same object as rootView: bind takes it by casting the root, with no lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LottieLoaderView loadingIndicatorLottie;

  @NonNull
  public final Button playBtnBg;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton shareIb;

  /**
   * Receives the root twice, as rootView and as container; bind passes the same object in both
   * places.
   */
  private FragmentCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull ImageView closeIbBg, @NonNull ConstraintLayout container,
      @NonNull View lineView, @NonNull LottieLoaderView loadingIndicatorLottie,
      @NonNull Button playBtnBg, @NonNull ImageView playIcon, @NonNull TextView playTv,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton shareIb) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.closeIbBg = closeIbBg;
    this.container = container;
    this.lineView = lineView;
    this.loadingIndicatorLottie = loadingIndicatorLottie;
    this.playBtnBg = playBtnBg;
    this.playIcon = playIcon;
    this.playTv = playTv;
    this.recyclerView = recyclerView;
    this.shareIb = shareIb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, which bind needs because it searches below
    // the view it is given.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order closeIb, closeIbBg, lineView, loadingIndicatorLottie, playBtnBg,
      // playIcon, playTv, recyclerView, shareIb; the first null one decides the reported id.
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.closeIbBg;
      ImageView closeIbBg = ViewBindings.findChildViewById(rootView, id);
      if (closeIbBg == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when all views exist; id is left unchanged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorLottie;
      LottieLoaderView loadingIndicatorLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLottie == null) {
        break missingId;
      }

      id = R.id.playBtnBg;
      Button playBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (playBtnBg == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playTv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareIb;
      ImageButton shareIb = ViewBindings.findChildViewById(rootView, id);
      if (shareIb == null) {
        break missingId;
      }

      // The cast here repeats the one above and yields the same object already held in container.
      return new FragmentCourseDetailBinding((ConstraintLayout) rootView, closeIb, closeIbBg,
          container, lineView, loadingIndicatorLottie, playBtnBg, playIcon, playTv, recyclerView,
          shareIb);
    }
    // id still holds the failing lookup's id, never the container's, since the container needs no
    // lookup; it is shown as, for example, com.briralin.app:id/shareIb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
