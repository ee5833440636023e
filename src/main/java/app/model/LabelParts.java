package app.model;

public final class LabelParts {
    public int    id;
    public String name;
    public String description;
    public String imageUrl;
    public int    value;

    /**
     * Builds the text by placing value between two fixed strings.
     */
    public final String format() {
        return com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                + value + com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
    }
}
