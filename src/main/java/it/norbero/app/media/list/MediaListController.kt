/*
 * Builds the Epoxy article list. While mediaList is empty it shows eight skeleton placeholders.
 * Setting or adding media triggers a model rebuild.
 */
package it.norbero.app.media.list

import com.airbnb.epoxy.EpoxyController
import it.norbero.app.R
import it.norbero.data.models.Article
import it.norbero.ext.px
import it.norbero.widget.PlaceholderViewModel_

class MediaListController(private val clickListener: (String) -> Unit) : EpoxyController() {
	
	var mediaList = mutableListOf<Article>()
		set(value) {
			field = value
			this.requestModelBuild()
		}
	
	/** Methods */
	fun addMedias(medias: List<Article>){
		mediaList.addAll(medias)
		this.requestModelBuild()
	}
	
	override fun buildModels() {
		if(mediaList.isEmpty()){
			// The ids 0 to 7 give eight placeholder rows.
			for(i in 0..7) {
				add(PlaceholderViewModel_().apply {
					id(i)
					image(R.drawable.skeleton_medias)
					imageMarginAll(7.px)
				})
			}
		} else {
			for (article in mediaList) {
				mediaArticleView {
					id(article.id)
					article.title?.let { title(it) }
					date(article.parsedDateTime)
					article.thumb?.let { imageUrl(it) }
					articleClick {
						// Articles without an id ignore clicks.
						article.id?.let {
							clickListener(it)
						}
					}
				}
			}
		}
	}
}
