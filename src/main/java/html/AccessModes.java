package html;

/** Access-mode checks. */
public final class HtmlBuilder {

    private HtmlBuilder() {
    }

    /** Whether the access mode is the given one. */
    public static boolean hasFlag(int mode, int wanted) {
        return mode == wanted;
    }
}
