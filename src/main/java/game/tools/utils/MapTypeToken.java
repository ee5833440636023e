/*
 * Captures the generic type Map<String, Object> so Gson builds maps from JSON objects.
 */
package game.tools.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    public MapTypeToken() {}
}
