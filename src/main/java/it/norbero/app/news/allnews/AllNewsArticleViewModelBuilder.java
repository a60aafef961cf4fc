/*
 * Defines the chainable setter contract for one article row model, and AllNewsArticleViewModel_
 * implements every method. Each method returns the builder, so a caller can set the four text
 * attributes, the click callback, an id and optional listeners in one expression. Each text
 * attribute (title, imageUrl, date, category) comes in four forms: literal text, a string resource
 * id, a resource id with format arguments, and a plural resource id with a quantity and format
 * arguments.
 */
package it.norbero.app.news.allnews;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AllNewsArticleViewModelBuilder {

    AllNewsArticleViewModelBuilder title(CharSequence title);

    /**
     * The int is a string resource id, not text; the implementation stores it and resolves it
     * against the view's Context when binding.
     */
    AllNewsArticleViewModelBuilder title(int title);

    AllNewsArticleViewModelBuilder title(
            int title, Object... formatArgs);

    /**
     * Plural form: quantity picks the plural variant of titleRes, so quantity 1 and 5 can yield
     * different wording, and formatArgs fill its placeholders.
     */
    AllNewsArticleViewModelBuilder titleQuantityRes(
            int titleRes, int quantity, Object... formatArgs);

    AllNewsArticleViewModelBuilder imageUrl(CharSequence imageUrl);

    AllNewsArticleViewModelBuilder imageUrl(int imageUrl);

    AllNewsArticleViewModelBuilder imageUrl(
            int imageUrl, Object... formatArgs);

    AllNewsArticleViewModelBuilder imageUrlQuantityRes(
            int imageUrlRes, int quantity, Object... formatArgs);

    AllNewsArticleViewModelBuilder date(CharSequence date);

    AllNewsArticleViewModelBuilder date(int date);

    AllNewsArticleViewModelBuilder date(
            int date, Object... formatArgs);

    AllNewsArticleViewModelBuilder dateQuantityRes(
            int dateRes, int quantity, Object... formatArgs);

    AllNewsArticleViewModelBuilder category(CharSequence category);

    AllNewsArticleViewModelBuilder category(int category);

    AllNewsArticleViewModelBuilder category(
            int category, Object... formatArgs);

    AllNewsArticleViewModelBuilder categoryQuantityRes(
            int categoryRes, int quantity, Object... formatArgs);

    /**
     * A Kotlin no-argument callback; the implementation hands it to the view on bind and clears it
     * on unbind.
     */
    AllNewsArticleViewModelBuilder articleClick(Function0<Unit> articleClick);

    /**
     * The id overloads build the model's identity key from a string, numbers or a mix of both.
     */
    AllNewsArticleViewModelBuilder id(CharSequence key);

    AllNewsArticleViewModelBuilder id(long id);

    AllNewsArticleViewModelBuilder id(
            long idPart1,
            long idPart2);

    AllNewsArticleViewModelBuilder id(CharSequence key, long id);

    AllNewsArticleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AllNewsArticleViewModelBuilder id(Number... ids);

    /**
     * Listener types name the concrete model and view, so callbacks receive both without casting.
     */
    AllNewsArticleViewModelBuilder onBind(
            OnModelBoundListener<AllNewsArticleViewModel_, AllNewsArticleView>
                    listener);

    AllNewsArticleViewModelBuilder onUnbind(
            OnModelUnboundListener<AllNewsArticleViewModel_, AllNewsArticleView>
                    listener);

    AllNewsArticleViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AllNewsArticleViewModel_, AllNewsArticleView>
                    listener);

    AllNewsArticleViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AllNewsArticleViewModel_, AllNewsArticleView>
                    listener);

    AllNewsArticleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
