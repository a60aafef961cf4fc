/*
 * Lists categories for the picker dialog, with an extra leading row that stands for all
 * categories. It styles the row whose id equals the given selection. Each bound row reports its
 * category id to the ItemClickListener, which CategoriesDialog implements.
 */
package it.norbero.widget.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import it.norbero.app.R
import it.norbero.app.databinding.DialogCategoriesItemBinding
import it.norbero.data.models.Category

class CategoriesDialogAdapter(
        private val context: Context?,
        private val listener: ItemClickListener,
        private val list: List<Category>,
        private val id: String
) : RecyclerView.Adapter<CategoriesDialogAdapter.CategoriesDialogViewHolder>() {

    /**
     * Built once on first access. With three stored categories it holds four rows, and the all row
     * sits at index 0 with an empty id. A null context leaves the all row out.
     */
    val categories: ArrayList<Category> by lazy {
        ArrayList<Category>().apply {
            // Leading entry that stands for all categories
            context?.let { add(Category("", it.getString(R.string.categories_dialog_all), "", false, false)) }
            addAll(list)
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesDialogViewHolder {
        return CategoriesDialogViewHolder(DialogCategoriesItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(viewHolder: CategoriesDialogViewHolder, position: Int) {
        val item = categories[position]
        viewHolder.bind(item)
    }

    inner class CategoriesDialogViewHolder(private val itemBinding: DialogCategoriesItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(category: Category) {
            // Both branches set colour and font because recycled holders keep the previous row's
            // styling. With a null context the row gets no styling, no title and no click
            // listener.
            context?.let { if (category.id == id) {
                    itemBinding.txtCategoriesDialogItemName.setTextColor(ContextCompat.getColor(it, R.color.blue_water))
                    itemBinding.txtCategoriesDialogItemName.typeface = ResourcesCompat.getFont(it, R.font.lato_bold)
                } else {
                    itemBinding.txtCategoriesDialogItemName.setTextColor(ContextCompat.getColor(it, R.color.brownish_grey))
                    itemBinding.txtCategoriesDialogItemName.typeface = ResourcesCompat.getFont(it, R.font.lato_regular)
                }
                itemBinding.txtCategoriesDialogItemName.text = category.title

                // Sends this row's id, so tapping the all row sends an empty string.
                itemView.setOnClickListener { listener.onAdapterCategoryClicked(category.id) }
            }
        }
    }

    /**
     * Receives the id of the tapped row.
     */
    interface ItemClickListener {
        fun onAdapterCategoryClicked(id: String)
    }
}
