/*
 * Computes dot positions for a colour wheel into a list the caller supplies; the only state is the
 * kind set at construction, so one instance can lay out any number of wheels.
 */
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Lays out the dots of a colour wheel: rings of dots, hue by angle and saturation by ring. Kind 1 (flower) grows the
 * dots towards the rim; kind 2 (circle) keeps them one size.
 */
public final class ColorWheelRenderer {
    public final int kind;

    public ColorWheelRenderer(int kind) {
        this.kind = kind;
    }

    /** Fills dots with {x, y, radius, hue, saturation} for a wheel of the given density centred at (cx, cy). */
    public void layout(ArrayList dots, float cx, float cy, float radius, int density, float scale) {
        dots.clear();
        // Ring r sits step * r from the centre, so the outer ring lies on radius; ring 0 is one
        // centre dot and ring r has 6r dots, e.g. density 3 gives 1+6+12+18 = 37.
        float step = radius / density;
        for (int ring = 0; ring <= density; ring++) {
            float saturation = (float) ring / density;
            // Flower dots grow from 0.2 step at the centre to 0.5 step at the rim; circle dots
            // stay at 0.4 step.
            float dotRadius = (kind == 1 ? step * (0.2f + 0.3f * saturation) : step * 0.4f) * scale;
            int count = ring == 0 ? 1 : ring * 6;
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float hue = (float) Math.toDegrees(angle);
                // y is subtracted so angles run counter-clockwise on a screen whose y grows
                // downward; hue is the angle in degrees, from 0 up to below 360.
                dots.add(new float[]{cx + (float) Math.cos(angle) * step * ring, cy - (float) Math.sin(angle) * step * ring,
                        dotRadius, hue, saturation});
            }
        }
    }
}
