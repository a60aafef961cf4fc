/*
 * Declares a fluent builder for one match row in an Epoxy list. Every setter returns the builder,
 * so a caller can chain the id, team names, logos, date, score, league, live flag and listeners in
 * a single expression before adding the model. The listener setters are typed to MatchViewModel_
 * and MatchView, so bind, unbind and visibility callbacks receive that exact model and view pair.
 */
package it.norbero.app.home.calendar;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MatchViewModelBuilder {
    /**
     * Epoxy uses the id to match models across list rebuilds, so it should stay stable and unique
     * for a match within one list. The overloads below build the same kind of id from two longs,
     * string keys, a key plus a number, or any set of numbers.
     */
    MatchViewModelBuilder id(long id);

    MatchViewModelBuilder id(long id1, long id2);

    MatchViewModelBuilder id(CharSequence key);

    MatchViewModelBuilder id(CharSequence key, long id);

    MatchViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MatchViewModelBuilder id(Number... ids);

    /**
     * Each of the seven text properties in this builder comes in four forms: a literal
     * CharSequence, a plural resource, a string resource with format arguments, and a plain string
     * resource.
     */
    MatchViewModelBuilder firstTeamName(CharSequence firstTeamName);

    /**
     * pluralRes names an Android plurals resource. The quantity picks which form is used; for
     * example, 1 picks the "one" form in English. The formatArgs fill that form's placeholders.
     */
    MatchViewModelBuilder firstTeamNameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MatchViewModelBuilder firstTeamName(int stringRes, Object... formatArgs);

    MatchViewModelBuilder firstTeamName(int stringRes);

    MatchViewModelBuilder secondTeamName(CharSequence secondTeamName);

    MatchViewModelBuilder secondTeamNameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MatchViewModelBuilder secondTeamName(int stringRes, Object... formatArgs);

    MatchViewModelBuilder secondTeamName(int stringRes);

    MatchViewModelBuilder date(CharSequence date);

    MatchViewModelBuilder dateQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MatchViewModelBuilder date(int stringRes, Object... formatArgs);

    MatchViewModelBuilder date(int stringRes);

    MatchViewModelBuilder firstTeamLogo(CharSequence firstTeamLogo);

    MatchViewModelBuilder firstTeamLogoQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MatchViewModelBuilder firstTeamLogo(int stringRes, Object... formatArgs);

    MatchViewModelBuilder firstTeamLogo(int stringRes);

    MatchViewModelBuilder secondTeamLogo(CharSequence secondTeamLogo);

    MatchViewModelBuilder secondTeamLogoQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MatchViewModelBuilder secondTeamLogo(int stringRes, Object... formatArgs);

    MatchViewModelBuilder secondTeamLogo(int stringRes);

    /**
     * Unlike the two logo properties above, which take text, this takes only an int and has no
     * resource or format overloads.
     */
    MatchViewModelBuilder interLogo(int interLogo);

    MatchViewModelBuilder score(CharSequence score);

    MatchViewModelBuilder scoreQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MatchViewModelBuilder score(int stringRes, Object... formatArgs);

    MatchViewModelBuilder score(int stringRes);

    MatchViewModelBuilder isLive(boolean isLive);

    MatchViewModelBuilder league(CharSequence league);

    MatchViewModelBuilder leagueQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MatchViewModelBuilder league(int stringRes, Object... formatArgs);

    MatchViewModelBuilder league(int stringRes);

    /**
     * Bind and unbind listeners receive the model and its MatchView, so per-row view work can be
     * attached when the row is shown and released when it is recycled.
     */
    MatchViewModelBuilder onBind(OnModelBoundListener<MatchViewModel_, MatchView> listener);

    MatchViewModelBuilder onUnbind(OnModelUnboundListener<MatchViewModel_, MatchView> listener);

    MatchViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MatchViewModel_, MatchView> listener);

    MatchViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MatchViewModel_, MatchView> listener);

    /**
     * Lets a row span a different number of grid columns. Epoxy calls the callback with the total
     * span count, the row's position and the item count.
     */
    MatchViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
