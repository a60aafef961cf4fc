/*
 * Turns a list of matches into match rows for Epoxy. While the list is empty it shows six
 * placeholder rows instead. setMatches swaps in a new list and asks for a rebuild, so rows change
 * only through that call.
 */
package it.norbero.app.home.calendar

import com.airbnb.epoxy.EpoxyController
import it.norbero.app.R
import it.norbero.data.models.Match
import it.norbero.ext.toDate
import it.norbero.ext.toString
import it.norbero.widget.PlaceholderViewModelBuilder
import it.norbero.widget.PlaceholderViewModel_

class CalendarController(private var matches: List<Match>) : EpoxyController() {

    override fun buildModels() {
        if (matches.isNotEmpty()) {
            matches.forEach { match ->
                MatchViewModel_()
                    .id(match.id)
                    .apply {
                        // Live or finished matches show the raw date and a "home - visitor" score.
                        // Any other status shows a formatted date with the kickoff time and no
                        // score.
                        if (match.status == "LIVE" || match.status == "FT") {
                            date(match.date)
                            score("${match.localteam_score} - ${match.visitorteam_score}")
                        } else {
                            // If the extensions parse and format with these patterns, a date of
                            // 2021-03-14 and a time of 20:45:00 become "14 March 2021" and "alle
                            // 20:45" on two lines.
                            date("${parseDate(match.date)}\nalle ${parseTime(match.time)}")
                            score(null)
                        }
                    }
                    .league(match.league.name)
                    .firstTeamName(match.localteam.name)
                    .firstTeamLogo(match.localteam.logo_path)
                    .interLogo(if (match.localteam.name.equals("inter", true)) 0 else 1)
                    .secondTeamName(match.visitorteam.name)
                    .secondTeamLogo(match.visitorteam.logo_path)
                    .isLive(match.status == "LIVE")
                    .addTo(this)
            }
        } else {
            (1..6).forEach {
                // Placeholder ids run from 1 to 6.
                PlaceholderViewModel_()
                    .id(it)
                    .image(R.drawable.placeholder_calendar)
                    .addTo(this)
            }
        }
    }

    fun setMatches(matches: List<Match>) {
        this.matches = matches
        requestModelBuild()
    }

    /**
     * Returns the input unchanged when it does not parse as yyyy-MM-dd or when formatting yields
     * null.
     */
    private fun parseDate(dateString: String): String {
        var parsedDate = dateString
        val date = dateString.toDate("yyyy-MM-dd")
        date?.let { d ->
            parsedDate = d.toString("dd MMMM yyyy") ?: dateString
        }
        return parsedDate
    }

    /**
     * Same fallback as parseDate: an unparseable time or a null format keeps the original string.
     */
    private fun parseTime(timeString: String): String {
        var parsedTime = timeString
        val time = timeString.toDate("HH:mm:ss")
        time?.let { t ->
            parsedTime = t.toString("HH:mm") ?: timeString
        }
        return parsedTime
    }

}
