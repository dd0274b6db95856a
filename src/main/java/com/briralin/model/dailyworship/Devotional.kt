package com.briralin.model.dailyworship

import android.os.Parcelable
import com.briralin.model.media.VoiceOver
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * MODELO "DEVOCIONAL"
 *
 *   {
 *     "title": "string",
 *     "id": "string",
 *     "author": "string",
 *     "content": "string",
 *     "time": 0,
 *     "verses": "string",
 *     "voiceOver": { ... },          ← opcional
 *     "voiceOverOptions": [ ... ]    ← opcional
 *   }
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Devotional(
  val title:   String,   // título del devocional.
  override val id: String, // identificador (declarado en Habit).
  val author:  String,   // autor.
  val content: String,    // cuerpo completo.
  val time:    Long,
  val verses: String, // versículos.

  // audio asociado; puede reemplazarse después de crear el objeto.
  var voiceOver: VoiceOver?,

  // variantes de voz.
  val voiceOverOptions: List<VoiceOverOption>?

) : Habit(), Parcelable
