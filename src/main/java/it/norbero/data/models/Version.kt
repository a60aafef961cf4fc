/*
 * Parses dotted strings into integer parts and orders them part by part, so parse("5.6") is less
 * than parse("5.6.1") and isMinorThen is true between them; parse("") gives a single 0 part.
 */
package it.norbero.data.models

/**
 * A dotted version such as 5.6.4. Missing parts count as 0, so 5.6 equals 5.6.0; parts that are
 * not numbers count as 0 too.
 */
class Version private constructor(private val parts: List<Int>) : Comparable<Version> {

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val compared = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }

    fun isMinorThen(other: Version) = this < other

    companion object {
        fun parse(version: String) = Version(version.trim().split(".").map { it.toIntOrNull() ?: 0 })
    }
}
