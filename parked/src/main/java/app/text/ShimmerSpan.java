/*
 * Character style that reworks the text paint on every updateDrawState call. It first applies
 * brushAlpha to the paint through ConsentFormContent, then sets the shader read from a derived
 * state. That derived state is built from a StateLambda over this span, and a mutable size state
 * is created next to it in the constructor. Each draw therefore picks up whatever shader the
 * derived state currently holds, which may be null.
 */
package app.text;

import consent.ConsentFormContent;

import state.ComposerUtils;
import state.ShaderState;
import state.StateLambda;
import state.WritableState;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.PackedSize;

import graphics.PaintBrush;

public final class ShimmerSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintBrush brush;
    public final float brushAlpha;
    public final WritableState size;
    public final ShaderState shader;

    public ShimmerSpan(PaintBrush brush, float brushAlpha) {
        this.brush = brush;
        this.brushAlpha = brushAlpha;
        // Packed pair of NaN floats
        this.size = ComposerUtils.newMutableState(new PackedSize(9205357640488583168L));
        this.shader = ComposerUtils.newDerivedState(new StateLambda(this, 6));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ConsentFormContent.applyToPaint(textPaint, this.brushAlpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
