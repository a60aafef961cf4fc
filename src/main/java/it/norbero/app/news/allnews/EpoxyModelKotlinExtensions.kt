/*
 * Lets an Epoxy build block create an article or date-header model, configure it through the
 * lambda and add it to the collector.
 */
package it.norbero.app.news.allnews

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.allNewsArticleView(modelInitializer: AllNewsArticleViewModelBuilder.() -> Unit) {
  add(AllNewsArticleViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.dateHeaderView(modelInitializer: DateHeaderViewModelBuilder.() -> Unit) {
  add(DateHeaderViewModel_().apply { modelInitializer() })
}
