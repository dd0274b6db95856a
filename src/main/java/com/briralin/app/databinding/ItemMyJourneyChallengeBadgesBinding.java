/*
 * Wraps item_my_journey_challenge_badges, whose root is a RecyclerView. bind needs no lookups and
 * exposes that one view both through getRoot() and as badgesContainerRv.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemMyJourneyChallengeBadgesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView badgesContainerRv;

  private ItemMyJourneyChallengeBadgesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView badgesContainerRv) {
    this.rootView = rootView;
    this.badgesContainerRv = badgesContainerRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJourneyChallengeBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJourneyChallengeBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_journey_challenge_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJourneyChallengeBadgesBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, with a message naming the parameter, rather than letting it
    // fail later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView badgesContainerRv = (RecyclerView) rootView;

    return new ItemMyJourneyChallengeBadgesBinding((RecyclerView) rootView, badgesContainerRv);
  }
}
