/*
 * Calendar screen. On view creation it wires the recycler view to a lazily built controller, which
 * starts empty and so shows placeholders, and then asks the presenter to load. showCalendar hands
 * the matches to the controller and scrolls one row past the given position when that row exists.
 * showError does nothing.
 */
package it.norbero.app.home.calendar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import it.norbero.app.databinding.FragmentCalendarBinding
import it.norbero.base.BaseFragment
import it.norbero.data.models.Match
import it.norbero.viewbinding.viewBinding

class CalendarFragment :
    BaseFragment<CalendarContract.View, CalendarContract.Presenter>(),
    CalendarContract.View {

    override val binding: FragmentCalendarBinding? by viewBinding(FragmentCalendarBinding::inflate)


    override fun createPresenter(): CalendarContract.Presenter = CalendarContract.Presenter()


    private val controller by lazy { CalendarController(emptyList()) }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        presenter.loadCalendar()
    }


    private fun setupRecyclerView() {
        binding?.let { b ->
            b.rvCalendar.layoutManager = LinearLayoutManager(context)
            b.rvCalendar.adapter = controller.adapter
            // The list is still empty at this point, so this first build shows the placeholder
            // rows.
            controller.requestModelBuild()
        }
    }

    override fun showCalendar(matches: List<Match>?, position: Int) {
        controller.setMatches(matches ?: emptyList())
        // With 10 matches, position 4 scrolls to row 5, while position 9 stays at 9 because no
        // later row exists. Null matches clear the list and return without scrolling.
        val newPos = matches?.let {
            if (matches.size > position + 1 )
                position + 1
            else
                position
        } ?: return
        // setMatches builds the models on a later message: the scroll is posted after it, so it
        // is not dropped against the placeholders.
        binding?.rvCalendar?.let { it.post { it.scrollToPosition(newPos) } }
    }

    override fun showError() {
    }

}
