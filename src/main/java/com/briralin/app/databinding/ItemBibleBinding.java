/*
 * Holds typed references to the views of the item_bible layout so callers do not repeat id
 * lookups. An instance comes either from inflate, which inflates the layout and then calls bind,
 * or from bind on a view that is already inflated. bind resolves each required child by id and
 * throws at once with the missing id's resource name, so every public field is non-null once an
 * instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemBibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references, and one call shows or hides those views together.
   */
  @NonNull
  public final Group highlights;

  @NonNull
  public final ImageView highlightsIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView nbHighlightsTv;

  @NonNull
  public final TextView nbNotesTv;

  @NonNull
  public final Group notes;

  @NonNull
  public final ImageView notesIv;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ItemBibleBinding(@NonNull ConstraintLayout rootView, @NonNull Group highlights,
      @NonNull ImageView highlightsIv, @NonNull TextView itemNameTv,
      @NonNull TextView nbHighlightsTv, @NonNull TextView nbNotesTv, @NonNull Group notes,
      @NonNull ImageView notesIv) {
    this.rootView = rootView;
    this.highlights = highlights;
    this.highlightsIv = highlightsIv;
    this.itemNameTv = itemNameTv;
    this.nbHighlightsTv = nbHighlightsTv;
    this.nbNotesTv = nbNotesTv;
    this.notes = notes;
    this.notesIv = notesIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it. attachToRoot is always false
    // here, and attaching is done by the addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if highlights is
    // found but highlightsIv is not, the exception names highlightsIv and the later ids are never
    // checked.
    missingId: {
      id = R.id.highlights;
      Group highlights = ViewBindings.findChildViewById(rootView, id);
      if (highlights == null) {
        break missingId;
      }

      id = R.id.highlightsIv;
      ImageView highlightsIv = ViewBindings.findChildViewById(rootView, id);
      if (highlightsIv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.nbHighlightsTv;
      TextView nbHighlightsTv = ViewBindings.findChildViewById(rootView, id);
      if (nbHighlightsTv == null) {
        break missingId;
      }

      id = R.id.nbNotesTv;
      TextView nbNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (nbNotesTv == null) {
        break missingId;
      }

      id = R.id.notes;
      Group notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notesIv;
      ImageView notesIv = ViewBindings.findChildViewById(rootView, id);
      if (notesIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemBibleBinding((ConstraintLayout) rootView, highlights, highlightsIv,
          itemNameTv, nbHighlightsTv, nbNotesTv, notes, notesIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
