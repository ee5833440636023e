/*
 * Animates the editor's cursor between positions using four float animators: cursor y, cursor x,
 * the top of the cursor's row, and the x where the cursor's line ends. animateToCursor rebuilds
 * each animator from the current field values to the cursor's layout position but does not start
 * them; startAnimators must be called afterwards to run them. updateTargets instead snaps the
 * fields straight to the target. lastMoveTime is shared by both methods to throttle animation when
 * moves come less than 100 ms apart.
 */
package editor.cursor;

import android.animation.ValueAnimator;

import io.github.rosemoe.sora.widget.CodeEditor;
import style.CursorAnimationCallback;

public final class CursorAnimator implements CursorAnimationCallback, ValueAnimator.AnimatorUpdateListener {
    public final CodeEditor editor;
    public final long animationDuration;

    public ValueAnimator yAnimator;
    public ValueAnimator xAnimator;
    public ValueAnimator rowTopAnimator;
    public ValueAnimator lineXAnimator;

    public float cursorY;
    public float cursorX;
    public float rowTop;
    public float lineX;
    public long lastMoveTime;

    public CursorAnimator(CodeEditor editor) {
        this.editor = editor;
        yAnimator = new ValueAnimator();
        xAnimator = new ValueAnimator();
        rowTopAnimator = new ValueAnimator();
        lineXAnimator = new ValueAnimator();
        // Every animator is given this 120 ms duration before it starts.
        animationDuration = 120L;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Only yAnimator registers this listener. All four animators share one duration and are
        // started together, so one redraw per y frame also covers the other three.
        editor.postInvalidateOnAnimation();
    }

    public void startAnimators() {
        // A move within 100 ms of the previous one does not start the animators. lastMoveTime is
        // refreshed in both branches, so a burst of rapid moves keeps suppressing animation until
        // a 100 ms pause.
        if (editor.isCursorAnimationEnabled() && (System.currentTimeMillis() - lastMoveTime) >= 100) {
            yAnimator.start();
            xAnimator.start();
            rowTopAnimator.start();
            lineXAnimator.start();
            lastMoveTime = System.currentTimeMillis();
        } else {
            lastMoveTime = System.currentTimeMillis();
        }

    }

    /**
     * Snaps all four values without animating. y is the character's layout offset plus the text
     * region offset, rowTop is the line's row count times the row height, and lineX is the x of
     * the line's last column.
     */
    public void updateTargets() {
        var line = editor.getCursor().getLeftLine();
        var point = editor.getLayout().getCharLayoutOffset(line, editor.getCursor().getLeftColumn());
        cursorY = point[1] + editor.measureTextRegionOffset();
        var x = point[0];
        var newCursorX = x - 0.0f;
        cursorX = newCursorX;
        rowTop = editor.getLayout().getRowCountForLine(line) * editor.getRowHeight();
        lineX = editor.getLayout().getCharLayoutOffset(line, editor.getText().getColumnCount(line))[0];
    }

    public boolean isRunning() {
        return yAnimator.isRunning() ||
                xAnimator.isRunning() ||
                rowTopAnimator.isRunning() ||
                lineXAnimator.isRunning();
    }

    public void cancelAll() {
        yAnimator.cancel();
        xAnimator.cancel();
        rowTopAnimator.cancel();
        lineXAnimator.cancel();
    }

    public void animateToCursor() {
        if (!editor.isCursorAnimationEnabled()) {
            return;
        }

        // If a move interrupts a running animation, the values currently drawn become the new
        // start points, so the cursor continues from where it is instead of jumping back.
        var anyRunning = isRunning();
        if (anyRunning) {
            cursorY = (float) yAnimator.getAnimatedValue();
            cursorX = (float) xAnimator.getAnimatedValue();
            rowTop = (float) rowTopAnimator.getAnimatedValue();
            lineX = (float) lineXAnimator.getAnimatedValue();
            cancelAll();
        }

        // A move within 100 ms keeps those captured values, but the cancelled animators are not
        // replaced.
        if ((System.currentTimeMillis() - lastMoveTime) < 100) {
            return;
        }

        var line = editor.getCursor().getLeftLine();

        // The old y animator is detached from this listener before it is replaced, so it cannot
        // trigger redraws afterwards.
        yAnimator.removeAllUpdateListeners();

        var point = editor.getLayout().getCharLayoutOffset(editor.getCursor().getLeftLine(), editor.getCursor().getLeftColumn());
        yAnimator = ValueAnimator.ofFloat(cursorY, point[1] + editor.measureTextRegionOffset());
        var startX = cursorX;
        var targetX = point[0];
        xAnimator = ValueAnimator.ofFloat(startX, targetX - 0.0f);
        rowTopAnimator = ValueAnimator.ofFloat(rowTop,
                editor.getLayout().getRowCountForLine(editor.getCursor().getLeftLine()) * editor.getRowHeight());
        lineXAnimator = ValueAnimator.ofFloat(
                lineX,
                editor.getLayout().getCharLayoutOffset(line, editor.getText().getColumnCount(line))[0]
        );
        yAnimator.addUpdateListener(this);
        yAnimator.setDuration(animationDuration);
        xAnimator.setDuration(animationDuration);
        rowTopAnimator.setDuration(animationDuration);
        lineXAnimator.setDuration(animationDuration);
    }
}
