/*
 * Binds fragment_pif_gratitude_card to a Button, an ImageButton and a TextView. inflate builds the
 * tree, and bind looks up the three ids beneath the root. bind passes them, with the
 * ConstraintLayout root, to the private constructor. A missing id ends in a NullPointerException
 * naming it.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_pif_gratitude_card, each looked up once by id.
 */
public final class FragmentPifGratitudeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeBtn and closeIb are separate views with separate ids, so each needs its own listener if
   * both are to respond.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final TextView contentTv;

  /**
   * Callable only from bind, so every field is non-null in any instance.
   */
  private FragmentPifGratitudeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeBtn, @NonNull ImageButton closeIb, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeIb = closeIb;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPifGratitudeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPifGratitudeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_pif_gratitude_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPifGratitudeCardBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      // Checked last, so it is searched only after both close views were found.
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new FragmentPifGratitudeCardBinding((ConstraintLayout) rootView, closeBtn, closeIb,
          contentTv);
    }
    // id holds whichever of the three ids failed; with only closeIb missing, the message names
    // closeIb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
