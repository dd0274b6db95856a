/*
 * Gives callers typed handles to the ten views of a streak display: a bolt icon, a day-streak
 * label, several number TextViews, a TextSwitcher, a background view and two ConstraintLayouts.
 * inflate adds the layout's children to a required parent and binds that parent, which becomes the
 * root. bind resolves every id in declaration order and builds the holder only once all ten are
 * present. The first absent id ends the search and is named in a NullPointerException.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewStreakTextSwitcherBinding implements ViewBinding {
  /**
   * Typed as plain View; after inflate it holds the caller's parent, whatever its class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView boltIv;

  @NonNull
  public final TextView dayStreakTv;

  @NonNull
  public final View streakNumberBgView;

  @NonNull
  public final TextView streakNumberInvisible;

  @NonNull
  public final ConstraintLayout streakNumberLayout;

  @NonNull
  public final TextView streakNumberStationary;

  /**
   * Declared as TextSwitcher, so the view under this id must be one; a different class fails with
   * ClassCastException on assignment in bind rather than with the missing-view error.
   */
  @NonNull
  public final TextSwitcher streakNumberTs;

  @NonNull
  public final TextView streakNumberTvNew;

  @NonNull
  public final TextView streakNumberTvOld;

  @NonNull
  public final ConstraintLayout streaksLayout;

  private ViewStreakTextSwitcherBinding(@NonNull View rootView, @NonNull ImageView boltIv,
      @NonNull TextView dayStreakTv, @NonNull View streakNumberBgView,
      @NonNull TextView streakNumberInvisible, @NonNull ConstraintLayout streakNumberLayout,
      @NonNull TextView streakNumberStationary, @NonNull TextSwitcher streakNumberTs,
      @NonNull TextView streakNumberTvNew, @NonNull TextView streakNumberTvOld,
      @NonNull ConstraintLayout streaksLayout) {
    this.rootView = rootView;
    this.boltIv = boltIv;
    this.dayStreakTv = dayStreakTv;
    this.streakNumberBgView = streakNumberBgView;
    this.streakNumberInvisible = streakNumberInvisible;
    this.streakNumberLayout = streakNumberLayout;
    this.streakNumberStationary = streakNumberStationary;
    this.streakNumberTs = streakNumberTs;
    this.streakNumberTvNew = streakNumberTvNew;
    this.streakNumberTvOld = streakNumberTvOld;
    this.streaksLayout = streaksLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreakTextSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent"; the children need an existing container, and that
    // container is what bind then searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent as part of the call; the returned view is not needed because
    // bind works from parent.
    inflater.inflate(R.layout.view_streak_text_switcher, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStreakTextSwitcherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // With ten sequential checks, the reported id is the first absent one in declaration order, so
    // correcting it can expose the next absent id on the following run.
    missingId: {
      id = R.id.boltIv;
      ImageView boltIv = ViewBindings.findChildViewById(rootView, id);
      if (boltIv == null) {
        break missingId;
      }

      id = R.id.dayStreakTv;
      TextView dayStreakTv = ViewBindings.findChildViewById(rootView, id);
      if (dayStreakTv == null) {
        break missingId;
      }

      id = R.id.streakNumberBgView;
      View streakNumberBgView = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberBgView == null) {
        break missingId;
      }

      id = R.id.streakNumberInvisible;
      TextView streakNumberInvisible = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberInvisible == null) {
        break missingId;
      }

      id = R.id.streakNumberLayout;
      ConstraintLayout streakNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberLayout == null) {
        break missingId;
      }

      id = R.id.streakNumberStationary;
      TextView streakNumberStationary = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberStationary == null) {
        break missingId;
      }

      id = R.id.streakNumberTs;
      TextSwitcher streakNumberTs = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberTs == null) {
        break missingId;
      }

      id = R.id.streakNumberTvNew;
      TextView streakNumberTvNew = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberTvNew == null) {
        break missingId;
      }

      id = R.id.streakNumberTvOld;
      TextView streakNumberTvOld = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberTvOld == null) {
        break missingId;
      }

      id = R.id.streaksLayout;
      ConstraintLayout streaksLayout = ViewBindings.findChildViewById(rootView, id);
      if (streaksLayout == null) {
        break missingId;
      }

      return new ViewStreakTextSwitcherBinding(rootView, boltIv, dayStreakTv, streakNumberBgView,
          streakNumberInvisible, streakNumberLayout, streakNumberStationary, streakNumberTs,
          streakNumberTvNew, streakNumberTvOld, streaksLayout);
    }
    // Resolves the failing id to its resource name only on this error path, so successful binds do
    // no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
