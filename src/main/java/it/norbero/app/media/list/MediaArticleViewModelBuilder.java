package it.norbero.app.media.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fluent setup for a media article row. Every setter returns the builder, so calls can be chained.
 * Title, image URL and date must each be set through one of their four forms before the model is
 * added to a controller. The click callback is optional.
 */
public interface MediaArticleViewModelBuilder {

    /**
     * The id lets the controller match this row against the one from the previous build. Rows in
     * one list need distinct ids.
     */
    MediaArticleViewModelBuilder id(CharSequence key);

    MediaArticleViewModelBuilder id(CharSequence key, CharSequence... keys);

    MediaArticleViewModelBuilder id(CharSequence key, long secondaryKey);

    MediaArticleViewModelBuilder id(long id);

    MediaArticleViewModelBuilder id(long id, long otherIds);

    MediaArticleViewModelBuilder id(Number... ids);

    /**
     * The int forms take a string resource, which is resolved with the view's context at bind time
     * rather than when the setter runs. The varargs and plural forms format that resource with the
     * given arguments.
     */
    MediaArticleViewModelBuilder title(int stringRes);

    MediaArticleViewModelBuilder title(int stringRes, Object... formatArgs);

    MediaArticleViewModelBuilder title(CharSequence text);

    MediaArticleViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MediaArticleViewModelBuilder imageUrl(int stringRes);

    MediaArticleViewModelBuilder imageUrl(int stringRes, Object... formatArgs);

    MediaArticleViewModelBuilder imageUrl(CharSequence text);

    MediaArticleViewModelBuilder imageUrlQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MediaArticleViewModelBuilder date(int stringRes);

    MediaArticleViewModelBuilder date(int stringRes, Object... formatArgs);

    MediaArticleViewModelBuilder date(CharSequence text);

    MediaArticleViewModelBuilder dateQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Null is accepted and leaves the row without a handler. The handler is also set to null
     * whenever the row is unbound.
     */
    MediaArticleViewModelBuilder articleClick(Function0<Unit> articleClick);

    /**
     * Add a callback to be invoked whenever the visible part of the view changes within a RecyclerView.
     *
     * @param visibilityChangedListener A callback to be invoked when the visibility changes
     */
    MediaArticleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MediaArticleViewModel_, MediaArticleView>
                    visibilityChangedListener);

    /**
     * Add a callback to be invoked whenever the visibility state changes within a RecyclerView.
     *
     * @param visibilityStateChangedListener A callback to be invoked when the visibility state
     *                                       changes.
     */
    MediaArticleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MediaArticleViewModel_, MediaArticleView>
                    visibilityStateChangedListener);

    /**
     * Add a listener to be called whenever this model is bound to a view.
     *
     * @param listener A callback to be invoked after the view has been bound.
     */
    MediaArticleViewModelBuilder onBind(
            OnModelBoundListener<MediaArticleViewModel_, MediaArticleView> listener);

    /**
     * Add a listener to be called whenever this model is unbound from a view.
     *
     * @param listener A callback to be invoked after the view has been unbound.
     */
    MediaArticleViewModelBuilder onUnbind(
            OnModelUnboundListener<MediaArticleViewModel_, MediaArticleView>
                    listener);

    /**
     * A {@link EpoxyModel.SpanSizeOverrideCallback} that allows overriding the size of the item based
     * on the
     * total span count of the grid.
     */
    MediaArticleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
