/*
 * Keeps the diagnostic, popup, editor and hover flag as shared fields, so updateTooltip in a
 * subclass can rebuild the tooltip from them alone.
 */
package completion;

import android.widget.PopupWindow;

import io.github.rosemoe.sora.widget.CodeEditor;

import textmodel.DiagnosticItem;

/** The tooltip that shows the diagnostic under the pointer. */
public abstract class DiagnosticPopup {
    public DiagnosticItem currentDiagnostic;
    public PopupWindow tooltip;
    public CodeEditor editor;
    public boolean hovered;

    public abstract void updateTooltip();
}
