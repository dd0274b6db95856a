/*
 * Binds fragment_pif_reminder to eight views: two ImageViews, two inner ConstraintLayouts, a
 * PifReminderCardView, an ImageButton, a Button and a ScrollView. inflate creates the tree and
 * hands the root to bind. bind looks up the eight ids beneath the root in field order and calls
 * the private constructor only when every one is found. Otherwise a NullPointerException names the
 * first missing id. The root is kept private and reached through getRoot.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.app.feature.pif.reminder.PifReminderCardView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_pif_reminder, each looked up once by id.
 */
public final class FragmentPifReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  /**
   * buttonContainer and contentContainer are ConstraintLayouts found beneath the root, so both are
   * distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Typed to PifReminderCardView, so a view of another class under R.id.cardView throws
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final PifReminderCardView cardView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final ImageView headerIv;

  /**
   * Held as a ScrollView, so callers can move it with scrollTo or smoothScrollTo.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes eight views plus the root, in the same order as the lookups in bind.
   */
  private FragmentPifReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull ConstraintLayout buttonContainer,
      @NonNull PifReminderCardView cardView, @NonNull ImageButton closeIb,
      @NonNull ConstraintLayout contentContainer, @NonNull Button ctaBtn,
      @NonNull ImageView headerIv, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.buttonContainer = buttonContainer;
    this.cardView = cardView;
    this.closeIb = closeIb;
    this.contentContainer = contentContainer;
    this.ctaBtn = ctaBtn;
    this.headerIv = headerIv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPifReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPifReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_pif_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPifReminderBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Each null check breaks to the shared error path after the block; falling through all eight
    // checks reaches the return.
    missingId: {
      id = R.id.backgroundIv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      PifReminderCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ctaBtn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.headerIv;
      ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast expects the top element of the layout to be a ConstraintLayout.
      return new FragmentPifReminderBinding((ConstraintLayout) rootView, backgroundIv, buttonContainer,
          cardView, closeIb, contentContainer, ctaBtn, headerIv, scrollView);
    }
    // Example: a layout without headerIv passes the first six checks, so id is R.id.headerIv and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
