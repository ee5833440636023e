/*
 * Reacts to text edits in one of three ways, chosen by `mode`. Mode 0 clamps integer input to
 * 10..2000 and writes it to a `TextRowHolder`'s `valueView`. Mode 1 clamps to 0..2000 and writes
 * to an `ActivityState`'s `outputView`. Any other mode parses the text as a colour and pushes it
 * into a `ColorPickerView`. `target` is cast according to `mode` at use, so a mismatched pair
 * fails at runtime.
 */
package game.tools.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import picker.ColorPickerView;
import app.overlay.model.TextRowHolder;
import app.overlay.state.ActivityState;

public final class InputWatcher implements TextWatcher {
    public final Object target;
    public final int mode;

    public InputWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
         switch (mode) {
            case 0:
            case 1:
                break;
            default:
                try {
                    // `Color.parseColor` throws `IllegalArgumentException` for partial input such
                    // as "#12". The catch logs it, so typing a colour character by character does
                    // not crash.
                    int color = Color.parseColor(s.toString());
                    ColorPickerView picker = (ColorPickerView) target;
                    picker.setColorInternal(color, false);
                    picker.refresh();
                    picker.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // An empty field is left alone, so the user can clear it before typing a new
                // number.
                if (s.toString().isEmpty()) return;

                // Non-numeric or overflowing text throws `NumberFormatException`, which is not
                // caught here. Examples: "5" becomes 10, and "2500" becomes 2000.
                int value = Integer.parseInt(s.toString());
                if (value < 10) {
                    value = 10;
                } else if (value > 2000) {
                    value = 2000;
                }

                ((TextRowHolder) target).valueView.setText(String.valueOf(value));

                break;
            case 1:
                if (s.toString().isEmpty()) return;

                // Input longer than four characters falls back to the maximum
                if (s.length() <= 4) {
                    // At most four characters keeps the parse within `int` range. "-5" clamps to
                    // 0, and "9999" clamps to 2000.
                    int number = Integer.parseInt(s.toString());
                    if (number < 0) {
                        number = 0;
                    } else if (number > 2000) {
                        number = 2000;
                    }
                    ((TextView) ((ActivityState) target).outputView).setText(String.valueOf(number));
                } else {
                    ((TextView) ((ActivityState) target).outputView).setText("2000");
                }
                break;
        }
    }
}
