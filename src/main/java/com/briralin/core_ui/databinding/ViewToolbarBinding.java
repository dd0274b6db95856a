/*
 * Binds the view_toolbar layout's 39 required child views to public typed fields. Unlike the other
 * bindings, inflate puts the layout straight into a caller-supplied parent, and that parent
 * becomes the binding's root. bind looks each child up by id in a fixed order, stops at the first
 * one missing and throws with that id's resource name. Only when all 39 are found does it call the
 * private constructor. Callers of bind must therefore pass a view that already contains this
 * layout's children.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureDwProgressCircleView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;

import soup.neumorphism.NeumorphCardView;

public final class ViewToolbarBinding implements ViewBinding {
  /**
   * Holds whatever View was passed to bind. After inflate this is the parent, not a view from the
   * layout, hence the plain View type with no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up under the id beta_label, not betaLabel, so search the layout resources for the
   * snake-case name.
   */
  @NonNull
  public final ImageView betaLabel;

  @NonNull
  public final MaterialSwitch biblePublicAnnotationsToggle;

  @NonNull
  public final TextView biblePublicAnnotationsToggleLabel;

  @NonNull
  public final Chip bibleVersionChip;

  @NonNull
  public final ImageView boltIv;

  /**
   * NeumorphCardView comes from the soup.neumorphism library. connectBtn, evangelismBtn and
   * pifHomeBtn all use it, and their images are separate ImageView fields looked up on their own.
   */
  @NonNull
  public final NeumorphCardView connectBtn;

  @NonNull
  public final ImageView connectBtnImage;

  @NonNull
  public final ImageView evangelismBadge;

  @NonNull
  public final NeumorphCardView evangelismBtn;

  @NonNull
  public final ImageView evangelismBtnImage;

  @NonNull
  public final ImageView exploreBackBtn;

  /**
   * A ConstraintLayout Group draws nothing itself; the visibility set on it is applied to each
   * view it references.
   */
  @NonNull
  public final Group exploreFavoritesGroup;

  @NonNull
  public final ImageView exploreFavoritesHeartIcon;

  @NonNull
  public final TextView exploreFavoritesTv;

  @NonNull
  public final ImageView exploreTabFavoritesHeartIcon;

  @NonNull
  public final TextView exploreTitle;

  @NonNull
  public final ConstraintLayout exploreToolBarLayout;

  @NonNull
  public final ImageView journalBackBtn;

  @NonNull
  public final TextView journalTitleTv;

  @NonNull
  public final ConstraintLayout journalToolBarLayout;

  @NonNull
  public final ImageView legacyBoltIv;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View legacyStreakNumberBgView;

  @NonNull
  public final ConstraintLayout legacyStreakNumberLayout;

  @NonNull
  public final TextView legacyStreakNumberTv;

  @NonNull
  public final ConstraintLayout legacyStreaksLayout;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final ImageView pifBtnImage;

  @NonNull
  public final ImageView pifHomeBadge;

  @NonNull
  public final NeumorphCardView pifHomeBtn;

  /**
   * Shares its class with streakProfilePictureView, but the two are distinct views found under
   * different ids.
   */
  @NonNull
  public final ProfilePictureDwProgressCircleView profilePictureView;

  @NonNull
  public final ConstraintLayout streakContainer;

  @NonNull
  public final TextView streakNumberTv;

  @NonNull
  public final ProfilePictureDwProgressCircleView streakProfilePictureView;

  @NonNull
  public final View streaksHotSpot;

  /**
   * Barriers are ConstraintLayout helpers placed at the outer edge of the views they reference,
   * and they hold no content of their own.
   */
  @NonNull
  public final Barrier titleEndBarrier;

  @NonNull
  public final Barrier titleStartBarrier;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarBiblePublicAnnotationsToggleContainer;

  /**
   * Typed as MaterialToolbar, so the view under this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbarForMenuItems;

  private ViewToolbarBinding(@NonNull View rootView, @NonNull ImageView betaLabel,
      @NonNull MaterialSwitch biblePublicAnnotationsToggle,
      @NonNull TextView biblePublicAnnotationsToggleLabel, @NonNull Chip bibleVersionChip,
      @NonNull ImageView boltIv, @NonNull NeumorphCardView connectBtn,
      @NonNull ImageView connectBtnImage, @NonNull ImageView evangelismBadge,
      @NonNull NeumorphCardView evangelismBtn, @NonNull ImageView evangelismBtnImage,
      @NonNull ImageView exploreBackBtn, @NonNull Group exploreFavoritesGroup,
      @NonNull ImageView exploreFavoritesHeartIcon, @NonNull TextView exploreFavoritesTv,
      @NonNull ImageView exploreTabFavoritesHeartIcon, @NonNull TextView exploreTitle,
      @NonNull ConstraintLayout exploreToolBarLayout, @NonNull ImageView journalBackBtn,
      @NonNull TextView journalTitleTv, @NonNull ConstraintLayout journalToolBarLayout,
      @NonNull ImageView legacyBoltIv, @NonNull View legacyStreakNumberBgView,
      @NonNull ConstraintLayout legacyStreakNumberLayout, @NonNull TextView legacyStreakNumberTv,
      @NonNull ConstraintLayout legacyStreaksLayout, @NonNull TextView notificationTv,
      @NonNull ImageView pifBtnImage, @NonNull ImageView pifHomeBadge,
      @NonNull NeumorphCardView pifHomeBtn,
      @NonNull ProfilePictureDwProgressCircleView profilePictureView,
      @NonNull ConstraintLayout streakContainer, @NonNull TextView streakNumberTv,
      @NonNull ProfilePictureDwProgressCircleView streakProfilePictureView,
      @NonNull View streaksHotSpot, @NonNull Barrier titleEndBarrier,
      @NonNull Barrier titleStartBarrier, @NonNull TextView titleTv,
      @NonNull ConstraintLayout toolbarBiblePublicAnnotationsToggleContainer,
      @NonNull MaterialToolbar toolbarForMenuItems) {
    this.rootView = rootView;
    this.betaLabel = betaLabel;
    this.biblePublicAnnotationsToggle = biblePublicAnnotationsToggle;
    this.biblePublicAnnotationsToggleLabel = biblePublicAnnotationsToggleLabel;
    this.bibleVersionChip = bibleVersionChip;
    this.boltIv = boltIv;
    this.connectBtn = connectBtn;
    this.connectBtnImage = connectBtnImage;
    this.evangelismBadge = evangelismBadge;
    this.evangelismBtn = evangelismBtn;
    this.evangelismBtnImage = evangelismBtnImage;
    this.exploreBackBtn = exploreBackBtn;
    this.exploreFavoritesGroup = exploreFavoritesGroup;
    this.exploreFavoritesHeartIcon = exploreFavoritesHeartIcon;
    this.exploreFavoritesTv = exploreFavoritesTv;
    this.exploreTabFavoritesHeartIcon = exploreTabFavoritesHeartIcon;
    this.exploreTitle = exploreTitle;
    this.exploreToolBarLayout = exploreToolBarLayout;
    this.journalBackBtn = journalBackBtn;
    this.journalTitleTv = journalTitleTv;
    this.journalToolBarLayout = journalToolBarLayout;
    this.legacyBoltIv = legacyBoltIv;
    this.legacyStreakNumberBgView = legacyStreakNumberBgView;
    this.legacyStreakNumberLayout = legacyStreakNumberLayout;
    this.legacyStreakNumberTv = legacyStreakNumberTv;
    this.legacyStreaksLayout = legacyStreaksLayout;
    this.notificationTv = notificationTv;
    this.pifBtnImage = pifBtnImage;
    this.pifHomeBadge = pifHomeBadge;
    this.pifHomeBtn = pifHomeBtn;
    this.profilePictureView = profilePictureView;
    this.streakContainer = streakContainer;
    this.streakNumberTv = streakNumberTv;
    this.streakProfilePictureView = streakProfilePictureView;
    this.streaksHotSpot = streaksHotSpot;
    this.titleEndBarrier = titleEndBarrier;
    this.titleStartBarrier = titleStartBarrier;
    this.titleTv = titleTv;
    this.toolbarBiblePublicAnnotationsToggleContainer = toolbarBiblePublicAnnotationsToggleContainer;
    this.toolbarForMenuItems = toolbarForMenuItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate when the binding came from there, or the view given
    // directly to bind.
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check throws a NullPointerException naming parent before anything is inflated.
    // It is needed because this overload both attaches the layout to parent and then binds parent
    // itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. The
    // return value is ignored because bind then runs on parent directly.
    inflater.inflate(R.layout.view_toolbar, parent);
    // bind searches everything below parent. If another child of parent already carries one of
    // these ids, it may be matched instead of the view just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first null stops the search, so when several views are
    // missing only the first one listed is named. For example, if only notificationTv is absent,
    // the 26 earlier lookups succeed, id is left at R.id.notificationTv, and the message ends with
    // id/notificationTv.
    missingId: {
      id = R.id.beta_label;
      // findChildViewById searches the views below rootView, and its return type is inferred from
      // this local. A view with the right id but another class therefore throws ClassCastException
      // at the assignment instead of yielding null.
      ImageView betaLabel = ViewBindings.findChildViewById(rootView, id);
      if (betaLabel == null) {
        break missingId;
      }

      id = R.id.biblePublicAnnotationsToggle;
      MaterialSwitch biblePublicAnnotationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (biblePublicAnnotationsToggle == null) {
        break missingId;
      }

      id = R.id.biblePublicAnnotationsToggleLabel;
      TextView biblePublicAnnotationsToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (biblePublicAnnotationsToggleLabel == null) {
        break missingId;
      }

      id = R.id.bibleVersionChip;
      Chip bibleVersionChip = ViewBindings.findChildViewById(rootView, id);
      if (bibleVersionChip == null) {
        break missingId;
      }

      id = R.id.boltIv;
      ImageView boltIv = ViewBindings.findChildViewById(rootView, id);
      if (boltIv == null) {
        break missingId;
      }

      id = R.id.connectBtn;
      NeumorphCardView connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.connectBtnImage;
      ImageView connectBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (connectBtnImage == null) {
        break missingId;
      }

      id = R.id.evangelismBadge;
      ImageView evangelismBadge = ViewBindings.findChildViewById(rootView, id);
      if (evangelismBadge == null) {
        break missingId;
      }

      id = R.id.evangelismBtn;
      NeumorphCardView evangelismBtn = ViewBindings.findChildViewById(rootView, id);
      if (evangelismBtn == null) {
        break missingId;
      }

      id = R.id.evangelismBtnImage;
      ImageView evangelismBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (evangelismBtnImage == null) {
        break missingId;
      }

      id = R.id.exploreBackBtn;
      ImageView exploreBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (exploreBackBtn == null) {
        break missingId;
      }

      id = R.id.exploreFavoritesGroup;
      // Group and Barrier helpers are views with ids in the hierarchy, so they are found the same
      // way as visible widgets.
      Group exploreFavoritesGroup = ViewBindings.findChildViewById(rootView, id);
      if (exploreFavoritesGroup == null) {
        break missingId;
      }

      id = R.id.exploreFavoritesHeartIcon;
      ImageView exploreFavoritesHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreFavoritesHeartIcon == null) {
        break missingId;
      }

      id = R.id.exploreFavoritesTv;
      TextView exploreFavoritesTv = ViewBindings.findChildViewById(rootView, id);
      if (exploreFavoritesTv == null) {
        break missingId;
      }

      id = R.id.exploreTabFavoritesHeartIcon;
      ImageView exploreTabFavoritesHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreTabFavoritesHeartIcon == null) {
        break missingId;
      }

      id = R.id.exploreTitle;
      TextView exploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreTitle == null) {
        break missingId;
      }

      id = R.id.exploreToolBarLayout;
      // Nesting does not matter for any ConstraintLayout found here, because the search descends
      // through the whole tree below rootView.
      ConstraintLayout exploreToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreToolBarLayout == null) {
        break missingId;
      }

      id = R.id.journalBackBtn;
      ImageView journalBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (journalBackBtn == null) {
        break missingId;
      }

      id = R.id.journalTitleTv;
      TextView journalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (journalTitleTv == null) {
        break missingId;
      }

      id = R.id.journalToolBarLayout;
      ConstraintLayout journalToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (journalToolBarLayout == null) {
        break missingId;
      }

      id = R.id.legacyBoltIv;
      ImageView legacyBoltIv = ViewBindings.findChildViewById(rootView, id);
      if (legacyBoltIv == null) {
        break missingId;
      }

      id = R.id.legacyStreakNumberBgView;
      // A plain View target accepts a view of any class under this id, so this lookup can fail
      // only when the view is absent.
      View legacyStreakNumberBgView = ViewBindings.findChildViewById(rootView, id);
      if (legacyStreakNumberBgView == null) {
        break missingId;
      }

      id = R.id.legacyStreakNumberLayout;
      ConstraintLayout legacyStreakNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (legacyStreakNumberLayout == null) {
        break missingId;
      }

      id = R.id.legacyStreakNumberTv;
      TextView legacyStreakNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (legacyStreakNumberTv == null) {
        break missingId;
      }

      id = R.id.legacyStreaksLayout;
      ConstraintLayout legacyStreaksLayout = ViewBindings.findChildViewById(rootView, id);
      if (legacyStreaksLayout == null) {
        break missingId;
      }

      id = R.id.notificationTv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.pifBtnImage;
      ImageView pifBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (pifBtnImage == null) {
        break missingId;
      }

      id = R.id.pifHomeBadge;
      ImageView pifHomeBadge = ViewBindings.findChildViewById(rootView, id);
      if (pifHomeBadge == null) {
        break missingId;
      }

      id = R.id.pifHomeBtn;
      NeumorphCardView pifHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pifHomeBtn == null) {
        break missingId;
      }

      id = R.id.profilePictureView;
      ProfilePictureDwProgressCircleView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = R.id.streakContainer;
      ConstraintLayout streakContainer = ViewBindings.findChildViewById(rootView, id);
      if (streakContainer == null) {
        break missingId;
      }

      id = R.id.streakNumberTv;
      TextView streakNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (streakNumberTv == null) {
        break missingId;
      }

      id = R.id.streakProfilePictureView;
      ProfilePictureDwProgressCircleView streakProfilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (streakProfilePictureView == null) {
        break missingId;
      }

      id = R.id.streaksHotSpot;
      View streaksHotSpot = ViewBindings.findChildViewById(rootView, id);
      if (streaksHotSpot == null) {
        break missingId;
      }

      id = R.id.titleEndBarrier;
      // The order of the two Barrier lookups affects only which id is reported when both are
      // missing.
      Barrier titleEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleEndBarrier == null) {
        break missingId;
      }

      id = R.id.titleStartBarrier;
      Barrier titleStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleStartBarrier == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbarBiblePublicAnnotationsToggleContainer;
      ConstraintLayout toolbarBiblePublicAnnotationsToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBiblePublicAnnotationsToggleContainer == null) {
        break missingId;
      }

      id = R.id.toolbarForMenuItems;
      // This is the last lookup; reaching the constructor below requires all 39 ids to resolve.
      MaterialToolbar toolbarForMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForMenuItems == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any View as root as long as all 39
      // children lie beneath it.
      return new ViewToolbarBinding(rootView, betaLabel, biblePublicAnnotationsToggle,
          biblePublicAnnotationsToggleLabel, bibleVersionChip, boltIv, connectBtn, connectBtnImage,
          evangelismBadge, evangelismBtn, evangelismBtnImage, exploreBackBtn,
          exploreFavoritesGroup, exploreFavoritesHeartIcon, exploreFavoritesTv,
          exploreTabFavoritesHeartIcon, exploreTitle, exploreToolBarLayout, journalBackBtn,
          journalTitleTv, journalToolBarLayout, legacyBoltIv, legacyStreakNumberBgView,
          legacyStreakNumberLayout, legacyStreakNumberTv, legacyStreaksLayout, notificationTv,
          pifBtnImage, pifHomeBadge, pifHomeBtn, profilePictureView, streakContainer,
          streakNumberTv, streakProfilePictureView, streaksHotSpot, titleEndBarrier,
          titleStartBarrier, titleTv, toolbarBiblePublicAnnotationsToggleContainer,
          toolbarForMenuItems);
    }
    // Reached only through a break, with id holding the resource id of the first lookup that
    // returned null. getResourceName turns it into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any required view fails when bind is called,
    // before any field can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
