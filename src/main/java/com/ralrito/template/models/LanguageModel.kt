package com.ralrito.template.models

/**
 * One row of the language list: display name, ISO code, whether it is checked, and its flag.
 */
data class LanguageModel(
    val languageName: String,
    val isoLanguage: String,
    var isCheck: Boolean,
    val image: Int
)
