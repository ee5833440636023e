package app.editor.text;

/** Code point ranges, as start and end pairs. */
public abstract class SavEditorBinding {
    public static int[] ranges = {};
}
