package style;

/** Marks a renderer factory of the editor. */
public interface RendererFactory {
}
