/*
 * Binds the item_daily_devotional_reactions layout, whose ConstraintLayout root holds four views
 * of the app's DailyDevotionalReactionView class. inflate builds the tree, optionally attaches it,
 * and defers to bind. bind finds each of the four ids in turn and returns a binding only when all
 * exist. Because all four share one class, the ids alone decide which field gets which view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyDevotionalReactionView;

public final class ItemDailyDevotionalReactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DailyDevotionalReactionView devotionalReactionDiscussionReaction;

  @NonNull
  public final DailyDevotionalReactionView devotionalReactionPrayerReaction;

  @NonNull
  public final DailyDevotionalReactionView devotionalReactionShareReaction;

  /**
   * A second view of the same class as devotionalReactionShareReaction, with its own id. bind
   * treats it as required, just like the other three.
   */
  @NonNull
  public final DailyDevotionalReactionView devotionalReactionShareReaction2;

  private ItemDailyDevotionalReactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyDevotionalReactionView devotionalReactionDiscussionReaction,
      @NonNull DailyDevotionalReactionView devotionalReactionPrayerReaction,
      @NonNull DailyDevotionalReactionView devotionalReactionShareReaction,
      @NonNull DailyDevotionalReactionView devotionalReactionShareReaction2) {
    this.rootView = rootView;
    this.devotionalReactionDiscussionReaction = devotionalReactionDiscussionReaction;
    this.devotionalReactionPrayerReaction = devotionalReactionPrayerReaction;
    this.devotionalReactionShareReaction = devotionalReactionShareReaction;
    this.devotionalReactionShareReaction2 = devotionalReactionShareReaction2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyDevotionalReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyDevotionalReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_devotional_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyDevotionalReactionsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.devotionalReactionDiscussionReaction;
      // The type check cannot catch swapped ids, because all four views are the same class.
      // Swapping two ids in the XML would not fail here; each field would simply hold the other's
      // view.
      DailyDevotionalReactionView devotionalReactionDiscussionReaction = ViewBindings.findChildViewById(rootView, id);
      if (devotionalReactionDiscussionReaction == null) {
        break missingId;
      }

      id = R.id.devotionalReactionPrayerReaction;
      DailyDevotionalReactionView devotionalReactionPrayerReaction = ViewBindings.findChildViewById(rootView, id);
      if (devotionalReactionPrayerReaction == null) {
        break missingId;
      }

      id = R.id.devotionalReactionShareReaction;
      DailyDevotionalReactionView devotionalReactionShareReaction = ViewBindings.findChildViewById(rootView, id);
      if (devotionalReactionShareReaction == null) {
        break missingId;
      }

      id = R.id.devotionalReactionShareReaction2;
      DailyDevotionalReactionView devotionalReactionShareReaction2 = ViewBindings.findChildViewById(rootView, id);
      if (devotionalReactionShareReaction2 == null) {
        break missingId;
      }

      // The arguments are given in the constructor's parameter order. Because all four have the
      // same type, reordering them would still compile but would assign views to the wrong fields.
      return new ItemDailyDevotionalReactionsBinding((ConstraintLayout) rootView,
          devotionalReactionDiscussionReaction, devotionalReactionPrayerReaction,
          devotionalReactionShareReaction, devotionalReactionShareReaction2);
    }
    // The message names only the first missing reaction view. A later one that is also absent is
    // reported only after the first has been added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
