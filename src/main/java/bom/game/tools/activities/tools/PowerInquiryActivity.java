/*
 * Builds a screen with seven tabs above a four-column grid and starts loading its data on a
 * background thread. onCreate inflates the layout and looks up five child views in a fixed order,
 * stopping at the first one that is missing. If all five are found, they are wrapped in a
 * TintResourceHelper binding, and the rest of the setup reads the views back from that binding.
 * Then the toolbar, tabs and grid are configured, and a PostedTask is started that holds an
 * HttpClient, a Handler and an InquiryHelper callback.
 */
package bom.game.tools.activities.tools;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.PostedTask;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import game.tools.utils.HttpClient;
import game.tools.utils.TintResourceHelper;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishOrModeClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.adapter.ViewTypeAdapter;

import app.activity.base.BaseActivity;

import app.compass.ui.InquiryHelper;

import app.compass.ui.ActivityHolder;

public class PowerInquiryActivity extends BaseActivity {
    public ViewTypeAdapter adapter;

    public ArrayList items;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the root and the five looked-up views; later steps read them back through target,
     * secondary, primary and otherIds instead of the local variables.
     */
    public TintResourceHelper binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131427371, null, false);
        // Id da view que falta, usado na mensagem de erro
        int id = 2131231002;
        LinearLayout layout = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
        if (layout != null) {
            // The id is updated before each lookup, so if a lookup fails the error path reports
            // the view that was being looked for at that moment.
            id = 2131231062;
            LinearLayout innerLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231062);
            if (innerLayout != null) {
                id = 2131231256;
                RecyclerView recyclerView = (RecyclerView) StringDecoder.findViewById(view, 2131231256);
                if (recyclerView != null) {
                    id = 2131231331;
                    TabLayout tabs = (TabLayout) StringDecoder.findViewById(view, 2131231331);
                    if (tabs != null) {
                        id = 2131231370;
                        MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                        if (toolbar != null) {
                            // The cast assumes the inflated root is a LinearLayout; any other root
                            // type would throw ClassCastException here.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new TintResourceHelper(root, layout, innerLayout, recyclerView, tabs, toolbar, 4);
                            setContentView(root);

                            // binding.target is the root passed to the constructor above, handed
                            // to the BaseActivity status bar setup.
                            setImmersionStatusBar((LinearLayout) binding.target);

                            // Configuração da Toolbar
                            ((MaterialToolbar) binding.secondary).setNavigationOnClickListener(new FinishOrModeClickListener(5, this));

                            // Configuração das tabs
                            TabLayout tabLayout = (TabLayout) binding.primary;
                            // Tabs get positions 0 to 6 in the order they are added here, and
                            // those are the positions the selection listener receives.
                            tabLayout.addTab(tabLayout.newTab().setText(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})));
                            tabLayout.addTab(tabLayout.newTab().setText(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})));
                            tabLayout.addTab(tabLayout.newTab().setText(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})));
                            tabLayout.addTab(tabLayout.newTab().setText(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})));
                            tabLayout.addTab(tabLayout.newTab().setText(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})));
                            tabLayout.addTab(tabLayout.newTab().setText(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})));
                            tabLayout.addTab(tabLayout.newTab().setText(StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{})));

                            // Listener de seleção de aba
                            tabLayout.addOnTabSelectedListener(new ActivityHolder(this));

                            // Configuração do RecyclerView
                            ((RecyclerView) binding.otherIds).setLayoutManager(new GridLayoutManager(this, 4));

                            // Carregamento dos dados em uma thread separada
                            String url = StringDecoder.ۦۗۥ(new byte[]{},
                                    new byte[]{});

                            HttpClient client = new HttpClient(url);
                            InquiryHelper callback = new InquiryHelper(1, this);
                            // new Handler() with no arguments binds to the looper of the calling
                            // thread, and onCreate runs on the main thread, so this Handler posts
                            // to the UI thread.
                            PostedTask loader = new PostedTask(client, new Handler(), callback, 2);
                            // Running the loader on its own Thread lets onCreate return without
                            // waiting for it.
                            new Thread(loader).start();
                            // Returning here skips the error path below, which is reached only
                            // when one of the five lookups returned null.
                            return;
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the view that was missing into its resource name, so the
        // exception message can name it.
        String resourceName = view.getResources().getResourceName(id);
        String message = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }
}
