package it.norbero.app.media.galleries.photocarousel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chained setup for one photo in the carousel; every setter returns the builder so calls can be
 * strung together, and PhotoViewModel_ implements it. Only imageUrl must be given before the model
 * is added to a controller; currentlySelected defaults to false and imageClick to null. The four
 * imageUrl overloads fill one attribute, so the last one called wins. Ids must be unique among the
 * models built in one pass of the controller.
 */
public interface PhotoViewModelBuilder {

  /**
   * Sets the id of this model.
   *
   * @param id Must be a unique id for your model per set of models in the callback, but can be
   * reused for a model in another callback.
   */
  PhotoViewModelBuilder id(long id);

  /**
   * Sets the id of this model from two numbers.
   */
  PhotoViewModelBuilder id(long id, long id2);

  /**
   * Sets the id of this model from a key.
   *
   * @param key A key that will uniquely identify your model.
   */
  PhotoViewModelBuilder id(CharSequence key);

  /**
   * Sets the id of this model from a key and a number.
   *
   * @param key A key that will uniquely identify your model.
   */
  PhotoViewModelBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model from several keys.
   *
   * @param key A key that will uniquely identify your model.
   */
  PhotoViewModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Sets the id of this model from several numbers.
   */
  PhotoViewModelBuilder id(Number... ids);

  /**
   * Set a boolean on this builder.
   */
  PhotoViewModelBuilder currentlySelected(boolean currentlySelected);

  /**
   * Set a CharSequence on this builder.
   */
  PhotoViewModelBuilder imageUrl(CharSequence imageUrl);

  /**
   * Set a String resource on this builder.
   */
  PhotoViewModelBuilder imageUrl(int imageUrlStringRes);

  /**
   * Set a String resource on this builder.
   */
  PhotoViewModelBuilder imageUrl(int imageUrlStringRes, Object... imageUrlFormatArgs);

  /**
   * Set a String res on this builder.
   */
  PhotoViewModelBuilder imageUrlQuantityRes(int imageUrlPluralRes, int quantity,
      Object... imageUrlFormatArgs);

  /**
   * Set a click callback on this builder.
   */
  PhotoViewModelBuilder imageClick(Function0<Unit> imageClick);

  /**
   * Add a listener for when this view model is bound to a view.
   */
  PhotoViewModelBuilder onBind(OnModelBoundListener<PhotoViewModel_, PhotoView> listener);

  /**
   * Add a listener for when this view model is unbound from a view.
   */
  PhotoViewModelBuilder onUnbind(OnModelUnboundListener<PhotoViewModel_, PhotoView> listener);

  /**
   * Add a listener for when this view model's visibility state changes.
   */
  PhotoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoViewModel_, PhotoView> listener);

  /**
   * Add a listener for when this view model's visibility changes.
   */
  PhotoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoViewModel_, PhotoView> listener);

  /**
   * Set a callback to override how many spans this model takes up within the full span count for
   * the whole row.
   */
  PhotoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
