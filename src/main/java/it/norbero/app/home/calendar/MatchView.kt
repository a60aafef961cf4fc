/*
 * Displays one calendar match row: date, league, two team names with their logos, an optional
 * score and a live marker. Each setter writes into the binding from the base component and does
 * nothing while that binding is null, so values set before it exists are lost. Logos load through
 * Glide with a shared placeholder. setInterLogo can put the club shield into either team slot
 * instead of a loaded logo.
 */
package it.norbero.app.home.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemMatchBinding
import it.norbero.base.BaseComponent

class MatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseComponent<ViewItemMatchBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    viewBindingFactory = ViewItemMatchBinding::inflate
) {

    override var binding: ViewItemMatchBinding? = null

    fun setDate(date: CharSequence) {
        binding?.txtDate?.text = date
    }

    fun setLeague(league: CharSequence) {
        binding?.txtLeague?.text = league
    }

    fun setFirstTeamName(firstTeamName: CharSequence) {
        binding?.txtFirstTeamName?.text = firstTeamName
    }

    /**
     * The placeholder shows while the URL loads and stays if the load fails, so a bad URL never
     * leaves the slot empty.
     */
    fun setFirstTeamLogo(firstTeamLogoUrl: CharSequence) {
        binding?.run {
            GlideApp.with(imgFirstTeam)
                .load(firstTeamLogoUrl)
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(imgFirstTeam)
        }
    }

    // Shows the club shield in the first (0) or second (1) team slot
    fun setInterLogo(position: Int) {
        binding?.run {
            // A position other than 0 or 1 loads nothing. A shield loaded here replaces any
            // earlier URL request into the same ImageView, so call this after setFirstTeamLogo or
            // setSecondTeamLogo for the shield to win.
            when (position) {
                0 -> GlideApp.with(imgFirstTeam).load(R.drawable.ic_inter_shield).into(imgFirstTeam)
                1 -> GlideApp.with(imgSecondTeam).load(R.drawable.ic_inter_shield).into(imgSecondTeam)
            }
        }
    }

    fun setSecondTeamName(secondTeamName: CharSequence) {
        binding?.txtSecondTeamName?.text = secondTeamName
    }

    fun setSecondTeamLogo(secondTeamLogoUrl: CharSequence) {
        binding?.run {
            GlideApp.with(imgSecondTeam)
                .load(secondTeamLogoUrl)
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(imgSecondTeam)
        }
    }

    fun setScore(score: CharSequence?) {
        binding?.run {
            // A null score hides the text with GONE so it takes no space, while any non-null
            // value, even an empty one, shows it.
            if (score != null) {
                txtScore.visibility = View.VISIBLE
                txtScore.text = score
            } else {
                txtScore.visibility = View.GONE
            }
        }
    }

    fun isLive(isLive: Boolean) {
        binding?.imgLive?.visibility = if (isLive) View.VISIBLE else View.GONE
    }
}
