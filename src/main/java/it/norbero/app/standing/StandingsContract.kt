/*
 * Pairs the standings view interface with a presenter that fetches standings on a coroutine in the
 * main dispatcher. It then hands either the list or a generic error message to the attached view.
 */
package it.norbero.app.standing

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Standing
import it.norbero.data.network.Result
import it.norbero.data.network.awaitResult
import it.norbero.data.network.sport.SportApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object StandingsContract {

  interface View : BaseContract.BaseView {

    fun showStanding(standings: List<Standing>)
  }

  class Presenter : BaseContract.BasePresenter<StandingsContract.View>() {

    private var standings: List<Standing>? = null

    fun loadStandings() {
      GlobalScope.launch(Dispatchers.Main) {
        // A null data field becomes an empty list, which is stored and shown; with no view
        // attached, the outcome is not delivered.
        when (val result = SportApiClient().getStanding().awaitResult()) {
          is Result.Ok -> view?.showStanding(result.value.data.orEmpty().also { standings = it })
          is Result.Error -> view?.showError(messageId = R.string.generic_error)
        }
      }
    }

  }

}
