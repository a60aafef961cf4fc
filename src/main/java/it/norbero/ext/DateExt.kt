/*
 * Formats and parses dates by pattern, and does calendar arithmetic on Date with Duration values
 * built from Int properties such as 3.days. All arithmetic uses one lazily created, shared
 * Calendar, so each call sets its time before adding.
 */
package it.norbero.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val calendar by lazy { Calendar.getInstance() }

/**
 * Uses the device default locale and returns null instead of throwing if formatting fails.
 */
fun Date.toString(pattern: String): String? {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    return try {
        format.format(this)
    } catch (exc: Exception) {
        null
    }
}

/**
 * Returns null when the text cannot be parsed with the pattern in the default locale.
 */
fun String.toDate(pattern: String): Date? {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    return try {
        format.parse(this)
    } catch (exc: Exception) {
        null
    }
}

/**
 * With a raw offset of 3600000 and DST savings of 3600000, the result is time + 7200000 while
 * daylight saving time is in effect at this date, and time + 3600000 otherwise.
 */
val Date.timeWithZone: Long
    get() = this.time +
        TimeZone.getDefault().getOffset(this.time)

operator fun Date.plus(duration: Duration): Date {
    calendar.time = this
    calendar.add(duration.unit, duration.value)
    return calendar.time
}

/**
 * Adds the negated value through Calendar, so 31 March minus 1.month gives the last day of
 * February.
 */
operator fun Date.minus(duration: Duration): Date {
    calendar.time = this
    calendar.add(duration.unit, -duration.value)
    return calendar.time
}

/**
 * Singular and plural forms build the same Duration, and each maps to the Calendar field that plus
 * and minus add to.
 */
val Int.year get() = Duration(Calendar.YEAR, this)
val Int.years get() = Duration(Calendar.YEAR, this)
val Int.month get() = Duration(Calendar.MONTH, this)
val Int.months get() = Duration(Calendar.MONTH, this)
val Int.week get() = Duration(Calendar.WEEK_OF_MONTH, this)
val Int.weeks get() = Duration(Calendar.WEEK_OF_MONTH, this)
val Int.day get() = Duration(Calendar.DAY_OF_MONTH, this)
val Int.days get() = Duration(Calendar.DAY_OF_MONTH, this)
val Int.hour get() = Duration(Calendar.HOUR_OF_DAY, this)
val Int.hours get() = Duration(Calendar.HOUR_OF_DAY, this)
val Int.minute get() = Duration(Calendar.MINUTE, this)
val Int.minutes get() = Duration(Calendar.MINUTE, this)
val Int.second get() = Duration(Calendar.SECOND, this)
val Int.seconds get() = Duration(Calendar.SECOND, this)
