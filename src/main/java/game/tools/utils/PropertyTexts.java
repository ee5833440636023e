/*
 * Maps a property name to a two-element array of title and description. Every type builds the same
 * empty HashMap.
 */
package game.tools.utils;

import java.util.HashMap;

public final class PropertyTexts {
    public final HashMap entries;

    public PropertyTexts(int type) {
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

    /**
     * A repeated name replaces the pair stored earlier.
     */
    public void put(String name, String title, String description) {
        entries.put(name, new String[]{title, description});
    }
}
