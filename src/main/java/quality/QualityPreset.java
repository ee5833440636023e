package quality;

/**
 * Enum defining quality presets.
 */
public enum QualityPreset {
    /**
     * Each preset's code, level and index equal its ordinal (0, 1, 2), and every value is stored
     * as a string, not a number.
     */
    LOW("0", "0.8", "0.6", "0", "200", "0.5", "0", "0"),
    MIDDLE("1", "1", "0.8", "4", "240", "0.75", "1", "1"),
    HIGH("2", "1.3", "1", "8", "300", "1", "2", "2");

    public final String code;
    public final String scale;
    public final String ratio;
    public final String threads;
    public final String size;
    public final String factor;
    public final String level;
    public final String index;

    /**
     * Arguments are assigned strictly in order, so constants must list values in field order.
     */
    QualityPreset(String s, String str, String r, String t, String sz, String f, String l, String i) {
        this.code = s;
        this.scale = str;
        this.ratio = r;
        this.threads = t;
        this.size = sz;
        this.factor = f;
        this.level = l;
        this.index = i;
    }
}
