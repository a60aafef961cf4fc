/*
 * Turns a list of standings into one row model per entry, in list order.
 */
package it.norbero.app.standing

import com.airbnb.epoxy.EpoxyController
import it.norbero.data.models.Standing

class StandingsController(private var standings: List<Standing>) : EpoxyController() {

  fun setStandings(standings: List<Standing>) {
    this.standings = standings
    // Triggers a rebuild so buildModels reads the new list; without this call the change would not
    // appear.
    requestModelBuild()
  }

  override fun buildModels() {
    standings.forEach {
      // Entries with me set get the highlighted row without a logo, and all others get the logo
      // row; for [A, B(me), C] the rows are standing, inter, standing.
      if (it.me) {
        interStandingView {
          // team_id keys the model for Epoxy's diffing, so it must differ between entries.
          id(it.team_id)
          teamPosition(it.position)
          teamName(it.team.name)
          points(it.points)
          victories(it.overall_won)
          draws(it.overall_draw)
          loss(it.overall_lost)
          played(it.overall_games_played)
        }
      } else {
        standingView {
          id(it.team_id)
          teamPosition(it.position)
          teamName(it.team.name)
          points(it.points)
          victories(it.overall_won)
          draws(it.overall_draw)
          loss(it.overall_lost)
          played(it.overall_games_played)
          imageUrl(it.team.logo_path)
        }
      }
    }
  }
}
