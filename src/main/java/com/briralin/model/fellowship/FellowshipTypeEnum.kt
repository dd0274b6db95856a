/*
 * Reuses FellowshipRequestType's strings as enum constants and converts a raw type string back
 * into a constant, treating null or unrecognised input as NOT_ON_BRIRALIN.
 */
package com.briralin.model.fellowship

import java.util.NoSuchElementException

enum class FellowshipTypeEnum(val type: String) {
    REQUEST(FellowshipRequestType.TYPE_REQUEST.type),
    FRIEND(FellowshipRequestType.TYPE_FRIEND.type),
    ON_BRIRALIN(FellowshipRequestType.TYPE_ON_BRIRALIN.type),
    NOT_ON_BRIRALIN(FellowshipRequestType.TYPE_NOT_ON_BRIRALIN.type);

    companion object {
        // Falls back to NOT_ON_BRIRALIN for a null or unknown type.
        fun getTypeFromString(type: String?): FellowshipTypeEnum {
            if (type == null) {
                return NOT_ON_BRIRALIN
            }
            val enum = try {
                // first throws NoSuchElementException when no constant matches, and the catch
                // turns that into the fallback; the comparison is case-sensitive, so "Friend"
                // yields NOT_ON_BRIRALIN.
                values().first { it.type == type }
            } catch (e: NoSuchElementException) {
                NOT_ON_BRIRALIN
            }
            return enum
        }
    }
}
