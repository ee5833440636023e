/*
 * ApiClient.show calls load when the server allows the step, and dismiss on a refusal or error.
 */
package game.tools.utils;

/** A step that goes on once it is allowed (load) or is given up (dismiss). */
public interface Loadable {

    void load();

    void dismiss();
}
