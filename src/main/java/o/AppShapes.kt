/*
 * Defines the Material shapes: small and medium components get 4 dp rounded corners, and large
 * ones get square corners.
 */
package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

public object AppShapes {
    public val shapes: Shapes = Shapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(4.dp),
        RoundedCornerShape(0.dp)
    )
}
