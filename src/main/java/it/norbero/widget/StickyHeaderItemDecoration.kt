/*
 * Draws the header of the topmost visible section over a RecyclerView, and sends taps on that
 * strip to a callback. Each onDrawOver pass finds the first visible position and walks back with
 * isHeader to its header. It reuses that header's on-screen holder or binds a detached one, then
 * draws it at the top, pushed up when the next header reaches it. stickyHeaderHeight carries the
 * drawn height into touch handling, so touches are judged against the last frame.
 */
package it.norbero.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class StickyHeaderItemDecoration(
    private val isHeader: (Int) -> Boolean,
    private val onClick: (() -> Unit)? = null,
) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    /**
     * Height in pixels of the strip drawn in the last frame; zero when no header was drawn.
     */
    private var stickyHeaderHeight = 0
    private var bounds: Rect = Rect()

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // A touch in the strip is claimed, and onClick runs instead of the rows beneath getting
        // it.
        return if (e.y <= stickyHeaderHeight) {
            onClick?.invoke()
            true
        } else false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Removing before adding keeps a single registration even though this runs on every frame.
        parent.removeOnItemTouchListener(this)
        parent.addOnItemTouchListener(this)

        // Only a LinearLayoutManager yields a position. With any other manager, or an empty list,
        // no header is drawn and none takes touches.
        val topChildPosition = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (topChildPosition == RecyclerView.NO_POSITION) {
            stickyHeaderHeight = 0
            return
        }

        // With isHeader true at 0 and 5, item 8 steps back through 7 and 6 to 5; if no header is
        // found, position 0 is used.
        val headerPosition = getHeaderPositionForItem(topChildPosition)
        val adapter = parent.adapter ?: return

        var currentHeader = parent.findViewHolderForAdapterPosition(headerPosition)
        // A header scrolled off screen has no holder, so a new one is created, bound and measured
        // by hand, since it is never attached to the parent.
        if (currentHeader == null) {
            currentHeader = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
            currentHeader.setIsRecyclable(false)
            adapter.bindViewHolder(currentHeader, headerPosition)
            currentHeader.setIsRecyclable(true)
            fixLayoutSize(parent, currentHeader.itemView)
        }

        stickyHeaderHeight = currentHeader.itemView.height

        // For a detached holder laid out at the origin, bottom equals its height. If no child
        // spans that edge, nothing is drawn this frame.
        val childInContact = getChildInContact(
            parent,
            currentHeader.itemView.bottom
        ) ?: return

        if (isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader.itemView, childInContact)
        } else moveHeader(c, currentHeader.itemView, null)
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is fixed to the parent's, while an unspecified height lets the header take its
        // natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        // Laying out at the origin makes draw() paint from the canvas top.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var currentPosition = itemPosition

        while (!isHeader(currentPosition)) {
            currentPosition--
            if (currentPosition < 0) {
                currentPosition = 0
                break
            }
        }
        return currentPosition
    }

    private fun drawHeader(c: Canvas, header: View) {
        stickyHeaderHeight = header.height
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View?) {
        // With header height 100 and next header top 60: min(-40, 0) = -40, so the strip is 60
        // tall and drawn shifted up 40. With top 150 or no next header, the offset is 0 and the
        // full 100 shows.
        stickyHeaderHeight = min(
            min((nextHeader?.top ?: currentHeader.height) - currentHeader.height, 0) + currentHeader.height,
            currentHeader.height
        )
        c.save()
        c.translate(0f, min((nextHeader?.top ?: currentHeader.height) - currentHeader.height, 0).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // Bounds include decorations and margins. Top is inclusive and bottom exclusive, so a
            // point on a boundary belongs to the lower child.
            if (bounds.bottom > contactPoint && bounds.top <= contactPoint) {
                childInContact = child
                break
            }
        }
        return childInContact
    }
}
