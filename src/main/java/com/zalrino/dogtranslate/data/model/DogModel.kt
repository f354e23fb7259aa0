/*
 * Bundles Int values for image, content and audio with a mutable isShowAds flag that starts false.
 */
package com.zalrino.dogtranslate.data.model

data class DogModel(
	val image: Int,
	val content: Int,
	val audio: Int,
	var isShowAds: Boolean = false
)
