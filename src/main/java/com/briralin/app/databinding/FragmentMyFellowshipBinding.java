/*
 * Holds typed references to the views of the fragment_my_fellowship layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also take a tree inflated elsewhere. It finds six required views by id,
 * wraps the toolbar view in a ToolbarFellowshipBinding and calls the private constructor. If any
 * view is absent, construction stops with a NullPointerException that names its id, so a binding
 * that is returned has every field non-null.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentMyFellowshipBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the layout root to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Holds the nested binding that bind builds from the view under R.id.fellowshipToolbar, not that
   * view itself, so the toolbar's children are reached through this field.
   */
  @NonNull
  public final ToolbarFellowshipBinding fellowshipToolbar;

  @NonNull
  public final LottieLoaderView loadingIndicatorLottie;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  private FragmentMyFellowshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsRv, @NonNull TextView emptyTv,
      @NonNull ToolbarFellowshipBinding fellowshipToolbar,
      @NonNull LottieLoaderView loadingIndicatorLottie, @NonNull EditText searchEt,
      @NonNull SSPullToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contactsRv = contactsRv;
    this.emptyTv = emptyTv;
    this.fellowshipToolbar = fellowshipToolbar;
    this.loadingIndicatorLottie = loadingIndicatorLottie;
    this.searchEt = searchEt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFellowshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFellowshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attach is always false.
    // When attaching, LayoutInflater returns the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_my_fellowship, parent, false);
    // Passing true with a null parent makes the addView call throw NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFellowshipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that failed.
      // For example, if contactsRv is found and emptyTv is absent, id holds R.id.emptyTv when the
      // block is left.
      id = R.id.contactsRv;
      RecyclerView contactsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.fellowshipToolbar;
      View fellowshipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fellowshipToolbar == null) {
        break missingId;
      }
      // Only the nested binding is passed on; the raw toolbar view is not kept in any field.
      ToolbarFellowshipBinding binding_fellowshipToolbar = ToolbarFellowshipBinding.bind(fellowshipToolbar);

      id = R.id.loadingIndicatorLottie;
      LottieLoaderView loadingIndicatorLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLottie == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMyFellowshipBinding((ConstraintLayout) rootView, contactsRv, emptyTv,
          binding_fellowshipToolbar, loadingIndicatorLottie, searchEt, swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name so the message shows the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
