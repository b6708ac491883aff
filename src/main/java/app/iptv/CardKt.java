/*
 * Gives layouts Material3's Card and the filled back-arrow icon.
 */
package app.iptv;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function3;

public final class CardKt {
    private CardKt() {
    }

    /**
     * The content is taken as Object and cast to Function3, the card's scoped composable body. Any
     * other type fails with ClassCastException when the card is built.
     */
    @SuppressWarnings("unchecked")
    public static void Card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
            BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, (Function3) content,
                composer, changed, defaults);
    }

    public static ImageVector arrowBackIcon() {
        // The filled ArrowBack vector is read through the Icons.Filled receiver, the form Kotlin
        // extension properties take in Java.
        return ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
    }
}
