/*
 * Converts CreateUserDto to and from a JSON object with Moshi. fromJson matches each key against
 * the options table and hands the value to a nullable String adapter, a non-null String adapter or
 * the ShareSourceDto adapter. A bitmask records which of the six nullable fields appeared. After
 * the object closes, that mask decides between calling the constructor with every argument or
 * calling a constructor found by reflection that fills in defaults; the reflected constructor is
 * cached in constructorRef. toJson writes all nine keys in a fixed order.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateUserDto>() {

    /**
     * Each entry's index is the case number in fromJson's when, so reordering entries means
     * renumbering the branches; the JSON key accountSource feeds the constructor parameter source.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "phone",
            "email",
            "code",
            "password",
            "nickname",
            "localDate",
            "appstoreLocation",
            "referralCode",
            "accountSource",
        )

    /**
     * Shared by phone, code, password, appstoreLocation and referralCode, all of which accept JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * Shared by the required email, nickname and localDate; fromJson turns a null result into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableShareSourceDtoAdapter: JsonAdapter<ShareSourceDto?> =
        moshi.adapter(ShareSourceDto::class.java, emptySet(), "source")

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each look it up, and the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<CreateUserDto>? = null

    override fun fromJson(reader: JsonReader): CreateUserDto {
        // Every bit starts set, and each nullable field that appears clears its bit: phone 0, code
        // 2, password 3, appstoreLocation 6, referralCode 7, accountSource 8. Bits 1, 4 and 5
        // (email, nickname, localDate) are never cleared.
        var mask: Int = 0xFFFFFFFF.toInt()
        var phone: String? = null
        var email: String? = null
        var code: String? = null
        var password: String? = null
        var nickname: String? = null
        var localDate: String? = null
        var appstoreLocation: String? = null
        var referralCode: String? = null
        var accountSource: ShareSourceDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name missing from options, so both the name
                    // and its value are skipped and unknown keys are ignored; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull;
                    // an absent one is reported after endObject as missingProperty.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader,
                    )
                }

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nickname",
                        "nickname",
                        reader,
                    )
                }

                5 -> {
                    localDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "localDate",
                        "localDate",
                        reader,
                    )
                }

                6 -> {
                    appstoreLocation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    referralCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    accountSource = nullableShareSourceDtoAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFE32 is the start mask with bits 0, 2, 3, 6, 7 and 8 cleared, so it matches only
        // when all six nullable keys were present, even as null. Example: JSON with only email,
        // nickname, localDate and phone leaves 0xFFFFFFFE, so the reflective branch runs.
        if (mask == 0xFFFFFE32.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateUserDto(
                phone = phone,
                email = email ?: throw Util.missingProperty(
                    "email",
                    "email",
                    reader,
                ),
                code = code,
                password = password,
                nickname = nickname ?: throw Util.missingProperty(
                    "nickname",
                    "nickname",
                    reader,
                ),
                localDate = localDate ?: throw Util.missingProperty(
                    "localDate",
                    "localDate",
                    reader,
                ),
                appstoreLocation = appstoreLocation,
                referralCode = referralCode,
                source = accountSource,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateUserDto> = this.constructorRef ?:
            CreateUserDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ShareSourceDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the nine values, then the mask, whose set
            // bits ask Kotlin's defaults constructor to use that parameter's default, then null
            // for the marker.
            return localConstructor.newInstance(
                phone,
                email ?: throw Util.missingProperty(
                    "email",
                    "email",
                    reader,
                ),
                code,
                password,
                nickname ?: throw Util.missingProperty(
                    "nickname",
                    "nickname",
                    reader,
                ),
                localDate ?: throw Util.missingProperty(
                    "localDate",
                    "localDate",
                    reader,
                ),
                appstoreLocation,
                referralCode,
                accountSource,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateUserDto?,
    ) {
        // A null value is rejected rather than written; callers that need null output wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including nulls from the nullable adapters; the property source
        // goes out as accountSource, so fromJson can read it back.
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)

        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)

        writer.name("localDate")
        stringAdapter.toJson(writer, value_.localDate)

        writer.name("appstoreLocation")
        nullableStringAdapter.toJson(writer, value_.appstoreLocation)

        writer.name("referralCode")
        nullableStringAdapter.toJson(writer, value_.referralCode)

        writer.name("accountSource")
        nullableShareSourceDtoAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 characters for the prefix, 13 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(")
        append("CreateUserDto")
        append(')')
    }
}
