/*
 * Binds the delete-account bottom sheet. inflate turns the layout into views and hands the root to
 * bind. bind finds the cancel button, the confirmation input, the prompt text and the delete
 * button below that root and stores them in final fields. A caller inflates or binds once, keeps
 * the returned object, and reads the public fields instead of calling findViewById again. If any
 * required view cannot be found, binding stops with a NullPointerException naming its resource.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds the views of bottom_sheet_delete_account, each looked up once by id.
 */
public final class BottomSheetDeleteAccountBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. It is typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final TextView confirmPromptTv;

  @NonNull
  public final Button deleteBtn;

  private BottomSheetDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull EditText confirmInput, @NonNull TextView confirmPromptTv,
      @NonNull Button deleteBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmInput = confirmInput;
    this.confirmPromptTv = confirmPromptTv;
    this.deleteBtn = deleteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout params for the
   * parent without adding the view. The view is added here only when attachToParent is true, and
   * then parent must not be null because addView is called on it.
   */
  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // id always holds the last id tried, so each break carries that id to the name lookup below.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      EditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.confirmPromptTv;
      TextView confirmPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPromptTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      return new BottomSheetDeleteAccountBinding((ConstraintLayout) rootView, cancelBtn, confirmInput,
          confirmPromptTv, deleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
