/*
 * Wraps one paywall info row whose only bound child is infoTv inside a ConstraintLayout root.
 * Either inflate overload inflates item_paywall_info and hands the root to bind. bind is also the
 * entry point for a view inflated elsewhere.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_paywall_info, each looked up once by id.
 */
public final class ItemPaywallInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTv;

  private ItemPaywallInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paywall_info, parent, false);
    // parent is dereferenced only when attachToParent is true, so passing null together with true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallInfoBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      return new ItemPaywallInfoBinding((ConstraintLayout) rootView, infoTv);
    }
    // With a single lookup, reaching here always means infoTv was missing, and its resource name
    // is fetched for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
