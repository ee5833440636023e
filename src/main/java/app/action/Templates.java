/*
 * Holds a fixed set of named string templates as static instances, each built once when the class
 * initialises from a StringDecoder call. The four accessors all return the same text field, so
 * callers may use any of them interchangeably.
 */
package app.action;

import com.bumptech.glide.StringDecoder;

/** The game file path templates; each is formatted with a game's package or file name. */
public final class Templates {

    /**
     * All constants exist from class initialisation on and are shared by every user, so a change
     * to one instance's text is seen everywhere it is used.
     */
    public static final Templates WIDE_ANGLE_CONFIG = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates WIDE_ANGLE_SAV = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates SURPLICE_DIR = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates SENSITIVITY_SAV = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates PATH = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates ITEM_PATH = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates ITEM_TEMPLATE = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates CONFIG_PATH = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates PROFILE_SOURCE = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates PROFILE_TARGET = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates SAV = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates SLOT = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates ARENA = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    public static final Templates DELTA = new Templates(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

    /**
     * Not final and public: anything can reassign it, and get, template, text and getFormat all
     * return the new value afterwards.
     */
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
