/*
 * Gives typed access to the views of the fragment_accept_group_invite layout. These are two
 * buttons, an avatar image, two text views, a LottieLoaderView, an inner ConstraintLayout and two
 * guidelines. inflate turns the layout into views and hands the root to bind. bind finds all nine
 * children by id in a fixed order and builds the object only if each one exists. If any is
 * missing, it throws a NullPointerException naming the first absent id, so a caller never holds a
 * partly filled binding.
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

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;

public final class FragmentAcceptGroupInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptGroupInviteActionAccept;

  @NonNull
  public final Button acceptGroupInviteActionReject;

  @NonNull
  public final ImageView acceptGroupInviteAvatar;

  @NonNull
  public final TextView acceptGroupInviteGroup;

  @NonNull
  public final LottieLoaderView acceptGroupInviteLoadingIndicator;

  @NonNull
  public final TextView acceptGroupInviteTitle;

  /**
   * A nested ConstraintLayout found by id below the root. It is distinct from rootView, which is
   * the layout's own root.
   */
  @NonNull
  public final ConstraintLayout acceptGroupInviteValidInvitationContainer;

  /**
   * Guidelines are looked up like any other view. A layout lacking either one fails binding just
   * as a missing button would.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private FragmentAcceptGroupInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptGroupInviteActionAccept, @NonNull Button acceptGroupInviteActionReject,
      @NonNull ImageView acceptGroupInviteAvatar, @NonNull TextView acceptGroupInviteGroup,
      @NonNull LottieLoaderView acceptGroupInviteLoadingIndicator,
      @NonNull TextView acceptGroupInviteTitle,
      @NonNull ConstraintLayout acceptGroupInviteValidInvitationContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.acceptGroupInviteActionAccept = acceptGroupInviteActionAccept;
    this.acceptGroupInviteActionReject = acceptGroupInviteActionReject;
    this.acceptGroupInviteAvatar = acceptGroupInviteAvatar;
    this.acceptGroupInviteGroup = acceptGroupInviteGroup;
    this.acceptGroupInviteLoadingIndicator = acceptGroupInviteLoadingIndicator;
    this.acceptGroupInviteTitle = acceptGroupInviteTitle;
    this.acceptGroupInviteValidInvitationContainer = acceptGroupInviteValidInvitationContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and
    // attaching is done by addView below. So a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accept_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptGroupInviteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found. For example, if the first five views exist but acceptGroupInviteTitle does not,
    // the break reports R.id.acceptGroupInviteTitle and the last three lookups never run.
    missingId: {
      id = R.id.acceptGroupInviteActionAccept;
      Button acceptGroupInviteActionAccept = ViewBindings.findChildViewById(rootView, id);
      if (acceptGroupInviteActionAccept == null) {
        break missingId;
      }

      id = R.id.acceptGroupInviteActionReject;
      Button acceptGroupInviteActionReject = ViewBindings.findChildViewById(rootView, id);
      if (acceptGroupInviteActionReject == null) {
        break missingId;
      }

      id = R.id.acceptGroupInviteAvatar;
      ImageView acceptGroupInviteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (acceptGroupInviteAvatar == null) {
        break missingId;
      }

      id = R.id.acceptGroupInviteGroup;
      TextView acceptGroupInviteGroup = ViewBindings.findChildViewById(rootView, id);
      if (acceptGroupInviteGroup == null) {
        break missingId;
      }

      id = R.id.acceptGroupInviteLoadingIndicator;
      // The generic findChildViewById returns the type of the variable it is assigned to. The
      // element with this id must therefore be a LottieLoaderView, not just any view.
      LottieLoaderView acceptGroupInviteLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (acceptGroupInviteLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.acceptGroupInviteTitle;
      TextView acceptGroupInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (acceptGroupInviteTitle == null) {
        break missingId;
      }

      id = R.id.acceptGroupInviteValidInvitationContainer;
      ConstraintLayout acceptGroupInviteValidInvitationContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptGroupInviteValidInvitationContainer == null) {
        break missingId;
      }

      // The resource id uses underscores, guideline_end, while the field is guidelineEnd. Renaming
      // the id in the layout means changing this lookup too.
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

      // Reached only when all nine lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentAcceptGroupInviteBinding((ConstraintLayout) rootView,
          acceptGroupInviteActionAccept, acceptGroupInviteActionReject, acceptGroupInviteAvatar,
          acceptGroupInviteGroup, acceptGroupInviteLoadingIndicator, acceptGroupInviteTitle,
          acceptGroupInviteValidInvitationContainer, guidelineEnd, guidelineStart);
    }
    // The name comes from the id left by the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
