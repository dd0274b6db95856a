/*
 * Binds the fragment_quote layout: a background image, quote and author text views, a progress
 * bar, a favorite image button, a complete button and a share progress button. Inflation always
 * goes through bind, which checks all seven ids before the private constructor runs. Callers then
 * use the public final fields and getRoot.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_quote, each looked up once by id.
 */
public final class FragmentQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final ImageButton favoriteButtonIB;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quoteAuthorTV;

  @NonNull
  public final TextView quoteTV;

  @NonNull
  public final IndeterminateProgressButton shareButton;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundIV,
      @NonNull Button completeButton, @NonNull ImageButton favoriteButtonIB,
      @NonNull ProgressBar progressBar, @NonNull TextView quoteAuthorTV, @NonNull TextView quoteTV,
      @NonNull IndeterminateProgressButton shareButton) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.completeButton = completeButton;
    this.favoriteButtonIB = favoriteButtonIB;
    this.progressBar = progressBar;
    this.quoteAuthorTV = quoteAuthorTV;
    this.quoteTV = quoteTV;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_quote, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // On the first null lookup control breaks past the return at the end of this block, with id
    // naming that view.
    missingId: {
      id = R.id.backgroundIV;
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.favoriteButtonIB;
      ImageButton favoriteButtonIB = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButtonIB == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quoteAuthorTV;
      TextView quoteAuthorTV = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthorTV == null) {
        break missingId;
      }

      id = R.id.quoteTV;
      TextView quoteTV = ViewBindings.findChildViewById(rootView, id);
      if (quoteTV == null) {
        break missingId;
      }

      id = R.id.shareButton;
      // shareButton is typed as IndeterminateProgressButton, unlike completeButton, a plain
      // Button; if the layout declares another class under this id the assignment throws
      // ClassCastException.
      IndeterminateProgressButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root cast needs fragment_quote's root element to be a ConstraintLayout.
      return new FragmentQuoteBinding((ConstraintLayout) rootView, backgroundIV, completeButton,
          favoriteButtonIB, progressBar, quoteAuthorTV, quoteTV, shareButton);
    }
    // Example: if progressBar is absent while the first three lookups succeed, id is
    // R.id.progressBar and the message ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
