package keyevent;

/** An event whose result can be set. */
public interface Loadable {
    boolean result(boolean result);
}
