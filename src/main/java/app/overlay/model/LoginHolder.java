/*
 * Stores every view of the login screen. Each view is passed in once through the constructor and
 * kept in a public final field, so callers read and wire the views directly, and the class has no
 * behaviour of its own. Whoever builds it must already have found all sixteen views. Because the
 * fields are final, a layout change means building a new holder rather than swapping one view.
 */
package app.overlay.model;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The login screen's views (layout 2131427366). */
public final class LoginHolder {
    public final LinearLayout root;
    public final Button loginButton;
    public final CardView sectionA;
    public final CardView sectionB;
    public final TextInputEditText accountInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText codeInput;
    public final ImageView qqLoginButton;
    public final RelativeLayout phoneContainer;
    /**
     * Unlike the three input fields above, emailInput is the TextInputLayout wrapper, so its typed
     * text is reached through getEditText() and not read from this field itself.
     */
    public final TextInputLayout emailInput;
    public final MaterialToolbar toolbar;
    public final TextView phoneLabel;
    public final TextView phoneTab;
    public final TextView emailTab;
    public final TextView selectedLabel;
    public final TextView cardAgreement;

    /**
     * Arguments are positional and several share a type (three TextInputEditText, five TextView),
     * so swapping two of them in a call still compiles and wires the wrong view; keep call sites
     * in field order.
     */
    public LoginHolder(LinearLayout root, Button loginButton, CardView sectionA, CardView sectionB,
                        TextInputEditText accountInput, TextInputEditText passwordInput, TextInputEditText codeInput,
                        ImageView qqLoginButton, RelativeLayout phoneContainer, TextInputLayout emailInput,
                        MaterialToolbar toolbar, TextView phoneLabel, TextView phoneTab, TextView emailTab,
                        TextView selectedLabel, TextView cardAgreement) {
        this.root = root;
        this.loginButton = loginButton;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.qqLoginButton = qqLoginButton;
        this.phoneContainer = phoneContainer;
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        this.phoneLabel = phoneLabel;
        this.phoneTab = phoneTab;
        this.emailTab = emailTab;
        this.selectedLabel = selectedLabel;
        this.cardAgreement = cardAgreement;
    }
}
