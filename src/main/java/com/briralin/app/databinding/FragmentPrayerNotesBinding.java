/*
 * Gives typed access to the views of the fragment_prayer_notes layout. inflate builds the
 * hierarchy and hands the root to bind, which resolves nine required children by ID in a fixed
 * order, throws naming the first one absent, and otherwise passes them with the root to the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.ProgressButton;

public final class FragmentPrayerNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom ProgressButton from the shared UI module rather than a platform Button; a different
   * class at this ID makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final ProgressButton doneBtn;

  /**
   * ConstraintLayout Group whose visibility is applied to the views it references; it is bound
   * alongside emptyStateIV and emptyStateTV, which remain separately addressable.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateIV;

  @NonNull
  public final TextView emptyStateTV;

  @NonNull
  public final LottieLoaderView loadingIndicatorLottie;

  @NonNull
  public final Button newPrayerNoteBtn;

  @NonNull
  public final ImageView overlayIv;

  /**
   * RecyclerView with no adapter or layout manager set by this class; bind only finds it.
   */
  @NonNull
  public final RecyclerView prayerNotesRV;

  @NonNull
  public final ImageView tutorialArrowIV;

  /**
   * Parameter order must match the constructor call in bind; several parameters share ImageView,
   * so a swap would compile yet bind the wrong views.
   */
  private FragmentPrayerNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton doneBtn, @NonNull Group emptyStateGroup,
      @NonNull ImageView emptyStateIV, @NonNull TextView emptyStateTV,
      @NonNull LottieLoaderView loadingIndicatorLottie, @NonNull Button newPrayerNoteBtn,
      @NonNull ImageView overlayIv, @NonNull RecyclerView prayerNotesRV,
      @NonNull ImageView tutorialArrowIV) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIV = emptyStateIV;
    this.emptyStateTV = emptyStateTV;
    this.loadingIndicatorLottie = loadingIndicatorLottie;
    this.newPrayerNoteBtn = newPrayerNoteBtn;
    this.overlayIv = overlayIv;
    this.prayerNotesRV = prayerNotesRV;
    this.tutorialArrowIV = tutorialArrowIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: root layout parameters from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true the root is added
    // to parent just after.
    View root = inflater.inflate(R.layout.fragment_prayer_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerNotesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id naming the absent view, skipping construction and falling
    // to the exception below.
    missingId: {
      id = R.id.doneBtn;
      ProgressButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyStateIV;
      ImageView emptyStateIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIV == null) {
        break missingId;
      }

      id = R.id.emptyStateTV;
      TextView emptyStateTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTV == null) {
        break missingId;
      }

      id = R.id.loadingIndicatorLottie;
      LottieLoaderView loadingIndicatorLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLottie == null) {
        break missingId;
      }

      id = R.id.newPrayerNoteBtn;
      Button newPrayerNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (newPrayerNoteBtn == null) {
        break missingId;
      }

      id = R.id.overlayIv;
      ImageView overlayIv = ViewBindings.findChildViewById(rootView, id);
      if (overlayIv == null) {
        break missingId;
      }

      id = R.id.prayerNotesRV;
      RecyclerView prayerNotesRV = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotesRV == null) {
        break missingId;
      }

      id = R.id.tutorialArrowIV;
      ImageView tutorialArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrowIV == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException here.
      return new FragmentPrayerNotesBinding((ConstraintLayout) rootView, doneBtn, emptyStateGroup,
          emptyStateIV, emptyStateTV, loadingIndicatorLottie, newPrayerNoteBtn, overlayIv,
          prayerNotesRV, tutorialArrowIV);
    }
    // Example: if doneBtn, emptyStateGroup and emptyStateIV resolve but emptyStateTV does not, id
    // is R.id.emptyStateTV and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
