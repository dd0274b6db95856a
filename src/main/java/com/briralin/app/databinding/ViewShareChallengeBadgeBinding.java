/*
 * Binds the share challenge badge layout's eight child views to typed fields, so callers can set
 * badge text and images without their own lookups. Callers either use inflate, which puts the
 * layout's views straight into a given parent and then calls bind on that parent, or call bind on
 * a view tree that already holds them. The private constructor runs only after bind has found
 * every child, so each public field is non-null once an instance exists.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewShareChallengeBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout badgeContentCl;

  @NonNull
  public final TextView badgeMessageTv;

  @NonNull
  public final TextView badgeTitleTv;

  @NonNull
  public final ImageView challengeBadgeTypeIv;

  @NonNull
  public final TextView challengeTypeTv;

  @NonNull
  public final ImageView getOnAppStoreIv;

  @NonNull
  public final ImageView getOnGooglePlayIv;

  @NonNull
  public final ImageView briralinLogoIv;

  /**
   * Only bind calls this, and only after all eight lookups have succeeded.
   */
  private ViewShareChallengeBadgeBinding(@NonNull View rootView,
      @NonNull ConstraintLayout badgeContentCl, @NonNull TextView badgeMessageTv,
      @NonNull TextView badgeTitleTv, @NonNull ImageView challengeBadgeTypeIv,
      @NonNull TextView challengeTypeTv, @NonNull ImageView getOnAppStoreIv,
      @NonNull ImageView getOnGooglePlayIv, @NonNull ImageView briralinLogoIv) {
    this.rootView = rootView;
    this.badgeContentCl = badgeContentCl;
    this.badgeMessageTv = badgeMessageTv;
    this.badgeTitleTv = badgeTitleTv;
    this.challengeBadgeTypeIv = challengeBadgeTypeIv;
    this.challengeTypeTv = challengeTypeTv;
    this.getOnAppStoreIv = getOnAppStoreIv;
    this.getOnGooglePlayIv = getOnGooglePlayIv;
    this.briralinLogoIv = briralinLogoIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareChallengeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views go into it and it becomes the binding's
    // root. A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind(parent) can find them under it.
    inflater.inflate(R.layout.view_share_challenge_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShareChallengeBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that failed. For
    // example, if badgeContentCl and badgeMessageTv are found but badgeTitleTv is not, id is
    // R.id.badgeTitleTv and the five later children are never searched.
    missingId: {
      id = R.id.badgeContentCl;
      ConstraintLayout badgeContentCl = ViewBindings.findChildViewById(rootView, id);
      if (badgeContentCl == null) {
        break missingId;
      }

      id = R.id.badgeMessageTv;
      TextView badgeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeMessageTv == null) {
        break missingId;
      }

      id = R.id.badgeTitleTv;
      TextView badgeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleTv == null) {
        break missingId;
      }

      id = R.id.challengeBadgeTypeIv;
      ImageView challengeBadgeTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (challengeBadgeTypeIv == null) {
        break missingId;
      }

      id = R.id.challengeTypeTv;
      TextView challengeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeTypeTv == null) {
        break missingId;
      }

      id = R.id.getOnAppStoreIv;
      ImageView getOnAppStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (getOnAppStoreIv == null) {
        break missingId;
      }

      id = R.id.getOnGooglePlayIv;
      ImageView getOnGooglePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (getOnGooglePlayIv == null) {
        break missingId;
      }

      id = R.id.briralinLogoIv;
      ImageView briralinLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (briralinLogoIv == null) {
        break missingId;
      }

      return new ViewShareChallengeBadgeBinding(rootView, badgeContentCl, badgeMessageTv,
          badgeTitleTv, challengeBadgeTypeIv, challengeTypeTv, getOnAppStoreIv, getOnGooglePlayIv,
          briralinLogoIv);
    }
    // This is reached only through a break. The int id is turned into its resource name so the
    // exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
