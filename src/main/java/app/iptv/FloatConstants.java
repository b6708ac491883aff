/*
 * Shared float constants, used for example by TextGeometricTransform.IDENTITY.
 */
package app.iptv;

public abstract class FloatConstants {
    public static final float ONE = 1.0f;
    public static final float SIX = 6.0f;
    public static final float ZERO = 0.0f;
}
