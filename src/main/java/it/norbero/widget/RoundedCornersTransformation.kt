/*
 * Draws the source bitmap through a shader onto a pooled bitmap of the same size, rounding every
 * corner of the margin-inset area and then repainting its upper part square. Glide tells cached
 * results apart by the disk cache key, equals and hashCode, so all three depend on radius, margin
 * and corner type.
 */
package it.norbero.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners of the given type by radius pixels, inside a margin
 * of margin pixels.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        BOTTOM
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output keeps the source size; outWidth and outHeight are not used.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val area = RectF(margin.toFloat(), margin.toFloat(), (toTransform.width - margin).toFloat(), (toTransform.height - margin).toFloat())
        Canvas(result).apply {
            // Example: 100 by 80 pixels, margin 0, radius 10: the rounded rect covers 0..100 by
            // 0..80, then a square rect over 0..100 by 0..70 hides the top rounding, leaving only
            // the bottom corners round.
            drawRoundRect(area, radius.toFloat(), radius.toFloat(), paint)
            // BOTTOM: the top corners stay square.
            drawRect(area.left, area.top, area.right, area.bottom - radius, paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
        other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode() = ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal

    companion object {
        private const val ID = "it.norbero.widget.RoundedCornersTransformation"
    }
}
