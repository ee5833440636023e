/*
 * Plain state: an elevation amount and its ElevationConfig.
 */
package app.overlay.value;

import app.overlay.config.ElevationConfig;

/** The elevation state of a drawable. */
public class ElevationValue {
    public ElevationConfig config;
    public float elevation;
}
