/*
 * Exposes one shared instance; the class declares no members besides it.
 */
package editor.cursor;

public final class RendererFactory implements style.RendererFactory {
    public static final RendererFactory INSTANCE = new RendererFactory();
}
