/*
 * Carries the four corner treatments, four corner sizes and four edge treatments of a material
 * shape, one per side and corner, in public fields that stay null until they are assigned.
 */
package state;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/** The corners, corner sizes and edges of a material shape appearance, as ViewStateHolder.createSpec hands them over. */
public final class ShapeAppearanceSpec {
    public CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public CornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;
    public EdgeTreatment topEdge, rightEdge, bottomEdge, leftEdge;

    public ShapeAppearanceSpec(int kind) {
    }
}
