/*
 * Custom view that shows a date as dd/MM/yyyy next to a relative label of today or yesterday. It
 * passes ViewItemDateHeaderBinding::inflate to BaseComponent, and its shorter constructors chain
 * to the three-argument one with null attrs and a zero style.
 */
package it.norbero.app.news.allnews

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import it.norbero.app.R
import it.norbero.app.databinding.ViewItemDateHeaderBinding
import it.norbero.base.BaseComponent
import it.norbero.ext.day
import it.norbero.ext.plus
import it.norbero.ext.toString

import java.util.Date

class DateHeaderView : BaseComponent<ViewItemDateHeaderBinding> {

    /**
     * setDate does nothing while this is null.
     */
    override var binding: ViewItemDateHeaderBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        ViewItemDateHeaderBinding::inflate
    )

    fun setDate(date: Date?) {
        binding?.run {
            // A null date sets both text views to null, which clears them.
            txtHeaderDate.text = date?.toString("dd/MM/yyyy")
            txtHeaderDay.text = date?.let { getDay(it) }
        }
    }

    private fun getDay(date: Date): String {
        // Any other date, including a future one, gets an empty label.
        return when {
            DateUtils.isToday(date.time) -> context.getString(R.string.today)
            // If shifting the date forward by 1.day lands on today, the date is labelled
            // yesterday.
            DateUtils.isToday((date + 1.day).time) -> context.getString(R.string.yesterday)
            else -> ""
        }
    }
}
