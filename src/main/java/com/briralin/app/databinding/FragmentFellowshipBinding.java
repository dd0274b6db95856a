/*
 * Holds typed references to the fellowship screen's root ConstraintLayout and twelve members below
 * it: eleven views and one nested binding over an included toolbar. inflate creates the tree and
 * hands it to bind, and bind can also be called directly on a tree inflated elsewhere. bind checks
 * the children in a fixed order, builds the toolbar's binding from the view it finds, and either
 * returns a fully populated instance or throws an exception that names the first ID it could not
 * find.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.briralin.core_ui.common_ui.view.ProgressButton;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentFellowshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowAccessBtn;

  /**
   * One of two separate pull-to-refresh containers; bind requires both, each under its own ID.
   */
  @NonNull
  public final SSPullToRefreshLayout allowAccessSwipeRefreshLayout;

  @NonNull
  public final TextView allowAccessTv;

  @NonNull
  public final RecyclerView contactsRv;

  /**
   * A ConstraintLayout nested inside the root; it is a different object from rootView and is found
   * by its own ID.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView emptyTv;

  /**
   * Not a view but a binding over the toolbar's subtree, so the toolbar's views are reached as its
   * fields and its top view through fellowshipToolbar.getRoot().
   */
  @NonNull
  public final ToolbarFellowshipBinding fellowshipToolbar;

  @NonNull
  public final TextView inviteViaLinkTv;

  @NonNull
  public final LottieLoaderView loadingIndicatorLottie;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ProgressButton sendBtn;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the fields' alphabetical order. Three are TextView and two are
   * SSPullToRefreshLayout, so swapping two of the same type would still compile but would mislabel
   * views.
   */
  private FragmentFellowshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowAccessBtn, @NonNull SSPullToRefreshLayout allowAccessSwipeRefreshLayout,
      @NonNull TextView allowAccessTv, @NonNull RecyclerView contactsRv,
      @NonNull ConstraintLayout contentCl, @NonNull TextView emptyTv,
      @NonNull ToolbarFellowshipBinding fellowshipToolbar, @NonNull TextView inviteViaLinkTv,
      @NonNull LottieLoaderView loadingIndicatorLottie, @NonNull EditText searchEt,
      @NonNull ProgressButton sendBtn, @NonNull SSPullToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allowAccessBtn = allowAccessBtn;
    this.allowAccessSwipeRefreshLayout = allowAccessSwipeRefreshLayout;
    this.allowAccessTv = allowAccessTv;
    this.contactsRv = contactsRv;
    this.contentCl = contentCl;
    this.emptyTv = emptyTv;
    this.fellowshipToolbar = fellowshipToolbar;
    this.inviteViaLinkTv = inviteViaLinkTv;
    this.loadingIndicatorLottie = loadingIndicatorLottie;
    this.searchEt = searchEt;
    this.sendBtn = sendBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFellowshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFellowshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever the flag says. With a non-null parent, inflate would otherwise return
    // that parent, and the cast in bind would be applied to it instead of the fellowship root.
    View root = inflater.inflate(R.layout.fragment_fellowship, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFellowshipBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, which the error path reads once the block below is
    // left early.
    int id;
    // Every break lands just past this block, so the return inside it is reached only if all
    // lookups, including the toolbar's, succeed.
    missingId: {
      id = R.id.allowAccessBtn;
      Button allowAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessBtn == null) {
        break missingId;
      }

      id = R.id.allowAccessSwipeRefreshLayout;
      SSPullToRefreshLayout allowAccessSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.allowAccessTv;
      TextView allowAccessTv = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessTv == null) {
        break missingId;
      }

      id = R.id.contactsRv;
      RecyclerView contactsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.contentCl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.fellowshipToolbar;
      // Looked up as a plain View because the nested binding, not this class, handles the
      // toolbar's inner views.
      View fellowshipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fellowshipToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above. An exception thrown inside the nested bind surfaces
      // from this call, not from the error path at the end of this method.
      ToolbarFellowshipBinding binding_fellowshipToolbar = ToolbarFellowshipBinding.bind(fellowshipToolbar);

      id = R.id.inviteViaLinkTv;
      TextView inviteViaLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteViaLinkTv == null) {
        break missingId;
      }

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

      id = R.id.sendBtn;
      ProgressButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentFellowshipBinding((ConstraintLayout) rootView, allowAccessBtn,
          allowAccessSwipeRefreshLayout, allowAccessTv, contactsRv, contentCl, emptyTv,
          binding_fellowshipToolbar, inviteViaLinkTv, loadingIndicatorLottie, searchEt, sendBtn,
          swipeRefreshLayout);
    }
    // Converts the failing numeric ID to a readable resource name, such as one ending in
    // "id/searchEt" if the search field was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
