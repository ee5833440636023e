package callbacks;

/** The target type of ConfigApplyTask's (callback, success, dialog, mode) constructor. */
public interface ResultCallback {
}
