package it.norbero.app.home.calendar

import it.norbero.base.BaseContract
import it.norbero.data.models.Match

object CalendarContract {

    interface View : BaseContract.BaseView {
        fun showCalendar(matches: List<Match>?, position: Int)
        fun showError()
    }

    class Presenter: BaseContract.BasePresenter<View>() {

        fun loadCalendar() {
            // Always sends no matches at position 0, so the view keeps placeholders and skips
            // scrolling.
            view?.showCalendar(null, 0)
        }

    }

}
