/*
 * Builds a list screen whose content depends on an int intent extra. onCreate inflates a layout
 * and looks up five required views one at a time, wraps them in a ScreenViews binding, then sets
 * up the toolbar back action and a vertical RecyclerView. Values 0 to 2 set a title and start an
 * Api.CLIENT request whose result goes to a ListLoadListener given the same number. Value 3 hides
 * the loading and empty panels and fills the list locally with two ToolEntry rows. If any lookup
 * returns null, the resource name of that id is put into a thrown NullPointerException.
 */
package bom.game.tools.activities.normal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.tools.R;
import bom.game.tools.activities.tools.CompassActivity;
import bom.game.tools.activities.tools.PowerInquiryActivity;
import game.tools.utils.Api;
import game.tools.utils.ScreenViews;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.ui.adapter.ViewTypeAdapter;

import app.activity.base.BaseActivity;

import app.account.handlers.ListLoadListener;

import app.model.ToolEntry;

public class ListActivity extends BaseActivity {
    /**
     * Assigned only in onCreate, after every view lookup has succeeded; it stays null if onCreate
     * throws first.
     */
    public ScreenViews binding;
    /**
     * Opened with an id taken from StringDecoder when the activity object is constructed, before
     * onCreate runs.
     */
    public final MMKV mmkv = MMKV.mmkvWithID(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427369, null, false);
        // Each lookup first writes its id here, so when a lookup fails this still holds the
        // failing id for the message built after the nested block.
        int missingId = 2131231059;
        LinearLayout loadingLayout = (LinearLayout) StringDecoder.findViewById(view, missingId);
        if (loadingLayout != null) {
            missingId = 2131231062;
            LinearLayout emptyLayout = (LinearLayout) StringDecoder.findViewById(view, missingId);
            if (emptyLayout != null) {
                missingId = 2131231065;
                LinearLayout contentLayout = (LinearLayout) StringDecoder.findViewById(view, missingId);
                if (contentLayout != null) {
                    missingId = 2131231257;
                    RecyclerView recyclerView = (RecyclerView) StringDecoder.findViewById(view, missingId);
                    if (recyclerView != null) {
                        missingId = 2131231370;
                        MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, missingId);
                        if (toolbar != null) {
                            LinearLayout rootView = (LinearLayout) view;
                            // The binding is built only once all five lookups have returned
                            // non-null views.
                            binding = new ScreenViews(rootView, loadingLayout, emptyLayout, contentLayout,
                                    recyclerView, toolbar, 3);
                            setContentView(rootView);
                            setImmersionStatusBar((LinearLayout) binding.rootView);
                            ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new FinishClickListener(2, this));
                            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                            // 0 to 2 fetch a list, 3 shows the built-in tools
                            final int listType = getIntent().getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), -1);
                            // getIntExtra returns -1 when the extra is absent, so the screen
                            // finishes. onCreate still returns normally, and the throw below is
                            // not reached.
                            if (listType == -1) {
                                finish();
                            } else if (listType == 0) {
                                ((MaterialToolbar) binding.toolbar).setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                // The loading and empty layouts are left as inflated here; only
                                // case 3 hides them. The list content comes later, through the
                                // listener tagged 0.
                                Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                    new ListLoadListener(this, 0));
                            } else if (listType == 1) {
                                ((MaterialToolbar) binding.toolbar).setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

                                Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                    new ListLoadListener(this, 1));
                            } else if (listType == 2) {
                                ((MaterialToolbar) binding.toolbar).setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                    new ListLoadListener(this, 2));
                            } else if (listType == 3) {
                                ((LinearLayout) binding.loadingLayout).setVisibility(View.GONE);
                                ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
                                ((MaterialToolbar) binding.toolbar).setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                // Rows appear in the order they are added: the compass first, then
                                // the power inquiry tool.
                                var list = new ArrayList<ToolEntry>();
                                list.add(new ToolEntry(R.drawable.ic_compass, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), CompassActivity.class));
                                list.add(new ToolEntry(R.drawable.ic_ammeter, 
                                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 
                            PowerInquiryActivity.class));
                                ((RecyclerView) binding.recyclerView).setAdapter(new ViewTypeAdapter(this, list, 8));
                            }
                            // Reached for every listType, including values above 3, which leave
                            // the screen without an adapter or a request.
                            return;
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
