/*
 * Binds one view_override_feature_flag_item row, whose root is a ConstraintLayout holding a switch
 * and a title. Both inflate overloads end in bind. bind either returns a binding holding every
 * view or throws, naming the id it could not find. The fields are final and set once in the
 * constructor, so callers read the switch and title straight from them after binding.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of view_override_feature_flag_item, each looked up once by id.
 */
public final class ViewOverrideFeatureFlagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial overrideFeatureFlagCheckbox;

  @NonNull
  public final TextView overrideFeatureFlagItemTitle;

  private ViewOverrideFeatureFlagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial overrideFeatureFlagCheckbox,
      @NonNull TextView overrideFeatureFlagItemTitle) {
    this.rootView = rootView;
    this.overrideFeatureFlagCheckbox = overrideFeatureFlagCheckbox;
    this.overrideFeatureFlagItemTitle = overrideFeatureFlagItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverrideFeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverrideFeatureFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false even when attaching, because with true inflate returns the
    // parent rather than the row, and bind would then get the wrong root. The parent here only
    // supplies layout params. If attachToParent is true, parent must be non-null, since
    // parent.addView is called next.
    View root = inflater.inflate(R.layout.view_override_feature_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverrideFeatureFlagItemBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.overrideFeatureFlagCheckbox;
      SwitchMaterial overrideFeatureFlagCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (overrideFeatureFlagCheckbox == null) {
        break missingId;
      }

      id = R.id.overrideFeatureFlagItemTitle;
      TextView overrideFeatureFlagItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (overrideFeatureFlagItemTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Binding any other view throws
      // ClassCastException here, after both children were found.
      return new ViewOverrideFeatureFlagItemBinding((ConstraintLayout) rootView,
          overrideFeatureFlagCheckbox, overrideFeatureFlagItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
