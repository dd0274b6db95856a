/*
 * Converts LockedActions to and from a JSON object with the keys "read" and "listen", sending each
 * value through one shared LockedActionStatus adapter. fromJson accepts the keys in any order,
 * keeps the last value when a key repeats, and skips unknown keys. It throws if either key is
 * missing or holds null. toJson always writes both keys, "read" first.
 */
package com.briralin.model.dailyworship

import app.helpers.GeneralHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class LockedActionsJsonAdapter(moshi: Moshi) : JsonAdapter<LockedActions>() {
  /**
   * A key's position in this list is what selectName returns: 0 for "read", 1 for "listen", and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("read", "listen")


    private val lockedActionStatusAdapter: JsonAdapter<LockedActionStatus> = GeneralHelpers.moshiAdapter(moshi, LockedActionStatus::class.java, "read", "adapter(...)")

  public override fun fromJson(reader: JsonReader): LockedActions {
      reader.beginObject()
      var read: LockedActionStatus? = null
      var listen: LockedActionStatus? = null
      while(reader.hasNext()) {
          when(reader.selectName(options)) {
              0 -> read = this.lockedActionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
              1 -> listen = this.lockedActionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listen", "listen", reader)
              -1 -> { // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                    }

          }
      }
      reader.endObject()
      // Both checks run after endObject, so a missing key is reported only once the whole object
      // has been consumed.
      return LockedActions( read = read ?: throw Util.missingProperty("read", "read", reader), listen = listen ?: throw Util.missingProperty("listen", "listen", reader))
    }

  public override fun toJson(writer: JsonWriter, value: LockedActions?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
      writer.beginObject()
      writer.name("read")
      this.lockedActionStatusAdapter.toJson(writer, value.read)
      writer.name("listen")
      this.lockedActionStatusAdapter.toJson(writer, value.listen)
      writer.endObject()
    }

  public override fun toString(): String =
      GeneralHelpers.newBuilderWith(35,"GeneratedJsonAdapter(LockedActions)")

}
