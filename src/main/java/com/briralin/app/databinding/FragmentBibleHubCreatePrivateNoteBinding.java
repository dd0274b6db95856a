/*
 * Binds the screen for writing a private note: an EditText for the text, an ImageView used as the
 * delete action and a Button used as submit. inflate builds the layout, and bind finds the three
 * views below the ConstraintLayout root in field order. All three must exist; the first one not
 * found ends binding with a NullPointerException carrying its resource name. Reading the text and
 * handling clicks are done by the code that holds this binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds the views of fragment_bible_hub_create_private_note, each looked up once by id.
 */
public final class FragmentBibleHubCreatePrivateNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bibleHubCreatePrivateNoteDeleteAction;

  @NonNull
  public final EditText bibleHubCreatePrivateNoteInput;

  @NonNull
  public final Button bibleHubCreatePrivateNoteSubmitAction;

  /**
   * Private, so each instance comes from bind after every view has been found. The fields are
   * final and never change afterwards.
   */
  private FragmentBibleHubCreatePrivateNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bibleHubCreatePrivateNoteDeleteAction,
      @NonNull EditText bibleHubCreatePrivateNoteInput,
      @NonNull Button bibleHubCreatePrivateNoteSubmitAction) {
    this.rootView = rootView;
    this.bibleHubCreatePrivateNoteDeleteAction = bibleHubCreatePrivateNoteDeleteAction;
    this.bibleHubCreatePrivateNoteInput = bibleHubCreatePrivateNoteInput;
    this.bibleHubCreatePrivateNoteSubmitAction = bibleHubCreatePrivateNoteSubmitAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleHubCreatePrivateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when the view is not attached. With attachToParent true,
   * the inflated root is added as parent's last child.
   */
  @NonNull
  public static FragmentBibleHubCreatePrivateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_hub_create_private_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubCreatePrivateNoteBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.bibleHubCreatePrivateNoteDeleteAction;
      // The typed local receives the result without a check. A view with this id that is not an
      // ImageView therefore fails right here with a ClassCastException rather than later.
      ImageView bibleHubCreatePrivateNoteDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubCreatePrivateNoteDeleteAction == null) {
        break missingId;
      }

      id = R.id.bibleHubCreatePrivateNoteInput;
      EditText bibleHubCreatePrivateNoteInput = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubCreatePrivateNoteInput == null) {
        break missingId;
      }

      id = R.id.bibleHubCreatePrivateNoteSubmitAction;
      Button bibleHubCreatePrivateNoteSubmitAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubCreatePrivateNoteSubmitAction == null) {
        break missingId;
      }

      return new FragmentBibleHubCreatePrivateNoteBinding((ConstraintLayout) rootView,
          bibleHubCreatePrivateNoteDeleteAction, bibleHubCreatePrivateNoteInput,
          bibleHubCreatePrivateNoteSubmitAction);
    }
    // The name comes from the root's Resources. For example, it is the entry name of
    // R.id.bibleHubCreatePrivateNoteInput when only the input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
