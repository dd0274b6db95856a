/*
 * Ties the invite members layout to typed fields: two setting buttons for link actions, a title, a
 * description, a member list and a loading indicator. The two inflate overloads build the tree and
 * pass its root to bind. bind looks up each of the six children by id in a fixed order and aborts
 * with the name of the first absent one. Only a complete set reaches the private constructor, so
 * the public fields are all non-null once a binding exists.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.SettingButton;
import com.briralin.groups.R;

public final class FragmentInviteGroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingButton inviteGroupMembersActionGetLink;

  @NonNull
  public final SettingButton inviteGroupMembersActionShareLink;

  @NonNull
  public final TextView inviteGroupMembersDescription;

  @NonNull
  public final RecyclerView inviteGroupMembersRecycler;

  @NonNull
  public final TextView inviteGroupMembersTitle;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentInviteGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root even when a parent is given, and
    // the parent only shapes its layout params. Attaching is then done separately so bind always
    // receives the layout root. attachToParent true with a null parent cannot work here.
    View root = inflater.inflate(R.layout.fragment_invite_group_members, parent, false);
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

  private FragmentInviteGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingButton inviteGroupMembersActionGetLink,
      @NonNull SettingButton inviteGroupMembersActionShareLink,
      @NonNull TextView inviteGroupMembersDescription,
      @NonNull RecyclerView inviteGroupMembersRecycler,
      @NonNull TextView inviteGroupMembersTitle, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.inviteGroupMembersActionGetLink = inviteGroupMembersActionGetLink;
    this.inviteGroupMembersActionShareLink = inviteGroupMembersActionShareLink;
    this.inviteGroupMembersDescription = inviteGroupMembersDescription;
    this.inviteGroupMembersRecycler = inviteGroupMembersRecycler;
    this.inviteGroupMembersTitle = inviteGroupMembersTitle;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static FragmentInviteGroupMembersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // findChildViewById searches the views below rootView, not rootView itself. If rootView is not
    // a ViewGroup, every lookup returns null, so the first id, inviteGroupMembersActionGetLink, is
    // the one reported.
    missingId: {
      id = R.id.inviteGroupMembersActionGetLink;
      // The generic return of findChildViewById is cast to SettingButton at this assignment. A
      // view of another class under this id therefore fails with a ClassCastException, not the
      // missing-view exception below.
      SettingButton inviteGroupMembersActionGetLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroupMembersActionGetLink == null) {
        break missingId;
      }

      id = R.id.inviteGroupMembersActionShareLink;
      SettingButton inviteGroupMembersActionShareLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroupMembersActionShareLink == null) {
        break missingId;
      }

      id = R.id.inviteGroupMembersDescription;
      TextView inviteGroupMembersDescription = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroupMembersDescription == null) {
        break missingId;
      }

      id = R.id.inviteGroupMembersRecycler;
      RecyclerView inviteGroupMembersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroupMembersRecycler == null) {
        break missingId;
      }

      id = R.id.inviteGroupMembersTitle;
      TextView inviteGroupMembersTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroupMembersTitle == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root cast requires the layout's
      // top view to be a ConstraintLayout, or it throws a ClassCastException.
      return new FragmentInviteGroupMembersBinding((ConstraintLayout) rootView,
          inviteGroupMembersActionGetLink, inviteGroupMembersActionShareLink,
          inviteGroupMembersDescription, inviteGroupMembersRecycler, inviteGroupMembersTitle,
          loadingIndicator);
    }
    // id still holds the lookup that broke out. If inviteGroupMembersRecycler is the first view
    // missing, the message ends with its full resource name, even when views later in the order
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
