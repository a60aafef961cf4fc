/*
 * Describes one news article row for an Epoxy list: callers set title, image URL, date and
 * category text plus an optional click callback. addTo then rejects the model unless all four
 * texts were set. buildView creates an AllNewsArticleView in code, and bind copies the resolved
 * texts and callback onto it, or, given a previous model, only the parts that differ. A BitSet
 * shared by the setters and addTo records which attributes were given, and every attribute and
 * listener setter calls onMutation so the base model can watch for changes after adding. equals
 * and hashCode cover the same fields and back the state checks in handlePreBind and
 * handlePostBind.
 */
package it.norbero.app.news.allnews;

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

public class AllNewsArticleViewModel_ extends EpoxyModel<AllNewsArticleView>
    implements GeneratedModel<AllNewsArticleView>, AllNewsArticleViewModelBuilder {
  /**
   * Listeners are optional; a null field means the matching callback is skipped.
   */
  private OnModelBoundListener<AllNewsArticleViewModel_, AllNewsArticleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AllNewsArticleViewModel_, AllNewsArticleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AllNewsArticleViewModel_, AllNewsArticleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AllNewsArticleViewModel_, AllNewsArticleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 title, 1 imageUrl, 2 date, 3 category, 4 articleClick. addTo requires
   * bits 0 to 3; bit 4 is set by articleClick but addTo does not check it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Holds either literal text or a resource reference until toString(Context) resolves it for
   * display.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData imageUrl_StringAttributeData = new StringAttributeData();

  private StringAttributeData date_StringAttributeData = new StringAttributeData();

  private StringAttributeData category_StringAttributeData = new StringAttributeData();

  /**
   * Stays null until articleClick is called; bind passes it to the view unchanged.
   */
  private Function0<Unit> articleClick_Function0 = null;

  /**
   * Registers with the controller first and validates afterwards. The required attributes are
   * checked in the order imageUrl, category, title, date, so a model missing both title and date
   * fails with the title message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setCategory");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDate");
    }
  }

  @Override
  protected AllNewsArticleView buildView(ViewGroup parent) {
    AllNewsArticleView v = new AllNewsArticleView(parent.getContext());
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    v.setLayoutParams(params);
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AllNewsArticleView object,
      final int position) {
    // Fails when the model differs from the state recorded at addTo, catching setter calls made
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AllNewsArticleView object) {
    super.bind(object);
    object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    object.setCategory(category_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDate(date_StringAttributeData.toString(object.getContext()));
    object.setArticleClick(articleClick_Function0);
  }

  @Override
  public void bind(AllNewsArticleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AllNewsArticleViewModel_)) {
      bind(object);
      return;
    }
    AllNewsArticleViewModel_ that = (AllNewsArticleViewModel_) previousModel;
    super.bind(object);
    if ((imageUrl_StringAttributeData != null ? !imageUrl_StringAttributeData.equals(that.imageUrl_StringAttributeData) : that.imageUrl_StringAttributeData != null)) {
      object.setImageUrl(imageUrl_StringAttributeData.toString(object.getContext()));
    }
    if ((category_StringAttributeData != null ? !category_StringAttributeData.equals(that.category_StringAttributeData) : that.category_StringAttributeData != null)) {
      object.setCategory(category_StringAttributeData.toString(object.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    }
    // The callback is compared by presence only. A change from null to non-null, or back, triggers
    // setArticleClick; replacing one non-null callback with another does not.
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      object.setArticleClick(articleClick_Function0);
    }
  }

  @Override
  public void handlePostBind(final AllNewsArticleView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting or clearing a listener changes equals and hashCode through its nullness, so this
   * setter calls onMutation just as the attribute setters do.
   */
  public AllNewsArticleViewModel_ onBind(
      OnModelBoundListener<AllNewsArticleViewModel_, AllNewsArticleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AllNewsArticleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setArticleClick(null);
  }

  public AllNewsArticleViewModel_ onUnbind(
      OnModelUnboundListener<AllNewsArticleViewModel_, AllNewsArticleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AllNewsArticleView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public AllNewsArticleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AllNewsArticleViewModel_, AllNewsArticleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AllNewsArticleView object) {
    // The listener receives the visible percentages and pixel sizes before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public AllNewsArticleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AllNewsArticleViewModel_, AllNewsArticleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored title with the given Context, the same way bind does with the view's
   * Context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);}

  /**
   * Null literal text is rejected with IllegalArgumentException; the int overloads take resource
   * ids instead.
   */
  public AllNewsArticleViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public AllNewsArticleViewModel_ title(int titleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  public AllNewsArticleViewModel_ title(int titleStringRes,
      Object... titleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titleStringRes, titleFormatArgs);
    return this;
  }

  /**
   * For example, titleQuantityRes(res, 3, 3) selects the plural form for quantity 3 and fills its
   * placeholder with 3.
   */
  public AllNewsArticleViewModel_ titleQuantityRes(int titlePluralRes, int titleQuantity,
      Object... titleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(titlePluralRes, titleQuantity, titleFormatArgs);
    return this;
  }


  public CharSequence getImageUrl(Context context) {
    return imageUrl_StringAttributeData.toString(context);}

  /**
   * Same pattern as title, writing bit 1; the URL is kept as text and passed to the view's
   * setImageUrl on bind.
   */
  public AllNewsArticleViewModel_ imageUrl(CharSequence imageUrl) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.imageUrl_StringAttributeData.setValue(imageUrl);
    return this;
  }

  public AllNewsArticleViewModel_ imageUrl(int imageUrlStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(imageUrlStringRes);
    return this;
  }

  public AllNewsArticleViewModel_ imageUrl(int imageUrlStringRes,
      Object... imageUrlFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(imageUrlStringRes, imageUrlFormatArgs);
    return this;
  }

  public AllNewsArticleViewModel_ imageUrlQuantityRes(int imageUrlPluralRes,
      int imageUrlQuantity, Object... imageUrlFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.imageUrl_StringAttributeData.setValue(imageUrlPluralRes, imageUrlQuantity, imageUrlFormatArgs);
    return this;
  }


  public CharSequence getDate(Context context) {
    return date_StringAttributeData.toString(context);}

  /**
   * Writes bit 2 and follows the same literal and resource forms as title.
   */
  public AllNewsArticleViewModel_ date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    this.date_StringAttributeData.setValue(date);
    return this;
  }

  public AllNewsArticleViewModel_ date(int dateStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(dateStringRes);
    return this;
  }

  public AllNewsArticleViewModel_ date(int dateStringRes,
      Object... dateFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(dateStringRes, dateFormatArgs);
    return this;
  }

  public AllNewsArticleViewModel_ dateQuantityRes(int datePluralRes, int dateQuantity,
      Object... dateFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.date_StringAttributeData.setValue(datePluralRes, dateQuantity, dateFormatArgs);
    return this;
  }


  public CharSequence getCategory(Context context) {
    return category_StringAttributeData.toString(context);}

  /**
   * Writes bit 3 and follows the same literal and resource forms as title.
   */
  public AllNewsArticleViewModel_ category(CharSequence category) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (category == null) {
      throw new IllegalArgumentException("category cannot be null");
    }
    this.category_StringAttributeData.setValue(category);
    return this;
  }

  public AllNewsArticleViewModel_ category(int categoryStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.category_StringAttributeData.setValue(categoryStringRes);
    return this;
  }

  public AllNewsArticleViewModel_ category(int categoryStringRes,
      Object... categoryFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.category_StringAttributeData.setValue(categoryStringRes, categoryFormatArgs);
    return this;
  }

  public AllNewsArticleViewModel_ categoryQuantityRes(int categoryPluralRes,
      int categoryQuantity, Object... categoryFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.category_StringAttributeData.setValue(categoryPluralRes, categoryQuantity, categoryFormatArgs);
    return this;
  }


  /**
   * Accepts null, unlike the literal text setters; bit 4 is set whatever the value.
   */
  public AllNewsArticleViewModel_ articleClick(Function0<Unit> articleClick) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.articleClick_Function0 = articleClick;
    return this;
  }

  /**
   * Returns the stored callback, which may be null.
   */
  public Function0<Unit> articleClick() {
    return articleClick_Function0;
  }

  /**
   * The id overloads forward to the base model and return this type, so a chain keeps access to
   * the attribute setters.
   */
  @Override
  public AllNewsArticleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ id(CharSequence id1, CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public AllNewsArticleViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AllNewsArticleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public AllNewsArticleViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    imageUrl_StringAttributeData = new StringAttributeData();
    date_StringAttributeData = new StringAttributeData();
    category_StringAttributeData = new StringAttributeData();
    articleClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((!(o instanceof AllNewsArticleViewModel_))) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AllNewsArticleViewModel_ that = (AllNewsArticleViewModel_) o;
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
    if (category_StringAttributeData != null ? !category_StringAttributeData.equals(that.category_StringAttributeData) : that.category_StringAttributeData != null) {
      return false;
    }
    if ((articleClick_Function0 == null) != (that.articleClick_Function0 == null)) {
      return false;
    }
    return true;
  }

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
    result = 31 * result + (category_StringAttributeData != null ? category_StringAttributeData.hashCode() : 0);
    result = 31 * result + (articleClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AllNewsArticleViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", imageUrl_StringAttributeData=" + imageUrl_StringAttributeData
        + ", date_StringAttributeData=" + date_StringAttributeData
        + ", category_StringAttributeData=" + category_StringAttributeData
        + "}"
        + super.toString();
  }
}
