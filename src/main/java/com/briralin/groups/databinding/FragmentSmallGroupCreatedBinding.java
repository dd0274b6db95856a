/*
 * Binds the views of the fragment_small_group_created layout, whose root is a MotionLayout, to
 * typed fields. The inflate overloads build the view tree and pass its root to bind. bind checks
 * nine children by id in a fixed order and throws on the first one that is missing. It takes one
 * more field, scrollView, directly from the root rather than from a lookup. Only after every check
 * passes does it call the private constructor, so each public field of a binding is set.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;

public final class FragmentSmallGroupCreatedBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView groupCreatedAvatarBottomRightClap;

  @NonNull
  public final ImageView groupCreatedAvatarIv;

  @NonNull
  public final ImageView groupCreatedAvatarTopLeftClap;

  @NonNull
  public final Button groupCreatedButton;

  @NonNull
  public final TextView groupCreatedHeading;

  @NonNull
  public final TextView groupCreatedSubheading;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * This is the same MotionLayout object as rootView, not a separate child. Changes made through
   * it affect the whole layout returned by getRoot.
   */
  @NonNull
  public final MotionLayout scrollView;

  private FragmentSmallGroupCreatedBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView groupCreatedAvatarBottomRightClap,
      @NonNull ImageView groupCreatedAvatarIv, @NonNull ImageView groupCreatedAvatarTopLeftClap,
      @NonNull Button groupCreatedButton, @NonNull TextView groupCreatedHeading,
      @NonNull TextView groupCreatedSubheading, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LottieLoaderView loadingIndicator,
      @NonNull MotionLayout scrollView) {
    this.rootView = rootView;
    this.groupCreatedAvatarBottomRightClap = groupCreatedAvatarBottomRightClap;
    this.groupCreatedAvatarIv = groupCreatedAvatarIv;
    this.groupCreatedAvatarTopLeftClap = groupCreatedAvatarTopLeftClap;
    this.groupCreatedButton = groupCreatedButton;
    this.groupCreatedHeading = groupCreatedHeading;
    this.groupCreatedSubheading = groupCreatedSubheading;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the MotionLayout root given to bind, the same instance as scrollView.
    return rootView;
  }

  @NonNull
  public static FragmentSmallGroupCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallGroupCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself. If attachToParent
    // is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_small_group_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallGroupCreatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failed view. For
    // example, if groupCreatedAvatarBottomRightClap is absent, the first check breaks and that
    // name is reported, even if later views are missing too.
    missingId: {
      id = R.id.groupCreatedAvatarBottomRightClap;
      ImageView groupCreatedAvatarBottomRightClap = ViewBindings.findChildViewById(rootView, id);
      if (groupCreatedAvatarBottomRightClap == null) {
        break missingId;
      }

      id = R.id.groupCreatedAvatarIv;
      ImageView groupCreatedAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (groupCreatedAvatarIv == null) {
        break missingId;
      }

      id = R.id.groupCreatedAvatarTopLeftClap;
      ImageView groupCreatedAvatarTopLeftClap = ViewBindings.findChildViewById(rootView, id);
      if (groupCreatedAvatarTopLeftClap == null) {
        break missingId;
      }

      id = R.id.groupCreatedButton;
      Button groupCreatedButton = ViewBindings.findChildViewById(rootView, id);
      if (groupCreatedButton == null) {
        break missingId;
      }

      id = R.id.groupCreatedHeading;
      TextView groupCreatedHeading = ViewBindings.findChildViewById(rootView, id);
      if (groupCreatedHeading == null) {
        break missingId;
      }

      id = R.id.groupCreatedSubheading;
      TextView groupCreatedSubheading = ViewBindings.findChildViewById(rootView, id);
      if (groupCreatedSubheading == null) {
        break missingId;
      }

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

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // There is no lookup here, because the field is the root itself. It cannot be reported
      // missing, and id keeps the last checked value. If the root is not a MotionLayout, this cast
      // throws ClassCastException before the constructor runs.
      MotionLayout scrollView = (MotionLayout) rootView;

      // rootView is passed both as the root and, through scrollView, as a field, so both refer to
      // one view.
      return new FragmentSmallGroupCreatedBinding((MotionLayout) rootView,
          groupCreatedAvatarBottomRightClap, groupCreatedAvatarIv, groupCreatedAvatarTopLeftClap,
          groupCreatedButton, groupCreatedHeading, groupCreatedSubheading, guidelineEnd,
          guidelineStart, loadingIndicator, scrollView);
    }
    // Runs only after a break. id then holds the first missing view's id, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
