/*
 * Describes a selectable language by image, name and code, with a mutable selected flag.
 */
package com.zalrino.dogtranslate.data.model

data class LanguageModel(
	val image: Int,
	val language: String,
	var code: String,
	var isSelected: Boolean = false
) {
	/**
	 * Takes the name before the image; isSelected defaults to false.
	 */
	constructor(language: String, image: Int, code: String) : this(image, language, code)
}
