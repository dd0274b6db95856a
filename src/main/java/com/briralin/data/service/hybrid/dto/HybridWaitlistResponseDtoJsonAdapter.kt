/*
 * Converts HybridWaitlistResponseDto to and from a JSON object with snake_case keys using Moshi.
 * fromJson matches each key against the options table and hands each value to a per-type adapter
 * obtained from the Moshi instance at construction. It also records in a bit mask which of the
 * seven nullable fields appeared. The four non-null fields must be present and non-null, or an
 * error is thrown. toJson writes all eleven keys in one fixed order.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

internal class HybridWaitlistResponseDtoJsonAdapter(moshi: Moshi
) : JsonAdapter<HybridWaitlistResponseDto>() {
  /**
   * selectName returns the index of a name in this list, so this order must match the when
   * branches in fromJson. Inserting or reordering a key shifts every later field onto the wrong
   * variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_hybrid", "created_date",
      "updated_date", "sponsorship_conversion_date", "waitlist_removal_date", "paid_subscription_id",
      "sponsorship_subscription_id", "cycle_end_date", "waitlist_joining_date",
      "sponsorship_subscription_revokation_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val hybridUserDtoAdapter: JsonAdapter<HybridUserDto> =
      moshi.adapter(HybridUserDto::class.java, emptySet(), "hybridUser")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdDate")

  /**
   * Shared by the three nullable string fields. Unlike stringAdapter's result, a JSON null is kept
   * as a Kotlin null here instead of causing an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sponsorshipConversionDate")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "waitlistRemovalDate")

  @Volatile
  private var constructorRef: Constructor<HybridWaitlistResponseDto>? = null

  /**
   * 47 is the exact length of GeneratedJsonAdapter(HybridWaitlistResponseDto): 21 + 25 + 1
   * characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HybridWaitlistResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): HybridWaitlistResponseDto {
    // Every local starts null so that a missing key can be detected after the loop. A repeated key
    // overwrites the earlier value.
    var id1: String? = null
    var hybridUser1: HybridUserDto? = null
    var createdDate1: OffsetDateTime? = null
    var updatedDate1: OffsetDateTime? = null
    var sponsorshipConversionDate1: String? = null
    var waitlistRemovalDate1: OffsetDateTime? = null
    var paidSubscriptionId1: String? = null
    var sponsorshipSubscriptionId1: String? = null
    var cycleEndDate1: OffsetDateTime? = null
    var waitlistJoiningDate1: OffsetDateTime? = null
    var sponsorshipSubscriptionRevokationDate1: OffsetDateTime? = null
    // Starts with all bits set. Bits 4 to 10 each belong to one nullable field, from 0x10 for
    // sponsorship_conversion_date to 0x400 for the revokation date. A field's bit is cleared when
    // its key is seen, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null id fails at once with unexpectedNull. An absent id is only caught
        // after the object ends, through missingProperty.
        0 -> id1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> hybridUser1 = hybridUserDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hybridUser", "user_hybrid", reader)
        2 -> createdDate1 = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdDate", "created_date", reader)
        3 -> updatedDate1 = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedDate", "updated_date", reader)
        4 -> {
          sponsorshipConversionDate1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          waitlistRemovalDate1 = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          paidSubscriptionId1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          sponsorshipSubscriptionId1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          cycleEndDate1 = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          waitlistJoiningDate1 = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          sponsorshipSubscriptionRevokationDate1 = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value, which may be a whole nested object or array, so the
          // next hasNext call sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff80f is -1 with bits 4 to 10 cleared, so equality means all seven nullable keys were
    // seen. Example: if only waitlist_removal_date is missing, bit 5 stays set, mask0 is
    // 0xfffff82f, and the else branch runs.
    if (mask0 == 0xfffff80f.toInt()) {
        return HybridWaitlistResponseDto(
        id1 ?: throw Util.missingProperty("id", "id", reader),
          hybridUser1 ?: throw Util.missingProperty("hybridUser", "user_hybrid", reader),
          createdDate1 ?: throw Util.missingProperty("createdDate", "created_date", reader),
          updatedDate1 ?: throw Util.missingProperty("updatedDate", "updated_date", reader),
           sponsorshipConversionDate1,
           waitlistRemovalDate1,
           paidSubscriptionId1,
           sponsorshipSubscriptionId1,
           cycleEndDate1,
           waitlistJoiningDate1,
           sponsorshipSubscriptionRevokationDate1
      )
    } else {
        // Kotlin's defaults constructor takes the eleven values plus the int mask and a marker
        // argument. A set bit tells it to use that parameter's default, so the nulls passed for
        // missing optional keys are replaced.
        val localConstructor = this.constructorRef ?:
    HybridWaitlistResponseDto::class.java.getDeclaredConstructor(String::class.java,
          HybridUserDto::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
          String::class.java, OffsetDateTime::class.java, String::class.java, String::class.java,
          OffsetDateTime::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
        // The four required fields are checked before the call, so a missing id raises
        // missingProperty before reflection is invoked.
        return localConstructor.newInstance(
            id1 ?: throw Util.missingProperty("id", "id", reader),
              hybridUser1 ?: throw Util.missingProperty("hybridUser", "user_hybrid", reader),
              createdDate1 ?: throw Util.missingProperty("createdDate", "created_date", reader),
              updatedDate1 ?: throw Util.missingProperty("updatedDate", "updated_date", reader),
              sponsorshipConversionDate1,
              waitlistRemovalDate1,
              paidSubscriptionId1,
              sponsorshipSubscriptionId1,
              cycleEndDate1,
              waitlistJoiningDate1,
              sponsorshipSubscriptionRevokationDate1,
              mask0,
               /* DefaultConstructorMarker */ null
        )
    }
  }

  /**
   * Null optional fields reach the writer as null, and the writer's serializeNulls setting decides
   * whether their keys appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: HybridWaitlistResponseDto?) {
    // A null DTO is rejected rather than written as JSON null. Wrapping this adapter with
    // nullSafe() handles null before toJson is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user_hybrid")
    hybridUserDtoAdapter.toJson(writer, value_.hybridUser)
    writer.name("created_date")
    offsetDateTimeAdapter.toJson(writer, value_.createdDate)
    writer.name("updated_date")
    offsetDateTimeAdapter.toJson(writer, value_.updatedDate)
    writer.name("sponsorship_conversion_date")
    nullableStringAdapter.toJson(writer, value_.sponsorshipConversionDate)
    writer.name("waitlist_removal_date")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.waitlistRemovalDate)
    writer.name("paid_subscription_id")
    nullableStringAdapter.toJson(writer, value_.paidSubscriptionId)
    writer.name("sponsorship_subscription_id")
    nullableStringAdapter.toJson(writer, value_.sponsorshipSubscriptionId)
    writer.name("cycle_end_date")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.cycleEndDate)
    writer.name("waitlist_joining_date")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.waitlistJoiningDate)
    writer.name("sponsorship_subscription_revokation_date")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.sponsorshipSubscriptionRevokationDate)
    writer.endObject()
  }
}
