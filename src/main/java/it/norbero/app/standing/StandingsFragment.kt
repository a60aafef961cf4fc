/*
 * Shows a list of standings in a RecyclerView driven by a StandingsController. The list either
 * comes from the navigation argument or, when none was passed, is loaded through the presenter and
 * delivered back via showStanding. The close button pops the back stack.
 */
package it.norbero.app.standing

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import it.norbero.app.databinding.FragmentStandingsBinding
import it.norbero.base.BaseFragment
import it.norbero.data.models.Standing
import it.norbero.viewbinding.viewBinding

class StandingsFragment : BaseFragment<StandingsContract.View, StandingsContract.Presenter>(),
    StandingsContract.View {
    override val binding by viewBinding(FragmentStandingsBinding::inflate)
    override fun createPresenter() = StandingsContract.Presenter()

    private val args by navArgs<StandingsFragmentArgs>()

    /**
     * Lazy, so the navigation arguments are read only on first use. A missing standings argument
     * gives an empty list.
     */
    private val controller by lazy {
        StandingsController((args.standings?.toList()).orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupClickListeners()
        // With no passed list, the presenter loads one and the close button is hidden.
        if (args.standings == null) {
            presenter.loadStandings()
            binding?.imgClose?.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        binding?.imgClose?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupRecyclerView() {
        binding?.rvStandings?.apply {
            layoutManager = LinearLayoutManager(this@StandingsFragment.context)
            adapter = controller.adapter
        }
        // Builds models for the initial list right away. Without an argument it stays empty until
        // showStanding supplies data.
        controller.requestModelBuild()
    }

    /**
     * Contract callback that replaces the controller's data with the given list.
     */
    override fun showStanding(standings: List<Standing>) {
        controller.setStandings(standings = standings)
    }
}
