/*
 * Binds the week-one challenge card layout to typed references for its images, title and content
 * texts, call-to-action button and two guidelines. The inflate overloads create the layout and
 * hand its root to bind. bind looks up every child in a fixed order and throws on the first one
 * missing. A returned instance therefore always holds all seven views, with the root itself as the
 * card's ConstraintLayout.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentWeekOneChallengeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView leafIv;

  @NonNull
  public final TextView titleTv;

  private FragmentWeekOneChallengeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomIv, @NonNull TextView contentTv, @NonNull Button ctaBtn,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView leafIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.contentTv = contentTv;
    this.ctaBtn = ctaBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.leafIv = leafIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekOneChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekOneChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attachment is done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_week_one_challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekOneChallengeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID into id, so breaking out on a null result leaves id naming
    // the missing view. For example, if bottomIv is found but contentTv is not, the exception
    // reports contentTv and ctaBtn is never looked up.
    missingId: {
      id = R.id.bottomIv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      // The two guidelines are required like any other view, even though they draw nothing;
      // removing either one from the layout makes bind throw.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.leafIv;
      ImageView leafIv = ViewBindings.findChildViewById(rootView, id);
      if (leafIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every field is non-null when this constructor runs, because each lookup above leaves the
      // block on null. The root must be a ConstraintLayout or the cast fails.
      return new FragmentWeekOneChallengeCardBinding((ConstraintLayout) rootView, bottomIv,
          contentTv, ctaBtn, guidelineEnd, guidelineStart, leafIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
