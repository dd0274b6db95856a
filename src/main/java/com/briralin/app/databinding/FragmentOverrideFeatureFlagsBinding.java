/*
 * Binds fragment_override_feature_flags to an AppBarLayout, a SwitchMaterial, a RecyclerView and a
 * Toolbar. bind resolves these four ids beneath the inflated root in order. The private
 * constructor then stores them with the ConstraintLayout root. A missing id ends in a
 * NullPointerException carrying its resource name. The fields are final and set once, so callers
 * reuse the same view objects for the life of the binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_override_feature_flags, each looked up once by id.
 */
public final class FragmentOverrideFeatureFlagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared as a SwitchMaterial, which is a CompoundButton, so its state is read through
   * isChecked and changes arrive through setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchMaterial isOverrideEnabledCheckbox;

  /**
   * Holds only the RecyclerView; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView overrideFeatureFlagsRecyclerView;

  /**
   * R.id.toolbar is an app-wide id also used by other layouts, but the lookup in bind only
   * searches this root's subtree.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentOverrideFeatureFlagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SwitchMaterial isOverrideEnabledCheckbox,
      @NonNull RecyclerView overrideFeatureFlagsRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.isOverrideEnabledCheckbox = isOverrideEnabledCheckbox;
    this.overrideFeatureFlagsRecyclerView = overrideFeatureFlagsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverrideFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverrideFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the only attaching is the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_override_feature_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverrideFeatureFlagsBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Leaving the block by break skips the return and falls into the exception code after it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.isOverrideEnabledCheckbox;
      SwitchMaterial isOverrideEnabledCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (isOverrideEnabledCheckbox == null) {
        break missingId;
      }

      id = R.id.overrideFeatureFlagsRecyclerView;
      RecyclerView overrideFeatureFlagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overrideFeatureFlagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new FragmentOverrideFeatureFlagsBinding((ConstraintLayout) rootView, appBar,
          isOverrideEnabledCheckbox, overrideFeatureFlagsRecyclerView, toolbar);
    }
    // id identifies the failing lookup, for example R.id.appBar if the layout has no app bar,
    // since that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
