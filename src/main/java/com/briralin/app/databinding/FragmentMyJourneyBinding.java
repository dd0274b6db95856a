/*
 * Holds typed references to the views of the fragment_my_journey layout: the streak and
 * tree-progress text views, their background views, four nested ConstraintLayout containers, a
 * dashed progress indicator and a Lottie animation view. Both inflate overloads build the tree and
 * hand its root to bind. bind looks up twenty-one ids in a fixed order and passes the results to
 * the private constructor. The first id not found ends the lookups with a NullPointerException
 * naming that id. A returned binding therefore has all its fields filled, and none can be
 * reassigned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.progress.dashed.DashedProgressIndicatorView;

public final class FragmentMyJourneyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; filled by casting the root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as a plain View, so callers get only the View API on it. The same holds for
   * longestStreakBgView, treeProgressBgView and treesGrownCountBgView.
   */
  @NonNull
  public final View currentStreakBgView;

  @NonNull
  public final TextView currentStreakCountTv;

  @NonNull
  public final TextView currentStreakTv;

  /**
   * Typed as the custom indicator class, so the lookup in bind casts the found view to it.
   */
  @NonNull
  public final DashedProgressIndicatorView dashedProgressIndicatorView;

  @NonNull
  public final View longestStreakBgView;

  @NonNull
  public final TextView longestStreakCountTv;

  @NonNull
  public final TextView longestStreakTv;

  /**
   * A LottieAnimationView from the Lottie library, bound under R.id.lottieView.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Like treeInfoLayout, treeProgressAndCountLayout and treeProgressLayout, a container nested
   * below the root. bind finds it by id like any other child rather than taking it from the root.
   */
  @NonNull
  public final ConstraintLayout streakInfoLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout treeInfoLayout;

  @NonNull
  public final ConstraintLayout treeProgressAndCountLayout;

  @NonNull
  public final View treeProgressBgView;

  @NonNull
  public final TextView treeProgressCount;

  @NonNull
  public final ConstraintLayout treeProgressLayout;

  @NonNull
  public final TextView treeProgressMaxAmountTv;

  @NonNull
  public final TextView treeProgressTv;

  @NonNull
  public final View treesGrownCountBgView;

  @NonNull
  public final TextView treesGrownCountTv;

  @NonNull
  public final TextView treesGrownTv;

  /**
   * Callers must go through inflate or bind. The arguments are matched by position, so the call in
   * bind must keep this order. Swapping two parameters of the same type, such as two TextViews,
   * would still compile but bind the wrong views.
   */
  private FragmentMyJourneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull View currentStreakBgView, @NonNull TextView currentStreakCountTv,
      @NonNull TextView currentStreakTv,
      @NonNull DashedProgressIndicatorView dashedProgressIndicatorView,
      @NonNull View longestStreakBgView, @NonNull TextView longestStreakCountTv,
      @NonNull TextView longestStreakTv, @NonNull LottieAnimationView lottieView,
      @NonNull ConstraintLayout streakInfoLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout treeInfoLayout,
      @NonNull ConstraintLayout treeProgressAndCountLayout, @NonNull View treeProgressBgView,
      @NonNull TextView treeProgressCount, @NonNull ConstraintLayout treeProgressLayout,
      @NonNull TextView treeProgressMaxAmountTv, @NonNull TextView treeProgressTv,
      @NonNull View treesGrownCountBgView, @NonNull TextView treesGrownCountTv,
      @NonNull TextView treesGrownTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.currentStreakBgView = currentStreakBgView;
    this.currentStreakCountTv = currentStreakCountTv;
    this.currentStreakTv = currentStreakTv;
    this.dashedProgressIndicatorView = dashedProgressIndicatorView;
    this.longestStreakBgView = longestStreakBgView;
    this.longestStreakCountTv = longestStreakCountTv;
    this.longestStreakTv = longestStreakTv;
    this.lottieView = lottieView;
    this.streakInfoLayout = streakInfoLayout;
    this.titleTv = titleTv;
    this.treeInfoLayout = treeInfoLayout;
    this.treeProgressAndCountLayout = treeProgressAndCountLayout;
    this.treeProgressBgView = treeProgressBgView;
    this.treeProgressCount = treeProgressCount;
    this.treeProgressLayout = treeProgressLayout;
    this.treeProgressMaxAmountTv = treeProgressMaxAmountTv;
    this.treeProgressTv = treeProgressTv;
    this.treesGrownCountBgView = treesGrownCountBgView;
    this.treesGrownCountTv = treesGrownCountTv;
    this.treesGrownTv = treesGrownTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's root ConstraintLayout, the view to place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the value passed to
    // bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_my_journey, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from fragment_my_journey, whether by inflate or elsewhere. Only the
   * first absent view is reported: if both closeBtn and titleTv are absent, the exception names
   * closeBtn and titleTv is never looked up.
   */
  @NonNull
  public static FragmentMyJourneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, which is
      // the id the exception reports after a break.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.currentStreakBgView;
      View currentStreakBgView = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakBgView == null) {
        break missingId;
      }

      id = R.id.currentStreakCountTv;
      TextView currentStreakCountTv = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakCountTv == null) {
        break missingId;
      }

      id = R.id.currentStreakTv;
      TextView currentStreakTv = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakTv == null) {
        break missingId;
      }

      id = R.id.dashedProgressIndicatorView;
      // The generic result type of findChildViewById is taken from this variable. A view of
      // another class under this id therefore fails here with ClassCastException rather than being
      // reported as missing.
      DashedProgressIndicatorView dashedProgressIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dashedProgressIndicatorView == null) {
        break missingId;
      }

      id = R.id.longestStreakBgView;
      View longestStreakBgView = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakBgView == null) {
        break missingId;
      }

      id = R.id.longestStreakCountTv;
      TextView longestStreakCountTv = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakCountTv == null) {
        break missingId;
      }

      id = R.id.longestStreakTv;
      TextView longestStreakTv = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakTv == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.streakInfoLayout;
      // Nested containers are searched below the root like leaf views, so their own children, such
      // as the streak text views, are still found from rootView.
      ConstraintLayout streakInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakInfoLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.treeInfoLayout;
      ConstraintLayout treeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeInfoLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayout;
      ConstraintLayout treeProgressAndCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressBgView;
      View treeProgressBgView = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressBgView == null) {
        break missingId;
      }

      id = R.id.treeProgressCount;
      TextView treeProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressCount == null) {
        break missingId;
      }

      id = R.id.treeProgressLayout;
      ConstraintLayout treeProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressMaxAmountTv;
      TextView treeProgressMaxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressMaxAmountTv == null) {
        break missingId;
      }

      id = R.id.treeProgressTv;
      TextView treeProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressTv == null) {
        break missingId;
      }

      id = R.id.treesGrownCountBgView;
      View treesGrownCountBgView = ViewBindings.findChildViewById(rootView, id);
      if (treesGrownCountBgView == null) {
        break missingId;
      }

      id = R.id.treesGrownCountTv;
      TextView treesGrownCountTv = ViewBindings.findChildViewById(rootView, id);
      if (treesGrownCountTv == null) {
        break missingId;
      }

      // Last of the twenty-one checks. Reaching past it means every required view was found and
      // the binding can be built.
      id = R.id.treesGrownTv;
      TextView treesGrownTv = ViewBindings.findChildViewById(rootView, id);
      if (treesGrownTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The arguments
      // follow the constructor's parameter order exactly.
      return new FragmentMyJourneyBinding((ConstraintLayout) rootView, closeBtn,
          currentStreakBgView, currentStreakCountTv, currentStreakTv, dashedProgressIndicatorView,
          longestStreakBgView, longestStreakCountTv, longestStreakTv, lottieView, streakInfoLayout,
          titleTv, treeInfoLayout, treeProgressAndCountLayout, treeProgressBgView,
          treeProgressCount, treeProgressLayout, treeProgressMaxAmountTv, treeProgressTv,
          treesGrownCountBgView, treesGrownCountTv, treesGrownTv);
    }
    // The id left over from the failed lookup is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
