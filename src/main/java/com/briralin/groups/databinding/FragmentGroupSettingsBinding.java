/*
 * Gives typed, non-null references to the views of the fragment_group_settings layout, whose root
 * is a ConstraintLayout. inflate builds the tree from that layout resource and passes its root to
 * bind. bind checks the root type first, then looks up each required child by id, and builds an
 * instance only when none is missing. Two rows with the same toggle structure are each held as a
 * ViewGroupSettingToggleBinding instead of a raw view. The root object is exposed twice: through
 * getRoot and as the groupSettings field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The view binding class for views in the fragment_group_settings.xml layout
 */
public final class FragmentGroupSettingsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; it is the same object as groupSettings because bind casts one
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills this from the root itself, so it never appears in the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout groupSettings;

  @NonNull
  public final Button groupSettingsActionDeleteGroup;

  @NonNull
  public final FloatingActionButton groupSettingsActionInviteMember;

  @NonNull
  public final Button groupSettingsActionLeaveGroup;

  /**
   * Bound from its own container subtree, so its inner fields refer to views inside this row only,
   * separate from the mute row's binding.
   */
  @NonNull
  public final ViewGroupSettingToggleBinding groupSettingsAddOtherMembersContainer;

  @NonNull
  public final AppBarLayout groupSettingsAppBar;

  @NonNull
  public final ImageView groupSettingsAvatar;

  @NonNull
  public final ImageView groupSettingsEditIv;

  @NonNull
  public final TextView groupSettingsGroupName;

  @NonNull
  public final TextView groupSettingsGroupSettingsHeader;

  @NonNull
  public final TextView groupSettingsLabelInviteMember;

  @NonNull
  public final TextView groupSettingsMemberPermissionsHeader;

  @NonNull
  public final TextView groupSettingsMembersHeader;

  /**
   * bind only locates this RecyclerView; nothing in this class attaches an adapter or supplies
   * items.
   */
  @NonNull
  public final RecyclerView groupSettingsMembersRecycler;

  /**
   * Second instance of the toggle binding; inner ids can repeat those of the other row, because
   * each bind searches only its own container.
   */
  @NonNull
  public final ViewGroupSettingToggleBinding groupSettingsMuteGroupContainer;

  @NonNull
  public final TextView groupSettingsTitleTv;

  @NonNull
  public final Toolbar groupSettingsToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  /**
   * Private, so bind is the only path to an instance; each argument has already passed bind's type
   * cast or null check.
   */
  private FragmentGroupSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupSettings, @NonNull Button groupSettingsActionDeleteGroup,
      @NonNull FloatingActionButton groupSettingsActionInviteMember,
      @NonNull Button groupSettingsActionLeaveGroup,
      @NonNull ViewGroupSettingToggleBinding groupSettingsAddOtherMembersContainer,
      @NonNull AppBarLayout groupSettingsAppBar, @NonNull ImageView groupSettingsAvatar,
      @NonNull ImageView groupSettingsEditIv, @NonNull TextView groupSettingsGroupName,
      @NonNull TextView groupSettingsGroupSettingsHeader,
      @NonNull TextView groupSettingsLabelInviteMember,
      @NonNull TextView groupSettingsMemberPermissionsHeader,
      @NonNull TextView groupSettingsMembersHeader, @NonNull RecyclerView groupSettingsMembersRecycler,
      @NonNull ViewGroupSettingToggleBinding groupSettingsMuteGroupContainer,
      @NonNull TextView groupSettingsTitleTv, @NonNull Toolbar groupSettingsToolbar,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.groupSettings = groupSettings;
    this.groupSettingsActionDeleteGroup = groupSettingsActionDeleteGroup;
    this.groupSettingsActionInviteMember = groupSettingsActionInviteMember;
    this.groupSettingsActionLeaveGroup = groupSettingsActionLeaveGroup;
    this.groupSettingsAddOtherMembersContainer = groupSettingsAddOtherMembersContainer;
    this.groupSettingsAppBar = groupSettingsAppBar;
    this.groupSettingsAvatar = groupSettingsAvatar;
    this.groupSettingsEditIv = groupSettingsEditIv;
    this.groupSettingsGroupName = groupSettingsGroupName;
    this.groupSettingsGroupSettingsHeader = groupSettingsGroupSettingsHeader;
    this.groupSettingsLabelInviteMember = groupSettingsLabelInviteMember;
    this.groupSettingsMemberPermissionsHeader = groupSettingsMemberPermissionsHeader;
    this.groupSettingsMembersHeader = groupSettingsMembersHeader;
    this.groupSettingsMembersRecycler = groupSettingsMembersRecycler;
    this.groupSettingsMuteGroupContainer = groupSettingsMuteGroupContainer;
    this.groupSettingsTitleTv = groupSettingsTitleTv;
    this.groupSettingsToolbar = groupSettingsToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Returns the ConstraintLayout type instead of View, so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the inflater then has no parent to create the
   * root's layout params from.
   */
  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root; with true it would
    // return the parent, and bind would search the wrong view. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_group_settings, parent, false);
    if (attachToParent) {
      // Attaching is done manually. If attachToParent is true while parent is null, this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so lookups behave the same for attached and detached
    // roots.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSettingsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the value from the failing step is still readable after
    // the break.
    int id;
    // Any null lookup breaks out of this block. Success returns from inside it, so the lines after
    // the block handle only the failure case.
    missingId: {
      // Cast before any lookup: a root of another type fails at once with ClassCastException, and
      // no id is reported because none has been assigned yet.
      ConstraintLayout groupSettings = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing the error names only
      // the first one reached.
      id = R.id.groupSettingsActionDeleteGroup;
      Button groupSettingsActionDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsActionDeleteGroup == null) {
        break missingId;
      }

      id = R.id.groupSettingsActionInviteMember;
      FloatingActionButton groupSettingsActionInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsActionInviteMember == null) {
        break missingId;
      }

      id = R.id.groupSettingsActionLeaveGroup;
      Button groupSettingsActionLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsActionLeaveGroup == null) {
        break missingId;
      }

      id = R.id.groupSettingsAddOtherMembersContainer;
      // Typed as plain View because the toggle row's inner views are resolved by the nested
      // binding, not by this class.
      View groupSettingsAddOtherMembersContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsAddOtherMembersContainer == null) {
        break missingId;
      }
      // Reached only after the container exists; the nested bind then resolves the row's own child
      // views from it.
      ViewGroupSettingToggleBinding binding_groupSettingsAddOtherMembersContainer = ViewGroupSettingToggleBinding.bind(groupSettingsAddOtherMembersContainer);

      id = R.id.groupSettingsAppBar;
      AppBarLayout groupSettingsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsAppBar == null) {
        break missingId;
      }

      id = R.id.groupSettingsAvatar;
      ImageView groupSettingsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsAvatar == null) {
        break missingId;
      }

      id = R.id.groupSettingsEditIv;
      ImageView groupSettingsEditIv = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsEditIv == null) {
        break missingId;
      }

      id = R.id.groupSettingsGroupName;
      TextView groupSettingsGroupName = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsGroupName == null) {
        break missingId;
      }

      id = R.id.groupSettingsGroupSettingsHeader;
      TextView groupSettingsGroupSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsGroupSettingsHeader == null) {
        break missingId;
      }

      id = R.id.groupSettingsLabelInviteMember;
      TextView groupSettingsLabelInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsLabelInviteMember == null) {
        break missingId;
      }

      id = R.id.groupSettingsMemberPermissionsHeader;
      TextView groupSettingsMemberPermissionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsMemberPermissionsHeader == null) {
        break missingId;
      }

      id = R.id.groupSettingsMembersHeader;
      TextView groupSettingsMembersHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsMembersHeader == null) {
        break missingId;
      }

      id = R.id.groupSettingsMembersRecycler;
      RecyclerView groupSettingsMembersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsMembersRecycler == null) {
        break missingId;
      }

      id = R.id.groupSettingsMuteGroupContainer;
      View groupSettingsMuteGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsMuteGroupContainer == null) {
        break missingId;
      }
      // Same layout as the other toggle row but a different container, so the two bindings hold
      // distinct views.
      ViewGroupSettingToggleBinding binding_groupSettingsMuteGroupContainer = ViewGroupSettingToggleBinding.bind(groupSettingsMuteGroupContainer);

      id = R.id.groupSettingsTitleTv;
      TextView groupSettingsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsTitleTv == null) {
        break missingId;
      }

      id = R.id.groupSettingsToolbar;
      Toolbar groupSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingsToolbar == null) {
        break missingId;
      }

      // R.id.guideline_end comes from the same R class as other layouts in this module, so its
      // value can be shared with them; the lookup stays confined to this root, so no view from
      // another layout can match.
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

      // Last lookup in the chain; if only this view is absent, every earlier lookup still runs
      // before the break.
      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it and groupSettings end up as the same
      // instance.
      return new FragmentGroupSettingsBinding((ConstraintLayout) rootView, groupSettings,
          groupSettingsActionDeleteGroup, groupSettingsActionInviteMember,
          groupSettingsActionLeaveGroup, binding_groupSettingsAddOtherMembersContainer,
          groupSettingsAppBar, groupSettingsAvatar, groupSettingsEditIv, groupSettingsGroupName,
          groupSettingsGroupSettingsHeader, groupSettingsLabelInviteMember,
          groupSettingsMemberPermissionsHeader, groupSettingsMembersHeader,
          groupSettingsMembersRecycler, binding_groupSettingsMuteGroupContainer,
          groupSettingsTitleTv, groupSettingsToolbar, guidelineEnd, guidelineStart,
          loadingIndicator);
    }
    // Turns the failed id into its package:type/entry resource name. For example, a missing
    // toolbar gives a name ending in id/groupSettingsToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message carries that resource name, so
    // the log shows exactly which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
