/*
 * Binds the fragment_rebrand_switchboard layout, which holds an app bar, a toolbar and a single
 * RecyclerView, and exposes each as a non-null final field on a ConstraintLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind checks the three ids in order and
 * throws, naming the first one missing.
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

public final class FragmentRebrandSwitchboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A view of another class under this id raises ClassCastException at the assignment in bind
   * rather than the missing-view exception.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRebrandSwitchboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebrandSwitchboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebrandSwitchboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root; the manual addView that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rebrand_switchboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebrandSwitchboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If appBar and recyclerView are both absent, the first break leaves id at R.id.appBar, so the
    // message names appBar alone.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed, so a missing view is reported before any
      // ClassCastException for a wrong root.
      return new FragmentRebrandSwitchboardBinding((ConstraintLayout) rootView, appBar,
          recyclerView, toolbar);
    }
    // The id is turned into its resource name so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
