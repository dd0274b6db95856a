/*
 * Binds a layout holding one RecyclerView of text segments, exposing it as a typed, non-null
 * field. inflate attaches the layout's views to a given parent and binds that parent, so the
 * parent is the root. bind throws with the missing view's resource name instead of returning a
 * partial binding.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;

public final class ViewScrollingTextSequenceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView scrollingTextSequenceSegments;

  private ViewScrollingTextSequenceBinding(@NonNull View rootView,
      @NonNull RecyclerView scrollingTextSequenceSegments) {
    this.rootView = rootView;
    this.scrollingTextSequenceSegments = scrollingTextSequenceSegments;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollingTextSequenceBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress so the message below can name it after a break.
    missingId: {
      id = R.id.scrollingTextSequenceSegments;
      // Cast on assignment; a view with this id that is not a RecyclerView throws a
      // ClassCastException instead of breaking out.
      RecyclerView scrollingTextSequenceSegments = ViewBindings.findChildViewById(rootView, id);
      if (scrollingTextSequenceSegments == null) {
        break missingId;
      }

      return new ViewScrollingTextSequenceBinding((View) rootView,
          scrollingTextSequenceSegments);
    }
    // Only reached when the RecyclerView is absent; the numeric id becomes its resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewScrollingTextSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time, so a null parent is refused before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is then the root passed to bind.
    inflater.inflate(R.layout.view_scrolling_text_sequence, parent);
    return bind(parent);
  }
}
