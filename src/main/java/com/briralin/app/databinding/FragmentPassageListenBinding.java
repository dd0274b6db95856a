/*
 * Gives typed access to the passage listening layout. Its ConstraintLayout root holds three image
 * buttons, a plain button, a DeterminateProgressButton, a LottieLoaderView, a title text view and
 * a WorshipListening view. The inflate overloads build the view tree and hand it to bind, which
 * finds the eight children by id in a fixed order and throws on the first one absent. Callers
 * therefore get either a binding with every field filled or an exception, never a binding holding
 * nulls.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.WorshipListening;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.DeterminateProgressButton;

public final class FragmentPassageListenBinding implements ViewBinding {
  /**
   * This is the root that bind received, and getRoot returns exactly this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonInfoIb;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Button completePassageBtn;

  @NonNull
  public final DeterminateProgressButton continuePb;

  @NonNull
  public final ImageButton increaseFontIb;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WorshipListening worshipListening;

  private FragmentPassageListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonInfoIb, @NonNull ImageButton closeIb,
      @NonNull Button completePassageBtn, @NonNull DeterminateProgressButton continuePb,
      @NonNull ImageButton increaseFontIb, @NonNull LottieLoaderView loadingIndicator,
      @NonNull TextView titleTv, @NonNull WorshipListening worshipListening) {
    this.rootView = rootView;
    this.buttonInfoIb = buttonInfoIb;
    this.closeIb = closeIb;
    this.completePassageBtn = completePassageBtn;
    this.continuePb = continuePb;
    this.increaseFontIb = increaseFontIb;
    this.loadingIndicator = loadingIndicator;
    this.titleTv = titleTv;
    this.worshipListening = worshipListening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassageListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassageListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation. Attaching happens
    // afterwards by hand, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_passage_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassageListenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a break exits this block it holds the id of the
    // first child not found. That id is what the exception below reports.
    missingId: {
      id = R.id.buttonInfoIb;
      ImageButton buttonInfoIb = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoIb == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.completePassageBtn;
      Button completePassageBtn = ViewBindings.findChildViewById(rootView, id);
      if (completePassageBtn == null) {
        break missingId;
      }

      id = R.id.continuePb;
      // Custom views are matched by class too: a view with this id but a different class throws
      // ClassCastException on assignment.
      DeterminateProgressButton continuePb = ViewBindings.findChildViewById(rootView, id);
      if (continuePb == null) {
        break missingId;
      }

      id = R.id.increaseFontIb;
      ImageButton increaseFontIb = ViewBindings.findChildViewById(rootView, id);
      if (increaseFontIb == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.worshipListening;
      WorshipListening worshipListening = ViewBindings.findChildViewById(rootView, id);
      if (worshipListening == null) {
        break missingId;
      }

      // This is reached only when all eight lookups found a view. The cast requires the inflated
      // root to be a ConstraintLayout.
      return new FragmentPassageListenBinding((ConstraintLayout) rootView, buttonInfoIb, closeIb,
          completePassageBtn, continuePb, increaseFontIb, loadingIndicator, titleTv,
          worshipListening);
    }
    // Example: if continuePb is absent, buttonInfoIb, closeIb and completePassageBtn were found,
    // id is R.id.continuePb, and the message ends with <package>:id/continuePb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
