/*
 * Binds the item_bible_version layout, a ConstraintLayout root with a checkedIv ImageView and
 * fullNameTv and shortNameTv TextViews, to final fields. Both inflate overloads hand their root to
 * bind, which finds each child by id and builds the binding only after all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemBibleVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final TextView shortNameTv;

  private ItemBibleVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkedIv,
      @NonNull TextView fullNameTv, @NonNull TextView shortNameTv) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.fullNameTv = fullNameTv;
    this.shortNameTv = shortNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBibleVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBibleVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView afterwards, so a parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bible_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBibleVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go checkedIv, fullNameTv, shortNameTv. A missing checkedIv, for example, ends the
    // block at once with id still R.id.checkedIv, so the other two are not searched and the
    // message names checkedIv.
    missingId: {
      id = R.id.checkedIv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.fullNameTv;
      TextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.shortNameTv;
      TextView shortNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shortNameTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemBibleVersionBinding((ConstraintLayout) rootView, checkedIv, fullNameTv,
          shortNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
