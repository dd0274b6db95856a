/*
 * Holds typed references to the eleven views of the fragment_badge_details layout: the badge image
 * and title, the challenge title, verse and reference texts, an info card with its text, a
 * scrolling content area, a close button and two action buttons. A caller gets an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on an already inflated
 * view. bind finds each view by id in declaration order and throws NullPointerException naming the
 * first missing id, so a returned binding always has all eleven fields set. getRoot returns the
 * outer FrameLayout.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentBadgeDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView badgeTitleTv;

  @NonNull
  public final TextView challengeTitleTv;

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final FrameLayout infoCardFl;

  @NonNull
  public final TextView infoCardTv;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final Button shareAchievementBtn;

  @NonNull
  public final TextView verseTextTv;

  /**
   * Private; bind passes in the root and the eleven views only after every lookup has succeeded.
   */
  private FragmentBadgeDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeIv,
      @NonNull TextView badgeTitleTv, @NonNull TextView challengeTitleTv,
      @NonNull ImageButton closeIv, @NonNull ScrollView contentSv, @NonNull Button ctaBtn,
      @NonNull FrameLayout infoCardFl, @NonNull TextView infoCardTv,
      @NonNull TextView referenceTv, @NonNull Button shareAchievementBtn,
      @NonNull TextView verseTextTv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.badgeTitleTv = badgeTitleTv;
    this.challengeTitleTv = challengeTitleTv;
    this.closeIv = closeIv;
    this.contentSv = contentSv;
    this.ctaBtn = ctaBtn;
    this.infoCardFl = infoCardFl;
    this.infoCardTv = infoCardTv;
    this.referenceTv = referenceTv;
    this.shareAchievementBtn = shareAchievementBtn;
    this.verseTextTv = verseTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added to parent on
    // the next line, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_badge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id at the view that was missing;
      // if closeIv is absent, the lookups after it never run and the message names R.id.closeIv.
      id = R.id.badgeIv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.badgeTitleTv;
      TextView badgeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleTv == null) {
        break missingId;
      }

      id = R.id.challengeTitleTv;
      TextView challengeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageButton closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentSv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      // infoCardFl is a separate FrameLayout found by its own id, not the root, which reaches the
      // constructor through the cast below.
      id = R.id.infoCardFl;
      FrameLayout infoCardFl = ViewBindings.findChildViewById(rootView, id);
      if (infoCardFl == null) {
        break missingId;
      }

      id = R.id.infoCardTv;
      TextView infoCardTv = ViewBindings.findChildViewById(rootView, id);
      if (infoCardTv == null) {
        break missingId;
      }

      id = R.id.referenceTv;
      TextView referenceTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceTv == null) {
        break missingId;
      }

      id = R.id.shareAchievementBtn;
      Button shareAchievementBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAchievementBtn == null) {
        break missingId;
      }

      id = R.id.verseTextTv;
      TextView verseTextTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTextTv == null) {
        break missingId;
      }

      return new FragmentBadgeDetailsBinding((FrameLayout) rootView, badgeIv, badgeTitleTv,
          challengeTitleTv, closeIv, contentSv, ctaBtn, infoCardFl, infoCardTv, referenceTv,
          shareAchievementBtn, verseTextTv);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
