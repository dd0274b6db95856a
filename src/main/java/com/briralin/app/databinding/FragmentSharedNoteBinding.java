/*
 * Wraps the inflated fragment_shared_note layout in an object that holds a typed, non-null
 * reference to each of its sixteen named child views, plus the root ConstraintLayout. Callers get
 * an instance only through inflate or bind. inflate creates the view tree and then always passes
 * it to bind. bind looks up every child by resource id in a fixed order, and either builds the
 * instance through the private constructor or throws when a view is absent. The references are
 * final and set once, so one binding object describes exactly one view tree.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.PrayerProgressButton;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSharedNoteBinding implements ViewBinding {
  /**
   * Root of the tree; it stays private and is exposed only through getRoot, as ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrayerProgressButton addNoteBtn;

  @NonNull
  public final TextView addToNotesLabelTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomV;

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final LottieLoaderView loadingIndicatorLottie;

  @NonNull
  public final PrayerProgressButton notNowBtn;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so
   * those views can be shown or hidden in one call.
   */
  @NonNull
  public final Group noteActionsGroup;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as a plain ConstraintLayout child of this layout, so its own children are not bound
   * individually here.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Group verseGroup;

  @NonNull
  public final TextView verseTitleTv;

  @NonNull
  public final TextView verseTv;

  @NonNull
  public final TextView verseVersionTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSharedNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrayerProgressButton addNoteBtn, @NonNull TextView addToNotesLabelTv,
      @NonNull AppBarLayout appBar, @NonNull View bottomV, @NonNull ImageButton closeIv,
      @NonNull ScrollView contentSv, @NonNull LottieLoaderView loadingIndicatorLottie,
      @NonNull PrayerProgressButton notNowBtn, @NonNull Group noteActionsGroup,
      @NonNull TextView noteTv, @NonNull TextView titleTv, @NonNull ConstraintLayout toolbar,
      @NonNull Group verseGroup, @NonNull TextView verseTitleTv, @NonNull TextView verseTv,
      @NonNull TextView verseVersionTv) {
    this.rootView = rootView;
    this.addNoteBtn = addNoteBtn;
    this.addToNotesLabelTv = addToNotesLabelTv;
    this.appBar = appBar;
    this.bottomV = bottomV;
    this.closeIv = closeIv;
    this.contentSv = contentSv;
    this.loadingIndicatorLottie = loadingIndicatorLottie;
    this.notNowBtn = notNowBtn;
    this.noteActionsGroup = noteActionsGroup;
    this.noteTv = noteTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.verseGroup = verseGroup;
    this.verseTitleTv = verseTitleTv;
    this.verseTv = verseTv;
    this.verseVersionTv = verseVersionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved and the result is
   * left unattached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSharedNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentSharedNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root rather
    // than parent, so bind receives the right view. parent still supplies layout params when
    // given.
    View root = inflater.inflate(R.layout.fragment_shared_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in field order, and the first child not found stops the
   * search.
   */
  @NonNull
  public static FragmentSharedNoteBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    // Leaving this labeled block early is the only way to reach the throw below; the normal path
    // returns from inside it.
    missingId: {
      id = R.id.addNoteBtn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      PrayerProgressButton addNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBtn == null) {
        break missingId;
      }

      id = R.id.addToNotesLabelTv;
      TextView addToNotesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (addToNotesLabelTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomV;
      View bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageButton closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentSv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorLottie;
      LottieLoaderView loadingIndicatorLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLottie == null) {
        break missingId;
      }

      id = R.id.notNowBtn;
      PrayerProgressButton notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.noteActionsGroup;
      Group noteActionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noteActionsGroup == null) {
        break missingId;
      }

      id = R.id.noteTv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verseGroup;
      Group verseGroup = ViewBindings.findChildViewById(rootView, id);
      if (verseGroup == null) {
        break missingId;
      }

      id = R.id.verseTitleTv;
      TextView verseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTitleTv == null) {
        break missingId;
      }

      id = R.id.verseTv;
      TextView verseTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTv == null) {
        break missingId;
      }

      id = R.id.verseVersionTv;
      TextView verseVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (verseVersionTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSharedNoteBinding((ConstraintLayout) rootView, addNoteBtn,
          addToNotesLabelTv, appBar, bottomV, closeIv, contentSv, loadingIndicatorLottie,
          notNowBtn, noteActionsGroup, noteTv, titleTv, toolbar, verseGroup, verseTitleTv, verseTv,
          verseVersionTv);
    }
    // Example: if addNoteBtn and addToNotesLabelTv are found but appBar is not, id still equals
    // R.id.appBar, so the message carries appBar's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
