/*
 * Pairs a String image reference with an Int content value.
 */
package com.zalrino.dogtranslate.data.model

data class TranslateDogModel(
	val image: String,
	val content: Int
)
