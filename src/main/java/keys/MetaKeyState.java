/*
 * Tracks the sora editor's meta key states for one CodeEditor, taking all its behaviour from
 * KeyMetaStates.
 */
package keys;

import io.github.rosemoe.sora.text.method.KeyMetaStates;
import io.github.rosemoe.sora.widget.CodeEditor;

/** The editor's meta key states (sora's KeyMetaStates). */
public class MetaKeyState extends KeyMetaStates {
    public MetaKeyState(CodeEditor editor) {
        super(editor);
    }
}
