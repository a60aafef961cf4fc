/*
 * Declares a fluent builder for a cover article card in an Epoxy list. Each setter returns the
 * builder, so the id, title, image URL, date, listeners and click action chain in one expression.
 * The title, image URL and date share the same four setter forms, and the listener setters are
 * typed to HomeCoverArticleViewModel_ with HomeCoverArticleView.
 */
package it.norbero.app.home.cover;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface HomeCoverArticleViewModelBuilder {
    /**
     * The id lets Epoxy match this card across rebuilds, so it should stay stable for the same
     * article. The other overloads build it from two longs or from string keys.
     */
    HomeCoverArticleViewModelBuilder id(long id);

    HomeCoverArticleViewModelBuilder id(long id1, long id2);

    HomeCoverArticleViewModelBuilder id(CharSequence key);

    HomeCoverArticleViewModelBuilder id(CharSequence key, long id);

    HomeCoverArticleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeCoverArticleViewModelBuilder id(Number... ids);

    HomeCoverArticleViewModelBuilder title(CharSequence title);

    HomeCoverArticleViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    HomeCoverArticleViewModelBuilder title(int stringRes, Object... formatArgs);

    HomeCoverArticleViewModelBuilder title(int stringRes);

    /**
     * The image address is passed as text, so the overloads below also let it come from a string
     * or plural resource.
     */
    HomeCoverArticleViewModelBuilder imageUrl(CharSequence imageUrl);

    HomeCoverArticleViewModelBuilder imageUrlQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    HomeCoverArticleViewModelBuilder imageUrl(int stringRes, Object... formatArgs);

    HomeCoverArticleViewModelBuilder imageUrl(int stringRes);

    HomeCoverArticleViewModelBuilder date(CharSequence date);

    HomeCoverArticleViewModelBuilder dateQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    HomeCoverArticleViewModelBuilder date(int stringRes, Object... formatArgs);

    HomeCoverArticleViewModelBuilder date(int stringRes);

    HomeCoverArticleViewModelBuilder onBind(OnModelBoundListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener);

    HomeCoverArticleViewModelBuilder onUnbind(OnModelUnboundListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener);

    HomeCoverArticleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener);

    HomeCoverArticleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener);

    /**
     * The click action is a Kotlin no-argument function returning Unit, so a Java caller supplies
     * a lambda that ends with return Unit.INSTANCE.
     */
    HomeCoverArticleViewModelBuilder articleClick(Function0<Unit> articleClick);

    /**
     * Overrides how many grid columns the card takes. Epoxy passes the total span count, the
     * position and the item count to the callback.
     */
    HomeCoverArticleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
