/*
 * Binds the send-a-prayer layout, whose root is a MotionLayout, to typed fields for its title,
 * subtitle, illustration, buttons and three guidelines. inflate creates the view tree and calls
 * bind, which resolves nine views by id in field order. bind also exposes the root a second time
 * as motionLayout. The first id that resolves to null ends binding with an exception naming it, so
 * callers get either a complete binding or none.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentSendAPrayerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final Button choosePrayerBtn;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final TextView exclusiveContentFakeTv;

  @NonNull
  public final Guideline illustrationGuideline;

  @NonNull
  public final ImageView illustrationIv;

  /**
   * Points at the same MotionLayout as rootView; both are set from the one root in bind.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Guideline subtitleGuideline;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private FragmentSendAPrayerBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull Button choosePrayerBtn,
      @NonNull ImageButton closeIb, @NonNull TextView exclusiveContentFakeTv,
      @NonNull Guideline illustrationGuideline, @NonNull ImageView illustrationIv,
      @NonNull MotionLayout motionLayout, @NonNull Guideline subtitleGuideline,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.choosePrayerBtn = choosePrayerBtn;
    this.closeIb = closeIb;
    this.exclusiveContentFakeTv = exclusiveContentFakeTv;
    this.illustrationGuideline = illustrationGuideline;
    this.illustrationIv = illustrationIv;
    this.motionLayout = motionLayout;
    this.subtitleGuideline = subtitleGuideline;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendAPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendAPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes layout params. The explicit addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_send_a_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendAPrayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding that view's id. For example, if only subtitleGuideline is missing, the six lookups
    // before it succeed, subtitleTv and titleTv are skipped, and the message names
    // subtitleGuideline.
    missingId: {
      id = R.id.buttonGuideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.choosePrayerBtn;
      Button choosePrayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePrayerBtn == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.exclusiveContentFakeTv;
      TextView exclusiveContentFakeTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveContentFakeTv == null) {
        break missingId;
      }

      id = R.id.illustrationGuideline;
      Guideline illustrationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (illustrationGuideline == null) {
        break missingId;
      }

      id = R.id.illustrationIv;
      ImageView illustrationIv = ViewBindings.findChildViewById(rootView, id);
      if (illustrationIv == null) {
        break missingId;
      }

      // The root is taken as motionLayout without a lookup, so this step never breaks. A root that
      // is not a MotionLayout throws ClassCastException here instead.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.subtitleGuideline;
      Guideline subtitleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGuideline == null) {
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

      return new FragmentSendAPrayerBinding((MotionLayout) rootView, buttonGuideline, choosePrayerBtn,
          closeIb, exclusiveContentFakeTv, illustrationGuideline, illustrationIv, motionLayout,
          subtitleGuideline, subtitleTv, titleTv);
    }
    // Reached only through a break; the numeric id is converted to its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
