/*
 * Converts FellowshipConnectionRequestBottomSheetArguments to and from a JSON object with six
 * keys, and rejects a missing or null userId and null booleans. fromJson reads the keys in any
 * order into local variables. It also clears one bit of mask0 for each optional key it finds. If
 * every optional key was present, it calls the normal constructor. Otherwise it calls the
 * reflective defaults constructor, cached in constructorRef, so the class's declared defaults fill
 * in the absent keys. toJson always writes all six keys in a fixed order.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [FellowshipConnectionRequestBottomSheetArguments] with Moshi.
 */
public class FellowshipConnectionRequestBottomSheetArgumentsJsonAdapter(moshi: Moshi) :
  JsonAdapter<FellowshipConnectionRequestBottomSheetArguments>() {
  /**
   * selectName returns the position of a name in this list, so 0 to 5 here must match the branches
   * in fromJson; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "prayerId",
      "profilePictureUrl", "nickname", "isFromInviteLink", "isCreator")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "userId")

  /**
   * One adapter serves prayerId, profilePictureUrl and nickname; the last argument only labels the
   * property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "prayerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFromInviteLink")

  @Volatile
  private var constructorRef:
      Constructor<FellowshipConnectionRequestBottomSheetArguments>? = null

  /**
   * The capacity is the exact length: 21 characters for the prefix, 47 for the class name and 1
   * for the parenthesis, giving 69.
   */
  override fun toString(): String =
      buildString(69) {
        append("GeneratedJsonAdapter(").append("FellowshipConnectionRequestBottomSheetArguments")
        append(')')
      }

  override fun fromJson(reader: JsonReader): FellowshipConnectionRequestBottomSheetArguments {
    var userId: String? = null
    var prayerId: String? = null
    var profilePictureUrl: String? = null
    var nickname: String? = null
    // These false values only fill argument slots; when a key is absent, its mask bit stays set
    // and the defaults constructor ignores the slot.
    var isFromInviteLink: Boolean? = false
    var isCreator: Boolean? = false
    // Each bit cleared here marks a parameter with a default that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once, while an absent userId stays null until the constructor
          // call, where missingProperty throws.
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        1 -> {
          prayerId = nullableStringAdapter.fromJson(reader)
          // Bit n matches constructor parameter n, so prayerId, at position 1, clears bit 1;
          // userId at position 0 never clears a bit.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profilePictureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isFromInviteLink = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isFromInviteLink", "isFromInviteLink", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isCreator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCreator",
              "isCreator", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five optional keys read, mask0 is -1 with bits 1 to 5 cleared, 0xffffffc1; if only
    // isCreator is missing, mask0 is 0xffffffe1 and the reflective path runs.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FellowshipConnectionRequestBottomSheetArguments(
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          prayerId = prayerId,
          profilePictureUrl = profilePictureUrl,
          nickname = nickname,
          isFromInviteLink = isFromInviteLink!!,
          isCreator = isCreator!!
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FellowshipConnectionRequestBottomSheetArguments> =
          this.constructorRef ?: FellowshipConnectionRequestBottomSheetArguments::class.java.
          getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the constructor's parameter order, then the mask and a null marker;
      // each set bit makes the constructor use that parameter's declared default.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          prayerId,
          profilePictureUrl,
          nickname,
          isFromInviteLink,
          isCreator,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FellowshipConnectionRequestBottomSheetArguments?) {
    if (value_ == null) {
      // Null is rejected here; callers that need null output wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nullable strings are passed to the writer even when null, so the writer's serializeNulls
    // setting decides whether their names appear.
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("prayerId")
    nullableStringAdapter.toJson(writer, value_.prayerId)
    writer.name("profilePictureUrl")
    nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("isFromInviteLink")
    booleanAdapter.toJson(writer, value_.isFromInviteLink)
    writer.name("isCreator")
    booleanAdapter.toJson(writer, value_.isCreator)
    writer.endObject()
  }
}
