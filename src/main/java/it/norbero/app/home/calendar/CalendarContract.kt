/*
 * Pairs the calendar view with its presenter. The presenter fetches fixtures on the main
 * dispatcher. It then sends the view either the match list with a scroll anchor or an error. It
 * goes through a nullable view, so a detached view gets nothing.
 */
package it.norbero.app.home.calendar

import it.norbero.base.BaseContract
import it.norbero.data.models.Match
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.sport.SportApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CalendarContract {

    interface View : BaseContract.BaseView {
        fun showCalendar(matches: List<Match>?, position: Int)
        fun showError()
    }

    class Presenter: BaseContract.BasePresenter<View>() {

        fun loadCalendar() {
            // The position is the last match played, so the view scrolls to the next one.
            GlobalScope.launch(Dispatchers.Main) {
                // A null data list becomes empty. indexOfLast gives -1 when no match has status
                // FT, and that is clamped to 0. For example, statuses FT, FT, NS give position 1.
                when (val result = SportApiClient().getFixtures().awaitResult()) {
                    is Result.Ok -> result.value.data.orEmpty().let { matches ->
                        view?.showCalendar(matches, maxOf(0, matches.indexOfLast { it.status == "FT" }))
                    }
                    is Result.Error -> view?.showError()
                }
            }
        }

    }

}
