/*
 * Wraps the ImageView that the beta_label layout inflates to and hands it back through getRoot.
 * Both inflate overloads lead into bind, which only checks for null and casts, because the layout
 * has no children to look up.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.groups.R;

public final class BetaLabelBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BetaLabelBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Because of that,
    // setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.beta_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetaLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BetaLabelBinding((ImageView) rootView);
  }
}
