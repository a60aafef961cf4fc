/*
 * Declares the chainable setters for a date header list model: several id overloads give it an
 * identity, four listener setters attach bind, unbind and visibility callbacks, and further
 * setters give the date to show and a span-size override. Each setter returns the builder, so
 * calls can be chained in any order.
 */
package it.norbero.app.news.allnews;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

public interface DateHeaderViewModelBuilder {
    /**
     * Every id overload sets the identity that Epoxy uses to match this model across list updates;
     * the overloads differ only in the kinds of keys they take.
     */
    DateHeaderViewModelBuilder id(long id);

    DateHeaderViewModelBuilder id(long id1, long id2);

    DateHeaderViewModelBuilder id(CharSequence key);

    DateHeaderViewModelBuilder id(CharSequence key, long id);

    DateHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DateHeaderViewModelBuilder id(Number... ids);

    DateHeaderViewModelBuilder onBind(OnModelBoundListener<DateHeaderViewModel_, DateHeaderView> listener);

    DateHeaderViewModelBuilder onUnbind(OnModelUnboundListener<DateHeaderViewModel_, DateHeaderView> listener);

    DateHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DateHeaderViewModel_, DateHeaderView> listener);

    DateHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DateHeaderViewModel_, DateHeaderView> listener);

    /**
     * The date the header view receives when the model is bound; null is passed on unchanged.
     */
    DateHeaderViewModelBuilder date(Date date);

    DateHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
