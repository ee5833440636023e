package state;

public class NumberValue {
}
