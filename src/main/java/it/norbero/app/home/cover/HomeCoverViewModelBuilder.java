/*
 * Chainable setters for a HomeCoverViewModel_: ids, bind, unbind and visibility listeners, span
 * size, a list of Article, a show-more callback and an article-click callback.
 */
package it.norbero.app.home.cover;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import it.norbero.data.models.Article;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface HomeCoverViewModelBuilder {

  HomeCoverViewModelBuilder id(long id);

  HomeCoverViewModelBuilder id(long id1, long id2);

  HomeCoverViewModelBuilder id(CharSequence key);

  HomeCoverViewModelBuilder id(CharSequence key, long id);

  HomeCoverViewModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Lets several numbers together make up the id.
   */
  HomeCoverViewModelBuilder id(Number... others);

  HomeCoverViewModelBuilder onBind(
          OnModelBoundListener<HomeCoverViewModel_, HomeCoverView> listener);

  HomeCoverViewModelBuilder onUnbind(
          OnModelUnboundListener<HomeCoverViewModel_, HomeCoverView> listener);

  HomeCoverViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<HomeCoverViewModel_, HomeCoverView> listener);

  HomeCoverViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<HomeCoverViewModel_, HomeCoverView> listener);

  HomeCoverViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the articles the cover shows.
   */
  HomeCoverViewModelBuilder articles(List<Article> articles);

  HomeCoverViewModelBuilder onShowMoreClickListener(Function0<Unit> onShowMoreClcik);

  /**
   * The callback receives the clicked Article; the wildcard also admits a callback typed for a
   * supertype of Article.
   */
  HomeCoverViewModelBuilder articleClick(Function1<? super Article, Unit> click);
}
