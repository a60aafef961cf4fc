/*
 * Declares how a view shows an error toast from a message string or id, with optional length.
 */
package it.norbero.app

interface IErrorView {
    fun showErrorToast(message: String?, messageId: Int?, length: Int? = null)
}
