package com.briralin.app.util.deeplinking

import androidx.navigation.NavController
import com.briralin.model.arguments.note.SharedNoteArguments
import com.briralin.model.note.SharedNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeepLinkNavigationService.openSharedNote(note: SharedNote, controller: NavController) {
  // The note arguments are stored before navigating, so they already exist under this key when the
  // note screen opens.
  notesArgumentsLocalSource.saveArguments(
    "Id_Shared_Note_Arguments",
    SharedNoteArguments(note),
  )
  withContext(Dispatchers.Main) { navigateToSharedNote(controller) }
}
