/*
 * Gives typed access to the views of the devotional listening layout, including a WorshipListening
 * view and a DeterminateProgressButton. inflate creates the layout and passes its root to bind.
 * bind finds seven required children by id in order and throws a NullPointerException naming the
 * first one that is missing. The private constructor is reached only from bind, so a returned
 * binding holds all seven views plus the root.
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
import com.briralin.app.views.WorshipListening;
import com.briralin.core_ui.common_ui.view.DeterminateProgressButton;

public final class FragmentDevotionalListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final Button completeDevotionBtn;

  @NonNull
  public final DeterminateProgressButton continuePb;

  @NonNull
  public final ImageButton increaseFontIb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView verseTv;

  @NonNull
  public final WorshipListening worshipListening;

  private FragmentDevotionalListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull Button completeDevotionBtn,
      @NonNull DeterminateProgressButton continuePb, @NonNull ImageButton increaseFontIb,
      @NonNull TextView titleTv, @NonNull TextView verseTv,
      @NonNull WorshipListening worshipListening) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.completeDevotionBtn = completeDevotionBtn;
    this.continuePb = continuePb;
    this.increaseFontIb = increaseFontIb;
    this.titleTv = titleTv;
    this.verseTv = verseTv;
    this.worshipListening = worshipListening;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevotionalListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevotionalListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment happens only through the addView
    // call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devotional_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevotionalListenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block before the constructor call, so the method either returns a
    // binding with every view set or reaches the throw below.
    missingId: {
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.completeDevotionBtn;
      Button completeDevotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeDevotionBtn == null) {
        break missingId;
      }

      id = R.id.continuePb;
      DeterminateProgressButton continuePb = ViewBindings.findChildViewById(rootView, id);
      if (continuePb == null) {
        break missingId;
      }

      id = R.id.increaseFontIb;
      ImageButton increaseFontIb = ViewBindings.findChildViewById(rootView, id);
      if (increaseFontIb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verseTv;
      TextView verseTv = ViewBindings.findChildViewById(rootView, id);
      if (verseTv == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so views nested inside other containers are
      // found as well; the root itself is not a candidate.
      id = R.id.worshipListening;
      WorshipListening worshipListening = ViewBindings.findChildViewById(rootView, id);
      if (worshipListening == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; any other
      // type fails here with ClassCastException.
      return new FragmentDevotionalListenBinding((ConstraintLayout) rootView, closeIb,
          completeDevotionBtn, continuePb, increaseFontIb, titleTv, verseTv, worshipListening);
    }
    // If, say, verseTv is absent, id still holds R.id.verseTv, and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
