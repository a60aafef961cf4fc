/*
 * Callback fired on a fragment whose tab is already selected. The implementer decides the effect.
 */
package it.norbero.app.mainContainer

/**
 * A tab's fragment that reacts when its tab is selected again.
 */
interface ISelectableFragment {
    fun onFragmentReselected()
}
