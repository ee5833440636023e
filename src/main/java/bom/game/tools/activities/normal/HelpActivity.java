/*
 * Builds a help screen by inflating a layout, resolving six child views in a fixed order, wrapping
 * them in a binding, wiring click handlers on the toolbar and card, hiding the loading and empty
 * sections, and filling a vertical list with five question-and-answer entries. If any lookup
 * returns null, the id of the view that failed is turned into a NullPointerException message. On
 * resume, the badge, when present, shows or hides according to a shared pending count.
 */
package bom.game.tools.activities.normal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ActivityTaskRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.action.ConfigHolder;
import app.ui.adapter.ViewTypeAdapter;
import app.activity.base.BaseActivity;
import databinding.DialogBinding;
import app.account.handlers.HelpClickListener;
import app.model.FaqEntry;
import badge.BadgeView;

public class HelpActivity extends BaseActivity {

	public static final int MODE_DEFAULT;

	/**
	 * onResume skips all badge updates while this field is null.
	 */
	public BadgeView badge;

	/**
	 * Holds the views resolved in onCreate; later code reaches them through its fields with casts
	 * back to their concrete types.
	 */
	public DialogBinding binding;

	static {
		MODE_DEFAULT = 0;
	}

	/*
	 * [SYS]: 生命周期 | onCreate
	 * [DES]: 页面创建时初始化视图与数据适配器 // Initialize views and data adapter when activity created
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(2131427364, null, false);
		// id is set just before each lookup, so when a lookup fails it still names the missing
		// view for the error path at the end of the method.
		int id = 2131231059;
		LinearLayout loadingLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
		if (loadingLayout != null) {
			id = 2131231062;
			LinearLayout emptyLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231062);
			if (emptyLayout != null) {
				id = 2131231065;
				LinearLayout listLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231065);
				if (listLayout != null) {
					id = 2131231067;
					MaterialCardView cardView = (MaterialCardView) StringDecoder.findViewById(view, 2131231067);
					if (cardView != null) {
						id = 2131231257;
						RecyclerView recyclerView = (RecyclerView) StringDecoder.findViewById(view, 2131231257);
						if (recyclerView != null) {
							id = 2131231370;
							MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
							if (toolbar != null) {
								// The inflated root is cast to LinearLayout, so the layout's top
								// element must be one.
								LinearLayout root = (LinearLayout) view;
								binding = new DialogBinding(root, loadingLayout, emptyLayout, listLayout, cardView, recyclerView, toolbar, 1);
								setContentView(root);
								// Applied to the binding's root, which is the same view just set
								// as content.
								setImmersionStatusBar((LinearLayout) binding.root);

								((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new HelpClickListener(this, 0));

								((LinearLayout) binding.loadingLayout).setVisibility(View.GONE);
								((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);

								((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
								// Each entry takes two decoded strings in the order passed to the
								// FaqEntry constructor; five entries are added in total.
								ArrayList entries = new ArrayList<>();
								entries.add(new FaqEntry(
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
								entries.add(new FaqEntry(
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
								entries.add(new FaqEntry(
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
								entries.add(new FaqEntry(
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
								entries.add(new FaqEntry(
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
									StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));

								((RecyclerView) binding.recyclerView).setAdapter(new ViewTypeAdapter(this, entries, 3));

								((MaterialCardView) binding.cardView).setOnClickListener(new HelpClickListener(this, 1));

								((MaterialCardView) binding.cardView).post(new ActivityTaskRunnable(8, this));
								// Returning here skips the error path, which is reached only when
								// a nested null check fails.
								return;
							}
						}
					}
				}
			}
		}
		// A required view is missing from the inflated layout
		String resourceName = view.getResources().getResourceName(id);
		// The message is a decoded prefix followed by the resource name of the failing id, e.g.
		// the name for 2131231062 if the second lookup returned null.
		String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName);
		throw new NullPointerException(message);
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (badge != null) {
			int pendingCount = ConfigHolder.config.pendingCount;
			// A count of 3 sets the badge to 3 and shows it; 0 or below hides it and leaves its
			// last count unchanged.
			if (pendingCount > 0) {
				badge.setCount(pendingCount);
				badge.setVisible(true);
			} else {
				badge.setVisible(false);
			}
		}
	}

}
