/*
 * Gives typed access to the children of the fragment_journal_search layout, including an EditText,
 * an androidx Toolbar, a RecyclerView and a LottieLoaderView. The inflate overloads build the tree
 * and pass its root to bind, which checks eight children in order. The first absent child stops
 * the checks and raises a NullPointerException with its resource name. Otherwise all eight, plus
 * the root, go into a holder of final fields.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentJournalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptySubtitleTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final Group emptyView;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final RecyclerView searchResultsContainerRv;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentJournalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptySubtitleTv, @NonNull TextView emptyTv,
      @NonNull Group emptyView, @NonNull LottieLoaderView loadingIndicator,
      @NonNull RecyclerView searchResultsContainerRv, @NonNull EditText searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptySubtitleTv = emptySubtitleTv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.searchResultsContainerRv = searchResultsContainerRv;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching, so
    // parent must not be null when it is true.
    View root = inflater.inflate(R.layout.fragment_journal_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentJournalSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptySubtitleTv;
      TextView emptySubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleTv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      Group emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.searchResultsContainerRv;
      RecyclerView searchResultsContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainerRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      // searchView must be an EditText or a subclass; a view with this id of another type throws
      // ClassCastException from the inferred cast instead of taking the null branch.
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is the androidx.appcompat class, so a platform android.widget.Toolbar
      // carrying this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only once every child is found.
      return new FragmentJournalSearchBinding((ConstraintLayout) rootView, emptyIv, emptySubtitleTv,
          emptyTv, emptyView, loadingIndicator, searchResultsContainerRv, searchView, toolbar);
    }
    // If emptyIv through loadingIndicator resolve but searchResultsContainerRv does not, id equals
    // R.id.searchResultsContainerRv here and the message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
