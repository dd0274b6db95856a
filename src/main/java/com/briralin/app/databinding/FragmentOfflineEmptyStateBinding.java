/*
 * Binds fragment_offline_empty_state to a LottieLoaderView, two buttons and a subtitle TextView.
 * Control runs from inflate to bind, which looks up the four ids under the root in a fixed order.
 * When all are found, bind builds the binding through the private constructor. Otherwise the first
 * id not found is turned into a resource name and reported in a NullPointerException.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_offline_empty_state, each looked up once by id.
 */
public final class FragmentOfflineEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns a generic type, so a view of another class under this id throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final Button navigateAwayButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView subtitleTv;

  private FragmentOfflineEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieLoaderView loadingIndicator, @NonNull Button navigateAwayButton,
      @NonNull Button retryButton, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.navigateAwayButton = navigateAwayButton;
    this.retryButton = retryButton;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; the flag only decides the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_offline_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineEmptyStateBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      // This is the first lookup: if loadingIndicator is absent, nothing else is searched and its
      // name goes into the message.
      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.navigateAwayButton;
      Button navigateAwayButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateAwayButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentOfflineEmptyStateBinding((ConstraintLayout) rootView, loadingIndicator,
          navigateAwayButton, retryButton, subtitleTv);
    }
    // id is whichever of the four ids was assigned last before the break, so the message always
    // matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
