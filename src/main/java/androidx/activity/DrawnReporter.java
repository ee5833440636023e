package androidx.activity;

/** The fully-drawn reporter: its report step. */
public abstract class DrawnReporter {

    public abstract void report();

    public static void runReport(DrawnReporter reporter) {
        reporter.report();
    }
}
