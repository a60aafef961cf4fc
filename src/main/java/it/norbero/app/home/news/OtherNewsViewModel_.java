/*
 * An Epoxy model that builds an OtherNewsView in code and pushes a title, an optional image URL, a
 * date and a click callback into it when bound. Each builder setter first calls onMutation, stores
 * its value and marks a bit in assignedAttributes_epoxyGeneratedModel; addTo then requires the
 * title and date bits. bind copies every value to the view, the two-argument bind copies only what
 * differs from the previous model, and unbind clears the callback. equals and hashCode compare
 * attribute values but only the presence of listeners and the callback, and the pre-bind and
 * post-bind hooks use them to detect changes made after the model was added.
 */
package it.norbero.app.home.news;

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

public class OtherNewsViewModel_ extends EpoxyModel<OtherNewsView>
    implements GeneratedModel<OtherNewsView>, OtherNewsViewModelBuilder {
  /**
   * Set by onBind and called from handlePostBind; reset sets it to null. Only whether it is null
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<OtherNewsViewModel_, OtherNewsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OtherNewsViewModel_, OtherNewsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OtherNewsViewModel_, OtherNewsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OtherNewsViewModel_, OtherNewsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks title, 1 imageUrl, 2 date and 3 articleClick. addTo checks only bits 0 and 2, so
   * the image URL and click callback may be left unset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Unlike title and date, this attribute is built with a null argument, and addTo never requires
   * it.
   */
  private StringAttributeData imageUrl_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData date_StringAttributeData = new StringAttributeData();

  /**
   * Stays null until articleClick is called. Equality and diff binding look only at whether it is
   * null.
   */
  private Function0<Unit> articleClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The checks below run after super.addTo and the debug validation. For example, a model given
    // only title("A") reaches the controller first and then throws "A value is required for
    // setDate".
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  @Override
  protected OtherNewsView buildView(ViewGroup parent) {
    OtherNewsView v = new OtherNewsView(parent.getContext());
    // Full width with content height; together with getSpanSize returning totalSpanCount, each
    // item takes a whole row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OtherNewsView object,
      final int position) {
    // Compares the model's current state with its state when added, so a setter called after addTo
    // is reported before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(OtherNewsView object) {
    super.bind(object);
    // Each StringAttributeData is resolved with the view's own context, so string and plural
    // resource ids become text only at bind time.
    object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDate(date_StringAttributeData.toString(object.getContext()));
    object.setArticleClick(articleClick_Function0);
  }

  @Override
  public void bind(OtherNewsView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is bound
    // in full.
    if (!(previousModel instanceof OtherNewsViewModel_)) {
      bind(object);
      return;
    }
    OtherNewsViewModel_ that = (OtherNewsViewModel_) previousModel;
    super.bind(object);
    // Each attribute is pushed only if it differs from the previous model's. For example, if the
    // title and date are equal and only the image URL changed, only setImageUrl runs.
    if ((imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null)) {
      object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
    // Only a change between null and non-null causes a call here; two different non-null callbacks
    // compare as equal.
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      object.setArticleClick(articleClick_Function0);
    }
  }

  @Override
  public void handlePostBind(final OtherNewsView object, int position) {
    // The listener runs before the validation below, so any change it makes to this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherNewsViewModel_ onBind(
      OnModelBoundListener<OtherNewsViewModel_, OtherNewsView> listener) {
    // onMutation runs before the listener is stored so the model's own mutation check can act
    // while the value is still unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OtherNewsView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback means a recycled view holds no click handler from this model.
    object.setArticleClick(null);
  }

  @Override
  public OtherNewsViewModel_ onUnbind(
      OnModelUnboundListener<OtherNewsViewModel_, OtherNewsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OtherNewsView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the superclass handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherNewsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherNewsViewModel_, OtherNewsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OtherNewsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherNewsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherNewsViewModel_, OtherNewsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public OtherNewsViewModel_ title(CharSequence title) {
    onMutation();
    // The bit is set before the null check, so a rejected null still leaves bit 0 marked.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public OtherNewsViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored; getTitle and bind turn it into text with a Context.
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public OtherNewsViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Format arguments are kept with the id and applied when the text is resolved.
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OtherNewsViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The plural form is picked from quantity when the text is resolved, for example quantity 1
    // against quantity 5.
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getImageUrl(Context context) {
    return imageUrl_StringAttributeData.toString(context);
  }

  @Override
  public OtherNewsViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // No null check here, unlike title and date, so a null image URL is accepted.
    this.imageUrl_StringAttributeData.setValue(imageUrl);
    return this;
  }

  @Override
  public OtherNewsViewModel_ imageUrl(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    imageUrl_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public OtherNewsViewModel_ imageUrl(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    imageUrl_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OtherNewsViewModel_ imageUrlQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    imageUrl_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDate(Context context) {
    return date_StringAttributeData.toString(context);
  }

  @Override
  public OtherNewsViewModel_ date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // As with title, bit 2 is already set when a null date is rejected.
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  @Override
  public OtherNewsViewModel_ date(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    date_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public OtherNewsViewModel_ date(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    date_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public OtherNewsViewModel_ dateQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    date_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public OtherNewsViewModel_ articleClick(Function0<Unit> articleClick) {
    // Accepts null, and in that case the view receives null at bind.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.articleClick_Function0 = articleClick;
    return this;
  }

  /**
   * Returns the stored callback without calling it.
   */
  public Function0<Unit> articleClick() {
    return articleClick_Function0;
  }

  @Override
  public OtherNewsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OtherNewsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherNewsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherNewsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherNewsViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OtherNewsViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherNewsViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OtherNewsViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OtherNewsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherNewsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherNewsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Returning a layout id is refused for the same reason; buildView creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OtherNewsViewModel_ reset() {
    // Clears listeners, assigned bits and the callback, and rebuilds each attribute with the same
    // constructor its field uses, so a reset model must have title and date set again before
    // addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    imageUrl_StringAttributeData = new StringAttributeData(null);
    date_StringAttributeData = new StringAttributeData();
    articleClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof OtherNewsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OtherNewsViewModel_ that = (OtherNewsViewModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another keeps the models equal.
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
    // Attribute values are compared in full, so any change in title, image URL or date makes the
    // models unequal.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null)) {
      return false;
    }
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      return false;
    }
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the superclass hash first, then 1 or 0 for each listener and the callback,
    // then each attribute's hash, each step multiplied by 31. For example, setting only the bound
    // listener changes the result from the all-null case.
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

  @Override
  public String toString() {
    // Listeners and the callback are left out; only the three text attributes and the superclass
    // text appear.
    return "OtherNewsViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", imageUrl_StringAttributeData=" + imageUrl_StringAttributeData
        + ", date_StringAttributeData=" + date_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid each item fills its own row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every model of this class reports view type 0.
    return 0;
  }
}
