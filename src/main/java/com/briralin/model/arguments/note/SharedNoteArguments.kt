package com.briralin.model.arguments.note

import com.briralin.model.note.SharedNote
import com.squareup.moshi.JsonClass

// Class holding arguments related to a shared note
@JsonClass(generateAdapter = true)
data class SharedNoteArguments(val sharedNote: SharedNote) : NoteArguments() {
    /**
     * This key is a plain constant. It is not part of the JSON written by the adapter.
     */
    companion object {
        const val KEY_SHARED_NOTE_ARGS_ID = "Id_Shared_Note_Arguments"
    }
}
