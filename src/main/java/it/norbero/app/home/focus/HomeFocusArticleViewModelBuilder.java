/*
 * Declares the chainable setup calls for one focus-article row model, where every method returns
 * the builder so calls can be strung together before the model is added to an Epoxy controller.
 * The id overloads give the model its identity, the listener setters attach lifecycle and
 * visibility callbacks, and the title, imageUrl and date setters supply the displayed values.
 * HomeFocusArticleViewModel_ implements every method declared here.
 */
package it.norbero.app.home.focus;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder class for {@link HomeFocusArticleViewModel_}.
 */
public interface HomeFocusArticleViewModelBuilder {

  /**
   * Each id overload sets the identity Epoxy uses to tell rows apart across list updates.
   */
  HomeFocusArticleViewModelBuilder id(long id);

  HomeFocusArticleViewModelBuilder id(long id1, long id2);

  HomeFocusArticleViewModelBuilder id(CharSequence key);

  HomeFocusArticleViewModelBuilder id(CharSequence key, long id2);

  HomeFocusArticleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeFocusArticleViewModelBuilder id(Number... ids);

  HomeFocusArticleViewModelBuilder onBind(
      OnModelBoundListener<HomeFocusArticleViewModel_, HomeFocusArticleView> boundListener);

  HomeFocusArticleViewModelBuilder onUnbind(
      OnModelUnboundListener<HomeFocusArticleViewModel_, HomeFocusArticleView> unboundListener);

  HomeFocusArticleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeFocusArticleViewModel_, HomeFocusArticleView> visibilityChangedListener);

  HomeFocusArticleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeFocusArticleViewModel_, HomeFocusArticleView> visibilityStateChangedListener);

  /**
   * Title, imageUrl and date each accept four forms: literal text, a string resource, a formatted
   * string resource, or a plural resource picked by quantity; resources are resolved only at bind
   * time with the view's context.
   */
  HomeFocusArticleViewModelBuilder title(CharSequence title);

  HomeFocusArticleViewModelBuilder title(int titleStringRes);

  HomeFocusArticleViewModelBuilder title(int titleStringRes, Object... formatArgs);

  HomeFocusArticleViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  HomeFocusArticleViewModelBuilder imageUrl(CharSequence imageUrl);

  HomeFocusArticleViewModelBuilder imageUrl(int imageUrlStringRes);

  HomeFocusArticleViewModelBuilder imageUrl(int imageUrlStringRes, Object... formatArgs);

  HomeFocusArticleViewModelBuilder imageUrlQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  HomeFocusArticleViewModelBuilder date(CharSequence date);

  HomeFocusArticleViewModelBuilder date(int dateStringRes);

  HomeFocusArticleViewModelBuilder date(int dateStringRes, Object... formatArgs);

  HomeFocusArticleViewModelBuilder dateQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The callback takes no arguments and returns Unit, so a Kotlin lambda can be passed directly;
   * unlike the three text values, it is optional.
   */
  HomeFocusArticleViewModelBuilder articleClick(Function0<Unit> articleClickListener);

  HomeFocusArticleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
