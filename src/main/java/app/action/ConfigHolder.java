/*
 * Holds the one process-wide AppConfig, created once when this class is first loaded.
 */
package app.action;

public abstract class ConfigHolder {
    public static final AppConfig config;

    static {
        AppConfig appConfig = new AppConfig();
        appConfig.autoLogin = false;
        appConfig.status = 0;
        config = appConfig;
    }
}
