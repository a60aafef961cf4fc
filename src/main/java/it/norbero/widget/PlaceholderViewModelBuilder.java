/*
 * Declares the chainable setters for an Epoxy model bound to a PlaceholderView that shows a
 * drawable with configurable margins. Every method returns the builder, so the id, listeners,
 * image and margins can be set in one chain.
 */
package it.norbero.widget;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PlaceholderViewModelBuilder {
  PlaceholderViewModelBuilder id(long id);

  PlaceholderViewModelBuilder id(long id1, long id2);

  PlaceholderViewModelBuilder id(CharSequence key);

  PlaceholderViewModelBuilder id(CharSequence s, long id);

  PlaceholderViewModelBuilder id(CharSequence s, CharSequence... others);

  PlaceholderViewModelBuilder id(Number... ids);

  PlaceholderViewModelBuilder onBind(
      OnModelBoundListener<PlaceholderViewModel_, PlaceholderView> listener);

  PlaceholderViewModelBuilder onUnbind(
      OnModelUnboundListener<PlaceholderViewModel_, PlaceholderView> listener);

  PlaceholderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaceholderViewModel_, PlaceholderView> listener);

  PlaceholderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaceholderViewModel_, PlaceholderView> listener);

  /**
   * Takes a drawable resource id, unlike the text-resource overloads in the standing builders.
   */
  PlaceholderViewModelBuilder image(@DrawableRes int image);

  PlaceholderViewModelBuilder imageMarginTop(int imageMarginTop);

  /**
   * This margin is a nullable Integer while imageMarginTop is a plain int. A null here leaves the
   * all-sides margin unset, whereas the top margin always carries a value.
   */
  PlaceholderViewModelBuilder imageMarginAll(@Nullable Integer imageMarginAll);

  PlaceholderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
