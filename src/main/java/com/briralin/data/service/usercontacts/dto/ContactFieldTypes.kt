/*
 * Names the two contact fields, phone and name, as enum constants.
 */
package com.briralin.data.service.usercontacts.dto

enum class ContactFieldTypes {
  PHONE,
  NAME
}
