/*
 * Binds the fragment_shared_prayer_details layout: a RecyclerView, a Button, a pull-to-refresh
 * container and an included toolbar layout, all held under the root ConstraintLayout. inflate
 * builds the tree and passes it to bind, which resolves each child in order and throws, naming the
 * first missing id. The toolbar is bound through its own binding class, so the result is a small
 * tree of bindings rather than flat view references.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentSharedPrayerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final Button respondBtn;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included toolbar layout; its child views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ToolbarSharedPrayerDetailsBinding toolbar;

  private FragmentSharedPrayerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainRv, @NonNull Button respondBtn,
      @NonNull SSPullToRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarSharedPrayerDetailsBinding toolbar) {
    this.rootView = rootView;
    this.mainRv = mainRv;
    this.respondBtn = respondBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedPrayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The tree is added by hand after inflation, so
   * root stays the layout's own root.
   */
  @NonNull
  public static FragmentSharedPrayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shared_prayer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedPrayerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainRv;
      RecyclerView mainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.respondBtn;
      Button respondBtn = ViewBindings.findChildViewById(rootView, id);
      if (respondBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included layout's root is found as a plain View, because only its binding class is
      // kept, not its view type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound inside the labeled block, after its id is confirmed present and
      // before the outer object is built.
      ToolbarSharedPrayerDetailsBinding binding_toolbar = ToolbarSharedPrayerDetailsBinding.bind(toolbar);

      return new FragmentSharedPrayerDetailsBinding((ConstraintLayout) rootView, mainRv, respondBtn,
          swipeRefreshLayout, binding_toolbar);
    }
    // id holds whichever of the four lookups failed; for example, a missing swipeRefreshLayout
    // leaves id at R.id.swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
