/*
 * Builds the highlighted standings row, a full-width Epoxy item; Epoxy generates its model from
 * this class's text prop setters. Each setter writes one value into one field of the inflated
 * binding, so a value set while the binding is null is dropped. Unlike StandingView, it has no
 * team logo.
 */
package it.norbero.app.standing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemHomeStandingsInterBinding
import it.norbero.base.BaseComponent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InterStandingView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseComponent<ViewItemHomeStandingsInterBinding>(context,
        attrs,
        defStyleAttr,
        ViewItemHomeStandingsInterBinding::inflate) {

  // Every setter reads this through safe calls, so none of them changes anything while it is null.
  override var binding: ViewItemHomeStandingsInterBinding? = null

  override fun init(
      viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewItemHomeStandingsInterBinding
  ): Unit = super.init(viewBindingFactory)

  @TextProp
  fun setTeamPosition(teamPosition: CharSequence) {
    // The position is not shown as given; it is passed as the format argument of the position
    // string resource.
    binding?.txtInterRankingPosition?.text = context.getString(R.string.position, teamPosition)
  }

  @TextProp
  fun setTeamName(teamName: CharSequence) {
    binding?.txtInterRankingName?.text = teamName
  }

  @TextProp
  fun setPoints(points: CharSequence) {
    binding?.txtInterRankingPoints?.text = points
  }

  @TextProp
  fun setVictories(victories: CharSequence) {
    binding?.txtInterRankingVictories?.text = victories
  }

  @TextProp
  fun setDraws(draws: CharSequence) {
    binding?.txtInterRankingDraws?.text = draws
  }

  @TextProp
  fun setLoss(loss: CharSequence) {
    binding?.txtInterRankingLoss?.text = loss
  }

  @TextProp
  fun setPlayed(played: CharSequence) {
    binding?.txtInterRankingPlayed?.text = played
  }
}
