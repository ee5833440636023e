package app.model;

public final class OptionPair {
    public final boolean enabled, defaultValue;
    public final String  key, value;

    public OptionPair(String key, String value, boolean enabled, boolean defaultValue) {
        this.enabled      = enabled;
        this.key          = key;
        this.value        = value;
        this.defaultValue = defaultValue;
    }
}
