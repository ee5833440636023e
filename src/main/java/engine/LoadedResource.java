package engine;

/** A loaded resource. */
public interface OverlayRequest {
    Object get();
}
