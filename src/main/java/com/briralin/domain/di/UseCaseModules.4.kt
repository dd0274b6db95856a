package com.briralin.domain.di

import com.briralin.domain.usecase.listen.music.GetMusicContent
import com.briralin.domain.usecase.listen.music.GetPagedPlaylistsFlow
import com.briralin.domain.usecase.listen.music.GetPlaylistById
import com.briralin.domain.usecase.listen.music.GetTrackById
import com.briralin.domain.usecase.listen.music.GetTracksForPlaylist
import com.briralin.domain.usecase.listen.music.SetFavoriteTrack
import com.briralin.domain.usecase.listen.music.SetListenedTrack
import com.briralin.domain.usecase.listen.music.SetPublicPlaylist
import com.briralin.domain.usecase.notes.AddFavorite
import com.briralin.domain.usecase.notes.AddFavoriteQuote
import com.briralin.domain.usecase.notes.AddSharedNote
import com.briralin.domain.usecase.notes.AddSharedQuote
import com.briralin.domain.usecase.notes.AddTextNote
import com.briralin.domain.usecase.notes.DeleteNote
import com.briralin.domain.usecase.notes.GetNotesCount
import com.briralin.domain.usecase.notes.UpdateNoteFavorite
import com.briralin.domain.usecase.notes.UpdateNoteText
import org.koin.dsl.module

// --- LISTEN ---
val musicUseCaseModule = module {
    // Music Content
    factory { GetMusicContent(get()) }

    // Playlist & Track
    factory { GetPagedPlaylistsFlow(get()) }
    // A missing binding fails only when one of these is injected, so the modules binding their
    // dependencies must be loaded alongside this one.
    factory { GetPlaylistById(get()) }
    factory { GetTrackById(get()) }
    factory { GetTracksForPlaylist(get()) }
    factory { SetFavoriteTrack(get()) }
    factory { SetListenedTrack(get()) }
    factory { SetPublicPlaylist(get()) }

}

// --- NOTES ---
val noteUseCaseModule = module {
    // factory builds a new use case on every injection, so no instance is shared between callers.
    // Each get() fills the single constructor argument when the use case is requested, not when
    // the module loads.
    factory { GetNotesCount(get()) }
    factory { UpdateNoteFavorite(get()) }
    factory { UpdateNoteText(get()) }
    factory { AddFavorite(get()) }
    factory { AddFavoriteQuote(get()) }
    factory { AddTextNote(get()) }
    factory { AddSharedQuote(get()) }
    factory { AddSharedNote(get()) }
    factory { DeleteNote(get()) }
}
