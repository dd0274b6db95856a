/*
 * Binds the unlock-content dialog, which holds two included cards and an unlock
 * IndeterminateProgressButton. bind finds each card's container view below the root and binds it
 * with that card's own binding class. Callers therefore reach a card's inner views through
 * dailyCardContainer and listenCardContainer rather than through this class. The unlock button is
 * found directly. The first container or button not found ends binding with a NullPointerException
 * naming its id.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of dialog_unlock_content, each looked up once by id.
 */
public final class DialogUnlockContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the included card, built from the view found under this id, rather
   * than the View itself.
   */
  @NonNull
  public final ItemUnlockDailyCardBinding dailyCardContainer;

  @NonNull
  public final ItemUnlockListenCardBinding listenCardContainer;

  @NonNull
  public final IndeterminateProgressButton unlockBtn;

  private DialogUnlockContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemUnlockDailyCardBinding dailyCardContainer,
      @NonNull ItemUnlockListenCardBinding listenCardContainer,
      @NonNull IndeterminateProgressButton unlockBtn) {
    this.rootView = rootView;
    this.dailyCardContainer = dailyCardContainer;
    this.listenCardContainer = listenCardContainer;
    this.unlockBtn = unlockBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockContentBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.dailyCardContainer;
      // Looked up as a plain View because the container is handed to the child binding's bind
      // instead of being stored.
      View dailyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyCardContainer == null) {
        break missingId;
      }
      // The daily card is bound here, before the listen card id is even searched for, so the
      // nested binds run in the same field order as the lookups.
      ItemUnlockDailyCardBinding binding_dailyCardContainer = ItemUnlockDailyCardBinding.bind(dailyCardContainer);

      id = R.id.listenCardContainer;
      View listenCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (listenCardContainer == null) {
        break missingId;
      }
      ItemUnlockListenCardBinding binding_listenCardContainer = ItemUnlockListenCardBinding.bind(listenCardContainer);

      id = R.id.unlockBtn;
      IndeterminateProgressButton unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }

      return new DialogUnlockContentBinding((ConstraintLayout) rootView, binding_dailyCardContainer,
          binding_listenCardContainer, unlockBtn);
    }
    // id still holds the last id tried, which is either a card container or unlockBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
