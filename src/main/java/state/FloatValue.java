package state;

public final class FloatValue extends NumberValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
