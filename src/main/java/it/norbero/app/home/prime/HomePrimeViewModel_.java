/*
 * Describes one full-width HomePrimeView row for an Epoxy controller, holding an article list, an
 * article-click callback, a show-more callback and optional lifecycle listeners. Each setter calls
 * onMutation and, for the three attributes, marks a bit in assignedAttributes_epoxyGeneratedModel,
 * and addTo then insists that articles was set. On bind the stored values are pushed into the
 * view, and bind with a previous model updates only the values that changed. equals and hashCode
 * compare the article list by value but callbacks and listeners only by whether they are null, and
 * the same rule decides what a diffing bind re-sends.
 */
package it.norbero.app.home.prime;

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

public class HomePrimeViewModel_ extends EpoxyModel<HomePrimeView> implements GeneratedModel<HomePrimeView>, HomePrimeViewModelBuilder {
  private OnModelBoundListener<HomePrimeViewModel_, HomePrimeView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomePrimeViewModel_, HomePrimeView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomePrimeViewModel_, HomePrimeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomePrimeViewModel_, HomePrimeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records articles, bit 1 records articleClick and bit 2 records showMoreClickListener;
   * only bit 0 is checked, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private List<Article> articles_List;

  private Function1<? super Article, Unit> articleClick_Function1 = null;

  private Function0<Unit> showMoreClickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute check runs only after both the super call and the debug-validation
    // step have registered the model.
    addWithDebugValidation(controller);
    // articles is a required attribute
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setArticles");
    }
  }

  @Override
  protected HomePrimeView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, so no layout resource is involved,
    // which is why layout and getDefaultLayout throw.
    HomePrimeView v = new HomePrimeView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the row as wide as the list while its
    // height follows the view's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final HomePrimeView object,
      final int position) {
    // Fails if the model's state differs from the state recorded when it was added, which catches
    // setters called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void bind(HomePrimeView object) {
    super.bind(object);
    // Both callbacks are handed over before setArticles, so the view already holds them when it
    // receives the list.
    object.setArticleClick(articleClick_Function1);
    object.setShowMoreClickListener(showMoreClickListener_Function0);
    object.setArticles(articles_List);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void bind(HomePrimeView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so every value is set
    // through the plain bind.
    if (!(previousModel instanceof HomePrimeViewModel_)) {
      bind(object);
      return;
    }
    HomePrimeViewModel_ that = (HomePrimeViewModel_) previousModel;
    super.bind(object);
    Function1<? super Article, Unit> oldArticleClick = articleClick_Function1;
    Function1<? super Article, Unit> newArticleClick = that.articleClick_Function1;
    // Callbacks are compared only by null-ness: if both the old and new lambdas are non-null but
    // different, the view keeps the earlier one. A change from null to non-null, or back, is
    // re-sent.
    if ((oldArticleClick == null) != (newArticleClick == null)) {
      object.setArticleClick(articleClick_Function1);
    }
    Function0<Unit> oldShowMoreClickListener = showMoreClickListener_Function0;
    Function0<Unit> newShowMoreClickListener = that.showMoreClickListener_Function0;
    // The same null-only comparison applies here, so one non-null show-more callback replacing
    // another is not passed to the view.
    if ((oldShowMoreClickListener == null) != (newShowMoreClickListener == null)) {
      object.setShowMoreClickListener(showMoreClickListener_Function0);
    }
    List<Article> oldArticles = articles_List;
    List<Article> newArticles = that.articles_List;
    // Lists are compared with equals, so a new list instance with the same articles in the same
    // order skips setArticles; a difference in content or length triggers it.
    if (oldArticles != null ? !oldArticles.equals(newArticles) : newArticles != null) {
      object.setArticles(articles_List);
    }
  }

  @Override
  public void handlePostBind(final HomePrimeView object, int position) {
    // The bound listener runs after bind, and the validation after it fails if the listener
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomePrimeViewModel_ onBind(
      OnModelBoundListener<HomePrimeViewModel_, HomePrimeView> listener) {
    // onMutation is called before the field changes, and each listener setter follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomePrimeView object) {
    // Only the two callbacks are cleared on unbind; the article list stays in the view until the
    // next bind replaces it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setArticleClick(null);
    object.setShowMoreClickListener(null);
  }

  @Override
  public HomePrimeViewModel_ onUnbind(
      OnModelUnboundListener<HomePrimeViewModel_, HomePrimeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomePrimeView object) {
    // The caller's listener runs before the superclass handling, and the same order holds for
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomePrimeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomePrimeViewModel_, HomePrimeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomePrimeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomePrimeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomePrimeViewModel_, HomePrimeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomePrimeViewModel_ articles(List<Article> articles) {
    // The null check comes before the bit is set, so a rejected call leaves articles still counted
    // as unassigned.
    if (articles == null) {
      throw new IllegalArgumentException("articles cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.articles_List = articles;
    return this;
  }

  public List<Article> articles() {
    return this.articles_List;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomePrimeViewModel_ articleClick(Function1<? super Article, Unit> articleClick) {
    // A null callback is accepted and still marks bit 1, and bind then passes null to the view.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.articleClick_Function1 = articleClick;
    return this;
  }

  public Function1<? super Article, Unit> articleClick() {
    return this.articleClick_Function1;
  }

  @Override
  public HomePrimeViewModel_ showMoreClickListener(Function0<Unit> showMoreClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.showMoreClickListener_Function0 = showMoreClickListener;
    return this;
  }

  public Function0<Unit> showMoreClickListener() {
    return this.showMoreClickListener_Function0;
  }

  @Override
  public HomePrimeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomePrimeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomePrimeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomePrimeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomePrimeViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomePrimeViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HomePrimeViewModel_ layout(int layoutRes) {
    // A view model built in code has no layout resource, so any attempt to set one is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomePrimeViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public HomePrimeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomePrimeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomePrimeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HomePrimeViewModel_ reset() {
    // Every listener, value and assigned bit is cleared, so addTo throws again until articles is
    // supplied once more.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    articles_List = null;
    articleClick_Function1 = null;
    showMoreClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomePrimeViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomePrimeViewModel_ that = (HomePrimeViewModel_) o;
    // The four listeners take part in equality only through null-ness, so models that differ only
    // in which listener instance they hold compare equal.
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
    // The article list is the only attribute compared by value; the two click callbacks below are
    // compared like the listeners.
    if (articles_List != null ? !articles_List.equals(that.articles_List) : that.articles_List != null) {
      return false;
    }
    if ((articleClick_Function1 == null) != (that.articleClick_Function1 == null)) {
      return false;
    }
    if ((showMoreClickListener_Function0 == null) != (that.showMoreClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and callback adds 1 when set and 0 when null, matching equals; for example,
    // two models with equal lists and only articleClick set get the same hash whatever lambda they
    // hold.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (articles_List != null ? articles_List.hashCode() : 0);
    _result = 31 * _result + (articleClick_Function1 != null ? 1 : 0);
    _result = 31 * _result + (showMoreClickListener_Function0 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the article list is printed here; the callbacks and listeners are left out and the
    // superclass text is appended after the closing brace.
    return "HomePrimeViewModel_{"
        + "articles_List=" + articles_List
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill each grid row, for example 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every HomePrimeViewModel_ reports view type 0.
    return 0;
  }
}
