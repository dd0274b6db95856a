/*
 * Wraps item_my_journey_verse, whose root is a lone TextView exposed through getRoot() and as
 * verseTv. bind only checks for null and casts.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemMyJourneyVerseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView verseTv;

  private ItemMyJourneyVerseBinding(@NonNull TextView rootView, @NonNull TextView verseTv) {
    this.rootView = rootView;
    this.verseTv = verseTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyJourneyVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyJourneyVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while adding the view to it is
    // left to the addView step.
    View root = inflater.inflate(R.layout.item_my_journey_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyJourneyVerseBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root gives an exception naming rootView instead of a bare
    // failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView verseTv = (TextView) rootView;

    return new ItemMyJourneyVerseBinding((TextView) rootView, verseTv);
  }
}
