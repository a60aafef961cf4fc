/*
 * Calls the two API clients against the shared test server and checks their decoded results. The
 * @Before step points both base URL properties at that server for every test. The @After step
 * clears the secret and key overrides set by the error test, so later clients use their defaults
 * again. Each call is awaited with awaitResult inside runBlocking.
 */
package it.norbero.data

import it.norbero.app.AppDriver
import it.norbero.data.network.NetworkError
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.sport.SportApiClient
import it.norbero.data.network.tcc.TCCApiClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientsTest {

    @Before
    fun pointAtServer() {
        System.setProperty("norbero.tcc.url", AppDriver.server.url())
        System.setProperty("norbero.sport.url", AppDriver.server.url())
    }

    @After
    fun restoreKeys() {
        System.clearProperty("norbero.server.tcc.secret")
        System.clearProperty("norbero.server.sport.apikey")
    }

    /**
     * Casts to Result.Ok, so an error result fails the test with a cast exception.
     */
    private fun <T : Any> ok(result: Result<T>): T = (result as Result.Ok).value

    @Test
    fun articlesByCategoryAllPagedAndById() = runBlocking {
        val tcc = TCCApiClient()
        val focus = ok(tcc.getArticlesByCategory("38").awaitResult()).articles!!
        assertTrue(focus.isNotEmpty() && focus.all { it.section == "Focus" })
        val dates = focus.map { it.parsedDate!! }
        // A category's articles come newest first.
        assertEquals(dates.sortedDescending(), dates)

        val first = ok(tcc.getArticles().awaitResult()).articles!!
        // The second page starts at offset ARTICLE_PER_QUERY_COUNT and must follow the first in
        // date order without sharing any id.
        val second = ok(tcc.getArticles(TCCApiClient.ARTICLE_PER_QUERY_COUNT).awaitResult()).articles!!
        assertEquals(TCCApiClient.ARTICLE_PER_QUERY_COUNT, first.size)
        assertTrue(first.last().parsedDate!! >= second.first().parsedDate!!)
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())

        // A detail id is the list id with the norbero.it- prefix in front.
        val one = ok(tcc.getArticleDetail("norbero.it-${first[3].id}").awaitResult()).articles!!.single()
        assertEquals(first[3].title, one.title)
    }

    @Test
    fun standingFixturesAndGalleries() = runBlocking {
        val sport = SportApiClient()
        val table = ok(sport.getStanding().awaitResult()).data!!
        assertEquals(20, table.size)
        assertEquals(1, table.count { it.me })
        // Positions are the strings "1" to "20", in order.
        assertEquals((1..20).map { it.toString() }, table.map { it.position })

        val matches = ok(sport.getFixtures().awaitResult()).data!!
        assertEquals(38, matches.size)
        assertTrue(matches.any { it.status == "FT" } && matches.any { it.status == "NS" })

        val page = ok(sport.getGalleries(1, 2).awaitResult()).data!!
        val all = ok(sport.getGalleries(0, 10).awaitResult()).data!!
        // Offset 1 with count 2 must equal items 1 and 2 of the full list, that is subList(1, 3).
        assertEquals(all.subList(1, 3).map { it.id }, page.map { it.id })

        val gallery = ok(sport.getGallery(all[0].id).awaitResult()).data!!
        assertEquals(all[0].title, gallery.title)
        assertTrue(gallery.photos.isNotEmpty())
    }

    @Test
    fun aWrongSecretAWrongKeyAndAnUnknownGalleryAreErrors() = runBlocking {
        // Gallery 404 is unknown to the server and comes back as Result.Error.
        assertTrue(SportApiClient().getGallery("404").awaitResult() is Result.Error)

        System.setProperty("norbero.server.tcc.secret", "another secret")
        assertTrue(TCCApiClient().getArticles().awaitResult() is Result.Error)

        System.setProperty("norbero.server.sport.apikey", "another key")
        val error = SportApiClient().getConfig().awaitResult() as Result.Error
        // A wrong key gives an HTTP 401 response, which is carried in the error.
        assertEquals(401, error.response!!.code())
    }

    @Test
    fun aFailedCallIsAnErrorWithNoResponse() = runBlocking {
        System.setProperty("norbero.sport.url", AppDriver.SERVER_DOWN)
        val error = SportApiClient().getConfig().awaitResult() as Result.Error
        // Nothing answers at SERVER_DOWN, so there is no HTTP response, and the error names the
        // connection exception.
        assertNull(error.response)
        assertEquals("ConnectException", error.error.name)
        // A host under .invalid never resolves, which gives NetworkError.UnknownHost.
        System.setProperty("norbero.sport.url", "http://sport-api.invalid/")
        assertTrue((SportApiClient().getConfig().awaitResult() as Result.Error).error is NetworkError.UnknownHost)
    }
}
