package com.ralrito.template.models

/**
 * One onboarding page: image, title and description resources.
 */
data class GuideModel(val image: Int, val title: Int, val des: Int)
