/*
 * Pairs a Calendar field with an amount, which Date plus and minus then apply.
 */
package it.norbero.ext

import java.util.Date
import java.util.Objects

class Duration(internal val unit: Int, internal val value: Int) {

    private fun calculate(from: Date, value: Int): Date {
        calendar.time = from
        calendar.add(unit, value)
        return calendar.time
    }

    /**
     * ago and since are fixed once, relative to the moment this Duration is constructed.
     */
    val ago = calculate(Date(), -value)

    val since = calculate(Date(), value)

    override fun hashCode() = Objects.hashCode(unit) * Objects.hashCode(value)

    override fun equals(other: Any?) = other != null &&
        other is Duration &&
        this.unit == other.unit &&
        this.value == other.value
}
