/*
 * Adapts a one-argument function call into a call on one of two static NotesViewModel mappers. It
 * passes the stored view model and the argument, cast to List, and the int fixed at construction
 * decides which mapper runs.
 */
package com.briralin.app.feature.journal.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the NotesViewModel mapping callbacks, chosen by selector.
public final class NotesViewModelCallback implements Function1 {
   public final int selector;
   public final NotesViewModel viewModel;

   public NotesViewModelCallback(NotesViewModel viewModel, int selector) {
      this.selector = selector;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1) {
      // Selector 0 maps chapter highlights, and every other value, including negatives, maps
      // chapter text notes. An argument that is not a List makes the cast throw
      // ClassCastException.
      return switch (this.selector) {
         case 0 -> NotesViewModel.mapChapterHighlights(this.viewModel, (List)p1);
         default -> NotesViewModel.mapChapterTextNotes(this.viewModel, (List)p1);
      };
   }
}
