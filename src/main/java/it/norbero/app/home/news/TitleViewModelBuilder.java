package it.norbero.app.home.news;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the Epoxy model of the TitleView class.
 */
public interface TitleViewModelBuilder {
  /**
   * Each id overload returns the builder, so calls chain. Only one id form should be used per
   * model.
   */
  TitleViewModelBuilder id(long id);

  TitleViewModelBuilder id(long id1, long id2);

  TitleViewModelBuilder id(CharSequence id);

  /**
   * The first key is required and further keys are optional.
   */
  TitleViewModelBuilder id(CharSequence id1, CharSequence... id2);

  /**
   * A string key and a number together form one id.
   */
  TitleViewModelBuilder id(CharSequence id, long id2);

  /**
   * Several numbers are combined into one id. The count and order of ids affect the result.
   */
  TitleViewModelBuilder id(Number... ids);

  /**
   * @param value the value for title
   */
  TitleViewModelBuilder title(int value);

  /**
   * Add a modifier to change the spans of this model when it is bound to a grid. This will replace
   * any previously set span size changes.
   */
  TitleViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * set a OnModelBoundListener listener. The interface has the following parameters:
   * * TitleViewModel_ epoxyModel The model that is being bound
   * * TitleView view The view that is being bound
   * * int position The adapter position this bind is occurring at
   */
  TitleViewModelBuilder onBind(OnModelBoundListener<TitleViewModel_, TitleView> listener);

  /**
   * set a OnModelUnboundListener listener. The interface has the following parameters:
   * * TitleViewModel_ epoxyModel The model that is being bound
   * * TitleView view The view that is being bound
   */
  TitleViewModelBuilder onUnbind(OnModelUnboundListener<TitleViewModel_, TitleView> listener);

  /**
   * set a OnModelVisibilityStateChangedListener listener. The interface has the following parameters:
   * * TitleViewModel_ epoxyModel The model that is being bound
   * * TitleView view The view that is being bound
   * * int visibilityState The visibility state of the view
   * */
  TitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> listener);

  /**
   * set a OnModelVisibilityChangedListener listener. The interface has the following parameters:
   * * TitleViewModel_ epoxyModel The model that is being bound
   * * TitleView view The view that is being bound
   * * float percentVisibleHeight The percentage of the height of the view that is visible
   * * float percentVisibleWidth The percentage of the width of the view that is visible
   * * int visibleHeight The visible height of the view
   * * int visibleWidth The visible width of the view
   * */
  TitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewModel_, TitleView> listener);
}
