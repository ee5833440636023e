package app.model;

public final class LabelParts {
    public int    id;
    public String name;
    public String description;
    public String imageUrl;
    public int value ;

    public final String format() {
        return com.bumptech.glide.u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                + value + com.bumptech.glide.u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{});
    }
}
