/*
 * Gives typed access to the children of the fragment_journal_content layout, including a
 * RecyclerView, an SSPullToRefreshLayout and the ConstraintLayout helpers Group and Guideline.
 * Both inflate overloads create the tree and delegate to bind. bind looks up all eight children in
 * order and either builds a holder of final fields or throws a NullPointerException naming the
 * first missing id. No lookup happens after construction; callers read the fields directly.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentJournalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateBodyTv;

  @NonNull
  public final TextView emptyStateCtaTv;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final TextView emptyStateHeadingTv;

  @NonNull
  public final ImageView emptyStateIv;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final RecyclerView journalRv;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  private FragmentJournalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateBodyTv, @NonNull TextView emptyStateCtaTv,
      @NonNull Group emptyStateGroup, @NonNull TextView emptyStateHeadingTv,
      @NonNull ImageView emptyStateIv, @NonNull Guideline guidelineBottom,
      @NonNull RecyclerView journalRv, @NonNull SSPullToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateBodyTv = emptyStateBodyTv;
    this.emptyStateCtaTv = emptyStateCtaTv;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateHeadingTv = emptyStateHeadingTv;
    this.emptyStateIv = emptyStateIv;
    this.guidelineBottom = guidelineBottom;
    this.journalRv = journalRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params the inflater creates; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_journal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws with the root already in parent's
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentJournalContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.emptyStateBodyTv;
      TextView emptyStateBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBodyTv == null) {
        break missingId;
      }

      id = R.id.emptyStateCtaTv;
      TextView emptyStateCtaTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCtaTv == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      // Group and Guideline are View subclasses from ConstraintLayout, so they are found by id
      // like any other child and are just as required.
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyStateHeadingTv;
      TextView emptyStateHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeadingTv == null) {
        break missingId;
      }

      id = R.id.emptyStateIv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.journalRv;
      RecyclerView journalRv = ViewBindings.findChildViewById(rootView, id);
      if (journalRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout raises
      // ClassCastException only after all eight children are found.
      return new FragmentJournalContentBinding((ConstraintLayout) rootView, emptyStateBodyTv,
          emptyStateCtaTv, emptyStateGroup, emptyStateHeadingTv, emptyStateIv, guidelineBottom,
          journalRv, swipeRefreshLayout);
    }
    // Example: if emptyStateBodyTv and emptyStateCtaTv resolve but emptyStateGroup does not, id
    // still equals R.id.emptyStateGroup and the message ends with that id's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
