package game.tools.utils;

import java.util.HashMap;

public final class StringTable {
    public final HashMap entries;

    public StringTable(int type) {
        switch (type) {
            case 1:
                entries = new HashMap<>();
                break;
            case 2:
                entries = new HashMap<>();
                break;
            case 3:
                entries = new HashMap<>();
                new HashMap<>();
                break;
            default:
                entries = new HashMap<>();
                break;
        }
    }

    public void put(String key, String value1, String value2) {
        entries.put(key, new String[]{value1, value2});
    }
}
