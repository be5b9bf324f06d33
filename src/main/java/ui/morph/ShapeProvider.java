/*
 * Supplies a shape as a drawable path plus its bounding rectangle.
 */
package ui.morph;

import android.graphics.Path;
import android.graphics.RectF;

public interface ShapeProvider {
    Path getPath();

    RectF getBounds();
}
