package it.norbero.data

import com.google.gson.Gson
import it.norbero.app.AppDriver
import it.norbero.data.models.Article
import it.norbero.data.models.StandingResponse
import it.norbero.data.models.TCCCategoryResponse
import it.norbero.ext.toString
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.simpleframework.xml.core.Persister

@RunWith(RobolectricTestRunner::class)
class MappingTest {

    private fun dated(millisAgo: Long) = Article(date = Date(System.currentTimeMillis() - millisAgo).toString("yyyy-MM-dd'T'HH:mm:ss"))

    @Test
    fun articleDatesReadAsTodayYesterdayOrDayAndMonth() {
        AppDriver.alignClock()
        assertTrue(dated(0).parsedDateTime.startsWith("OGGI ALLE "))
        assertTrue(dated(24 * 3_600_000L).parsedDateTime.startsWith("IERI ALLE "))
        assertTrue(dated(5 * 24 * 3_600_000L).parsedDateTime.matches(Regex("\\d\\d/\\d\\d ALLE \\d\\d:\\d\\d")))
        assertEquals("", Article(date = "ieri").parsedDateTime)
    }

    @Test
    fun articleXmlMapsTheFieldsTheScreensRead() {
        val xml = """<articles><article><id>7</id><date>2026-01-02T10:00:00</date><title>T</title>
            <thumb1>http://h/thumb1/a.png</thumb1><thumb2>http://h/thumb2/a.png</thumb2>
            <links><link url="http://l">Leggi</link></links>
            <media><video id="v1" source="youtube" url="http://y" thumb="http://t"/></media><extra>x</extra></article></articles>"""
        val article = Persister().read(TCCCategoryResponse::class.java, xml, false).articles!!.single()
        assertEquals("7", article.id)
        assertEquals("http://h/thumb3/a.png", article.thumb)
        assertEquals("http://h/thumb3/a.png", article.thumb1)
        assertEquals("Leggi", article.links!!.links!!.single().link)
        assertEquals("http://l", article.links!!.links!!.single().url)
        assertEquals("v1", article.media!!.video!!.id)
        assertEquals("http://h/thumb3/x.png", Article(thumbThree = "http://h/thumb3/x.png", thumbTwo = "b").thumb)
        assertEquals("", Article().thumb)
    }

    @Test
    fun aStandingRowMapsFromJson() {
        val json = """{"data":[{"me":true,"team_id":"1","position":"2","points":"39","overall_won":"12","overall_draw":"3",
            "overall_lost":"2","overall_games_played":"17","team":{"name":"Inter","logo_path":"http://h/club.png"}}]}"""
        val row = Gson().fromJson(json, StandingResponse::class.java).data!!.single()
        assertTrue(row.me)
        assertEquals("2", row.position)
        assertEquals("39", row.points)
        assertEquals("17", row.overall_games_played)
        assertEquals("Inter", row.team.name)
        assertEquals("http://h/club.png", row.team.logo_path)
    }
}
