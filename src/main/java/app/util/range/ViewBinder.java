package app.util.range;

/** An int progression from first to last by step. */
public class ViewBinder {
    public static final ViewBinder EMPTY = new ViewBinder(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public ViewBinder(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
