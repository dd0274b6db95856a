/*
 * Gives typed access to the views of the fragment_playlist_detail layout. inflate creates the
 * hierarchy and passes its root to bind, which resolves each required child by ID in a fixed order
 * and throws on the first one absent; when all are found the private constructor stores them. The
 * container field is not looked up as a child but is the root view again, so it and getRoot return
 * the same object.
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

public final class FragmentPlaylistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final ImageView closeIbBg;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Custom loader from the shared UI module; the lookup's generic return type is inferred from
   * this declared type, so a different view class at this ID fails with ClassCastException in
   * bind.
   */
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

  private FragmentPlaylistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull ImageView closeIbBg,
      @NonNull ConstraintLayout container, @NonNull View lineView,
      @NonNull LottieLoaderView loadingIndicatorLottie, @NonNull Button playBtnBg,
      @NonNull ImageView playIcon, @NonNull TextView playTv, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton shareIb) {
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
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id naming the view not found, and control falls to the
    // exception after the block.
    missingId: {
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

      // No lookup and no null check: the root itself is reused, and the cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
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

      // Arguments follow the constructor's parameter order; rootView is cast a second time here
      // and passed alongside container, which holds the same reference.
      return new FragmentPlaylistDetailBinding((ConstraintLayout) rootView, closeIb, closeIbBg,
          container, lineView, loadingIndicatorLottie, playBtnBg, playIcon, playTv, recyclerView,
          shareIb);
    }
    // Example: with closeIb and closeIbBg present but lineView absent, id is R.id.lineView, and
    // the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
