package storage;

import android.util.Log;

import bom.game.tools.AppApplication;

import app.shizuku.bridge.ShizukuShell;

import rikka.shizuku.Shizuku;

/**
 * Central controller for storage access across the application.
 * Holds the current file access mode and the application instance.
 */
public final class AccessController {
    /**
     * Singleton instance of AccessController.
     */
    public static final AccessController INSTANCE;

    /**
     * Reference to the application instance.
     */
    public AppApplication app;
    
    /**
     * Current file access mode. The singleton starts with mode 1.
     */
    public int mode;

    static {
        // Runs once when the class loads, so any caller sees mode 1 until setFileModel is called.
        AccessController controller = new AccessController();
        controller.mode = 1;
        INSTANCE = controller;
    }

    /**
     * Sets the current file access mode.
     * If setting to mode 3, attempts to bind the Shizuku file service.
     *
     * @param model The access mode to set
     */
    public final void setFileModel(int model) {
        this.mode = model;
        // Only mode 3 starts a bind, and switching to another mode never unbinds an earlier
        // service.
        if (model != 3) {
            return;
        }
        
        // Attempt to bind Shizuku service if in SHIZUKU mode
        FileService fileService = ShizukuShell.fileService;
        // If the Shizuku binder is unreachable, mode 3 is still stored with no service bound.
        if (Shizuku.pingBinder()) {
            try {
                if (!ShizukuShell.isServiceBound() && ShizukuShell.isAvailable()) {
                    ShizukuShell.bindService();
                }
            } catch (Exception e) {
                // A bind failure is only logged, and the mode stays 3.
                Log.e("TAG", "setFileModel: " + e.getMessage());
            }
        }
    }
}
