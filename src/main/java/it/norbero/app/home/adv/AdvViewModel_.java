/*
 * Epoxy model that puts one AdvView in a list. A controller sets an id and advParameters, then
 * adds the model. Epoxy builds the view in buildView and binds it, and equals and hashCode drive
 * its diffing. Debug checks around add and bind reject a model whose state changed after it was
 * added.
 */
package it.norbero.app.home.adv;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Full-width row hosting one banner ad, with its view built in code. Setters return this so calls
 * can be chained.
 */
public class AdvViewModel_ extends EpoxyModel<AdvView>
    implements GeneratedModel<AdvView>, AdvViewModelBuilder {
  /**
   * Bit 0 is set once advParameters() has been called; binding requires it.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  private AdvView.AdvParameters advParameters;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Adding a model without advParameters ever set throws IllegalStateException here.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setAdvParameters");
    }
  }

  @Override
  protected AdvView buildView(ViewGroup parent) {
    AdvView v = new AdvView(parent.getContext());
    // Full width, with the height taken from the banner's content. MarginLayoutParams lets margins
    // be set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AdvView object, final int position) {
    // When debug validation is on, this throws if the model's hash differs from the one recorded
    // when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AdvView object) {
    super.bind(object);
    object.setAdvParameters(advParameters);
  }

  @Override
  public void bind(AdvView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AdvViewModel_)) {
      // A previous model of another class offers no values to compare, so everything is set.
      bind(object);
      return;
    }
    AdvViewModel_ that = (AdvViewModel_) previousModel;
    super.bind(object);
    // Equal parameters keep the banner already loaded.
    if (!advParameters.equals(that.advParameters)) {
      object.setAdvParameters(advParameters);
    }
  }

  @Override
  public void handlePostBind(final AdvView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdvViewModel_ advParameters(AdvView.AdvParameters advParameters) {
    if (advParameters == null) {
      throw new IllegalArgumentException("advParameters cannot be null");
    }
    assignedAttributes.set(0);
    // Reports the change to Epoxy, which under debug validation rejects mutating a model already
    // added to a controller.
    onMutation();
    this.advParameters = advParameters;
    return this;
  }

  public AdvView.AdvParameters advParameters() {
    return advParameters;
  }

  @Override
  public AdvViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Views come from buildView, so this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span. In a grid of 3 spans, the banner row spans 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdvViewModel_)) return false;
    if (!super.equals(o)) return false;
    AdvViewModel_ that = (AdvViewModel_) o;
    // Beyond the base fields, only advParameters is compared, so diffing rebinds the view when the
    // parameters change.
    return advParameters != null ? advParameters.equals(that.advParameters) : that.advParameters == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the result is 31 times the base hash plus the parameters' hash, which counts
    // as 0 when unset.
    result = 31 * result + (advParameters != null ? advParameters.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AdvViewModel_{" +
        "advParameters_AdvParameters=" + advParameters +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
