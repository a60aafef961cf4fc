package it.norbero.app.standing

import it.norbero.app.R
import it.norbero.base.BaseContract
import it.norbero.data.models.Standing

/**
 * Groups the standings screen's view and presenter types.
 */
object StandingsContract {

  interface View : BaseContract.BaseView {

    fun showStanding(standings: List<Standing>)
  }

  class Presenter : BaseContract.BasePresenter<StandingsContract.View>() {

    private var standings: List<Standing>? = null

    fun loadStandings() {
      view?.showError(messageId = R.string.generic_error)
    }

  }

}
