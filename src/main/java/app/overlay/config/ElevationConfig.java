package app.overlay.config;

/** Whether a drawable follows the elevation of its view's ancestors. */
public class ElevationConfig {
    public boolean enabled;
}
