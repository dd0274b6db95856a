/*
 * Binds the bottom_sheet_notification_permission_rationale layout. The layout carries two parallel
 * sets of title, message, allow and no controls (the plain ones and those suffixed Rebrand), plus
 * profile views and three guidelines. Both sets are required: bind looks up all sixteen children
 * in a fixed order, and a layout missing either set fails instead of producing a partial binding.
 * Callers use an inflate overload or call bind on an already inflated view. The resulting object
 * exposes every child through final fields and the root through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

import soup.neumorphism.NeumorphCardView;

public final class BottomSheetNotificationPermissionRationaleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowBtn;

  @NonNull
  public final Button allowBtnRebrand;

  @NonNull
  public final Guideline guidelineContentTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView handIV;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView messageTvRebrand;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button noBtnRebrand;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id; this field holds the
   * helper itself, not the views it groups.
   */
  @NonNull
  public final Group noProfileGroup;

  /**
   * Typed as the neumorphism library's card view, so the assignment in bind throws
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final NeumorphCardView profileCv;

  @NonNull
  public final ImageView profileImageIv;

  @NonNull
  public final TextView profileTitleLetterTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTvRebrand;

  /**
   * Takes the sixteen children in the order bind finds them. Swapping two arguments of the same
   * type, such as noBtn and noBtnRebrand, would compile and quietly mislabel the fields.
   */
  private BottomSheetNotificationPermissionRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowBtn, @NonNull Button allowBtnRebrand,
      @NonNull Guideline guidelineContentTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView handIV, @NonNull TextView messageTV,
      @NonNull TextView messageTvRebrand, @NonNull Button noBtn, @NonNull Button noBtnRebrand,
      @NonNull Group noProfileGroup, @NonNull NeumorphCardView profileCv,
      @NonNull ImageView profileImageIv, @NonNull TextView profileTitleLetterTv,
      @NonNull TextView titleTv, @NonNull TextView titleTvRebrand) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.allowBtnRebrand = allowBtnRebrand;
    this.guidelineContentTop = guidelineContentTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.handIV = handIV;
    this.messageTV = messageTV;
    this.messageTvRebrand = messageTvRebrand;
    this.noBtn = noBtn;
    this.noBtnRebrand = noBtnRebrand;
    this.noProfileGroup = noProfileGroup;
    this.profileCv = profileCv;
    this.profileImageIv = profileImageIv;
    this.profileTitleLetterTv = profileTitleLetterTv;
    this.titleTv = titleTv;
    this.titleTvRebrand = titleTvRebrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationPermissionRationaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationPermissionRationaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_notification_permission_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationPermissionRationaleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that fails decides the id reported
      // below.
      id = R.id.allowBtn;
      Button allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      // Each Rebrand view is checked straight after its plain counterpart, so both variants must
      // exist in the layout.
      id = R.id.allowBtnRebrand;
      Button allowBtnRebrand = ViewBindings.findChildViewById(rootView, id);
      if (allowBtnRebrand == null) {
        break missingId;
      }

      id = R.id.guideline_content_top;
      Guideline guidelineContentTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentTop == null) {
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

      id = R.id.handIV;
      ImageView handIV = ViewBindings.findChildViewById(rootView, id);
      if (handIV == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.messageTvRebrand;
      TextView messageTvRebrand = ViewBindings.findChildViewById(rootView, id);
      if (messageTvRebrand == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.noBtnRebrand;
      Button noBtnRebrand = ViewBindings.findChildViewById(rootView, id);
      if (noBtnRebrand == null) {
        break missingId;
      }

      // Looked up like any view; a missing Group id fails bind just as a missing button would.
      id = R.id.noProfileGroup;
      Group noProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (noProfileGroup == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this id, and the assignment casts it to
      // NeumorphCardView.
      id = R.id.profileCv;
      NeumorphCardView profileCv = ViewBindings.findChildViewById(rootView, id);
      if (profileCv == null) {
        break missingId;
      }

      id = R.id.profileImageIv;
      ImageView profileImageIv = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIv == null) {
        break missingId;
      }

      id = R.id.profileTitleLetterTv;
      TextView profileTitleLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLetterTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTvRebrand;
      TextView titleTvRebrand = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRebrand == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // sixteen lookups succeed.
      return new BottomSheetNotificationPermissionRationaleBinding((ConstraintLayout) rootView,
          allowBtn, allowBtnRebrand, guidelineContentTop, guidelineEnd, guidelineStart, handIV,
          messageTV, messageTvRebrand, noBtn, noBtnRebrand, noProfileGroup, profileCv,
          profileImageIv, profileTitleLetterTv, titleTv, titleTvRebrand);
    }
    // For example, a layout that lacks only the Rebrand views fails at allowBtnRebrand, the second
    // lookup, before any guideline or profile view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
