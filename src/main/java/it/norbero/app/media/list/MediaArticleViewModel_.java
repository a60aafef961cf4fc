/*
 * Describes one row of a list whose view is built in code: three text values (title, image URL,
 * date) and an optional click callback, set through chainable builder methods and pushed onto a
 * view when the row is bound. Each text setter stores its value in a StringAttributeData, which
 * can hold literal text, a string resource with format arguments, or a plural resource, and sets
 * that attribute's bit in a shared BitSet. When the model is added to a controller, addTo refuses
 * it unless the title, image URL and date bits are all set. Binding either applies every value or,
 * given the model previously bound to the view, only those that differ. equals and hashCode cover
 * the same fields, so the diffing between models and the checks for changes after adding see the
 * same state.
 */
package it.norbero.app.media.list;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class MediaArticleViewModel_ extends EpoxyModel<MediaArticleView> implements GeneratedModel<MediaArticleView>, MediaArticleViewModelBuilder {
  /**
   * The four listener fields are optional hooks. They are called from the bind, unbind and
   * visibility callbacks below only when they are non-null, and they count toward equality only by
   * whether they are set.
   */
  private OnModelBoundListener<MediaArticleViewModel_, MediaArticleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MediaArticleViewModel_, MediaArticleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MediaArticleViewModel_, MediaArticleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MediaArticleViewModel_, MediaArticleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is title, 1 is imageUrl, 2 is date and 3 is articleClick. Only bits 0 to 2 are checked
   * in addTo, so the click callback may stay unset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Each text attribute starts as an empty StringAttributeData. reset replaces it with a new one
   * instead of clearing it in place.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData imageUrl_StringAttributeData = new StringAttributeData();
  private StringAttributeData date_StringAttributeData = new StringAttributeData();
  /**
   * A null callback is allowed. bind passes it to the view as is, and unbind always clears the
   * view's callback with null.
   */
  private Function0<Unit> articleClick_Function0 = null;

  /**
   * The base registration and debug validation run first. A model missing any required text
   * therefore fails only after it has been handed to the controller, with an exception naming the
   * first missing setter, checked in the order imageUrl, title, date.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  /**
   * The view is created directly from the parent's context with no layout inflation, which is why
   * both layout methods below throw.
   */
  @Override
  protected MediaArticleView buildView(ViewGroup parent) {
    MediaArticleView v = new MediaArticleView(parent.getContext());
    // The view wraps its content in both directions. Margin-aware params let a margin be set on
    // the row later without swapping the params type.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MediaArticleView viewToBind,
      final int position) {
    // This catches changes made to the model after addTo and before binding, using the state
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  /**
   * Full bind: every text attribute is resolved against the view's context, so a resource id
   * becomes localized text at bind time. The callback is applied even when it is null.
   */
  @Override
  public void bind(MediaArticleView view) {
    super.bind(view);
    view.setImageUrl(imageUrl_StringAttributeData.toString(view.getContext()));
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setDate(date_StringAttributeData.toString(view.getContext()));
    view.setArticleClick(articleClick_Function0);
  }

  /**
   * Partial bind used when a view is being reused. When the previous model is of another type it
   * falls back to the full bind. Otherwise each text is set only if its data differs. For example,
   * if only the date changed, setImageUrl and setTitle are skipped and only setDate runs.
   */
  @Override
  public void bind(MediaArticleView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof MediaArticleViewModel_)) {
      bind(view);
      return;
    }
    MediaArticleViewModel_ that = (MediaArticleViewModel_) previousModel;
    super.bind(view);
    // The null branch of each comparison never triggers, because the attribute fields are
    // initialized and reset to new objects, never to null.
    if ((imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null)) {
      view.setImageUrl(imageUrl_StringAttributeData.toString(view.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      view.setDate(date_StringAttributeData.toString(view.getContext()));
    }
    // Callbacks are compared only by presence, as in equals. setArticleClick runs only when one
    // model has a callback and the other has none.
    if (((articleClick_Function0 == null) != (that.articleClick_Function0 == null))) {
      view.setArticleClick(articleClick_Function0);
    }
  }

  /**
   * The bound listener runs before the second state check. A listener that mutates the model is
   * caught by that check along with changes made inside bind.
   */
  @Override
  public void handlePostBind(final MediaArticleView view, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MediaArticleViewModel_ onBind(
      OnModelBoundListener<MediaArticleViewModel_, MediaArticleView> listener) {
    // Every setter calls onMutation before changing state, so the base class can detect changes
    // made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener still sees the view with its callback attached. The callback is cleared
   * only afterwards, so the reused view stops calling into this model.
   */
  @Override
  public void unbind(MediaArticleView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setArticleClick(null);
  }

  @Override
  public MediaArticleViewModel_ onUnbind(
      OnModelUnboundListener<MediaArticleViewModel_, MediaArticleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the base class handles the new state. The same order applies
   * to the percentage-based visibility callback below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MediaArticleView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MediaArticleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MediaArticleViewModel_, MediaArticleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MediaArticleView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,visibleHeight,visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MediaArticleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MediaArticleViewModel_, MediaArticleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolving needs a Context because the title may be stored as a resource id rather than as
   * text.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * A null CharSequence is rejected with IllegalArgumentException. The int-resource overloads have
   * no such check.
   */
  @Override
  public MediaArticleViewModel_ title(CharSequence title) {
    onMutation();
    // Marking bit 0 is what satisfies the title requirement in addTo. Any of the four title
    // overloads does this.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public MediaArticleViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MediaArticleViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes,formatArgs);
    return this;
  }

  /**
   * The plural resource is picked by quantity when the text is resolved. For example, quantity 1
   * and quantity 5 may resolve to different plural forms of the same resource.
   */
  @Override
  public MediaArticleViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  /**
   * Same resolution as getTitle, backed by the image URL data and bit 1.
   */
  public CharSequence getImageUrl(Context context) {
    return imageUrl_StringAttributeData.toString(context);
  }

  @Override
  public MediaArticleViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.imageUrl_StringAttributeData.setValue(imageUrl);
    return this;
  }

  @Override
  public MediaArticleViewModel_ imageUrl(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MediaArticleViewModel_ imageUrl(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public MediaArticleViewModel_ imageUrlQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  /**
   * Same resolution as getTitle, backed by the date data and bit 2.
   */
  public CharSequence getDate(Context context) {
    return date_StringAttributeData.toString(context);
  }

  @Override
  public MediaArticleViewModel_ date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  @Override
  public MediaArticleViewModel_ date(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MediaArticleViewModel_ date(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public MediaArticleViewModel_ dateQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
    return this;
  }

  /**
   * Accepts null without a check, unlike the CharSequence text setters.
   */
  @Override
  public MediaArticleViewModel_ articleClick(Function0<Unit> articleClick) {
    // Bit 3 is recorded for completeness. addTo never reads it.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.articleClick_Function0 = articleClick;
    return this;
  }

  /**
   * Getter for the stored callback, returned as is and possibly null.
   */
  public Function0<Unit> articleClick() {
    return this.articleClick_Function0;
  }

  /**
   * The id overloads delegate to the base id logic and only narrow the return type so that calls
   * keep chaining on this model type.
   */
  @Override
  public MediaArticleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MediaArticleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MediaArticleViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public MediaArticleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MediaArticleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MediaArticleViewModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * Any attempt to set a layout resource throws, because the row view comes only from buildView.
   */
  @Override
  public MediaArticleViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MediaArticleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MediaArticleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MediaArticleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MediaArticleViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * There is no default layout for the same reason. Calling this always throws.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to an unset state. All listeners are dropped, the callback is nulled, the
   * required-attribute bits are cleared, and each text gets fresh data, so addTo would fail again
   * until all three texts are set.
   */
  @Override
  public MediaArticleViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits matters: without it, a reset model would still pass the required-value
    // checks in addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.title_StringAttributeData = new StringAttributeData();
    this.imageUrl_StringAttributeData = new StringAttributeData();
    this.date_StringAttributeData = new StringAttributeData();
    this.articleClick_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Drives diffing. Two models are equal only if the base fields match, they have the same
   * listeners set (by presence, not identity), their text data is equal, and either both or
   * neither has a click callback.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MediaArticleViewModel_)) {
      return false;
    }
    // The base comparison runs before any field of this class is inspected, so models that differ
    // there return false at once.
    if (!super.equals(o)) {
      return false;
    }
    MediaArticleViewModel_ that = (MediaArticleViewModel_) o;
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
    // Text data equality covers how a value was given. A resource id and the literal text it
    // resolves to may therefore compare as unequal.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null) {
      return false;
    }
    if (date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null) {
      return false;
    }
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field. Listeners and the callback contribute 1 or 0. For example, with
   * a base hash of 0 and only the bound listener set, the first two steps give 31 * 0 + 1 = 1,
   * then 31 * 1 + 0 = 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (imageUrl_StringAttributeData != null ? imageUrl_StringAttributeData.hashCode() : 0);
    result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
    result = 31 * result + (articleClick_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * Only the three text fields are printed, followed by the base description. Listeners and the
   * callback are left out.
   */
  @Override
  public String toString() {
    return "MediaArticleViewModel_{" +
        "title_StringAttributeData=" + title_StringAttributeData +
        ", imageUrl_StringAttributeData=" + imageUrl_StringAttributeData +
        ", date_StringAttributeData=" + date_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * The row always takes every column of the grid. For example, with totalSpanCount 3 it returns
   * 3, so the row is full width regardless of position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns a fixed 0 rather than a layout-derived value, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
