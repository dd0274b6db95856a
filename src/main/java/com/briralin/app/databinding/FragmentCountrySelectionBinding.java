/*
 * Binds the country selection layout's close button, alphabet fast-scroll list, empty-state text,
 * search field and toolbar to final fields on a ConstraintLayout root. Both inflate overloads
 * inflate the layout and hand its root to bind. bind checks the ids in a fixed order and builds an
 * instance only when every view is present, else throws a NullPointerException naming the first
 * missing id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  /**
   * A third-party RecyclerView subclass, so the view with this id must be exactly that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IndexFastScrollRecyclerView countriesRv;

  @NonNull
  public final TextView emptyTv;

  /**
   * The appcompat SearchView, not android.widget.SearchView, so the layout must use the matching
   * class for bind to succeed.
   */
  @NonNull
  public final SearchView searchCountrySv;

  /**
   * The appcompat Toolbar, not the platform one; a layout using android.widget.Toolbar under this
   * id would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private FragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull IndexFastScrollRecyclerView countriesRv,
      @NonNull TextView emptyTv, @NonNull SearchView searchCountrySv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.countriesRv = countriesRv;
    this.emptyTv = emptyTv;
    this.searchCountrySv = searchCountrySv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go closeIb, countriesRv, emptyTv, searchCountrySv, toolbar; the first null one
      // ends the search, and later ids are never checked.
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.countriesRv;
      IndexFastScrollRecyclerView countriesRv = ViewBindings.findChildViewById(rootView, id);
      if (countriesRv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.searchCountrySv;
      SearchView searchCountrySv = ViewBindings.findChildViewById(rootView, id);
      if (searchCountrySv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only here, after all five lookups, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCountrySelectionBinding((ConstraintLayout) rootView, closeIb, countriesRv,
          emptyTv, searchCountrySv, toolbar);
    }
    // id holds the failed lookup's id, shown in package:type/entry form, for example
    // com.briralin.app:id/emptyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
