/*
 * Binds the AMA reminder fragment layout: a root ConstraintLayout holding an app bar, a close
 * icon, a header background image, title and subtitle text, a positive button and two guidelines.
 * The inflate overloads produce the root view and pass it to bind. bind finds each child by ID in
 * a fixed order and either builds the binding or throws, naming the first ID it could not find.
 */
package com.briralin.groups.databinding;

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

import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAmaReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the root itself here rather than looking it up, so both
   * references point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout announcementFragment;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView headerBackgroundIv;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this constructor, after it has confirmed every child, so no child field can
   * end up null.
   */
  private FragmentAmaReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout announcementFragment, @NonNull AppBarLayout appBar,
      @NonNull ImageView closeIv, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView headerBackgroundIv, @NonNull Button positiveBtn,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.announcementFragment = announcementFragment;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerBackgroundIv = headerBackgroundIv;
    this.positiveBtn = positiveBtn;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmaReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmaReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Setting attachToParent to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ama_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmaReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root is taken directly as
      // announcementFragment. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even when all children exist.
      ConstraintLayout announcementFragment = (ConstraintLayout) rootView;

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The layout ID uses underscores (guideline_end) while the field is camel-cased; this lookup
      // uses the layout's spelling.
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

      id = R.id.headerBackgroundIv;
      ImageView headerBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundIv == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentAmaReminderBinding((ConstraintLayout) rootView, announcementFragment,
          appBar, closeIv, guidelineEnd, guidelineStart, headerBackgroundIv, positiveBtn,
          subtitleTv, titleTv);
    }
    // Reached only through a break, when id holds the last ID tried. For instance, if appBar is
    // found but closeIv is absent, id equals R.id.closeIv and its full resource name is added to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
