/*
 * Holds one focus-article row for an Epoxy list: callers set title, image URL, date and an
 * optional click callback through chained setters, and addTo rejects the model if any of the three
 * text values was never set. buildView creates the row view in code rather than from a layout. On
 * bind the stored values are resolved with the view's context and pushed into the view; when a
 * previous model of the same class is given, only the values that differ are pushed again. Each
 * attribute and listener setter calls onMutation so Epoxy can refuse changes after the model was
 * added, and equals/hashCode define what counts as a change.
 */
package it.norbero.app.home.focus;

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
 * Generated file. Do not modify! Create a subclass of this if you need custom behavior.
 */
public class HomeFocusArticleViewModel_ extends EpoxyModel<HomeFocusArticleView>
    implements GeneratedModel<HomeFocusArticleView>, HomeFocusArticleViewModelBuilder {
  private OnModelBoundListener<HomeFocusArticleViewModel_, HomeFocusArticleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeFocusArticleViewModel_, HomeFocusArticleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeFocusArticleViewModel_, HomeFocusArticleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeFocusArticleViewModel_, HomeFocusArticleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were assigned: bit 0 is title, 1 imageUrl, 2 date, 3 articleClick;
   * addTo checks only bits 0 to 2, so the click callback may stay unset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Each StringAttributeData stores either literal text or a resource reference with its
   * arguments, and becomes text only when a Context is supplied.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData imageUrl_StringAttributeData = new StringAttributeData();

  private StringAttributeData date_StringAttributeData = new StringAttributeData();

  /**
   * Stays null until articleClick is called, and bind passes it through as is, so the view
   * receives null when no callback was set.
   */
  private Function0<Unit> articleClick_Function0 = null;

  public HomeFocusArticleViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added before the required-value checks run, and the checks go in the order
    // imageUrl, title, date; e.g. with both title and date missing, the message names setTitle.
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

  @Override
  protected HomeFocusArticleView buildView(ViewGroup parent) {
    // The row is built in code with the parent's context, which is why layout and getDefaultLayout
    // throw; MarginLayoutParams lets the parent apply margins, and both dimensions wrap content.
    HomeFocusArticleView v = new HomeFocusArticleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeFocusArticleView object,
      final int position) {
    // Runs before binding and throws if the model's state differs from when it was added, which
    // catches setter calls made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HomeFocusArticleView object) {
    super.bind(object);
    // Each text value is resolved with the view's own context, so resource-based values follow
    // that context's resources and configuration.
    object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDate(date_StringAttributeData.toString(object.getContext()));
    object.setArticleClick(articleClick_Function0);
  }

  @Override
  public void bind(HomeFocusArticleView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so a full bind is
    // done.
    if (!(previousModel instanceof HomeFocusArticleViewModel_)) {
      bind(object);
      return;
    }
    HomeFocusArticleViewModel_ that = (HomeFocusArticleViewModel_) previousModel;
    super.bind(object);
    // Each text value is set again only when its StringAttributeData differs from the previous
    // model's; e.g. if only the date changed, only setDate is called.
    if ((imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null)) {
      object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
    // The callback is compared only by presence, as in equals: going from one non-null callback to
    // another leaves the view's current callback in place, while going between null and non-null
    // updates it.
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      object.setArticleClick(articleClick_Function0);
    }
  }

  @Override
  public void handlePostBind(final HomeFocusArticleView object, int position) {
    // The bound listener runs before the second validation, so changes it makes to the model are
    // reported as changes during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeFocusArticleViewModel_ onBind(
      OnModelBoundListener<HomeFocusArticleViewModel_, HomeFocusArticleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeFocusArticleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback after the unbound listener runs means the view no longer holds this
    // model's callback once it is unbound.
    object.setArticleClick(null);
  }

  @Override
  public HomeFocusArticleViewModel_ onUnbind(
      OnModelUnboundListener<HomeFocusArticleViewModel_, HomeFocusArticleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeFocusArticleView object) {
    // In both visibility hooks the model's own listener is called before the base implementation.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeFocusArticleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeFocusArticleViewModel_, HomeFocusArticleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeFocusArticleView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeFocusArticleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeFocusArticleViewModel_, HomeFocusArticleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes this row fill a whole grid row; e.g. with 3 spans it
    // gets 3, whatever its position or the item count.
    return totalSpanCount;
  }

  /**
   * Returns the title as the view would receive it, resolving any resource with the given context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public HomeFocusArticleViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the CharSequence form can receive null and rejects it; the resource forms take an int
    // id instead.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ title(int titleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ title(int titleStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleStringRes, formatArgs);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity selects the plural variant and formatArgs fill its placeholders, both applied
    // later when the value is resolved.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getImageUrl(Context context) {
    return imageUrl_StringAttributeData.toString(context);
  }

  @Override
  public HomeFocusArticleViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.imageUrl_StringAttributeData.setValue(imageUrl);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ imageUrl(int imageUrlStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(imageUrlStringRes);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ imageUrl(int imageUrlStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(imageUrlStringRes, formatArgs);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ imageUrlQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDate(Context context) {
    return date_StringAttributeData.toString(context);
  }

  @Override
  public HomeFocusArticleViewModel_ date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ date(int dateStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(dateStringRes);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ date(int dateStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(dateStringRes, formatArgs);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ dateQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ articleClick(Function0<Unit> articleClick) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.articleClick_Function0 = articleClick;
    return this;
  }

  /**
   * Returns the callback exactly as stored, which is null if none was set.
   */
  public Function0<Unit> articleClick() {
    return articleClick_Function0;
  }

  /**
   * The id overloads only narrow the return type to this class, so a chain can continue into the
   * attribute setters.
   */
  @Override
  public HomeFocusArticleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ layout(int arg0) {
    // Layout resources are refused because buildView always constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeFocusArticleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeFocusArticleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HomeFocusArticleViewModel_ reset() {
    // Puts the model back to its just-constructed state: listeners and callback become null, all
    // assignment bits are cleared and new StringAttributeData objects replace the old ones, so the
    // next addTo again requires title, imageUrl and date.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    imageUrl_StringAttributeData = new StringAttributeData();
    date_StringAttributeData = new StringAttributeData();
    articleClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when the base state matches, the three text values are equal, and each
    // listener and the click callback are either both set or both unset; the callback instances
    // themselves are never compared.
    if (this == o) return true;
    if (!(o instanceof HomeFocusArticleViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeFocusArticleViewModel_ that = (HomeFocusArticleViewModel_) o;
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

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback add only 1 or 0, so new lambda instances on a
    // rebuild do not change the hash; e.g. with only the bound listener set, that step multiplies
    // by 31 and adds 1.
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
    // Listeners and the click callback are left out; only the three text values and the base
    // model's description appear.
    return "HomeFocusArticleViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", imageUrl_StringAttributeData=" + imageUrl_StringAttributeData
        + ", date_StringAttributeData=" + date_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance of this class reports view type 0.
    return 0;
  }
}
