/*
 * Describes one full-width HomeFocusView row in an Epoxy list. It holds a required article list
 * and two optional click callbacks, creates the view in code, and pushes those values onto the
 * view when it is bound. Each setter marks its attribute in a bit set and calls onMutation, and
 * addTo rejects the model if the article list was never set. When Epoxy rebinds over a previous
 * model of this type, only values that differ are pushed again. equals and hashCode compare the
 * list by value, but compare callbacks and listeners only by whether they are null.
 */
package it.norbero.app.home.focus;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import it.norbero.data.models.Article;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class HomeFocusViewModel_ extends EpoxyModel<HomeFocusView>
    implements GeneratedModel<HomeFocusView>, HomeFocusViewModelBuilder {
  private OnModelBoundListener<HomeFocusViewModel_, HomeFocusView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeFocusViewModel_, HomeFocusView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeFocusViewModel_, HomeFocusView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeFocusViewModel_, HomeFocusView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks articles, bit 1 articleClick and bit 2 onShowMoreClick. Only bit 0 is checked, in
   * addTo, and reset clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private List<Article> articles_List;

  /**
   * Optional: null stays the default until articleClick is called, and the setter accepts null.
   */
  private Function1<? super Article, Unit> articleClick_Function1 = null;

  private Function0<Unit> onShowMoreClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-attribute check runs, so a missing
    // article list surfaces as an IllegalStateException during the controller's build.
    super.addTo(controller);
    // Lets the controller record the model's state so that handlePreBind and handlePostBind can
    // report changes made after this point.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setArticles");
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  protected HomeFocusView buildView(ViewGroup parent) {
    HomeFocusView view;
    // Built in code from the parent's context rather than inflated, which is why both layout hooks
    // further down throw.
    view = new HomeFocusView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the row span the list and size itself to
    // its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeFocusView object, final int position) {
    // Precondition: no setter may run between addTo and binding, or this check reports the change
    // at the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(HomeFocusView object) {
    super.bind(object);
    // Full bind sets the show-more callback, then the article click, then the article list, in
    // that order each time.
    object.setOnShowMoreClick(onShowMoreClick_Function0);
    object.setArticleClick(articleClick_Function1);
    object.setArticles(articles_List);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(HomeFocusView object, EpoxyModel previousModel) {
    // With no previous model of this type to compare against, every value is pushed through the
    // full bind.
    if (!(previousModel instanceof  HomeFocusViewModel_)) {
      bind(object);
      return;
    }
    HomeFocusViewModel_ that = (HomeFocusViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by null-ness, matching equals. For example, if the old and new
    // onShowMoreClick are both non-null, the condition is false, setOnShowMoreClick is skipped,
    // and the view keeps whatever callback it already holds. Only a change to or from null is
    // pushed.
    if ((onShowMoreClick_Function0 == null) != (that.onShowMoreClick_Function0 == null)) {
      object.setOnShowMoreClick(onShowMoreClick_Function0);
    }
    if ((articleClick_Function1 == null) != (that.articleClick_Function1 == null)) {
      object.setArticleClick(articleClick_Function1);
    }
    // Null-safe value comparison: if both lists are null, or both are equal by List.equals,
    // nothing is pushed; otherwise the new list, even a null one, goes to the view.
    if (articles_List != null ? !articles_List.equals(that.articles_List) : that.articles_List != null) {
      object.setArticles(articles_List);
    }
  }

  @Override
  public void handlePostBind(final HomeFocusView object, int position) {
    // The bound listener runs after bind has finished, and the validation that follows checks that
    // neither bind nor the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeFocusViewModel_ onBind(
      OnModelBoundListener<HomeFocusViewModel_, HomeFocusView> listener) {
    // onMutation is called before each assignment so that changing an already-added model is
    // reported; every listener setter below follows this pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void unbind(HomeFocusView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Unbinding clears both callbacks on the view but leaves its article list in place.
    object.setArticleClick(null);
    object.setOnShowMoreClick(null);
  }

  @Override
  public HomeFocusViewModel_ onUnbind(
      OnModelUnboundListener<HomeFocusViewModel_, HomeFocusView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeFocusView object) {
    // The registered listener sees the new state before the base class handles it; the same order
    // applies to onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeFocusViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeFocusViewModel_, HomeFocusView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, HomeFocusView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public HomeFocusViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeFocusViewModel_, HomeFocusView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeFocusViewModel_ articles(List<Article> articles) {
    // Rejects null up front, so after a successful call the required bit 0 is set and
    // articles_List is non-null.
    if (articles == null) {
      throw new IllegalArgumentException("articles cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.articles_List = articles;
    return this;
  }

  public List<Article> articles() {
    return articles_List;
  }

  @Override
  public HomeFocusViewModel_ articleClick(Function1<? super Article, Unit> articleClick) {
    // Marking bit 1 only records the call; nothing checks this bit, and a null callback is stored
    // like any other.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.articleClick_Function1 = articleClick;
    return this;
  }

  public Function1<? super Article, Unit> articleClick() {
    return articleClick_Function1;
  }

  @Override
  public HomeFocusViewModel_ onShowMoreClick(Function0<Unit> onShowMoreClick) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onShowMoreClick_Function0 = onShowMoreClick;
    return this;
  }

  public Function0<Unit> onShowMoreClick() {
    return onShowMoreClick_Function0;
  }

  @Override
  public HomeFocusViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeFocusViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeFocusViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeFocusViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeFocusViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeFocusViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeFocusViewModel_ layout(int layoutRes) {
    // The row has no layout resource, so the builder refuses one outright instead of ignoring it.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeFocusViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeFocusViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeFocusViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeFocusViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout: programmatic views have no default layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims every span, so in a grid layout the row fills its whole line whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public HomeFocusViewModel_ reset() {
    // Returns the model to its unset state: the listeners, callbacks and list become null, and the
    // cleared bit set means addTo will throw again until articles is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    articles_List = null;
    articleClick_Function1 = null;
    onShowMoreClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeFocusViewModel_)) {
      return false;
    }
    // The base comparison covers the shared model state, such as the id, before the fields
    // specific to this row are checked.
    if (!super.equals(o)) {
      return false;
    }
    HomeFocusViewModel_ that = (HomeFocusViewModel_) o;
    // The listeners, like the callbacks further down, affect equality only through whether they
    // are set, so two models with different non-null lambdas compare equal.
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
    if (articles_List != null ? !articles_List.equals(that.articles_List) : that.articles_List != null) {
      return false;
    }
    if ((articleClick_Function1 == null) != (that.articleClick_Function1 == null)) {
      return false;
    }
    if ((onShowMoreClick_Function0 == null) != (that.onShowMoreClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models hash alike: each listener or callback adds 1 if it is set
    // and 0 if not, and the list adds its own hashCode.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (articles_List != null ? articles_List.hashCode() : 0);
    result = 31 * result + (articleClick_Function1 != null ? 1 : 0);
    result = 31 * result + (onShowMoreClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the article list is shown; callbacks and listeners are left out, and the base class
    // text is appended.
    return "HomeFocusViewModel_{" +
        "articles_List=" + articles_List +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned because getDefaultLayout throws in this class, so the view type cannot
    // come from a layout resource.
    return 0;
  }
}
