/*
 * Gives the onboarding video screen typed access to its root and three child views, so callers
 * need no id lookups of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child, and only when all three exist does it call the
 * private constructor, so a returned binding never holds a null view.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.groups.R;

public final class FragmentGroupsOnboardingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final ImageButton muteControl;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public static FragmentGroupsOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and the call returns the new layout root rather than the parent. The root is
    // attached by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_groups_onboarding_video, parent, false);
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

  private FragmentGroupsOnboardingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull ImageButton muteControl,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.muteControl = muteControl;
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentGroupsOnboardingVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw below, with id still holding the lookup
    // that failed. Only the first missing view in this order gets named: if muteControl and
    // playerView are both absent, the break at muteControl fires first and the message names
    // muteControl.
    missingId: {
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.muteControl;
      ImageButton muteControl = ViewBindings.findChildViewById(rootView, id);
      if (muteControl == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentGroupsOnboardingVideoBinding((ConstraintLayout) rootView, closeIb,
          muteControl, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
