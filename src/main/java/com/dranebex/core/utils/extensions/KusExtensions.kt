package com.dranebex.core.utils.extensions

import java.util.Base64
import java.util.Locale
import org.json.JSONObject

/**
 * The language part of the locale as the knowledge base names it, e.g. "en" or "de".
 */
internal fun Locale.formattedLanguage(): String =
    toLanguageTag().substringBefore('-').lowercase(Locale.ROOT).ifBlank { "en" }

/**
 * Decodes one base64 part of a JWT (URL-safe or standard alphabet, padding optional) and parses it
 * as a JSON object.
 */
internal fun String.jsonFromBase64EncodedJsonString(): JSONObject {
    val text = trim()
    // Only the standard alphabet has '+' or '/', and the MIME decoder also skips line breaks.
    // Otherwise the URL-safe decoder reads '-' and '_'.
    val bytes = if (text.contains('+') || text.contains('/')) {
        Base64.getMimeDecoder().decode(text)
    } else {
        Base64.getUrlDecoder().decode(text)
    }
    return JSONObject(String(bytes, Charsets.UTF_8))
}
