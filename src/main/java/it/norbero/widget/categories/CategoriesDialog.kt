/*
 * Shows a full-screen category picker and sends the picked category id back to whatever opened it.
 * The companion's show functions build the dialog on an activity's or fragment's manager. They
 * pass the current id as an argument only when it is not blank. onAttach finds the callback target
 * before any view exists. onViewCreated then gives the stored categories and that id to
 * CategoriesDialogAdapter. Row clicks come back through onAdapterCategoryClicked, which forwards
 * the id and closes the dialog.
 */
package it.norbero.widget.categories

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.norbero.app.databinding.DialogCategoriesBinding
import it.norbero.data.storage.Preferences
import it.norbero.viewbinding.viewBinding

/**
 * Argument key for the selected category id; it is absent when nothing is selected.
 */
const val CATEGORY_ID = "CATEGORY_ID"

class CategoriesDialog : DialogFragment(), CategoriesDialogAdapter.ItemClickListener {

    val binding: DialogCategoriesBinding? by viewBinding(DialogCategoriesBinding::inflate)

    private var listener: OnCategoryDialogClickListener? = null
    private var requestCode: Int = 0

    interface OnCategoryDialogClickListener {
        fun onDialogCategoryClicked(requestCode: Int, id: String)
    }

    companion object {
        fun show(activity: AppCompatActivity, id: String = "") {
            val fm = activity.supportFragmentManager
            // Committing a show after the manager has saved its state would throw, so the request
            // is dropped instead.
            if (canShow(fm)) {
                showFragment(fm, id)
            }
        }

        fun show(fragment: Fragment, id: String = "") {
            val fm = fragment.childFragmentManager
            if (canShow(fm)) {
                showFragment(fm, id)
            }
        }

        private fun canShow(fm: FragmentManager): Boolean {
            return !fm.isStateSaved
        }

        private fun showFragment(fm: FragmentManager, id: String) {
            CategoriesDialog().let {
                // A blank id leaves arguments null, and onViewCreated reads that as no selection.
                if (!id.isBlank()) {
                    it.arguments = bundleOf(CATEGORY_ID to id)
                }
                it.show(fm, "CategoriesDialog")
                // Runs the show transaction at once, so the dialog is attached by the time show
                // returns.
                fm.executePendingTransactions()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        // Missing arguments, a missing key or a null string all give an empty id. An empty id
        // matches the adapter's leading all-categories row, so that row is highlighted.
        val idSelected = arguments?.let { if (it.containsKey(CATEGORY_ID)) { it.getString(CATEGORY_ID) } else { "" } } ?: ""

        binding?.apply {
            rvCategoriesDialog.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = CategoriesDialogAdapter(context = context, listener = this@CategoriesDialog, list = Preferences.getCategories(), id = idSelected)
            }
        }

        isCancelable = true
    }

    private fun setListeners() {
        binding?.run {
            imgCategoriesDialogClose.setOnClickListener { dismiss() }
            // A tap on the root view or on the close icon dismisses the dialog without reporting
            // any selection.
            rootCategoriesDialog.setOnClickListener { dismiss() }
        }
    }

    /**
     * Forwards the tapped id, which is empty for the all-categories row, along with requestCode,
     * then closes.
     */
    override fun onAdapterCategoryClicked(id: String) {
        listener?.onDialogCategoryClicked(requestCode = requestCode, id = id)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements the interface takes priority over the host activity.
        // If neither implements it, attaching fails with ClassCastException.
        listener = if (parentFragment is OnCategoryDialogClickListener) {
            parentFragment as OnCategoryDialogClickListener
        } else if (context is OnCategoryDialogClickListener) {
            context
        } else {
            throw ClassCastException("Calling activity or fragment must implement ${OnCategoryDialogClickListener::class.java.simpleName} interface")
        }
    }

    override fun onDetach() {
        // Cleared so that a detached dialog keeps no reference to its host.
        listener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // Stretches the window to full screen and clears its default background, so only the
        // layout's own drawing shows.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
