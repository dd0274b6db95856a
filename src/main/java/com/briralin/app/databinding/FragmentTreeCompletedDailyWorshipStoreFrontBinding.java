/*
 * Binds the views of the fragment_tree_completed_daily_worship_store_front layout to typed final
 * fields, so callers reach them without repeating id lookups. inflate builds the view tree and
 * passes its root to bind. bind finds fourteen child views by id and throws if any is absent. The
 * root must be a SavingMotionLayout. It is returned by getRoot and is also exposed as
 * motionLayout, so both refer to the same object. Instances come only from inflate or bind,
 * because the constructor is private.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.R;
import com.briralin.app.views.SavingMotionLayout;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.progress.StreakTextSwitcherView;
import com.briralin.core_ui.common_ui.progress.TreeProgressCounterView;
import com.briralin.groups.ui.spaces.SpaceMembersSummaryView;

public final class FragmentTreeCompletedDailyWorshipStoreFrontBinding implements ViewBinding {
  /**
   * Holds the layout root, which getRoot exposes; bind passes the same object in as motionLayout.
   */
  @NonNull
  private final SavingMotionLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView congratulationsTv;

  @NonNull
  public final Button discussionButton;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This is not a child view: bind fills it with the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final SavingMotionLayout motionLayout;

  @NonNull
  public final TextView reactionsTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpaceMembersSummaryView spaceMembersSummary;

  @NonNull
  public final TextView spaceMembersSummaryCount;

  @NonNull
  public final TextView spaceMembersSummaryCountPlusSymbol;

  @NonNull
  public final RecyclerView storeFrontRecyclerView;

  @NonNull
  public final StreakTextSwitcherView streaksLayout;

  @NonNull
  public final TreeProgressCounterView treeProgressAndCountLayout;

  @NonNull
  public final ConstraintLayout treeProgressAndCountLayoutOuter;

  /**
   * Private, so every instance comes from bind, which has already null-checked each looked-up
   * view.
   */
  private FragmentTreeCompletedDailyWorshipStoreFrontBinding(@NonNull SavingMotionLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull TextView congratulationsTv,
      @NonNull Button discussionButton, @NonNull LottieLoaderView loadingIndicator,
      @NonNull LottieAnimationView lottieView, @NonNull SavingMotionLayout motionLayout,
      @NonNull TextView reactionsTv, @NonNull ScrollView scrollView,
      @NonNull SpaceMembersSummaryView spaceMembersSummary,
      @NonNull TextView spaceMembersSummaryCount,
      @NonNull TextView spaceMembersSummaryCountPlusSymbol,
      @NonNull RecyclerView storeFrontRecyclerView, @NonNull StreakTextSwitcherView streaksLayout,
      @NonNull TreeProgressCounterView treeProgressAndCountLayout,
      @NonNull ConstraintLayout treeProgressAndCountLayoutOuter) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.congratulationsTv = congratulationsTv;
    this.discussionButton = discussionButton;
    this.loadingIndicator = loadingIndicator;
    this.lottieView = lottieView;
    this.motionLayout = motionLayout;
    this.reactionsTv = reactionsTv;
    this.scrollView = scrollView;
    this.spaceMembersSummary = spaceMembersSummary;
    this.spaceMembersSummaryCount = spaceMembersSummaryCount;
    this.spaceMembersSummaryCountPlusSymbol = spaceMembersSummaryCountPlusSymbol;
    this.storeFrontRecyclerView = storeFrontRecyclerView;
    this.streaksLayout = streaksLayout;
    this.treeProgressAndCountLayout = treeProgressAndCountLayout;
    this.treeProgressAndCountLayoutOuter = treeProgressAndCountLayoutOuter;
  }

  @Override
  @NonNull
  public SavingMotionLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no params from a container, and the view is
   * left detached for the caller to place.
   */
  @NonNull
  public static FragmentTreeCompletedDailyWorshipStoreFrontBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreeCompletedDailyWorshipStoreFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own root
    // rather than the parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tree_completed_daily_worship_store_front, parent, false);
    // Attaching is done by hand after inflation. parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches rootView's descendants by id. Each result is assigned
   * through a generic return type, so a view of another class with a matching id throws
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public static FragmentTreeCompletedDailyWorshipStoreFrontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup stores its id before searching, so a break skips the constructor and reaches
    // the throw with id naming the culprit. Lookups run in field order, which decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.congratulationsTv;
      TextView congratulationsTv = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTv == null) {
        break missingId;
      }

      id = R.id.discussionButton;
      Button discussionButton = ViewBindings.findChildViewById(rootView, id);
      if (discussionButton == null) {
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

      // The root is cast, not looked up. A root of another class throws ClassCastException here,
      // before reactionsTv and the later views are searched.
      SavingMotionLayout motionLayout = (SavingMotionLayout) rootView;

      id = R.id.reactionsTv;
      TextView reactionsTv = ViewBindings.findChildViewById(rootView, id);
      if (reactionsTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceMembersSummary;
      SpaceMembersSummaryView spaceMembersSummary = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembersSummary == null) {
        break missingId;
      }

      id = R.id.spaceMembersSummaryCount;
      TextView spaceMembersSummaryCount = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembersSummaryCount == null) {
        break missingId;
      }

      id = R.id.spaceMembersSummaryCountPlusSymbol;
      TextView spaceMembersSummaryCountPlusSymbol = ViewBindings.findChildViewById(rootView, id);
      if (spaceMembersSummaryCountPlusSymbol == null) {
        break missingId;
      }

      id = R.id.storeFrontRecyclerView;
      RecyclerView storeFrontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeFrontRecyclerView == null) {
        break missingId;
      }

      id = R.id.streaksLayout;
      StreakTextSwitcherView streaksLayout = ViewBindings.findChildViewById(rootView, id);
      if (streaksLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayout;
      TreeProgressCounterView treeProgressAndCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayoutOuter;
      ConstraintLayout treeProgressAndCountLayoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayoutOuter == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast again for the rootView
      // argument.
      return new FragmentTreeCompletedDailyWorshipStoreFrontBinding((SavingMotionLayout) rootView, closeBtn,
          congratulationsTv, discussionButton, loadingIndicator, lottieView, motionLayout,
          reactionsTv, scrollView, spaceMembersSummary, spaceMembersSummaryCount,
          spaceMembersSummaryCountPlusSymbol, storeFrontRecyclerView, streaksLayout,
          treeProgressAndCountLayout, treeProgressAndCountLayoutOuter);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // closeBtn is found but congratulationsTv is not, id still holds R.id.congratulationsTv and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
