/*
 * Wraps the fixtures list; data may be null when the field is absent.
 */
package it.norbero.data.models

data class FixturesResponse(val data: List<Match>?)
