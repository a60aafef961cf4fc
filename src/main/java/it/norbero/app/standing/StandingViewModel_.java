/*
 * Models one list row whose eight text values (teamPosition, teamName, points, victories, draws,
 * loss, played, imageUrl) are pushed onto a StandingView that the model builds in code rather than
 * from a layout. Chained setters store each value in its own StringAttributeData and mark that
 * value's bit in a shared BitSet. addTo rejects the model unless all eight bits are set. Binding
 * either writes every value or, given a previous model of this class, writes only the values that
 * differ. equals and hashCode cover the same values, so Epoxy can tell when a row changed, and
 * four listener setters hook into bind, unbind and visibility events.
 */
package it.norbero.app.standing;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

public class StandingViewModel_ extends EpoxyModel<StandingView> implements GeneratedModel<StandingView>, StandingViewModelBuilder {
  /**
   * Each optional listener stays null until its matching onX setter stores it. equals and hashCode
   * only ask whether a listener is set, not which one, so swapping one non-null listener for
   * another does not make two models unequal.
   */
  private OnModelBoundListener<StandingViewModel_, StandingView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StandingViewModel_, StandingView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StandingViewModel_, StandingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StandingViewModel_, StandingView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds one bit per attribute, set by every overload of that attribute's setter: 0 teamPosition,
   * 1 teamName, 2 points, 3 victories, 4 draws, 5 loss, 6 played, 7 imageUrl. addTo reads the bits
   * to enforce required values, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * Each holder keeps whichever form its last setter supplied: plain text, a string resource with
   * optional format args, or a plurals resource with a quantity. The value becomes text only when
   * a Context is given, at bind time or through the getX(Context) getters.
   */
  private StringAttributeData teamPosition_StringAttributeData = new StringAttributeData();
  private StringAttributeData teamName_StringAttributeData = new StringAttributeData();
  private StringAttributeData points_StringAttributeData = new StringAttributeData();
  private StringAttributeData victories_StringAttributeData = new StringAttributeData();
  private StringAttributeData draws_StringAttributeData = new StringAttributeData();
  private StringAttributeData loss_StringAttributeData = new StringAttributeData();
  private StringAttributeData played_StringAttributeData = new StringAttributeData();
  private StringAttributeData imageUrl_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // The controller registration and debug validation run first, and the required-value checks
    // follow. A model missing a value therefore throws from this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bits are checked in the order 7, 0, 1, 5, 3, 2, 4, 6, and only the first missing one is
    // reported. For example, a model given everything except teamName and played fails with the
    // setTeamName message, because bit 1 is checked before bit 6.
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTeamPosition");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTeamName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setLoss");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setVictories");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setPoints");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setDraws");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setPlayed");
    }
  }

  @Override
  protected StandingView buildView(ViewGroup parent) {
    // Builds the view from the parent's context so that it fills the parent's width and sizes its
    // height to its content. MarginLayoutParams built from width and height alone starts with all
    // margins at zero.
    StandingView v = new StandingView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StandingView object, final int position) {
    // Runs before each bind and throws with this message if the model's state differs from what it
    // was when addTo was called.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(StandingView object) {
    // The base bind runs first, then all eight setters in a fixed order starting with the image
    // URL. Each value is resolved against the view's own Context, so resource-based values use
    // that context's resources.
    super.bind(object);
    object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    object.setTeamPosition(teamPosition_StringAttributeData.toString(object.getContext()));
    object.setTeamName(teamName_StringAttributeData.toString(object.getContext()));
    object.setLoss(loss_StringAttributeData.toString(object.getContext()));
    object.setVictories(victories_StringAttributeData.toString(object.getContext()));
    object.setPoints(points_StringAttributeData.toString(object.getContext()));
    object.setDraws(draws_StringAttributeData.toString(object.getContext()));
    object.setPlayed(played_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(StandingView object, EpoxyModel previousModel) {
    // A previous model of another class, or a null one (instanceof is false for null), gives
    // nothing to compare against, so the full bind writes every value instead.
    if (!(previousModel instanceof StandingViewModel_)) {
      bind(object);
      return;
    }
    StandingViewModel_ that = (StandingViewModel_) previousModel;
    super.bind(object);
    // Each attribute is compared with the previous model's value, and only the changed ones reach
    // the view. For example, if the old points were "10" and the new ones are "13" and everything
    // else is equal, only setPoints is called and the other seven setters are skipped.
    if ((imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null)) {
      object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    }
    if ((teamPosition_StringAttributeData != null ? !teamPosition_StringAttributeData.equals(that.teamPosition_StringAttributeData) : that.teamPosition_StringAttributeData != null)) {
      object.setTeamPosition(teamPosition_StringAttributeData.toString(object.getContext()));
    }
    if ((teamName_StringAttributeData != null ? !teamName_StringAttributeData.equals(that.teamName_StringAttributeData) : that.teamName_StringAttributeData != null)) {
      object.setTeamName(teamName_StringAttributeData.toString(object.getContext()));
    }
    if ((loss_StringAttributeData != null ? !loss_StringAttributeData.equals(that.loss_StringAttributeData) : that.loss_StringAttributeData != null)) {
      object.setLoss(loss_StringAttributeData.toString(object.getContext()));
    }
    if ((victories_StringAttributeData != null ? !victories_StringAttributeData.equals(that.victories_StringAttributeData) : that.victories_StringAttributeData != null)) {
      object.setVictories(victories_StringAttributeData.toString(object.getContext()));
    }
    if ((points_StringAttributeData != null ? !points_StringAttributeData.equals(that.points_StringAttributeData) : that.points_StringAttributeData != null)) {
      object.setPoints(points_StringAttributeData.toString(object.getContext()));
    }
    if ((draws_StringAttributeData != null ? !draws_StringAttributeData.equals(that.draws_StringAttributeData) : that.draws_StringAttributeData != null)) {
      object.setDraws(draws_StringAttributeData.toString(object.getContext()));
    }
    if ((played_StringAttributeData != null ? !played_StringAttributeData.equals(that.played_StringAttributeData) : that.played_StringAttributeData != null)) {
      object.setPlayed(played_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final StandingView object, int position) {
    // The bound listener runs before the validation below. If that listener changes the model, the
    // check throws with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StandingViewModel_ onBind(
      OnModelBoundListener<StandingViewModel_, StandingView> listener) {
    // onMutation runs before the listener is stored so that the Epoxy base class can check that
    // this model may still be changed. The same order is used in every setter below.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StandingView object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StandingViewModel_ onUnbind(
      OnModelUnboundListener<StandingViewModel_, StandingView> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StandingView object) {
    // The listener sees each visibility state change before the base class handles it. The
    // onVisibilityChanged method below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StandingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StandingViewModel_, StandingView> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StandingView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StandingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StandingViewModel_, StandingView> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored value with the caller's Context. A value stored as a string resource
   * returns that resource's text for the given context, and plain text comes back as it was set.
   */
  public CharSequence getTeamPosition(Context context) {
    return teamPosition_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ teamPosition(CharSequence teamPosition) {
    // This is the only teamPosition overload that takes text directly, and it rejects null with
    // IllegalArgumentException. The resource overloads below take an int id and do no null check.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (teamPosition == null) {
      throw new IllegalArgumentException("teamPosition cannot be null");
    }
    this.teamPosition_StringAttributeData.setValue(teamPosition);
    return this;
  }

  @Override
  public StandingViewModel_ teamPosition(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored here. It is turned into text later, when bind or
    // getTeamPosition supplies a Context.
    this.teamPosition_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ teamPosition(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The format args are kept with the id and applied when the value is resolved, as with a
    // Context's getString(id, args).
    this.teamPosition_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ teamPositionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity selects the plural form when the value is resolved. For example, quantity 1 and
    // quantity 3 can produce different strings from the same pluralRes, with formatArgs filled
    // into the chosen form.
    this.teamPosition_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTeamName(Context context) {
    return teamName_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ teamName(CharSequence teamName) {
    onMutation();
    // Same four-setter pattern as teamPosition, using bit 1. In addTo this is the third value
    // checked, after imageUrl and teamPosition.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (teamName == null) {
      throw new IllegalArgumentException("teamName cannot be null");
    }
    this.teamName_StringAttributeData.setValue(teamName);
    return this;
  }

  @Override
  public StandingViewModel_ teamName(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.teamName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ teamName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.teamName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ teamNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.teamName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPoints(Context context) {
    return points_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ points(CharSequence points) {
    onMutation();
    // Uses bit 2. In addTo it is checked sixth, after victories. At bind it is written after
    // victories and before draws.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (points == null) {
      throw new IllegalArgumentException("points cannot be null");
    }
    this.points_StringAttributeData.setValue(points);
    return this;
  }

  @Override
  public StandingViewModel_ points(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.points_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ points(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.points_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ pointsQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.points_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getVictories(Context context) {
    return victories_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ victories(CharSequence victories) {
    onMutation();
    // Uses bit 3. In addTo it is checked fifth, immediately after loss.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (victories == null) {
      throw new IllegalArgumentException("victories cannot be null");
    }
    this.victories_StringAttributeData.setValue(victories);
    return this;
  }

  @Override
  public StandingViewModel_ victories(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.victories_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ victories(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.victories_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ victoriesQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.victories_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDraws(Context context) {
    return draws_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ draws(CharSequence draws) {
    onMutation();
    // Uses bit 4. In addTo it is checked seventh, after points and before played.
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (draws == null) {
      throw new IllegalArgumentException("draws cannot be null");
    }
    this.draws_StringAttributeData.setValue(draws);
    return this;
  }

  @Override
  public StandingViewModel_ draws(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.draws_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ draws(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.draws_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ drawsQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.draws_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLoss(Context context) {
    return loss_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ loss(CharSequence loss) {
    onMutation();
    // Uses bit 5. Although it sits after draws in the bit layout, addTo checks it fourth, right
    // after teamName.
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (loss == null) {
      throw new IllegalArgumentException("loss cannot be null");
    }
    this.loss_StringAttributeData.setValue(loss);
    return this;
  }

  @Override
  public StandingViewModel_ loss(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.loss_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ loss(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.loss_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ lossQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.loss_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPlayed(Context context) {
    return played_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ played(CharSequence played) {
    onMutation();
    // Uses bit 6, the last bit that addTo checks. At bind it is also the last value written to the
    // view.
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (played == null) {
      throw new IllegalArgumentException("played cannot be null");
    }
    this.played_StringAttributeData.setValue(played);
    return this;
  }

  @Override
  public StandingViewModel_ played(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.played_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ played(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.played_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ playedQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.played_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getImageUrl(Context context) {
    return imageUrl_StringAttributeData.toString(context);
  }

  @Override
  public StandingViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    // Uses bit 7, the first bit that addTo checks. The image URL is stored and compared as text
    // like the other values, and bind passes it to setImageUrl as resolved text.
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.imageUrl_StringAttributeData.setValue(imageUrl);
    return this;
  }

  @Override
  public StandingViewModel_ imageUrl(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.imageUrl_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public StandingViewModel_ imageUrl(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.imageUrl_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ imageUrlQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.imageUrl_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public StandingViewModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this, so calls can keep chaining with
    // the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public StandingViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StandingViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StandingViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StandingViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public StandingViewModel_ id(CharSequence key, long firstSubkey) {
    super.id(key, firstSubkey);
    return this;
  }

  @Override
  public StandingViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, not from a layout resource, so setting a layout always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public StandingViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // The callback is kept by the base class, and the model returns itself for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StandingViewModel_ show() {
    // The show and hide variants only forward to the base class and return this.
    super.show();
    return this;
  }

  @Override
  public StandingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StandingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(): this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public StandingViewModel_ reset() {
    // Clears the listeners and all required bits, and replaces each attribute with a new, empty
    // holder before the base reset. After a reset, addTo throws the setImageUrl message until all
    // eight values are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    teamPosition_StringAttributeData = new StringAttributeData();
    teamName_StringAttributeData = new StringAttributeData();
    points_StringAttributeData = new StringAttributeData();
    victories_StringAttributeData = new StringAttributeData();
    draws_StringAttributeData = new StringAttributeData();
    loss_StringAttributeData = new StringAttributeData();
    played_StringAttributeData = new StringAttributeData();
    imageUrl_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and class checks come first, then the base class's fields. Listeners are compared
    // only by whether each is set, and each attribute holder by its equals.
    if (o == this) {
      return true;
    }
    if (!(o instanceof StandingViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StandingViewModel_ that = (StandingViewModel_) o;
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
    if ((teamPosition_StringAttributeData != null ? !teamPosition_StringAttributeData.equals(that.teamPosition_StringAttributeData) : that.teamPosition_StringAttributeData != null)) {
      return false;
    }
    if ((teamName_StringAttributeData != null ? !teamName_StringAttributeData.equals(that.teamName_StringAttributeData) : that.teamName_StringAttributeData != null)) {
      return false;
    }
    if ((points_StringAttributeData != null ? !points_StringAttributeData.equals(that.points_StringAttributeData) : that.points_StringAttributeData != null)) {
      return false;
    }
    if ((victories_StringAttributeData != null ? !victories_StringAttributeData.equals(that.victories_StringAttributeData) : that.victories_StringAttributeData != null)) {
      return false;
    }
    if ((draws_StringAttributeData != null ? !draws_StringAttributeData.equals(that.draws_StringAttributeData) : that.draws_StringAttributeData != null)) {
      return false;
    }
    if ((loss_StringAttributeData != null ? !loss_StringAttributeData.equals(that.loss_StringAttributeData) : that.loss_StringAttributeData != null)) {
      return false;
    }
    if ((played_StringAttributeData != null ? !played_StringAttributeData.equals(that.played_StringAttributeData) : that.played_StringAttributeData != null)) {
      return false;
    }
    if ((imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 depending on whether it is set, and each holder
    // adds its own hash. The repeated 31 * result may overflow and wrap, which is normal for an
    // int hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (teamPosition_StringAttributeData != null ? teamPosition_StringAttributeData.hashCode() : 0);
    result = 31 * result + (teamName_StringAttributeData != null ? teamName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (points_StringAttributeData != null ? points_StringAttributeData.hashCode() : 0);
    result = 31 * result + (victories_StringAttributeData != null ? victories_StringAttributeData.hashCode() : 0);
    result = 31 * result + (draws_StringAttributeData != null ? draws_StringAttributeData.hashCode() : 0);
    result = 31 * result + (loss_StringAttributeData != null ? loss_StringAttributeData.hashCode() : 0);
    result = 31 * result + (played_StringAttributeData != null ? played_StringAttributeData.hashCode() : 0);
    result = 31 * result + (imageUrl_StringAttributeData != null ? imageUrl_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the eight attribute holders but not the listeners, then appends the base class's
    // string.
    return "StandingViewModel_{"
        + "teamPosition_StringAttributeData=" + teamPosition_StringAttributeData
        + ", teamName_StringAttributeData=" + teamName_StringAttributeData
        + ", points_StringAttributeData=" + points_StringAttributeData
        + ", victories_StringAttributeData=" + victories_StringAttributeData
        + ", draws_StringAttributeData=" + draws_StringAttributeData
        + ", loss_StringAttributeData=" + loss_StringAttributeData
        + ", played_StringAttributeData=" + played_StringAttributeData
        + ", imageUrl_StringAttributeData=" + imageUrl_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count regardless of position or item count, so the row takes a whole
    // grid row. For example, with spanCount 3 it spans all 3 columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since this model has no layout resource and
    // getDefaultLayout throws.
    return 0;
  }
}
