package game.tools.utils;

public abstract class PermissionDialogBuilder {
    public static final Constants CONSTANTS = new Constants();

}
