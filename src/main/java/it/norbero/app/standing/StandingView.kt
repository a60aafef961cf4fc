/*
 * Builds the ordinary standings row, the same full-width Epoxy item as InterStandingView plus a
 * team logo. Epoxy generates StandingViewModel_ from the text prop setters, and binding a model
 * calls each setter, which writes its value into one field of the nullable binding. The logo is
 * loaded by Glide from the image URL prop.
 */
package it.norbero.app.standing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import it.norbero.app.GlideApp
import it.norbero.app.R
import it.norbero.app.databinding.ViewItemStandingsGeneralBinding
import it.norbero.base.BaseComponent

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StandingView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseComponent<ViewItemStandingsGeneralBinding>(context,
        attrs,
        defStyleAttr,
        ViewItemStandingsGeneralBinding::inflate) {

  // All setters use safe calls on this, so none of them has any effect while it is null.
  override var binding: ViewItemStandingsGeneralBinding? = null

  override fun init(
      viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewItemStandingsGeneralBinding
  ): Unit = super.init(viewBindingFactory)

  @TextProp
  fun setTeamPosition(teamPosition: CharSequence) {
    binding?.txtRankingPosition?.text = context.getString(R.string.position, teamPosition)
  }

  @TextProp
  fun setTeamName(teamName: CharSequence) {
    binding?.txtRankingName?.text = teamName
  }

  @TextProp
  fun setPoints(points: CharSequence) {
    binding?.txtRankingPoints?.text = points
  }

  @TextProp
  fun setVictories(victories: CharSequence) {
    binding?.txtRankingVictories?.text = victories
  }

  @TextProp
  fun setDraws(draws: CharSequence) {
    binding?.txtRankingDraws?.text = draws
  }

  @TextProp
  fun setLoss(loss: CharSequence) {
    binding?.txtRankingLoss?.text = loss
  }

  @TextProp
  fun setPlayed(played: CharSequence) {
    binding?.txtRankingPlayed?.text = played
  }

  @TextProp
  fun setImageUrl(imgUrl: CharSequence) {
    // With no binding the whole image load is skipped. Glide is tied to the logo view itself and
    // shows the placeholder drawable until the image arrives.
    binding?.let {
      GlideApp.with(it.imgTeamLogo)
          .load(imgUrl)
          .placeholder(R.drawable.placeholder_team)
          .into(it.imgTeamLogo)
    }
  }
}
