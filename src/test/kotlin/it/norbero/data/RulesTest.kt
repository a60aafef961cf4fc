package it.norbero.data

import it.norbero.data.models.Article
import it.norbero.data.models.Category
import it.norbero.data.models.Version
import it.norbero.data.network.NetworkError
import it.norbero.data.storage.Preferences
import it.norbero.ext.minus
import it.norbero.ext.month
import it.norbero.ext.months
import it.norbero.ext.plus
import it.norbero.ext.timeWithZone
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun versionsCompareByNumberPartByPart() {
        assertTrue(Version.parse("5.6.4").isMinorThen(Version.parse("5.10")))
        assertTrue(Version.parse("5.6.4").isMinorThen(Version.parse("5.6.5")))
        assertFalse(Version.parse("5.6.4").isMinorThen(Version.parse("5.6.4")))
        assertFalse(Version.parse("5.6.4").isMinorThen(Version.parse("5.6")))
        assertFalse(Version.parse("6.0").isMinorThen(Version.parse("5.9.9")))
    }

    @Test
    fun preferencesRoundTrip() {
        val categories = listOf(Category("38", "Focus", "Analisi", true), Category("15", "Prime", "Esclusive", null))
        Preferences.saveCategories(categories)
        assertEquals(categories, Preferences.getCategories())

        Preferences.savePreferredCategories(listOf("38", "40", "38"))
        assertEquals(setOf("38", "40"), Preferences.getPreferredCategories().toSet())
        assertEquals(2, Preferences.getPreferredCategories().size)

        Preferences.saveViewedArticle("a1")
        Preferences.saveViewedArticle("a1")
        assertEquals(setOf("a1"), Preferences.getViewedArticles())

        val date = Date(1_700_000_000_750)
        Preferences.saveLastInterestSync(date)
        assertEquals(1_700_000_000_000, Preferences.getLastInterestsSync()!!.time)
        Preferences.saveLastInterestSync(null)
        assertNull(Preferences.getLastInterestsSync())

        Preferences.saveSyncedInterests(mutableListOf(Article(id = "a2", title = "Titolo")))
        assertEquals("Titolo", Preferences.getSyncedInterestsArticles().single().title)

        Preferences.setPushEnabled(false)
        Preferences.clearData()
        assertTrue(Preferences.arePushEnabled())
        assertTrue(Preferences.getCategories().isEmpty())
    }

    @Test
    fun datesMoveByWholeMonthsAndTakeTheOffsetOfTheirDay() {
        val winter = GregorianCalendar(2026, Calendar.JANUARY, 15).time
        assertEquals(GregorianCalendar(2026, Calendar.FEBRUARY, 15).time, winter + 1.month)
        assertEquals(GregorianCalendar(2025, Calendar.OCTOBER, 15).time, winter - 3.months)
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"))
            assertEquals(winter.time + 3_600_000, winter.timeWithZone)
            val summer = Date(1_784_000_000_000)
            assertEquals(summer.time + 7_200_000, summer.timeWithZone)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun networkErrorsAreDecodedByName() {
        assertTrue(NetworkError.decodeError("UnknownHostException", "x") is NetworkError.UnknownHost)
        assertTrue(NetworkError.decodeError("SocketTimeoutException", "x") is NetworkError.Timeout)
        val json = NetworkError.decodeError("JsonSyntaxException", "x")
        assertTrue(json is NetworkError.JsonSyntax)
        assertEquals("", json.description)
        val unknown = NetworkError.decodeError(null, "Response with null body")
        assertTrue(unknown is NetworkError.Custom)
        assertEquals("Unknown", unknown.name)
        assertEquals("Response with null body", unknown.description)
    }
}
