/*
 * Chainable setter contract that AdvViewModel_ implements, covering an Epoxy id and the required
 * ad parameters.
 */
package it.norbero.app.home.adv;

/**
 * Builder interface for the Epoxy model of the AdvView class.
 */
public interface AdvViewModelBuilder {
  AdvViewModelBuilder id(CharSequence id);

  /**
   * <i>Required.</i>
   *
   * @param value the value for advParameters
   */
  AdvViewModelBuilder advParameters(AdvView.AdvParameters value);
}
