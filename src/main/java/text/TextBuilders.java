package text;

/** Text joining. */
public final class HtmlBuilder {

    private HtmlBuilder() {
    }

    public static StringBuilder StartHtmlWithText(String text) {
        return new StringBuilder(text);
    }
}
