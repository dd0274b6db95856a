/*
 * Wraps the inflated bottom_sheet_bible_version_dialog layout in a typed holder of its
 * ConstraintLayout root and a single RecyclerView, built by inflate through bind or by bind
 * directly on an existing view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of bottom_sheet_bible_version_dialog, each looked up once by id.
 */
public final class BottomSheetBibleVersionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null, since bind never constructs the holder without it.
   */
  @NonNull
  public final RecyclerView bibleVersionContainerRv;

  private BottomSheetBibleVersionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bibleVersionContainerRv) {
    this.rootView = rootView;
    this.bibleVersionContainerRv = bibleVersionContainerRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBibleVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBibleVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_bible_version_dialog, parent, false);
    // parent is only dereferenced here, so a null parent is allowed as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBibleVersionDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // With one lookup the labeled block has one exit. The RecyclerView is either found and
    // returned, or id holds its id for the exception below.
    missingId: {
      id = R.id.bibleVersionContainerRv;
      RecyclerView bibleVersionContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (bibleVersionContainerRv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      return new BottomSheetBibleVersionDialogBinding((ConstraintLayout) rootView,
          bibleVersionContainerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
