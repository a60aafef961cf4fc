/*
 * Describes one match row in an Epoxy list: nine display attributes are collected through chained
 * setters, checked when the model is added to a controller, and copied onto a MatchView when the
 * row is bound. A bit set records which attributes were assigned, so addTo can reject a model
 * missing any of the six it requires. When a previous model for the same row is available, bind
 * pushes only the attributes whose values changed. Bound, unbound and visibility callbacks are
 * optional and are fired around the base class's own handling. equals and hashCode cover every
 * attribute plus whether each callback is set, and the base class uses them to diff rows and to
 * detect a model that changed after it was added.
 */
package it.norbero.app.home.calendar;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Implements the builder interface so every setter, id overload and show/hide call returns this
 * concrete type and calls can be chained; the base model supplies the id handling and the mutation
 * and state-change checks called throughout.
 */
public class MatchViewModel_ extends EpoxyModel<MatchView> implements GeneratedModel<MatchView>, MatchViewModelBuilder {
  /**
   * Optional callbacks, null when not set; equals and hashCode look only at whether each one is
   * set, not at which instance it is.
   */
  private OnModelBoundListener<MatchViewModel_, MatchView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MatchViewModel_, MatchView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MatchViewModel_, MatchView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MatchViewModel_, MatchView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, set by its setters: 0 interLogo, 1 isLive, 2 score, 3 date, 4 league, 5
   * firstTeamName, 6 firstTeamLogo, 7 secondTeamName, 8 secondTeamLogo; only bits 3 to 8 are
   * checked in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  /**
   * Optional attributes with primitive defaults of 0 and false, used when their setters are never
   * called.
   */
  private int interLogo_Int;
  private boolean isLive_Boolean;
  /**
   * Each text attribute is held as StringAttributeData so it can be a literal CharSequence, a
   * string resource with optional format args, or a plural resource, resolved later against a
   * Context.
   */
  private StringAttributeData score_StringAttributeData;
  private StringAttributeData date_StringAttributeData;
  private StringAttributeData league_StringAttributeData;
  private StringAttributeData firstTeamName_StringAttributeData;
  private StringAttributeData firstTeamLogo_StringAttributeData;
  private StringAttributeData secondTeamName_StringAttributeData;
  private StringAttributeData secondTeamLogo_StringAttributeData;

  /**
   * Sets the same defaults that reset restores, so a fresh model and a reset model compare equal.
   */
  public MatchViewModel_() {
    super();
    interLogo_Int = 0;
    isLive_Boolean = false;
    // Only score is built with an explicit null default, which fits score being optional and its
    // CharSequence setter accepting null.
    score_StringAttributeData = new StringAttributeData(null);
    date_StringAttributeData = new StringAttributeData();
    league_StringAttributeData = new StringAttributeData();
    firstTeamName_StringAttributeData = new StringAttributeData();
    firstTeamLogo_StringAttributeData = new StringAttributeData();
    secondTeamName_StringAttributeData = new StringAttributeData();
    secondTeamLogo_StringAttributeData = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and debug validation run first; the required-attribute checks follow
    // and throw IllegalStateException on the first missing one.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order 5, 7, 8, 4, 6, 3, so with only team names and logos set, both league
    // and date are missing and the message reports setLeague, because bit 4 is tested before bit
    // 3.
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setFirstTeamName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setSecondTeamName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setSecondTeamLogo");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setLeague");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setFirstTeamLogo");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  @Override
  protected MatchView buildView(ViewGroup parent) {
    // The row view is created in code from the parent's Context instead of inflated from a layout,
    // which is why both layout methods below throw.
    MatchView v  = new MatchView(parent.getContext());
    // Fills the parent's width and wraps its content in height; MarginLayoutParams allows margins
    // to be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MatchView object, final int position) {
    // Relies on hashCode below: any setter call after addTo that changes an attribute changes the
    // hash, and this check then throws with the given message before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MatchView object) {
    // Full bind: every attribute, including defaults never assigned, is pushed to the view, with
    // text resolved against the view's own Context so resource ids become strings.
    super.bind(object);
    object.isLive(isLive_Boolean);
    object.setFirstTeamName(firstTeamName_StringAttributeData.toString(object.getContext()));
    object.setSecondTeamName(secondTeamName_StringAttributeData.toString(object.getContext()));
    object.setSecondTeamLogo(secondTeamLogo_StringAttributeData.toString(object.getContext()));
    object.setLeague(league_StringAttributeData.toString(object.getContext()));
    object.setFirstTeamLogo(firstTeamLogo_StringAttributeData.toString(object.getContext()));
    object.setDate(date_StringAttributeData.toString(object.getContext()));
    object.setInterLogo(interLogo_Int);
    object.setScore(score_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(MatchView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so it falls back
    // to the full bind.
    if (!(previousModel instanceof MatchViewModel_)) {
      bind(object);
      return;
    }
    // From here each view setter runs only when the value differs from the previous model, e.g.
    // previous isLive false and score "1-0", new isLive true and same score, calls isLive(true)
    // but not setScore.
    MatchViewModel_ that = (MatchViewModel_) previousModel;
    super.bind(object);
    if (isLive_Boolean != that.isLive_Boolean) {
      object.isLive(isLive_Boolean);
    }
    // The null-safe pattern treats two nulls as equal; the constructor and reset always assign
    // these fields, so in practice the equals branch is the one taken.
    if (firstTeamName_StringAttributeData != null ? !firstTeamName_StringAttributeData.equals(that.firstTeamName_StringAttributeData) : that.firstTeamName_StringAttributeData != null) {
      object.setFirstTeamName(firstTeamName_StringAttributeData.toString(object.getContext()));
    }
    if (secondTeamName_StringAttributeData != null ? !secondTeamName_StringAttributeData.equals(that.secondTeamName_StringAttributeData) : that.secondTeamName_StringAttributeData != null) {
      object.setSecondTeamName(secondTeamName_StringAttributeData.toString(object.getContext()));
    }
    if (secondTeamLogo_StringAttributeData != null ? !secondTeamLogo_StringAttributeData.equals(that.secondTeamLogo_StringAttributeData) : that.secondTeamLogo_StringAttributeData != null) {
      object.setSecondTeamLogo(secondTeamLogo_StringAttributeData.toString(object.getContext()));
    }
    if (league_StringAttributeData != null ? !league_StringAttributeData.equals(that.league_StringAttributeData) : that.league_StringAttributeData != null) {
      object.setLeague(league_StringAttributeData.toString(object.getContext()));
    }
    if (firstTeamLogo_StringAttributeData != null ? !firstTeamLogo_StringAttributeData.equals(that.firstTeamLogo_StringAttributeData) : that.firstTeamLogo_StringAttributeData != null) {
      object.setFirstTeamLogo(firstTeamLogo_StringAttributeData.toString(object.getContext()));
    }
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
    // Compared by value, since it is a plain int.
    if (interLogo_Int != that.interLogo_Int) {
      object.setInterLogo(interLogo_Int);
    }
    if (score_StringAttributeData != null ? !score_StringAttributeData.equals(that.score_StringAttributeData) : that.score_StringAttributeData != null) {
      object.setScore(score_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final MatchView object, final int position) {
    // The bound callback runs before the check, so a callback that calls a setter on this model
    // makes the check throw "changed during the bind call".
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MatchViewModel_ onBind(OnModelBoundListener<MatchViewModel_, MatchView> listener) {
    // onMutation runs before the assignment so the base model can reject edits made after the
    // model was added; the other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MatchView object) {
    // The base unbind runs before the callback, so the callback sees the view after the base class
    // has finished releasing it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MatchViewModel_ onUnbind(OnModelUnboundListener<MatchViewModel_, MatchView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MatchView object) {
    // The callback fires before the base class handles the state change; the next visibility
    // method uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MatchViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MatchViewModel_, MatchView> listener) {
    // Replaces any previous visibility-state callback; passing null removes it and changes this
    // model's hash.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MatchView object) {
    // Passes the visible percentages and pixel sizes straight through to the callback in the same
    // order as the base class receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MatchViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MatchViewModel_, MatchView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MatchViewModel_ interLogo(int interLogo) {
    // Marks bit 0, which no check ever reads, so interLogo stays optional and keeps 0 unless set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.interLogo_Int = interLogo;
    return this;
  }

  public int interLogo() {
    return interLogo_Int;
  }

  @Override
  public MatchViewModel_ isLive(boolean isLive) {
    // Marks bit 1; isLive is optional and stays false unless set.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.isLive_Boolean = isLive;
    return this;
  }

  public boolean isLive() {
    return isLive_Boolean;
  }

  /**
   * Resolves the stored text with the given Context, so a resource id held here is turned into its
   * string each time.
   */
  public CharSequence getScore(Context context) {
    return score_StringAttributeData.toString(context);
  }

  @Override
  public MatchViewModel_ score(CharSequence score) {
    // Unlike the other text attributes, this overload has no null check, so score can be
    // explicitly set to null.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.score_StringAttributeData.setValue(score);
    return this;
  }

  @Override
  public MatchViewModel_ score(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.score_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MatchViewModel_ score(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The resource is stored with its format args; formatting happens only when the text is
    // resolved at bind time or through getScore.
    this.score_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ scoreQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.score_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDate(Context context) {
    return date_StringAttributeData.toString(context);
  }

  @Override
  public MatchViewModel_ date(CharSequence date) {
    // A null literal throws IllegalArgumentException; the resource overloads below take an int and
    // have no such check.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  @Override
  public MatchViewModel_ date(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.date_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MatchViewModel_ date(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.date_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ dateQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.date_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLeague(Context context) {
    return league_StringAttributeData.toString(context);
  }

  @Override
  public MatchViewModel_ league(CharSequence league) {
    // A null literal throws IllegalArgumentException, since league is required by addTo.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (league == null) {
      throw new IllegalArgumentException("league cannot be null");
    }
    this.league_StringAttributeData.setValue(league);
    return this;
  }

  @Override
  public MatchViewModel_ league(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.league_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MatchViewModel_ league(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.league_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ leagueQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.league_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFirstTeamName(Context context) {
    return firstTeamName_StringAttributeData.toString(context);
  }

  @Override
  public MatchViewModel_ firstTeamName(CharSequence firstTeamName) {
    // Required by addTo through bit 5; a null literal throws IllegalArgumentException here.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (firstTeamName == null) {
      throw new IllegalArgumentException("firstTeamName cannot be null");
    }
    this.firstTeamName_StringAttributeData.setValue(firstTeamName);
    return this;
  }

  @Override
  public MatchViewModel_ firstTeamName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.firstTeamName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MatchViewModel_ firstTeamName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.firstTeamName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ firstTeamNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.firstTeamName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFirstTeamLogo(Context context) {
    return firstTeamLogo_StringAttributeData.toString(context);
  }

  @Override
  public MatchViewModel_ firstTeamLogo(CharSequence firstTeamLogo) {
    // Required by addTo through bit 6; stored as text and resolved at bind time, a null literal
    // throws here.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (firstTeamLogo == null) {
      throw new IllegalArgumentException("firstTeamLogo cannot be null");
    }
    this.firstTeamLogo_StringAttributeData.setValue(firstTeamLogo);
    return this;
  }

  @Override
  public MatchViewModel_ firstTeamLogo(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.firstTeamLogo_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MatchViewModel_ firstTeamLogo(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.firstTeamLogo_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ firstTeamLogoQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.firstTeamLogo_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSecondTeamName(Context context) {
    return secondTeamName_StringAttributeData.toString(context);
  }

  @Override
  public MatchViewModel_ secondTeamName(CharSequence secondTeamName) {
    // Required by addTo through bit 7; a null literal throws IllegalArgumentException.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (secondTeamName == null) {
      throw new IllegalArgumentException("secondTeamName cannot be null");
    }
    this.secondTeamName_StringAttributeData.setValue(secondTeamName);
    return this;
  }

  @Override
  public MatchViewModel_ secondTeamName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.secondTeamName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MatchViewModel_ secondTeamName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.secondTeamName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ secondTeamNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.secondTeamName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSecondTeamLogo(Context context) {
    return secondTeamLogo_StringAttributeData.toString(context);
  }

  @Override
  public MatchViewModel_ secondTeamLogo(CharSequence secondTeamLogo) {
    // Required by addTo through bit 8; a null literal throws IllegalArgumentException.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (secondTeamLogo == null) {
      throw new IllegalArgumentException("secondTeamLogo cannot be null");
    }
    this.secondTeamLogo_StringAttributeData.setValue(secondTeamLogo);
    return this;
  }

  @Override
  public MatchViewModel_ secondTeamLogo(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.secondTeamLogo_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MatchViewModel_ secondTeamLogo(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.secondTeamLogo_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ secondTeamLogoQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.secondTeamLogo_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MatchViewModel_ id(long id) {
    // Each id overload delegates to the base model and returns this so chaining keeps the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public MatchViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MatchViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MatchViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MatchViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MatchViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MatchViewModel_ layout(int arg0) {
    // The view is built in buildView, so a layout resource has no meaning here and the call always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MatchViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    // Delegates and returns this for chaining; getSpanSize below is the method that decides the
    // span.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public MatchViewModel_ show() {
    // show, show(boolean) and hide delegate to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public MatchViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MatchViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int): the view comes from buildView, not from a
    // resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes the whole row, e.g. with a spanCount of 3 the model returns 3 whatever its
    // position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MatchViewModel_ reset() {
    // Clears every callback and assigned bit and restores constructor defaults, so after reset
    // addTo throws again until the six required attributes are set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    interLogo_Int = 0;
    isLive_Boolean = false;
    score_StringAttributeData = new StringAttributeData(null);
    date_StringAttributeData = new StringAttributeData();
    league_StringAttributeData = new StringAttributeData();
    firstTeamName_StringAttributeData = new StringAttributeData();
    firstTeamLogo_StringAttributeData = new StringAttributeData();
    secondTeamName_StringAttributeData = new StringAttributeData();
    secondTeamLogo_StringAttributeData = new StringAttributeData();
    // The base reset runs last, after this model's own fields are back to their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MatchViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MatchViewModel_ that = (MatchViewModel_) o;
    // Callbacks are compared by presence only, so swapping one non-null listener for another keeps
    // the models equal and causes no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The remaining checks cover each of the nine attributes, the same set that hashCode combines.
    if (interLogo_Int != that.interLogo_Int) {
      return false;
    }
    if (isLive_Boolean != that.isLive_Boolean) {
      return false;
    }
    if (score_StringAttributeData != null ? !score_StringAttributeData.equals(that.score_StringAttributeData) : that.score_StringAttributeData != null) {
      return false;
    }
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      return false;
    }
    if (league_StringAttributeData != null ? !league_StringAttributeData.equals(that.league_StringAttributeData) : that.league_StringAttributeData != null) {
      return false;
    }
    if (firstTeamName_StringAttributeData != null ? !firstTeamName_StringAttributeData.equals(that.firstTeamName_StringAttributeData) : that.firstTeamName_StringAttributeData != null) {
      return false;
    }
    if (firstTeamLogo_StringAttributeData != null ? !firstTeamLogo_StringAttributeData.equals(that.firstTeamLogo_StringAttributeData) : that.firstTeamLogo_StringAttributeData != null) {
      return false;
    }
    if (secondTeamName_StringAttributeData != null ? !secondTeamName_StringAttributeData.equals(that.secondTeamName_StringAttributeData) : that.secondTeamName_StringAttributeData != null) {
      return false;
    }
    if (secondTeamLogo_StringAttributeData != null ? !secondTeamLogo_StringAttributeData.equals(that.secondTeamLogo_StringAttributeData) : that.secondTeamLogo_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Polynomial hash over the same fields as equals; e.g. two models differing only in isLive
    // differ by 31 to the seventh power, wrapped to 32 bits, since seven more terms follow that
    // one.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + interLogo_Int;
    result = 31 * result + (isLive_Boolean ? 1 : 0);
    result = 31 * result + (score_StringAttributeData != null ? score_StringAttributeData.hashCode() : 0);
    result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
    result = 31 * result + (league_StringAttributeData != null ? league_StringAttributeData.hashCode() : 0);
    result = 31 * result + (firstTeamName_StringAttributeData != null ? firstTeamName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (firstTeamLogo_StringAttributeData != null ? firstTeamLogo_StringAttributeData.hashCode() : 0);
    result = 31 * result + (secondTeamName_StringAttributeData != null ? secondTeamName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (secondTeamLogo_StringAttributeData != null ? secondTeamLogo_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the nine attributes but not the callbacks, then appends the base model's own
    // description.
    return "MatchViewModel_{" +
        "interLogo_Int=" + interLogo_Int +
        ", isLive_Boolean=" + isLive_Boolean +
        ", score_StringAttributeData=" + score_StringAttributeData +
        ", date_StringAttributeData=" + date_StringAttributeData +
        ", league_StringAttributeData=" + league_StringAttributeData +
        ", firstTeamName_StringAttributeData=" + firstTeamName_StringAttributeData +
        ", firstTeamLogo_StringAttributeData=" + firstTeamLogo_StringAttributeData +
        ", secondTeamName_StringAttributeData=" + secondTeamName_StringAttributeData +
        ", secondTeamLogo_StringAttributeData=" + secondTeamLogo_StringAttributeData +
        "}" + super.toString();
  }
}
