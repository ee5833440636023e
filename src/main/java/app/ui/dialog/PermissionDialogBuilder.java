package app.ui.dialog;

public interface PermissionDialogBuilder {
    Object build();
}
