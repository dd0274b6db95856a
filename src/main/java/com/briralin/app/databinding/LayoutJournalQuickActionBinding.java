/*
 * Wraps the view tree of layout_journal_quick_action: a ConstraintLayout root holding a plain
 * arrow view, an offline TextView and a RecyclerView. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves the three children by ID and throws a NullPointerException
 * naming the first missing ID. The root is also exposed as quickActionMenuCl, so getRoot() and
 * that field return the same object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class LayoutJournalQuickActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrowDown;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final RecyclerView popupContainerRv;

  @NonNull
  public final ConstraintLayout quickActionMenuCl;

  private LayoutJournalQuickActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrowDown, @NonNull TextView offlineTv,
      @NonNull RecyclerView popupContainerRv, @NonNull ConstraintLayout quickActionMenuCl) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.offlineTv = offlineTv;
    this.popupContainerRv = popupContainerRv;
    this.quickActionMenuCl = quickActionMenuCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJournalQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJournalQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root comes back for bind; it is attached with addView only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_journal_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJournalQuickActionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource ID is arrow_down while the field is arrowDown, so renaming the ID in the
      // layout means changing this lookup, not the field name; it is typed as a plain View, so any
      // view class can carry this ID.
      id = R.id.arrow_down;
      View arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.offlineTv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.popupContainerRv;
      RecyclerView popupContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (popupContainerRv == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout quickActionMenuCl = (ConstraintLayout) rootView;

      return new LayoutJournalQuickActionBinding((ConstraintLayout) rootView, arrowDown, offlineTv,
          popupContainerRv, quickActionMenuCl);
    }
    // Expands the ID of the failed lookup, for example arrow_down, into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
