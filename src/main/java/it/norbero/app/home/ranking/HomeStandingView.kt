/*
 * Renders a short standings list inside llStandings, one inflated row per Standing. The entry
 * flagged me uses the inter row layout and all others use the general one, with identical fields
 * filled. setStandings only rebuilds while fewer than three rows are present.
 * setOnShowRankingListener routes taps on the list and on the show-all text to one callback. Both
 * methods do nothing while binding is null.
 */
package it.norbero.app.home.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import it.norbero.app.R
import it.norbero.app.databinding.ViewItemHomeStandingBinding
import it.norbero.app.databinding.ViewItemHomeStandingsInterBinding
import it.norbero.app.databinding.ViewItemStandingsGeneralBinding
import it.norbero.base.BaseComponent
import it.norbero.data.models.Standing

class HomeStandingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseComponent<ViewItemHomeStandingBinding>(context, attrs, defStyleAttr, ViewItemHomeStandingBinding::inflate) {

    override var binding: ViewItemHomeStandingBinding? = null

    fun setStandings(standings: List<Standing>) {
        // Rows are rebuilt only while under three exist: with 5 standings a first call adds 5 rows
        // and later calls are ignored, while with 2 rows a later call clears and refills.
        if (binding != null && binding!!.llStandings.childCount < 3) {
            // Clears the earlier rows first so a repeated call does not stack duplicates.
            binding!!.llStandings.removeAllViews()
            for (standing in standings) {
                // The me flag picks the highlighted row layout for that standing.
                if (standing.me) {
                    // Inflated without a parent, so the row's own root layout attributes are not
                    // applied and addView gives it the container's default layout params.
                    val standingBinding = ViewItemHomeStandingsInterBinding.inflate(LayoutInflater.from(binding!!.llStandings.context))

                    standingBinding.run {
                        txtInterRankingName.text = standing.team.name
                        // The position number is formatted through the R.string.position resource
                        // rather than shown raw.
                        txtInterRankingPosition.text = context.getString(R.string.position, standing.position)
                        txtInterRankingPoints.text = standing.points
                        txtInterRankingVictories.text = standing.overall_won
                        txtInterRankingDraws.text = standing.overall_draw
                        txtInterRankingLoss.text = standing.overall_lost
                        txtInterRankingPlayed.text = standing.overall_games_played
                    }

                    binding!!.llStandings.addView(standingBinding.root)
                } else {
                    val standingBinding = ViewItemStandingsGeneralBinding.inflate(LayoutInflater.from(binding!!.llStandings.context))

                    standingBinding.run {
                        txtRankingName.text = standing.team.name
                        txtRankingPosition.text = context.getString(R.string.position, standing.position)
                        txtRankingPoints.text = standing.points
                        txtRankingVictories.text = standing.overall_won
                        txtRankingDraws.text = standing.overall_draw
                        txtRankingLoss.text = standing.overall_lost
                        txtRankingPlayed.text = standing.overall_games_played
                    }

                    binding!!.llStandings.addView(standingBinding.root)
                }
            }
        }
    }

    /**
     * Taps are only wired if binding exists when this is called; a null listener leaves taps doing
     * nothing.
     */
    fun setOnShowRankingListener(listener: (() -> Unit)?) {
        binding?.run {
            llStandings.setOnClickListener {
                listener?.invoke()
            }

            txtRankingShowAll.setOnClickListener {
                listener?.invoke()
            }
        }
    }
}
