package app.action;

import com.bumptech.glide.u6e6u6d6u6ec_2;

/** The game file path templates; each is formatted with a game's package or file name. */
public final class Templates {

    public static final Templates instance = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates template = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates formats = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates holder = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates PATH = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates ITEM_PATH = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates ITEM_TEMPLATE = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates CONFIG_PATH = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates PROFILE_SOURCE = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates PROFILE_TARGET = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates SAV = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates SLOT = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates ARENA = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates DELTA = new Templates(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));

    public String text;

    public Templates(String text) {
        this.text = text;
    }

    public String get() {
        return text;
    }

    public String template() {
        return text;
    }

    public String text() {
        return text;
    }

    public String getFormat() {
        return text;
    }
}
