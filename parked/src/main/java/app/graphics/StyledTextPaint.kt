/*
 * A TextPaint subclass that caches the last applied color, brush, draw style, shadow and text
 * decoration, so each setter can return early when nothing changed and skip native paint writes. A
 * brush is applied either as a solid color or as a shader built from a ShaderBrush and a packed
 * size. Setting a solid color clears all shader state, and clearing the brush does the same.
 * PaintHelper is created on first use of helper and then reused.
 */
package app.graphics

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import consent.ConsentPageContentKt
import consentform.ConsentFormContent
import drawing.Brush
import drawing.ColorConverter
import drawing.ColorValue
import drawing.Shadow
import drawing.ShaderBrush
import drawing.SolidColor
import geometry.ShaderSize
import paint.PaintHelper
import runtime.ComposerUtils
import runtime.ShaderProvider
import runtime.ShaderState
import styles.DrawStyle
import styles.FillStyle
import styles.StrokeStyle
import text.TextDecoration

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var helperInstance: PaintHelper? = null

    /**
     * The helper is created once and stored in helperInstance, so later reads return the same
     * instance.
     */
    val helper: PaintHelper
        get() = helperInstance ?: PaintHelper(this).also { helperInstance = it }

    // A fresh paint draws opaque black.
    @JvmField
    var colorValue: Int = -0x1000000

    @JvmField
    var brush: Brush? = null
    @JvmField
    var solidColor: ColorValue? = null
    @JvmField
    var shaderState: ShaderState<Shader?>? = null
    @JvmField
    var shaderSize: ShaderSize? = null

    @JvmField
    var shadow: Shadow? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    @JvmField
    var textDecoration: TextDecoration? = null

    fun setColorValue(value: Int) {
        // Skipping equal values avoids redundant native color writes; colorValue starts as the
        // paint's own opaque black.
        if (value == colorValue) return

        helper.setColor(value)

        colorValue = value
    }

    /**
     * A null brush drops the shader and every cached shader field, but solidColor is left as it
     * is.
     */
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            shader = null
        } else {
            when (brush) {
                is SolidColor -> {
                    // Alpha is folded into the color value first, so the solid color path never
                    // calls setPaintAlpha.
                    setSolidColor(ConsentPageContentKt.applyAlpha(brush.value, alpha))
                }

                is ShaderBrush -> {
                    // The shader is only rebuilt when the brush or the packed size changed;
                    // otherwise the cached shaderState is reused.
                    if (this.brush != brush || shaderSize?.value != size) {
                        // 0x7FC000007FC00000: both packed dimensions are NaN, so no size is known yet
                        if (size != 9205357640488583168L) {
                            this.brush = brush
                            val newSize = ShaderSize(size)
                            shaderSize = newSize
                            val shaderProvider = ShaderProvider(
                                brush,
                                size
                            )
                            shaderState = ComposerUtils.createShaderState(shaderProvider)
                        }
                    }
                    // This runs even when the size was unknown and nothing was built, in which
                    // case the previous shaderState value, possibly null, is applied.
                    helper.setShaderValue(shaderState?.value)
                    solidColor = null
                    ConsentFormContent.setPaintAlpha(this, alpha)
                }
            }
        }
    }

    /**
     * The value is compared against the cached solidColor, so the same packed value passed twice
     * writes the paint only once.
     */
    fun setSolidColor(value: Long) {
        if (solidColor?.value != value) {
            // 16 is the packed value of an unspecified color
            if (value == 16L) return
            solidColor = ColorValue(value)

            setColor(ColorConverter.toArgb(value))

            // A solid color replaces any shader, and because brush is cleared too, a later
            // setBrush with the same ShaderBrush rebuilds its shader.
            shaderState = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    fun setDrawStyle(drawStyle: DrawStyle?) {
        // Null means keep the current style, and an equal style is skipped.
        if (drawStyle == null || this.drawStyle == drawStyle) return
        this.drawStyle = drawStyle
        // A style that is neither FillStyle.INSTANCE nor a StrokeStyle is cached but changes
        // nothing on the paint.
        if (drawStyle == FillStyle.INSTANCE) {
            style = Paint.Style.FILL
        } else if (drawStyle is StrokeStyle) {
            helper.setStrokeStyle(1) // stroke
            helper.setStrokeWidth(drawStyle.width)
            (helper.paint as Paint).strokeMiter = drawStyle.miter
            helper.setStrokeJoin(drawStyle.join)
            helper.setStrokeCap(drawStyle.cap)
            (helper.paint as Paint).pathEffect = null
        }
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow == null || this.shadow == shadow) return
        this.shadow = shadow
        if (shadow == Shadow.None) {
            clearShadowLayer()
        } else {
            val blur = shadow.blurRadius
            // Zero blur is replaced with Float.MIN_VALUE because setShadowLayer removes the shadow
            // layer when the radius is 0.
            val shadowRadius = if (blur == 0f) Float.MIN_VALUE else blur

            // the offset packs x into the high 32 bits and y into the low 32 bits
            setShadowLayer(
                shadowRadius,
                Float.fromBits((shadow.offset shr 32).toInt()),
                Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                ColorConverter.toArgb(shadow.color)
            )
        }
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null || this.textDecoration == textDecoration) return
        this.textDecoration = textDecoration

        val mask = textDecoration.mask
        // Each test is true only when that bit is already set: mask 3 turns on both underline and
        // strikethrough, mask 2 only strikethrough, and mask 0 neither.
        isUnderlineText = mask.or(1) == mask
        isStrikeThruText = mask.or(2) == mask
    }
}
