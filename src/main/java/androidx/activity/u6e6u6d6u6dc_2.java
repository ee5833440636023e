package androidx.activity;

/** The fully-drawn reporter: its report step. */
public abstract class u6e6u6d6u6dc_2 {

    public abstract void report();

    public static void ۦۖ۫(u6e6u6d6u6dc_2 reporter) {
        reporter.report();
    }
}
