/*
 * An immutable pair of horizontal scale and skew for text, compared by value. IDENTITY is scale 1
 * and skew 0.
 */
package app.iptv;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(FloatConstants.ONE, FloatConstants.ZERO);

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Uses primitive ==, so a NaN field makes an instance unequal to a copy, though the same
        // instance still matches through the identity check above.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the scale's bit pattern plus the skew's, and int overflow wraps
        // silently.
        return Float.floatToIntBits(this.skewX) + (Float.floatToIntBits(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return Digests.appendAndClose(sb, this.skewX, ')');
    }
}
