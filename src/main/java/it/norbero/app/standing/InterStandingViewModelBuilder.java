/*
 * Declares the chainable setters for an Epoxy model that shows one row of a standings table, bound
 * to an InterStandingView, with a team's position, name, games played, wins, draws, losses and
 * points. Every method returns the builder itself, so a caller can set an id, optional lifecycle
 * listeners and each text field in one chained expression. Each text field can be set three ways:
 * as a CharSequence, as a string resource with optional format arguments, or as a plural resource
 * picked by a quantity.
 */
package it.norbero.app.standing;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface InterStandingViewModelBuilder {
  /**
   * Epoxy uses this id to match models across rebuilds of the list, so two rows in one list must
   * not share an id. The overloads below derive that single id from two longs, a string key, a key
   * plus a long, or several values.
   */
  InterStandingViewModelBuilder id(long id);

  InterStandingViewModelBuilder id(long id1, long id2);

  InterStandingViewModelBuilder id(CharSequence key);

  InterStandingViewModelBuilder id(CharSequence s, long id);

  InterStandingViewModelBuilder id(CharSequence s, CharSequence... others);

  InterStandingViewModelBuilder id(Number... ids);

  /**
   * The bind and unbind listeners receive both the model and the InterStandingView it is attached
   * to, so setup done on bind can be undone on unbind for the same view.
   */
  InterStandingViewModelBuilder onBind(
      OnModelBoundListener<InterStandingViewModel_, InterStandingView> listener);

  InterStandingViewModelBuilder onUnbind(
      OnModelUnboundListener<InterStandingViewModel_, InterStandingView> listener);

  /**
   * These callbacks follow Epoxy's visibility tracking. They report how much of the bound view is
   * on screen, not changes to the row's data.
   */
  InterStandingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InterStandingViewModel_, InterStandingView> listener);

  InterStandingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InterStandingViewModel_, InterStandingView> listener);

  /**
   * For every field, the int overload takes a string resource id, and the formatArgs overload
   * fills that string's placeholders. The CharSequence overload sets the text directly.
   */
  InterStandingViewModelBuilder teamPosition(int value);

  InterStandingViewModelBuilder teamPosition(int value, Object... formatArgs);

  InterStandingViewModelBuilder teamPosition(CharSequence value);

  InterStandingViewModelBuilder draws(int value);

  InterStandingViewModelBuilder draws(int value, Object... formatArgs);

  InterStandingViewModelBuilder draws(CharSequence value);

  InterStandingViewModelBuilder loss(int value);

  InterStandingViewModelBuilder loss(int value, Object... formatArgs);

  InterStandingViewModelBuilder loss(CharSequence value);

  InterStandingViewModelBuilder points(int value);

  InterStandingViewModelBuilder points(int value, Object... formatArgs);

  InterStandingViewModelBuilder points(CharSequence value);

  InterStandingViewModelBuilder teamName(int value);

  InterStandingViewModelBuilder teamName(int value, Object... formatArgs);

  InterStandingViewModelBuilder teamName(CharSequence value);

  InterStandingViewModelBuilder played(int value);

  InterStandingViewModelBuilder played(int value, Object... formatArgs);

  InterStandingViewModelBuilder played(CharSequence value);

  InterStandingViewModelBuilder victories(int value);

  InterStandingViewModelBuilder victories(int value, Object... formatArgs);

  InterStandingViewModelBuilder victories(CharSequence value);

  /**
   * A grid layout uses this to give the row a span other than the model's default. Passing null
   * keeps the default span.
   */
  InterStandingViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The QuantityRes variants choose a plural form of the resource by quantity and then apply
   * formatArgs. For example, quantity 1 and quantity 3 can select different wording for the same
   * resource id.
   */
  InterStandingViewModelBuilder teamPositionQuantityRes(int value, int quantity,
      Object... formatArgs);

  InterStandingViewModelBuilder drawsQuantityRes(int value, int quantity, Object... formatArgs);

  InterStandingViewModelBuilder lossQuantityRes(int value, int quantity, Object... formatArgs);

  InterStandingViewModelBuilder pointsQuantityRes(int value, int quantity, Object... formatArgs);

  InterStandingViewModelBuilder teamNameQuantityRes(int value, int quantity, Object... formatArgs);

  InterStandingViewModelBuilder playedQuantityRes(int value, int quantity, Object... formatArgs);

  InterStandingViewModelBuilder victoriesQuantityRes(int value, int quantity, Object... formatArgs);
}
