/*
 * Holds the single shared ApiClient that callers reach through Api.CLIENT.
 */
package game.tools.utils;

public abstract class Api {
    public static final ApiClient CLIENT = new ApiClient();

}
