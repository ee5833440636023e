/*
 * Shows a five-column grid of 85 compass icons, each marked as selected or not according to a
 * string stored in shared preferences. onCreate inflates the layout and looks up three views in
 * order. If any of them is missing, it throws a NullPointerException that names the missing view.
 * Otherwise it builds a RecyclerBinding, sets up the toolbar and grid, builds the FlagState list
 * and hands it to a CompassListAdapter.
 */
package bom.game.tools.activities.tools;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishOrModeClickListener;

import java.util.ArrayList;

import app.ui.adapter.CompassListAdapter;

import app.activity.base.BaseActivity;

import app.model.FlagState;

import app.overlay.model.RecyclerBinding;

public class SelectCompassActivity extends BaseActivity {
    public RecyclerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427374, null, false);
        // Id da view que falta, usado na mensagem de erro
        int id = 2131231002;
        LinearLayout layout = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
        if (layout != null) {
            // As in the first lookup, the id is updated before each lookup so a failure reports
            // the view being looked for.
            id = 2131231260;
            RecyclerView recyclerView = (RecyclerView) StringDecoder.findViewById(view, 2131231260);
            if (recyclerView != null) {
                id = 2131231370;
                MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                if (toolbar != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new RecyclerBinding(root, layout, recyclerView, toolbar, 1);

                    setContentView(root);

                    setImmersionStatusBar(this.binding.root);

                    this.binding.toolbar.setNavigationOnClickListener(new FinishOrModeClickListener(6, this));

                    this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));

                    // Obtendo preferências salvas e lista de bússolas
                    SharedPreferences preferences = getSharedPreferences(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), MODE_PRIVATE);
                    // If the key is absent, getString returns the default string passed here, so
                    // savedIds is never null for the substring tests below.
                    String savedIds = preferences.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

                    ArrayList<FlagState> flags = new ArrayList();
                    // icons must have at least 85 entries, or icons[i] in the loop throws
                    // ArrayIndexOutOfBoundsException.
                    int[] icons = StringDecoder.compassIcons();

                    for (int i = 0; i < 85; i++) {
                        // Before the substring test, the index is placed between two StringDecoder
                        // strings. For example, i = 7 checks whether savedIds contains the first
                        // string, then "7", then the second string.
                        boolean isSelected = savedIds.contains(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + i + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        int icon = icons[i];
                        // Indices 0 to 21 (22 entries) get false as the last FlagState argument,
                        // and indices 22 to 84 (63 entries) get true.
                        if (i <= 21) {
                            flags.add(new FlagState(icon, i, isSelected, false));
                        } else {
                            flags.add(new FlagState(icon, i, isSelected, true));
                        }
                    }

                    // Configuração do adapter
                    CompassListAdapter adapter = new CompassListAdapter(this, flags);
                    this.binding.recyclerView.setAdapter(adapter);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the missing id is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }
}
