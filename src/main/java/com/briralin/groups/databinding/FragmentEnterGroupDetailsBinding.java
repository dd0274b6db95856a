/*
 * Gives typed, non-null references to the views of the fragment_enter_group_details layout, whose
 * root is a ScrollView. Both inflate overloads build the view tree from that layout resource and
 * hand its root to bind. bind looks up each required child by id and calls the private constructor
 * only once all of them are found, so a finished instance has no null view fields. The toolbar
 * area is kept as its own ViewToolbarWorkflowBinding instead of a plain view. The root is returned
 * by getRoot and is also exposed as scrollView.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.briralin.core_ui.databinding.ViewToolbarWorkflowBinding;
import com.briralin.groups.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The view binding class for views in the fragment_enter_group_details.xml layout
 */
public final class FragmentEnterGroupDetailsBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind passes the same root object here and to scrollView, so
   * both fields refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout createGroupNameContainer;

  @NonNull
  public final ImageView enterGroupDetailsAvatarIv;

  @NonNull
  public final Barrier enterGroupDetailsBarrier;

  @NonNull
  public final Barrier enterGroupDetailsBarrierBetweenSubmitAndCancelButtons;

  @NonNull
  public final ImageView enterGroupDetailsChangeAvatarIcon;

  @NonNull
  public final TextView enterGroupDetailsChangeAvatarLabel;

  @NonNull
  public final TextView enterGroupDetailsHeading;

  @NonNull
  public final TextInputEditText enterGroupDetailsInput;

  @NonNull
  public final BriralinTextInputLayout enterGroupDetailsInputLayout;

  @NonNull
  public final TextView enterGroupDetailsLabel;

  /**
   * A nested binding rather than a View: the toolbar's own child views are fields of this object,
   * and the container view itself is reached through its getRoot.
   */
  @NonNull
  public final ViewToolbarWorkflowBinding enterGroupDetailsToolbarContainer;

  @NonNull
  public final Button enterGroupNameCancel;

  @NonNull
  public final Button enterGroupNameSubmit;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Same instance as the private root, because bind casts rootView once for each of the two
   * constructor arguments.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so that bind is the only way to build an instance; every argument has already passed
   * bind's null check.
   */
  private FragmentEnterGroupDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout createGroupNameContainer, @NonNull ImageView enterGroupDetailsAvatarIv,
      @NonNull Barrier enterGroupDetailsBarrier,
      @NonNull Barrier enterGroupDetailsBarrierBetweenSubmitAndCancelButtons,
      @NonNull ImageView enterGroupDetailsChangeAvatarIcon,
      @NonNull TextView enterGroupDetailsChangeAvatarLabel, @NonNull TextView enterGroupDetailsHeading,
      @NonNull TextInputEditText enterGroupDetailsInput,
      @NonNull BriralinTextInputLayout enterGroupDetailsInputLayout,
      @NonNull TextView enterGroupDetailsLabel,
      @NonNull ViewToolbarWorkflowBinding enterGroupDetailsToolbarContainer,
      @NonNull Button enterGroupNameCancel, @NonNull Button enterGroupNameSubmit,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull InternetConnectionRibbon internetConnectionRibbon,
      @NonNull LottieLoaderView loadingIndicator, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.createGroupNameContainer = createGroupNameContainer;
    this.enterGroupDetailsAvatarIv = enterGroupDetailsAvatarIv;
    this.enterGroupDetailsBarrier = enterGroupDetailsBarrier;
    this.enterGroupDetailsBarrierBetweenSubmitAndCancelButtons = enterGroupDetailsBarrierBetweenSubmitAndCancelButtons;
    this.enterGroupDetailsChangeAvatarIcon = enterGroupDetailsChangeAvatarIcon;
    this.enterGroupDetailsChangeAvatarLabel = enterGroupDetailsChangeAvatarLabel;
    this.enterGroupDetailsHeading = enterGroupDetailsHeading;
    this.enterGroupDetailsInput = enterGroupDetailsInput;
    this.enterGroupDetailsInputLayout = enterGroupDetailsInputLayout;
    this.enterGroupDetailsLabel = enterGroupDetailsLabel;
    this.enterGroupDetailsToolbarContainer = enterGroupDetailsToolbarContainer;
    this.enterGroupNameCancel = enterGroupNameCancel;
    this.enterGroupNameSubmit = enterGroupNameSubmit;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.internetConnectionRibbon = internetConnectionRibbon;
    this.loadingIndicator = loadingIndicator;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast to use
   * scroll-specific methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent to build the root's
   * layout params from.
   */
  @NonNull
  public static FragmentEnterGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attaching is requested. The parent is passed
    // only so the inflater can create layout params that match it. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_enter_group_details, parent, false);
    // Attaching by hand keeps root as the layout's own top view. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the view was attached, so a missing id fails the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterGroupDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last id assigned is still in scope after a
    // break and names the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. Success returns from
    // inside the block, so code after it runs only on failure.
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent:
      // only the first one in this sequence is named.
      id = R.id.createGroupNameContainer;
      // Searches beneath rootView for the id and yields null when no such view exists, which
      // triggers the break below.
      ConstraintLayout createGroupNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (createGroupNameContainer == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsAvatarIv;
      ImageView enterGroupDetailsAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsAvatarIv == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsBarrier;
      Barrier enterGroupDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsBarrierBetweenSubmitAndCancelButtons;
      Barrier enterGroupDetailsBarrierBetweenSubmitAndCancelButtons = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsBarrierBetweenSubmitAndCancelButtons == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsChangeAvatarIcon;
      ImageView enterGroupDetailsChangeAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsChangeAvatarIcon == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsChangeAvatarLabel;
      TextView enterGroupDetailsChangeAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsChangeAvatarLabel == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsHeading;
      TextView enterGroupDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsHeading == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsInput;
      TextInputEditText enterGroupDetailsInput = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsInput == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsInputLayout;
      BriralinTextInputLayout enterGroupDetailsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsInputLayout == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsLabel;
      TextView enterGroupDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsLabel == null) {
        break missingId;
      }

      id = R.id.enterGroupDetailsToolbarContainer;
      // Fetched as a plain View because its typed children belong to the included toolbar layout,
      // not to this one.
      View enterGroupDetailsToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupDetailsToolbarContainer == null) {
        break missingId;
      }
      // Only runs once the container exists. The nested binding then resolves the toolbar's own
      // views from that container.
      ViewToolbarWorkflowBinding binding_enterGroupDetailsToolbarContainer = ViewToolbarWorkflowBinding.bind(enterGroupDetailsToolbarContainer);

      // These resource ids are snake_case, and the fields take camelCase forms of them, e.g.
      // enter_group_name_cancel becomes enterGroupNameCancel.
      id = R.id.enter_group_name_cancel;
      Button enterGroupNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupNameCancel == null) {
        break missingId;
      }

      id = R.id.enter_group_name_submit;
      Button enterGroupNameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (enterGroupNameSubmit == null) {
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

      id = R.id.internetConnectionRibbon;
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ScrollView throws
      // ClassCastException only when all children were found. Otherwise the missing-view error
      // wins.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentEnterGroupDetailsBinding((ScrollView) rootView, createGroupNameContainer,
          enterGroupDetailsAvatarIv, enterGroupDetailsBarrier,
          enterGroupDetailsBarrierBetweenSubmitAndCancelButtons,
          enterGroupDetailsChangeAvatarIcon, enterGroupDetailsChangeAvatarLabel,
          enterGroupDetailsHeading, enterGroupDetailsInput, enterGroupDetailsInputLayout,
          enterGroupDetailsLabel, binding_enterGroupDetailsToolbarContainer, enterGroupNameCancel,
          enterGroupNameSubmit, guidelineEnd, guidelineStart, internetConnectionRibbon,
          loadingIndicator, scrollView);
    }
    // getResourceName expands the failed id into its package:type/entry form. For example, an
    // absent loading view yields a name ending in id/loadingIndicator, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
