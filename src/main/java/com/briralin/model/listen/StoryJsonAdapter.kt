/*
 * Converts a Story to and from a JSON object with Moshi, using a separate delegate adapter for
 * each value type. When reading, each key is matched to an index in a fixed name table. That index
 * picks the field to fill, and keys not in the table are skipped. Fields are collected into
 * nullable locals and checked once the object closes, before the Story is built. Writing emits all
 * 25 names in one fixed order. The name table, the index branches in fromJson and the writes in
 * toJson must all agree when a field is added, removed or reordered.
 */
package com.briralin.model.listen

import com.briralin.model.dailyworship.Reflection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

@Suppress("unused")
internal class StoryJsonAdapter(moshi: Moshi) : JsonAdapter<Story>() {

	/**
	 * The position of each name here is the index selectName returns, from 0 for "id" to 24 for
	 * "dateRemovedFromFree", and -1 means the name is not in the table. Inserting or moving a name
	 * shifts every numbered branch in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"imageUrl",
			"imageUploadId",
			"title",
			"author",
			"subtitle",
			"duration",
			"isFavorite",
			"category",
			"isMultipleFeatured",
			"displayType",
			"tags",
			"creationDate",
			"updatedDate",
			"isFree",
			"isFeatured",
			"reflection",
			"lastProgress",
			"language",
			"eligibilityType",
			"isPublished",
			"isUnlocked",
			"publishDate",
			"dateMadeFree",
			"dateRemovedFromFree")

	/**
	 * One delegate serves all seven required String fields: id, imageUrl, imageUploadId, title,
	 * author, subtitle and language. The trailing name is just the first field that uses it.
	 */
	private val stringAdapter: JsonAdapter<String> =
			moshi.adapter(String::class.java, emptySet(), "id")

	/**
	 * javaObjectType gives the boxed Long, so the delegate can yield null. It is shared by
	 * duration and lastProgress, the two optional numbers.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> =
			moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

	/**
	 * Shared by all seven required flags. A JSON null read through it is rejected by the branch
	 * that called it, not here.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> =
			moshi.adapter(Boolean::class.java, emptySet(), "isFavorite")

	private val categoryAdapter: JsonAdapter<Category> =
			moshi.adapter(Category::class.java, emptySet(), "category")

	private val storyDisplayTypeAdapter: JsonAdapter<StoryDisplayType> =
			moshi.adapter(StoryDisplayType::class.java, emptySet(), "displayType")

	private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
			"tags")

	private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
			moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")

	/**
	 * Looks up the same OffsetDateTime type as the previous field but is typed nullable. It serves
	 * updatedDate, publishDate, dateMadeFree and dateRemovedFromFree, which accept null both when
	 * reading and when writing.
	 */
	private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
			moshi.adapter(OffsetDateTime::class.java, emptySet(), "updatedDate")

	private val reflectionAdapter: JsonAdapter<Reflection> =
			moshi.adapter(Reflection::class.java, emptySet(), "reflection")

	private val nullableContentEligibilityTypeAdapter: JsonAdapter<ContentEligibilityType?> =
			moshi.adapter(ContentEligibilityType::class.java, emptySet(), "eligibilityType")

	/**
	 * Every local starts as null, so a required field that is still null after the loop means its
	 * key never appeared. An explicit JSON null for a required key fails earlier, inside its
	 * branch, with a different error. If a key appears twice, the later value overwrites the
	 * earlier one. For optional fields, an absent key and a JSON null both end up as null.
	 */
	override fun fromJson(reader: JsonReader): Story {
		var id: String? = null
		var imageUrl: String? = null
		var imageUploadId: String? = null
		var title: String? = null
		var author: String? = null
		var subtitle: String? = null
		var duration: Long? = null
		var isFavorite: Boolean? = null
		var category: Category? = null
		var isMultipleFeatured: Boolean? = null
		var displayType: StoryDisplayType? = null
		var tags: List<String>? = null
		var creationDate: OffsetDateTime? = null
		var updatedDate: OffsetDateTime? = null
		var isFree: Boolean? = null
		var isFeatured: Boolean? = null
		var reflection: Reflection? = null
		var lastProgress: Long? = null
		var language: String? = null
		var eligibilityType: ContentEligibilityType? = null
		var isPublished: Boolean? = null
		var isUnlocked: Boolean? = null
		var publishDate: OffsetDateTime? = null
		var dateMadeFree: OffsetDateTime? = null
		var dateRemovedFromFree: OffsetDateTime? = null
		// Fails if the next token is not an object start, so top-level arrays or scalars are
		// rejected before any field is read.
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = stringAdapter.fromJson(reader)
					// This check distinguishes {"id":null}, which throws unexpectedNull here, from
					// an object with no "id" key, which throws missingProperty when the Story is
					// built.
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				1 -> {
					imageUrl = stringAdapter.fromJson(reader)
					if (imageUrl == null) {
						throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
					}
				}
				2 -> {
					imageUploadId = stringAdapter.fromJson(reader)
					if (imageUploadId == null) {
						throw Util.unexpectedNull("imageUploadId", "imageUploadId", reader)
					}
				}
				3 -> {
					title = stringAdapter.fromJson(reader)
					if (title == null) {
						throw Util.unexpectedNull("title", "title", reader)
					}
				}
				4 -> {
					author = stringAdapter.fromJson(reader)
					if (author == null) {
						throw Util.unexpectedNull("author", "author", reader)
					}
				}
				5 -> {
					subtitle = stringAdapter.fromJson(reader)
					if (subtitle == null) {
						throw Util.unexpectedNull("subtitle", "subtitle", reader)
					}
				}
				// Optional field: there is no null check, and absence leaves it null.
				6 -> duration = nullableLongAdapter.fromJson(reader)
				7 -> {
					isFavorite = booleanAdapter.fromJson(reader)
					if (isFavorite == null) {
						throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
					}
				}
				8 -> {
					category = categoryAdapter.fromJson(reader)
					if (category == null) {
						throw Util.unexpectedNull("category", "category", reader)
					}
				}
				9 -> {
					isMultipleFeatured = booleanAdapter.fromJson(reader)
					if (isMultipleFeatured == null) {
						throw Util.unexpectedNull("isMultipleFeatured", "isMultipleFeatured",
								reader)
					}
				}
				10 -> {
					displayType = storyDisplayTypeAdapter.fromJson(reader)
					if (displayType == null) {
						throw Util.unexpectedNull("displayType", "displayType", reader)
					}
				}
				11 -> {
					tags = listOfStringAdapter.fromJson(reader)
					if (tags == null) {
						throw Util.unexpectedNull("tags", "tags", reader)
					}
				}
				12 -> {
					creationDate = offsetDateTimeAdapter.fromJson(reader)
					if (creationDate == null) {
						throw Util.unexpectedNull("creationDate", "creationDate", reader)
					}
				}
				13 -> updatedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
				14 -> {
					isFree = booleanAdapter.fromJson(reader)
					if (isFree == null) {
						throw Util.unexpectedNull("isFree", "isFree", reader)
					}
				}
				15 -> {
					isFeatured = booleanAdapter.fromJson(reader)
					if (isFeatured == null) {
						throw Util.unexpectedNull("isFeatured", "isFeatured", reader)
					}
				}
				16 -> {
					reflection = reflectionAdapter.fromJson(reader)
					if (reflection == null) {
						throw Util.unexpectedNull("reflection", "reflection", reader)
					}
				}
				17 -> lastProgress = nullableLongAdapter.fromJson(reader)
				18 -> {
					language = stringAdapter.fromJson(reader)
					if (language == null) {
						throw Util.unexpectedNull("language", "language", reader)
					}
				}
				19 -> eligibilityType = nullableContentEligibilityTypeAdapter.fromJson(reader)
				20 -> {
					isPublished = booleanAdapter.fromJson(reader)
					if (isPublished == null) {
						throw Util.unexpectedNull("isPublished", "isPublished", reader)
					}
				}
				21 -> {
					isUnlocked = booleanAdapter.fromJson(reader)
					if (isUnlocked == null) {
						throw Util.unexpectedNull("isUnlocked", "isUnlocked", reader)
					}
				}
				22 -> publishDate = nullableOffsetDateTimeAdapter.fromJson(reader)
				23 -> dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
				24 -> dateRemovedFromFree = nullableOffsetDateTimeAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The value after an unknown name must be consumed as well. Otherwise the next
					// hasNext or selectName call would read that value where a name is expected.
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace so the reader sits after this object. Errors thrown while
		// building the Story therefore report the reader's position at the end of the object.
		reader.endObject()
		// Arguments are evaluated in the order written, so when several required keys are missing,
		// the error names the first one checked. For example, with both "title" and "tags" absent,
		// the reported property is title.
		return Story(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
				imageUploadId = imageUploadId ?: throw Util.missingProperty("imageUploadId", "imageUploadId", reader),
				title = title ?: throw Util.missingProperty("title", "title", reader),
				author = author ?: throw Util.missingProperty("author", "author", reader),
				subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
				duration = duration,
				isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite",
						reader),
				category = category ?: throw Util.missingProperty("category", "category", reader),
				isMultipleFeatured = isMultipleFeatured ?: throw Util.missingProperty("isMultipleFeatured",
						"isMultipleFeatured",
						reader),
				displayType = displayType ?: throw Util.missingProperty("displayType",
						"displayType",
						reader),
				tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
				creationDate = creationDate ?: throw Util.missingProperty("creationDate",
						"creationDate",
						reader),
				updatedDate = updatedDate,
				isFree = isFree ?: throw Util.missingProperty("isFree", "isFree", reader),
				isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured",
						reader),
				reflection = reflection ?: throw Util.missingProperty("reflection", "reflection",
						reader),
				lastProgress = lastProgress,
				language = language ?: throw Util.missingProperty("language", "language", reader),
				eligibilityType = eligibilityType,
				isPublished = isPublished
						?: throw Util.missingProperty("isPublished", "isPublished", reader),
				isUnlocked = isUnlocked
						?: throw Util.missingProperty("isUnlocked", "isUnlocked", reader),
				publishDate = publishDate,
				dateMadeFree = dateMadeFree,
				dateRemovedFromFree = dateRemovedFromFree
		)
	}

	/**
	 * Writes all fields in the same order as the name table, including the optional ones. Whether
	 * a null optional field appears in the output is decided by the writer's null-serialization
	 * setting, not by this method.
	 */
	override fun toJson(writer: JsonWriter, value_: Story?) {
		// A null Story cannot be written directly; the message points callers to nullSafe() for
		// that case.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("imageUrl")
		stringAdapter.toJson(writer, value_.imageUrl)
		writer.name("imageUploadId")
		stringAdapter.toJson(writer, value_.imageUploadId)
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("author")
		stringAdapter.toJson(writer, value_.author)
		writer.name("subtitle")
		stringAdapter.toJson(writer, value_.subtitle)
		writer.name("duration")
		nullableLongAdapter.toJson(writer, value_.duration)
		writer.name("isFavorite")
		booleanAdapter.toJson(writer, value_.isFavorite)
		writer.name("category")
		categoryAdapter.toJson(writer, value_.category)
		writer.name("isMultipleFeatured")
		booleanAdapter.toJson(writer, value_.isMultipleFeatured)
		writer.name("displayType")
		storyDisplayTypeAdapter.toJson(writer, value_.displayType)
		writer.name("tags")
		listOfStringAdapter.toJson(writer, value_.tags)
		writer.name("creationDate")
		offsetDateTimeAdapter.toJson(writer, value_.creationDate)
		writer.name("updatedDate")
		nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedDate)
		writer.name("isFree")
		booleanAdapter.toJson(writer, value_.isFree)
		writer.name("isFeatured")
		booleanAdapter.toJson(writer, value_.isFeatured)
		writer.name("reflection")
		reflectionAdapter.toJson(writer, value_.reflection)
		writer.name("lastProgress")
		nullableLongAdapter.toJson(writer, value_.lastProgress)
		writer.name("language")
		stringAdapter.toJson(writer, value_.language)
		writer.name("eligibilityType")
		nullableContentEligibilityTypeAdapter.toJson(writer, value_.eligibilityType)
		writer.name("isPublished")
		booleanAdapter.toJson(writer, value_.isPublished)
		writer.name("isUnlocked")
		booleanAdapter.toJson(writer, value_.isUnlocked)
		writer.name("publishDate")
		nullableOffsetDateTimeAdapter.toJson(writer, value_.publishDate)
		writer.name("dateMadeFree")
		nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)
		writer.name("dateRemovedFromFree")
		nullableOffsetDateTimeAdapter.toJson(writer, value_.dateRemovedFromFree)
		writer.endObject()
	}

	/**
	 * 27 is the exact length of "GeneratedJsonAdapter(Story)": 21 characters of prefix, 5 for the
	 * name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(27) {
		append("GeneratedJsonAdapter(").append("Story").append(')')
	}
}
