/*
 * Epoxy model that shows a list of Standing in one full-width HomeStandingView. The controller
 * must set standings and may set a callback. addTo enforces the first, bind and unbind push both
 * onto the view, and equals and hashCode decide when Epoxy rebinds. In comparisons the callback
 * counts only as set or unset, so swapping one lambda for another does not make two models differ.
 */
package it.norbero.app.home.ranking;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import it.norbero.data.models.Standing;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Full-width standings card, with its view built in code. Setters return this so calls can be
 * chained.
 */
public class HomeStandingViewModel_ extends EpoxyModel<HomeStandingView>
    implements GeneratedModel<HomeStandingView>, HomeStandingViewModelBuilder {
  /**
   * Bit 0 is set once standings() has been called; binding requires it.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  private List<Standing> standings_List;
  /**
   * Optional, so no bit tracks it and addTo accepts null.
   */
  private Function0<Unit> onShowRankingListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Adding a model without standings ever set throws IllegalStateException here.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setStandings");
    }
  }

  @Override
  protected HomeStandingView buildView(ViewGroup parent) {
    HomeStandingView v = new HomeStandingView(parent.getContext());
    // Full width, with the height wrapped to the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeStandingView object, final int position) {
    // When debug validation is on, this throws if the hash changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HomeStandingView object) {
    super.bind(object);
    object.setStandings(standings_List);
    // A null listener is passed to the view as is.
    object.setOnShowRankingListener(onShowRankingListener_Function0);
  }

  @Override
  public void bind(HomeStandingView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HomeStandingViewModel_)) {
      bind(object);
      return;
    }
    HomeStandingViewModel_ that = (HomeStandingViewModel_) previousModel;
    super.bind(object);
    // standings_List is non-null here, since addTo refused a model without it. List.equals
    // compares the size and then each element by Standing.equals.
    if (!standings_List.equals(that.standings_List)) {
      object.setStandings(standings_List);
    }
    // Listeners are compared only by whether they are set.
    if ((onShowRankingListener_Function0 == null) != (that.onShowRankingListener_Function0 == null)) {
      object.setOnShowRankingListener(onShowRankingListener_Function0);
    }
  }

  @Override
  public void handlePostBind(final HomeStandingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HomeStandingView object) {
    super.unbind(object);
    // Clearing the listener on unbind keeps a recycled view from holding the callback of the model
    // it showed before.
    object.setOnShowRankingListener(null);
  }

  @Override
  public HomeStandingViewModel_ standings(List<Standing> standings) {
    if (standings == null) {
      throw new IllegalArgumentException("standings cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    // The list is stored by reference, so changing it after adding changes this model's hash and
    // trips the debug checks.
    this.standings_List = standings;
    return this;
  }

  public List<Standing> standings() {
    return standings_List;
  }

  @Override
  public HomeStandingViewModel_ onShowRankingListener(Function0<Unit> onShowRankingListener) {
    // No bit is set, so this setter is optional. onMutation still guards against changes after
    // adding.
    onMutation();
    this.onShowRankingListener_Function0 = onShowRankingListener;
    return this;
  }

  public Function0<Unit> onShowRankingListener() {
    return onShowRankingListener_Function0;
  }

  @Override
  public HomeStandingViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the row in a grid. With 2 spans, the card spans 2.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeStandingViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeStandingViewModel_ that = (HomeStandingViewModel_) o;
    if (standings_List != null ? !standings_List.equals(that.standings_List) : that.standings_List != null) {
      return false;
    }
    // Both null or both non-null counts as equal.
    return (onShowRankingListener_Function0 == null) == (that.onShowRankingListener_Function0 == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (standings_List != null ? standings_List.hashCode() : 0);
    // The listener adds 1 when set and 0 when not, matching equals. The lambda's own hash is never
    // used.
    result = 31 * result + (onShowRankingListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeStandingViewModel_{" +
        "standings_List=" + standings_List +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
