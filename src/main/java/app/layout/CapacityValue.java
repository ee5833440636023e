package app.layout;

/** A capacity. */
public class CapacityValue {
    public final int value;

    public CapacityValue(int value) {
        this.value = value;
    }
}
