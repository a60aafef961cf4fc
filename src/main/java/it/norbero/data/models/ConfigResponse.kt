package it.norbero.data.models

/**
 * The sport API's config.json, also the shape of the bundled categories.json.
 */
data class ConfigResponse(
    val androidMinVersion: String?,
    val categories: List<Category>?
)
