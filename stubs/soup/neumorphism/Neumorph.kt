// Stand-in for the neumorphism views (com.github.fornewid:neumorphism, not served here): each
// view sits on a soft raised surface, drawn as a light shadow up-left and a dark shadow
// down-right of its shape in the colours the app sets.
package soup.neumorphism

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView

/** The raised surface: shadows offset by [elevation], then the surface on top. */
class NeumorphShapeDrawable(private val oval: Boolean, private val elevation: Float) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    var surfaceColor = Color.rgb(0xEC, 0xF0, 0xF3)
    var shadowColorLight = Color.WHITE
    var shadowColorDark = Color.rgb(0xD1, 0xD9, 0xE6)

    private fun Canvas.shape(color: Int, dx: Float) {
        paint.color = color
        rect.set(bounds)
        rect.inset(elevation, elevation)
        rect.offset(dx, dx)
        if (oval) drawOval(rect, paint) else drawRoundRect(rect, elevation * 2, elevation * 2, paint)
    }

    /**
     * The shadows here are hard-edged copies of the shape, unlike the neumorphism library, which
     * blurs its shadows.
     */
    override fun draw(canvas: Canvas) {
        canvas.shape(shadowColorLight, -elevation / 2)
        canvas.shape(shadowColorDark, elevation / 2)
        canvas.shape(surfaceColor, 0f)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

private fun Context.shadowElevation() = 6 * resources.displayMetrics.density

/**
 * Neumorph XML attributes such as shape type and shadow elevation are not read in this stub; the
 * library's views take them from attrs.
 */
open class NeumorphCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val shape = NeumorphShapeDrawable(false, context.shadowElevation())

    init {
        background = shape
        val inset = context.shadowElevation().toInt()
        setPadding(paddingLeft + inset, paddingTop + inset, paddingRight + inset, paddingBottom + inset)
    }

    fun setShadowColorLight(color: Int) {
        shape.shadowColorLight = color
        invalidate()
    }

    fun setShadowColorDark(color: Int) {
        shape.shadowColorDark = color
        invalidate()
    }
}

open class NeumorphFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    init {
        background = NeumorphShapeDrawable(true, context.shadowElevation())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled button loses its raised look.
        background?.alpha = if (enabled) 255 else 96
    }
}

open class NeumorphImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        background = NeumorphShapeDrawable(false, context.shadowElevation())
    }
}
