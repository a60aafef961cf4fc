/*
 * Declares the chainable setters through which callers configure a HomePrimeView item: its Epoxy
 * id, span override, bind, unbind and visibility listeners, the article list and two click
 * callbacks. HomePrimeViewModel_ implements every method and returns itself, so calls can be
 * strung together before the model is added to a controller.
 */
package it.norbero.app.home.prime;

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

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link HomePrimeViewModel_}.
 */
public interface HomePrimeViewModelBuilder {

  HomePrimeViewModelBuilder id(long id);

  HomePrimeViewModelBuilder id(long id1, long id2);

  HomePrimeViewModelBuilder id(CharSequence key1);

  HomePrimeViewModelBuilder id(CharSequence key1, long id2);

  HomePrimeViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  HomePrimeViewModelBuilder id(Number... id1);

  HomePrimeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);

  HomePrimeViewModelBuilder onBind(
      OnModelBoundListener<HomePrimeViewModel_, HomePrimeView> listener
  );

  HomePrimeViewModelBuilder onUnbind(
      OnModelUnboundListener<HomePrimeViewModel_, HomePrimeView> listener
  );

  HomePrimeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomePrimeViewModel_, HomePrimeView> listener
  );

  HomePrimeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomePrimeViewModel_, HomePrimeView> listener
  );

  /**
   * In HomePrimeViewModel_ this rejects null with IllegalArgumentException, and it is the only
   * attribute that addTo requires before the model can be added.
   */
  HomePrimeViewModelBuilder articles(List<Article> articles);

  HomePrimeViewModelBuilder articleClick(Function1<? super Article, Unit> articleClick);

  /**
   * The callback takes no argument and returns Unit, and the view receives it during bind.
   */
  HomePrimeViewModelBuilder showMoreClickListener(Function0<Unit> showMoreClickListener);
}
