package app.model;

public final class LabelParts {
    public int    id;
    public String prefix;
    public String suffix;
    public int index ;

    public final String format() {
        return com.bumptech.glide.u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                + index + com.bumptech.glide.u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{});
    }
}
