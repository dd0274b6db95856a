/*
 * Binds the fragment_update_briralin layout to typed references for a guideline, an image, three
 * text views, two buttons and a barrier. Inflation produces the layout root, and bind resolves
 * each of the eight required ids in a fixed order, failing on the first absent one with its
 * resource name. Guideline and Barrier are ConstraintLayout helpers, but here they are required
 * just like the visible views, so removing either from the layout makes bind throw.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * Holds the views of fragment_update_briralin. Both updateButton and updateButtonLegacy must exist
 * in the layout, even if only one is shown.
 */
public final class FragmentUpdateBriralinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView handsIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final Barrier updateButtonBarrier;

  @NonNull
  public final Button updateButtonLegacy;

  @NonNull
  public static FragmentUpdateBriralinBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBriralinBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent, and the explicit addView below attaches it when asked. parent must be non-null
    // whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_update_briralin, parent, false);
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

  private FragmentUpdateBriralinBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guidelineMiddle, @NonNull final ImageView handsIv,
      @NonNull final TextView messageTv, @NonNull final TextView noteTv,
      @NonNull final TextView titleTv, @NonNull final Button updateButton,
      @NonNull final Barrier updateButtonBarrier, @NonNull final Button updateButtonLegacy) {
    this.rootView = rootView;
    this.guidelineMiddle = guidelineMiddle;
    this.handsIv = handsIv;
    this.messageTv = messageTv;
    this.noteTv = noteTv;
    this.titleTv = titleTv;
    this.updateButton = updateButton;
    this.updateButtonBarrier = updateButtonBarrier;
    this.updateButtonLegacy = updateButtonLegacy;
  }

  @NonNull
  public static FragmentUpdateBriralinBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // id is declared outside the labeled block so that it still holds the last id tried after a
    // break. For example, if noteTv is absent, id is R.id.noteTv after the fourth lookup. The
    // remaining four ids are never checked, and the error names package:id/noteTv.
    missingId: {
      id = R.id.guidelineMiddle;
      final Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.handsIv;
      final ImageView handsIv = ViewBindings.findChildViewById(rootView, id);
      if (handsIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      final TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.noteTv;
      final TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updateButton;
      final Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateButtonBarrier;
      final Barrier updateButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonBarrier == null) {
        break missingId;
      }

      id = R.id.updateButtonLegacy;
      final Button updateButtonLegacy = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLegacy == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentUpdateBriralinBinding((ConstraintLayout) rootView, guidelineMiddle, handsIv,
          messageTv, noteTv, titleTv, updateButton, updateButtonBarrier, updateButtonLegacy);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has no name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
