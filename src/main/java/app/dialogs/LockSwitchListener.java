/*
 * Lock flow: onCheckedChanged builds a second listener that carries a new progress dialog and
 * hands it to Api.CLIENT.show. On that copy, load either refuses the lock or starts
 * SwitchTaskRunnable 16, and dismiss undoes the switch. The measure methods share two caches: a
 * per-char float table indexed by char value, where 0 means not yet measured, and a SparseArray
 * for code points above U+FFFF.
 */
package app.dialogs;

import android.util.SparseArray;
import android.widget.CompoundButton;

import androidx.activity.SwitchTaskRunnable;
import androidx.emoji2.text.MessageDialogBuilder;

import app.text.layout.TextCharUtils;
import bom.game.tools.activities.function.IPadSuperWideAngleActivity;
import game.tools.utils.Loadable;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.materialswitch.MaterialSwitch;
import io.github.rosemoe.sora.graphics.Paint;
import androidx.appcompat.app.AlertDialog;
import game.tools.utils.Api;
import storage.FileAccess;

import java.io.Serializable;

/**
 * Listener of the wide-angle screen's lock switch. The fields serve two roles. As the listener,
 * target is the screen, scratch the progress dialog, store the config file, buffer its path,
 * tabWidth the file-access mode, and handleSpecial is set when that mode cannot lock the file
 * (none of modes 3, 4 and 5). The one-int constructor and the measure methods use them as a
 * text-width cache instead; nothing calls those.
 */
public final class LockSwitchListener implements Loadable, CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int tabWidth;
    public final Object scratch;
    public final Serializable buffer;
    public final Object store;

    public boolean handleSpecial;

    /**
     * The fields are typed as Object so both roles fit. The measure methods cast them back, so
     * they work only on an instance built by this constructor.
     */
    public LockSwitchListener(int tabWidth) {
        // width cache for every char value
        this.target = new float[65536];
        // Large enough for a surrogate pair or the output of Character.toChars, which is at most
        // two chars.
        this.buffer = new char[10];
        // Receives the four per-char widths of a possible four-char cluster.
        this.scratch = new float[10];
        this.store = new SparseArray<>();
        this.tabWidth = tabWidth;
    }

    /**
     * Here store and buffer hold a FileAccess and a path, so this instance must not be used for
     * measuring.
     */
    public LockSwitchListener(IPadSuperWideAngleActivity target, boolean handleSpecial, AlertDialog scratch, FileAccess store, String buffer, int tabWidth) {
        this.target = target;
        this.handleSpecial = handleSpecial;
        this.scratch = scratch;
        this.store = store;
        this.buffer = buffer;
        this.tabWidth = tabWidth;
    }

    /** The wide-angle lock switch: turning it on asks the gate, then locks the file. */
    public LockSwitchListener(IPadSuperWideAngleActivity target, boolean handleSpecial, FileAccess store, String buffer, int tabWidth) {
        this(target, handleSpecial, null, store, buffer, tabWidth);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            IPadSuperWideAngleActivity activity = (IPadSuperWideAngleActivity) this.target;
            AlertDialog dialog = activity.createProgressDialog();
            // The dialog is made on each switch-on and passed into a fresh listener, because the
            // fields are final and this instance was built without a dialog.
            Api.CLIENT.show(activity, dialog, new LockSwitchListener(activity, this.handleSpecial, dialog, (FileAccess) this.store, (String) this.buffer, this.tabWidth));
        }
    }

    @Override
    public void load() {
        IPadSuperWideAngleActivity activity = (IPadSuperWideAngleActivity) this.target;
        // The apply switch is turned off before either outcome, so locking and applying are never
        // left on together.
        if (((MaterialSwitch) activity.binding.applySwitch).isChecked()) {
            ((MaterialSwitch) activity.binding.applySwitch).setChecked(false);
        }
        // When the mode cannot lock, the progress dialog is closed, a notice is shown and the lock
        // switch is reset, and no thread is started.
        if (this.handleSpecial) {
            ((AlertDialog) this.scratch).dismiss();
            MessageDialogBuilder builder = new MessageDialogBuilder(activity);
            builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new NoOpClickListener(0));
            builder.show();
            ((MaterialSwitch) activity.binding.lockSwitch).setChecked(false);
            return;
        }
        // Otherwise this instance, with its dialog, file and path, becomes the target of
        // SwitchTaskRunnable 16 on a new thread, and the dialog stays open for that task.
        new Thread(new SwitchTaskRunnable(16, this)).start();
    }

    /**
     * Sums the width of text[0..count) char by char. Each pass consumes one char, a surrogate pair
     * or a four-char cluster, and the closing index += 1 moves past the last char consumed.
     */
    public float measureChars(char[] text, int count, Paint paint) {
        float width = 0f;
        int index = 0;
        while (index < count) {
            char c = text[index];
            // emoji high surrogates: try a 4-char glyph first, else measure the pair
            boolean isHigh = (c == 55356) || (c == 55357) || (c == 55358);
            if (isHigh) {
                // A four-char cluster counts as one glyph when getTextWidths gives all the width
                // to the first char and zero to the other three.
                if (index + 4 <= count) {
                    float[] widths = (float[])this.scratch;
                    paint.getTextWidths(text, index, 4, widths);
                    float first = widths[0];
                    // For widths 40, 0, 0, 0 the sum gains 40, and index moves from i to i+4
                    // before the continue, which skips the closing increment.
                    if (first > 0f && widths[1] == 0f && widths[2] == 0f && widths[3] == 0f) {
                        width += first;
                        index += 3;
                        index += 1;
                        continue;
                    }
                }
                // Otherwise up to two chars are measured together. At the end of the text, only
                // the lone high surrogate is copied.
                int pairEnd = Math.min(count, index + 2);
                int pairLen = pairEnd - index;
                char[] buf = (char[])this.buffer;
                if (pairLen >= 0) System.arraycopy(text, index, buf, 0, pairLen);
                float pairWidth = paint.measureText(buf, 0, pairLen);
                width += pairWidth;
                // pairLen - 1 plus the closing + 1 moves index by exactly pairLen. With pairLen 2
                // starting at index 5, the next char read is at 7.
                index += pairLen - 1;
            } else if (this.handleSpecial && TextCharUtils.isControlChar(c)) {
                String expansion = TextCharUtils.controlName(c);
                for (int i = 0; i < expansion.length(); i++) {
                    width += measureChar(expansion.charAt(i), paint);
                }
            } else {
                width += measureChar(c, paint);
            }
            index += 1;
        }
        return width;
    }

    /**
     * Closes the progress dialog and resets the lock switch. It works only on an instance that was
     * built with a dialog.
     */
    @Override
    public void dismiss() {
        ((AlertDialog) this.scratch).dismiss();
        ((MaterialSwitch) ((IPadSuperWideAngleActivity) this.target).binding.lockSwitch).setChecked(false);
    }

    /**
     * Code points within the BMP reuse the char table. Larger ones are measured as their two-char
     * UTF-16 form and cached by code point, so U+1F600 is measured once and then read from the
     * SparseArray.
     */
    public float measureCodePoint(int codePoint, Paint paint) {
        if (codePoint <= 0xFFFF) {
            return measureChar((char) codePoint, paint);
        }
        SparseArray<Float> cache = (SparseArray<Float>) this.store;
        Float cached = cache.get(codePoint);
        if (cached == null) {
            char[] buf = (char[])this.buffer;
            int count = Character.toChars(codePoint, buf, 0);
            cached = paint.measureText(buf, 0, count);
            cache.put(codePoint, cached);
        }
        return cached;
    }

    /**
     * A tab is measured as a space and multiplied by tabWidth. With tabWidth 4 and a space width
     * of 8.5, a tab gives 34.0, while the cache stores only the space's 8.5.
     */
    public float measureChar(char c, Paint paint) {
        int count = 1;
        if (c == '\t') {
            c = ' ';
            count = this.tabWidth;
        }
        float[] cache = (float[])this.target;
        float width = cache[c];
        // 0 marks an unmeasured slot, so a char whose real width is 0 is measured again on every
        // call.
        if (width == 0f) {
            char[] buf = (char[])this.buffer;
            buf[0] = c;
            width = paint.measureText(buf, 0, 1);
            cache[c] = width;
        }
        return width * count;
    }

    /**
     * Same walk as measureChars, over seq from fromIndex up to toIndex, reading chars through
     * charAt instead of from a char array.
     */
    public float measureSequence(CharSequence seq, int fromIndex, int toIndex, Paint paint) {
        float width = 0f;
        int index = fromIndex;
        while (index < toIndex) {
            char c = seq.charAt(index);
            // emoji high surrogates: try a 4-char glyph first, else measure the pair
            boolean isHigh = (c == 55356) || (c == 55357) || (c == 55358);
            if (isHigh) {
                if (index + 4 <= toIndex) {
                    float[] widths = (float[])this.scratch;
                    // The CharSequence call passes an end index, index + 4, where measureChars
                    // passes a count of 4.
                    paint.getTextWidths(seq, index, index + 4, widths);
                    float first = widths[0];
                    if (first > 0f && widths[1] == 0f && widths[2] == 0f && widths[3] == 0f) {
                        width += first;
                        index += 3;
                        index += 1;
                        continue;
                    }
                }
                // As in measureChars, a pair cut off by toIndex leaves only the high surrogate to
                // measure.
                int pairEnd = Math.min(toIndex, index + 2);
                int pairLen = pairEnd - index;
                char[] buf = (char[])this.buffer;
                for (int i = 0; i < pairLen; i++) {
                    buf[i] = seq.charAt(index + i);
                }
                float pairWidth = paint.measureText(buf, 0, pairLen);
                width += pairWidth;
                index += pairLen - 1;
            } else if (this.handleSpecial && TextCharUtils.isControlChar(c)) {
                String expansion = TextCharUtils.controlName(c);
                for (int i = 0; i < expansion.length(); i++) {
                    width += measureChar(expansion.charAt(i), paint);
                }
            } else {
                width += measureChar(c, paint);
            }
            index += 1;
        }
        return width;
    }
}
