/*
 * Implementations decide what release frees; the interface holds no state.
 */
package dialoghelper;

/** Held while a guarded action runs; released when it ends. */
public interface ActionGuard {

    void release();
}
