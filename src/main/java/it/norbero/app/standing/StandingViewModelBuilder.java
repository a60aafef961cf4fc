/*
 * Declares the chainable setters for an Epoxy model that shows one standings row, bound to a
 * StandingView. The row has the same position, name, played, wins, draws, losses and points fields
 * as the Inter row, plus an imageUrl field. Every method returns the builder, so id, listeners and
 * fields are set in one chain. Each field, imageUrl included, accepts a CharSequence, a string
 * resource with format arguments, or a plural resource chosen by quantity.
 */
package it.norbero.app.standing;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StandingViewModelBuilder {
  /**
   * The id is what Epoxy uses to diff this row against the previous build. The overloads only
   * differ in what the id is derived from: longs, a string key, a key plus a number, or a list of
   * numbers.
   */
  StandingViewModelBuilder id(long id);

  StandingViewModelBuilder id(long id1, long id2);

  StandingViewModelBuilder id(CharSequence key);

  StandingViewModelBuilder id(CharSequence s, long id);

  StandingViewModelBuilder id(CharSequence s, CharSequence... others);

  StandingViewModelBuilder id(Number... ids);

  /**
   * Listeners are typed to StandingViewModel_ and StandingView, so they cannot be shared with the
   * Inter row's builder even though the fields overlap.
   */
  StandingViewModelBuilder onBind(OnModelBoundListener<StandingViewModel_, StandingView> listener);

  StandingViewModelBuilder onUnbind(
      OnModelUnboundListener<StandingViewModel_, StandingView> listener);

  StandingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StandingViewModel_, StandingView> listener);

  StandingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StandingViewModel_, StandingView> listener);

  StandingViewModelBuilder teamPosition(int value);

  StandingViewModelBuilder teamPosition(int value, Object... formatArgs);

  StandingViewModelBuilder teamPosition(CharSequence value);

  StandingViewModelBuilder draws(int value);

  StandingViewModelBuilder draws(int value, Object... formatArgs);

  StandingViewModelBuilder draws(CharSequence value);

  StandingViewModelBuilder loss(int value);

  StandingViewModelBuilder loss(int value, Object... formatArgs);

  StandingViewModelBuilder loss(CharSequence value);

  /**
   * imageUrl is typed as text like every other field. Its int form takes a string resource id, not
   * a drawable, so a URL kept in string resources can be passed directly.
   */
  StandingViewModelBuilder imageUrl(int value);

  StandingViewModelBuilder imageUrl(int value, Object... formatArgs);

  StandingViewModelBuilder imageUrl(CharSequence value);

  StandingViewModelBuilder points(int value);

  StandingViewModelBuilder points(int value, Object... formatArgs);

  StandingViewModelBuilder points(CharSequence value);

  StandingViewModelBuilder teamName(int value);

  StandingViewModelBuilder teamName(int value, Object... formatArgs);

  StandingViewModelBuilder teamName(CharSequence value);

  StandingViewModelBuilder played(int value);

  StandingViewModelBuilder played(int value, Object... formatArgs);

  StandingViewModelBuilder played(CharSequence value);

  StandingViewModelBuilder victories(int value);

  StandingViewModelBuilder victories(int value, Object... formatArgs);

  StandingViewModelBuilder victories(CharSequence value);

  /**
   * With null, the row uses the model's default span in a grid layout.
   */
  StandingViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StandingViewModelBuilder teamPositionQuantityRes(int value, int quantity, Object... formatArgs);

  StandingViewModelBuilder drawsQuantityRes(int value, int quantity, Object... formatArgs);

  StandingViewModelBuilder lossQuantityRes(int value, int quantity, Object... formatArgs);

  /**
   * Exists only because imageUrl is declared as a text field. It takes the same value, quantity
   * and formatArgs as the other plural setters.
   */
  StandingViewModelBuilder imageUrlQuantityRes(int value, int quantity, Object... formatArgs);

  StandingViewModelBuilder pointsQuantityRes(int value, int quantity, Object... formatArgs);

  StandingViewModelBuilder teamNameQuantityRes(int value, int quantity, Object... formatArgs);

  StandingViewModelBuilder playedQuantityRes(int value, int quantity, Object... formatArgs);

  StandingViewModelBuilder victoriesQuantityRes(int value, int quantity, Object... formatArgs);
}
