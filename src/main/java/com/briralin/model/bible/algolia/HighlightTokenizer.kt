package com.briralin.model.bible.algolia

import kotlin.text.Regex

/**
 * Splits a string into highlighted and plain tokens.
 * With a non-blank [text], every case-insensitive occurrence of it is highlighted;
 * otherwise spans wrapped in [preTag] and [postTag] are highlighted and the tags are stripped.
 */
class HighlightTokenizer(
 private val preTag: String = "<em>",
 private val postTag: String = "</em>",
 private val text: String? = null
) : (String) -> HighlightedString {

 /**
  * The lazy .*? matches each tag pair separately instead of spanning from the first preTag to the
  * last postTag.
  */
 private val regex: Regex =
  if (text.isNullOrBlank()) {
   "${Regex.escape(preTag)}.*?${Regex.escape(postTag)}".toRegex()
  } else {
   """(?i)${Regex.escape(text)}""".toRegex()
  }

 override fun invoke(string: String): HighlightedString {
  val tokens = mutableListOf<HighlightToken>()
  var elapsed = 0

  // For "a <em>b</em> c" this yields "a ", then highlighted "b", then " c".
  regex.findAll(string).forEach { highlightingTags ->
   val start = string.indexOf(highlightingTags.value, startIndex = elapsed)
   val end = start + highlightingTags.value.length

   val nonHighlight = string.substring(elapsed, start)
   val highlight = string.substring(
    start + if (text.isNullOrBlank()) preTag.length else 0, end - if (text.isNullOrBlank()) postTag.length else 0
   )

   // Adjacent matches leave no text between them, so no empty plain token is added.
   if (start != elapsed) {
    tokens.add(HighlightToken(nonHighlight))
   }

   tokens.add(HighlightToken(content = highlight, highlighted = true))

   elapsed = end
  }

  // Adds any trailing plain text. An empty input yields no tokens.
  if (elapsed != string.length) {
   tokens.add(HighlightToken(string.substring(elapsed)))
  }

  return HighlightedString(original = string, tokens = tokens)
 }
}
