/*
 * Gives typed access to the views of the devotional reading layout: a ScrollView, several text
 * views, a SwitchCompat inside its own ConstraintLayout, a ProgressBar, buttons and a discussion
 * button set. inflate produces the layout and passes its root to bind. bind looks up fourteen
 * required children by id in a fixed order and throws a NullPointerException naming the first that
 * is missing. One child is an included layout, so it is held as its own
 * ItemDailyDevotionalReactionsBinding rather than as a bare view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.CommunityDiscussionButtonSetView;

public final class FragmentDevotionalReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CommunityDiscussionButtonSetView communityDiscussionButtonSetView;

  @NonNull
  public final Button completeDevotionButton;

  @NonNull
  public final ScrollView containerSv;

  /**
   * Holds the nested binding for the reactions child, so its inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ItemDailyDevotionalReactionsBinding dailyDevotionalReactions;

  @NonNull
  public final TextView devotionalAuthorNameTv;

  /**
   * A ConstraintLayout child distinct from the root; the root itself stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout devotionalReactionsToggleLayout;

  @NonNull
  public final SwitchCompat devotionalReactionsToggleSwitch;

  @NonNull
  public final TextView devotionalReactionsTv;

  @NonNull
  public final TextView devotionalTextTv;

  @NonNull
  public final TextView devotionalTitleTv;

  @NonNull
  public final ImageView increaseFontIv;

  @NonNull
  public final ProgressBar scrollPb;

  @NonNull
  public final TextView titleTv;

  private FragmentDevotionalReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv,
      @NonNull CommunityDiscussionButtonSetView communityDiscussionButtonSetView,
      @NonNull Button completeDevotionButton, @NonNull ScrollView containerSv,
      @NonNull ItemDailyDevotionalReactionsBinding dailyDevotionalReactions,
      @NonNull TextView devotionalAuthorNameTv,
      @NonNull ConstraintLayout devotionalReactionsToggleLayout,
      @NonNull SwitchCompat devotionalReactionsToggleSwitch,
      @NonNull TextView devotionalReactionsTv, @NonNull TextView devotionalTextTv,
      @NonNull TextView devotionalTitleTv, @NonNull ImageView increaseFontIv,
      @NonNull ProgressBar scrollPb, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.communityDiscussionButtonSetView = communityDiscussionButtonSetView;
    this.completeDevotionButton = completeDevotionButton;
    this.containerSv = containerSv;
    this.dailyDevotionalReactions = dailyDevotionalReactions;
    this.devotionalAuthorNameTv = devotionalAuthorNameTv;
    this.devotionalReactionsToggleLayout = devotionalReactionsToggleLayout;
    this.devotionalReactionsToggleSwitch = devotionalReactionsToggleSwitch;
    this.devotionalReactionsTv = devotionalReactionsTv;
    this.devotionalTextTv = devotionalTextTv;
    this.devotionalTitleTv = devotionalTitleTv;
    this.increaseFontIv = increaseFontIv;
    this.scrollPb = scrollPb;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevotionalReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached, and layout attributes
    // that need a parent to interpret are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevotionalReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // parameters while leaving attachment to the explicit call; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_devotional_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevotionalReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup's id, skipping the
    // constructor call and reaching the throw.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.communityDiscussionButtonSetView;
      CommunityDiscussionButtonSetView communityDiscussionButtonSetView = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussionButtonSetView == null) {
        break missingId;
      }

      id = R.id.completeDevotionButton;
      Button completeDevotionButton = ViewBindings.findChildViewById(rootView, id);
      if (completeDevotionButton == null) {
        break missingId;
      }

      id = R.id.containerSv;
      ScrollView containerSv = ViewBindings.findChildViewById(rootView, id);
      if (containerSv == null) {
        break missingId;
      }

      id = R.id.dailyDevotionalReactions;
      // The included layout's root is looked up as a plain View by the include's id, then wrapped
      // by the nested binding.
      View dailyDevotionalReactions = ViewBindings.findChildViewById(rootView, id);
      if (dailyDevotionalReactions == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining lookups
      // below run.
      ItemDailyDevotionalReactionsBinding binding_dailyDevotionalReactions = ItemDailyDevotionalReactionsBinding.bind(dailyDevotionalReactions);

      id = R.id.devotionalAuthorNameTv;
      TextView devotionalAuthorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (devotionalAuthorNameTv == null) {
        break missingId;
      }

      id = R.id.devotionalReactionsToggleLayout;
      ConstraintLayout devotionalReactionsToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (devotionalReactionsToggleLayout == null) {
        break missingId;
      }

      id = R.id.devotionalReactionsToggleSwitch;
      SwitchCompat devotionalReactionsToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (devotionalReactionsToggleSwitch == null) {
        break missingId;
      }

      id = R.id.devotionalReactionsTv;
      TextView devotionalReactionsTv = ViewBindings.findChildViewById(rootView, id);
      if (devotionalReactionsTv == null) {
        break missingId;
      }

      id = R.id.devotionalTextTv;
      TextView devotionalTextTv = ViewBindings.findChildViewById(rootView, id);
      if (devotionalTextTv == null) {
        break missingId;
      }

      id = R.id.devotionalTitleTv;
      TextView devotionalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (devotionalTitleTv == null) {
        break missingId;
      }

      id = R.id.increaseFontIv;
      ImageView increaseFontIv = ViewBindings.findChildViewById(rootView, id);
      if (increaseFontIv == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields; for a missing scrollPb, id is
      // R.id.scrollPb when the block is left.
      id = R.id.scrollPb;
      ProgressBar scrollPb = ViewBindings.findChildViewById(rootView, id);
      if (scrollPb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown; the wrapped reactions binding is passed in place of its raw
      // view.
      return new FragmentDevotionalReadingBinding((ConstraintLayout) rootView, closeIv,
          communityDiscussionButtonSetView, completeDevotionButton, containerSv,
          binding_dailyDevotionalReactions, devotionalAuthorNameTv, devotionalReactionsToggleLayout,
          devotionalReactionsToggleSwitch, devotionalReactionsTv, devotionalTextTv,
          devotionalTitleTv, increaseFontIv, scrollPb, titleTv);
    }
    // getResourceName expands the numeric id into a package:type/entry string, so the message
    // names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
