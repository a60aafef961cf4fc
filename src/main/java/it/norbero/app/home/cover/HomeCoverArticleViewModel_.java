/*
 * Describes one home-cover article row to an Epoxy controller: it builds a HomeCoverArticleView in
 * code and binds a title, image URL, date and click callback onto it. The text fields are kept as
 * StringAttributeData, so a caller may give plain text or string and plural resources, which are
 * turned into text only at bind time with the view's context. Setters record which attributes were
 * given, and addTo rejects the model unless title, imageUrl and date were all set. Binding either
 * pushes every value or, given the prior model, only the ones that changed. Listeners and the
 * click callback count only by whether they are set in equals, hashCode and the diffing bind.
 */
package it.norbero.app.home.cover;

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

public class HomeCoverArticleViewModel_ extends EpoxyModel<HomeCoverArticleView> implements GeneratedModel<HomeCoverArticleView>, HomeCoverArticleViewModelBuilder {
  private OnModelBoundListener<HomeCoverArticleViewModel_, HomeCoverArticleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeCoverArticleViewModel_, HomeCoverArticleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeCoverArticleViewModel_, HomeCoverArticleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeCoverArticleViewModel_, HomeCoverArticleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bits: 0 = title, 1 = imageUrl, 2 = date, 3 = articleClick
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Holds either a CharSequence or a resource id with its format arguments; each getter and bind
   * resolves it through toString(context).
   */
  private StringAttributeData title = new StringAttributeData();
  private StringAttributeData imageUrl = new StringAttributeData();
  private StringAttributeData date = new StringAttributeData();
  /**
   * Null until articleClick is called, and reset returns it to null; the view receives null in
   * that case.
   */
  private Function0<Unit> articleClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and the debug validation run before the required checks, so a missing value is
    // only reported after those calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order imageUrl, title, date; a model with none of them set fails with the
    // setImageUrl message.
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
  protected HomeCoverArticleView buildView(ViewGroup parent) {
    // The view uses the parent's context and wrap-content margin params, since no layout resource
    // is inflated; layout(int) and getDefaultLayout throw for that reason.
    HomeCoverArticleView v = new HomeCoverArticleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeCoverArticleView object, final int position) {
    // Paired with the same check in handlePostBind: this one catches setter calls made after the
    // model was added, the later one catches calls made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HomeCoverArticleView object) {
    super.bind(object);
    // Each text is resolved with the view's own context here, so a resource id given to a setter
    // becomes a string only now.
    object.setImageUrl(imageUrl.toString(object.getContext()));
    object.setTitle(title.toString(object.getContext()));
    object.setDate(date.toString(object.getContext()));
    object.setArticleClick(articleClick_Function0);
  }

  // Only pushes the values that differ from the previously bound model.
  @Override
  public void bind(HomeCoverArticleView object, EpoxyModel previousModel) {
    // A prior model of another class cannot be diffed field by field, so every value is pushed.
    if (!(previousModel instanceof HomeCoverArticleViewModel_)) {
      bind(object);
      return;
    }
    HomeCoverArticleViewModel_ that = (HomeCoverArticleViewModel_) previousModel;
    super.bind(object);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl.toString(object.getContext()));
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      object.setDate(date.toString(object.getContext()));
    }
    // Matches equals: the callback is sent only when it switches between null and set, and a set
    // callback replaced by another set one is not sent here.
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      object.setArticleClick(articleClick_Function0);
    }
  }

  @Override
  public void handlePostBind(final HomeCoverArticleView object, final int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeCoverArticleViewModel_ onBind(OnModelBoundListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener) {
    // Each listener setter calls onMutation first, so Epoxy can reject the change once the model
    // is in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeCoverArticleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view no longer calls into this model.
    object.setArticleClick(null);
  }

  @Override
  public HomeCoverArticleViewModel_ onUnbind(OnModelUnboundListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeCoverArticleView object) {
    // The custom listener is told first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeCoverArticleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeCoverArticleView object) {
    // Receives the same four measurements the base method gets, for example 0.5 of the height and
    // 1.0 of the width.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeCoverArticleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeCoverArticleViewModel_, HomeCoverArticleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public HomeCoverArticleViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
      if (title == null) {
        throw new IllegalArgumentException("title cannot be null");
      }
    this.title.setValue(title);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getImageUrl(Context context) {
    return imageUrl.toString(context);
  }

  @Override
  public HomeCoverArticleViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
      if (imageUrl == null) {
        throw new IllegalArgumentException("imageUrl cannot be null");
      }
    this.imageUrl.setValue(imageUrl);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ imageUrl(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl.setValue(stringRes);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ imageUrl(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ imageUrlQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDate(Context context) {
    return date.toString(context);
  }

  @Override
  public HomeCoverArticleViewModel_ date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
      if (date == null) {
        throw new IllegalArgumentException("date cannot be null");
      }
    this.date.setValue(date);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ date(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date.setValue(stringRes);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ date(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ dateQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ articleClick(Function0<Unit> articleClick) {
    // Accepts null, which clears the callback; unlike the other setters the bit is set before
    // onMutation.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.articleClick_Function0 = articleClick;
    return this;
  }

  /**
   * Returns the stored callback, or null if none was given.
   */
  public Function0<Unit> articleClick() {
    return articleClick_Function0;
  }

  @Override
  public HomeCoverArticleViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this, so ids can be chained with the
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ layout(int layoutRes) {
    // Always throws, since the view is built in buildView rather than from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeCoverArticleViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    // The override callback is stored by the base class; getSpanSize below gives the default it
    // replaces.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeCoverArticleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HomeCoverArticleViewModel_ reset() {
    // Clears listeners, assigned bits and every value, then base state; until title, imageUrl and
    // date are set again, addTo throws.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // Fresh StringAttributeData objects replace the old ones rather than clearing them.
    title = new StringAttributeData();
    imageUrl = new StringAttributeData();
    date = new StringAttributeData();
    articleClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeCoverArticleViewModel_)) return false;
    // The base comparison runs first, so models with different ids are unequal before any field is
    // checked.
    if (!super.equals(o)) return false;
    HomeCoverArticleViewModel_ that = (HomeCoverArticleViewModel_) o;
    // Listeners compare only by being set or not, so two models with different non-null listeners
    // are still equal.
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
    // Text fields compare by their stored data, so the same resource id counts as equal even
    // before it is resolved.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback add 1 or 0, and each step multiplies by 31,
    // for example a base hash h with only a bound listener set gives 31·h + 1 after the first
    // step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (articleClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three text fields and the base string; listeners and the callback are left
    // out.
    return "HomeCoverArticleViewModel_{"
        + "title_StringAttributeData=" + title
        + ", imageUrl_StringAttributeData=" + imageUrl
        + ", date_StringAttributeData=" + date
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the full row width, for example span 3 in a three-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
