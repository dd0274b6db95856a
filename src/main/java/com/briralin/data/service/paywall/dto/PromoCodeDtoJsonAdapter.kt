/*
 * Converts PromoCodeDto to and from JSON with Moshi, handing each property to a per-type adapter
 * built once from the Moshi instance. fromJson reads keys in any order into locals and records in
 * a bit mask which defaulted properties were seen. It then builds the object through the primary
 * constructor or, when any defaulted key was absent, through Kotlin's defaults constructor, found
 * by reflection and cached. toJson writes all twelve keys in a fixed order using the same
 * adapters.
 */
package com.briralin.data.service.paywall.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress("unused")
class PromoCodeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoCodeDto>() {
  /**
   * A name's position in this list is the case number matched in fromJson, so reordering or
   * inserting a name requires renumbering the when branches; the strings are JSON names such as
   * googleProductsId, not property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "partner",
      "googleProductsId", "googleProducts", "code", "endDate", "_id", "startDate",
      "plusComplimentaryDays", "status", "sponsorshipPeriod", "isHybrid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullablePartnerDtoAdapter: JsonAdapter<PartnerDto?> =
      moshi.adapter(PartnerDto::class.java, emptySet(), "partner")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "googleProductIds")

  private val nullableListOfGoogleProductDtoAdapter: JsonAdapter<List<GoogleProductDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoogleProductDto::class.java),
      emptySet(), "googleProducts")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "endDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "plusComplimentaryDays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHybrid")

  @Volatile
  private var constructorRef: Constructor<PromoCodeDto>? = null

  override fun fromJson(reader: JsonReader): PromoCodeDto {
    var type: String? = null
    var partner: PartnerDto? = null
    var googleProductIds: List<String>? = null
    var googleProducts: List<GoogleProductDto>? = null
    var code: String? = null
    var endDate: OffsetDateTime? = null
    var id: String? = null
    var startDate: OffsetDateTime? = null
    var plusComplimentaryDays: Int? = null
    var status: String? = null
    var sponsorshipPeriodDays: Int? = null
    var isHybrid: Boolean? = null
    // Starts with every bit set; each of the nine keys whose property has a default clears its own
    // bit (1, 2, 4 up to 256) when read, so a bit still set among the low nine marks an absent
    // property.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped along with their whole value, so extra fields in the
          // response are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here still clears the bit, so an explicit null stays null instead of
          // taking the default empty string; a repeated key overwrites the earlier value.
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          partner = nullablePartnerDtoAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          googleProductIds = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          googleProducts = nullableListOfGoogleProductDtoAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          endDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          startDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        8 -> {
          plusComplimentaryDays = nullableIntAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          // status has no default and never touches the mask; an explicit null fails here with
          // unexpectedNull, while an absent key fails later with missingProperty.
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        10 -> {
          sponsorshipPeriodDays = nullableIntAdapter.fromJson(reader)
          // No null check since 'sponsorshipPeriodDays' has a nullable JSON representation
        }
        11 -> {
          isHybrid = booleanAdapter.fromJson(reader)
          if (isHybrid == null) {
            throw Util.unexpectedNull("isHybrid", "isHybrid", reader)
          }
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with its low nine bits cleared, meaning every defaulted key was present, so
    // the plain constructor is used; if only code was absent, bit 16 stays set, the mask is
    // 0xfffffe10 and the else branch runs.
    return if (mask == 0xfffffe00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      PromoCodeDto(
          type = type,
          partner = partner,
          googleProductIds = googleProductIds,
          googleProducts = googleProducts,
          code = code,
          endDate = endDate,
          id = id,
          startDate = startDate,
          plusComplimentaryDays = plusComplimentaryDays,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          sponsorshipPeriodDays = sponsorshipPeriodDays,
          isHybrid = isHybrid ?: throw Util.missingProperty("isHybrid", "isHybrid", reader)
      )
    } else {
      // Kotlin's defaults constructor takes the twelve property values, then an Int mask and a
      // DefaultConstructorMarker; each set bit in mask makes it use that parameter's default and
      // ignore the value passed, such as the null held in code.
      val localConstructor: Constructor<PromoCodeDto> = this.constructorRef ?:
          PromoCodeDto::class.java.getDeclaredConstructor(String::class.java, PartnerDto::class.java,
          List::class.java, List::class.java, String::class.java, OffsetDateTime::class.java,
          String::class.java, OffsetDateTime::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          type,
          partner,
          googleProductIds,
          googleProducts,
          code,
          endDate,
          id,
          startDate,
          plusComplimentaryDays,
              status ?: throw Util.missingProperty("status", "status", reader),
          sponsorshipPeriodDays,
              isHybrid ?: throw Util.missingProperty("isHybrid", "isHybrid", reader),
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected outright; writing null requires wrapping this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PromoCodeDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is emitted even when its value is null; whether the null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)

    writer.name("partner")
    nullablePartnerDtoAdapter.toJson(writer, value.partner)

    writer.name("googleProductsId")
    nullableListOfStringAdapter.toJson(writer, value.googleProductIds)

    writer.name("googleProducts")
    nullableListOfGoogleProductDtoAdapter.toJson(writer, value.googleProducts)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)

    writer.name("endDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value.endDate)

    writer.name("_id")
    nullableStringAdapter.toJson(writer, value.id)

    writer.name("startDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value.startDate)

    writer.name("plusComplimentaryDays")
    nullableIntAdapter.toJson(writer, value.plusComplimentaryDays)

    writer.name("status")
    stringAdapter.toJson(writer, value.status)

    writer.name("sponsorshipPeriod")
    nullableIntAdapter.toJson(writer, value.sponsorshipPeriodDays)

    writer.name("isHybrid")
    booleanAdapter.toJson(writer, value.isHybrid)

    writer.endObject()
  }

  /**
   * Capacity 34 equals the length of the fixed text GeneratedJsonAdapter(PromoCodeDto).
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("PromoCodeDto").append(')')
  }
}
