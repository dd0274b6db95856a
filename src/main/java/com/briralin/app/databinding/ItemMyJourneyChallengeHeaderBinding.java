/*
 * Binds item_my_journey_challenge_header, a LinearLayout root with two TextViews found by id. bind
 * resolves the description and then the name, and throws on the first one that is absent. The root
 * itself is exposed twice, through getRoot() and as headerContainerLl.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemMyJourneyChallengeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeDescriptionTv;

  @NonNull
  public final TextView challengeNameTv;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout headerContainerLl;

  private ItemMyJourneyChallengeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeDescriptionTv, @NonNull TextView challengeNameTv,
      @NonNull LinearLayout headerContainerLl) {
    this.rootView = rootView;
    this.challengeDescriptionTv = challengeDescriptionTv;
    this.challengeNameTv = challengeNameTv;
    this.headerContainerLl = headerContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJourneyChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJourneyChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the inflated root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_my_journey_challenge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJourneyChallengeHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    // Order matters for the error: if both TextViews are absent, only challengeDescriptionTv is
    // named.
    missingId: {
      id = R.id.challengeDescriptionTv;
      TextView challengeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.challengeNameTv;
      TextView challengeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTv == null) {
        break missingId;
      }

      // There is no lookup for this field; the root is cast instead, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout headerContainerLl = (LinearLayout) rootView;

      return new ItemMyJourneyChallengeHeaderBinding((LinearLayout) rootView,
          challengeDescriptionTv, challengeNameTv, headerContainerLl);
    }
    // This line is reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
