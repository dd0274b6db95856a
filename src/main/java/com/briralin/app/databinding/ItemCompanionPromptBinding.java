/*
 * Binds the item_companion_prompt layout, a single TextView root that is exposed both through
 * getRoot and as promptTv, so the two always return the same view.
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

public final class ItemCompanionPromptBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView promptTv;

  private ItemCompanionPromptBinding(@NonNull TextView rootView, @NonNull TextView promptTv) {
    this.rootView = rootView;
    this.promptTv = promptTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_companion_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionPromptBinding bind(@NonNull View rootView) {
    // There is no child to look up, so bind only rejects a null root and then casts it, throwing
    // ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView promptTv = (TextView) rootView;

    return new ItemCompanionPromptBinding((TextView) rootView, promptTv);
  }
}
