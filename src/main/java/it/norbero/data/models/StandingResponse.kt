/*
 * Wraps the league table rows; data may be null when absent.
 */
package it.norbero.data.models

data class StandingResponse(val data: List<Standing>?)
