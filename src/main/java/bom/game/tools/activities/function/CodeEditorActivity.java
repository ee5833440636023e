/*
 * Hosts a code editor for one or more files whose paths arrive as a single intent extra. onCreate
 * picks a light or dark theme from shared ActivityState, binds the layout, splits the path list
 * and sets filePath to its first entry, then starts a background task. The task is started again
 * whenever the user picks another file or the order-4 menu item. The toolbar menu offers undo,
 * redo, save, a per-file submenu and that order-4 item, and onOptionsItemSelected dispatches on
 * each item's group and order.
 */
package bom.game.tools.activities.function;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ActivityTaskRunnable;
import androidx.emoji2.text.LoginEditorHolder;

import bom.game.tools.R;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.ArrayList;

import app.activity.base.BaseActivity;

import androidx.appcompat.app.AlertDialog;


import highlight.LanguageLoader;
import highlight.ThemeScheme;




import app.overlay.state.ActivityState;

import app.dialogs.EditorTask;

import app.overlay.theme.ThemeSource;

public class CodeEditorActivity extends BaseActivity {
	public LoginEditorHolder binding;
	public String[] files;
	public String filePath, extra;
	public static final String TAG = StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {});
	public static final int DEFAULT_MODE;
	
	static {
		DEFAULT_MODE = 0;
	}
	
	@Override
	public final void onCreate(Bundle saved) {
		super.onCreate(saved);
		
		ActivityState themeState = ActivityState.getInstance();
		ThemeSource theme = null;
		
		String themeName;
		
		// Masks uiMode down to its night bits, so only the night-mode setting decides which theme
		// name is used.
		if ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
			themeName = StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {});
		} else {
			themeName = StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {});
		}
		
		// The shared state is locked while its theme list is scanned and the match is selected. If
		// neither the list nor findByThemeName yields a theme, the current selection is left
		// unchanged.
		synchronized (themeState) {
			for (Object item : (ArrayList) themeState.themes) {
				ThemeSource scheme = (ThemeSource) item;
				if (scheme.name.equals(themeName)) { theme = scheme; break; }
			}
			if (theme != null) {
				themeState.select(theme);
			} else if ((theme = themeState.findByThemeName(themeName)) != null) {
				themeState.select(theme);
			}
		}
		
		// Looks up the layout's views by id; a missing one ends in the exception below
		View view = this.getLayoutInflater().inflate(R.layout.code_editor_layout, null, false);
		// id tracks the view currently being looked up, so the thrown message names the first one
		// not found. For example, if the editor is found but the layout is not, id is 2131231002
		// at the throw.
		int id = 2131230872;
		CodeEditor editor = (CodeEditor) StringDecoder.findViewById(view, 2131230872);
		if (editor != null) {
			id = 2131231002;
			LinearLayout layout = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
			if (layout != null) {
				id = 2131231370;
				MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
				if (toolbar != null) {
					LinearLayout root = (LinearLayout) view;
					this.binding = new LoginEditorHolder(root, editor, layout, toolbar);
					this.setContentView(root);
					this.extra = this.getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
					
					super.setSupportActionBar((MaterialToolbar) this.binding.first);
					super.setImmersionStatusBar((LinearLayout) this.binding.third);
					
					((MaterialToolbar) this.binding.first).setNavigationOnClickListener(new FinishClickListener(6, this));
					
					String fileList = this.getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
					// A null or empty path list finishes the activity before files or filePath are
					// assigned.
					if (fileList == null) {
						this.finish();
						return;
					} else if (fileList.isEmpty()) {
						this.finish();
						return;
					}
					
					// The order of the split entries matters: filePath takes entry 0, and each
					// submenu item's order is an index back into this array.
					this.files = fileList.split(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
					this.filePath = this.files[0];
					// filePath is assigned before the thread starts, so the task sees the first
					// entry.
					new Thread(new ActivityTaskRunnable(12, this)).start();
					
					Typeface typeface = Typeface.createFromAsset(this.getApplicationContext().getAssets(), StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
					((CodeEditor) this.binding.second).setTypefaceText(typeface);
					CodeEditor sizedEditor = (CodeEditor) this.binding.second;
					// Both pinch-zoom bounds are converted from sp to pixels and checked before
					// use, so setScaleTextSizes never receives an inverted range or a minimum
					// under 2 px.
					float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, this.getResources().getDisplayMetrics());
					float maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26.0f, getResources().getDisplayMetrics());
					if (minSize > maxSize) {
						throw new IllegalArgumentException("min size can not be bigger than max size");
					}
					if (minSize < 2.0f) {
						throw new IllegalArgumentException("min size must be at least 2px");
					}
					sizedEditor.setScaleTextSizes(minSize, maxSize);
					((CodeEditor) this.binding.second).setTextSize(10.0f);
					
					// A failure while setting the colour scheme or language is shown as a toast
					// with the exception's message instead of ending onCreate.
					try {
						((CodeEditor) binding.second).setColorScheme(new ThemeScheme(ActivityState.getInstance(), (ThemeSource) ActivityState.getInstance().currentTheme));
						LanguageLoader language = LanguageLoader.forName(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
						((CodeEditor) binding.second).setEditorLanguage(language);
					} catch (Exception e) {
						com.bumptech.glide.Messages.showToast(this, e.getMessage());
					}
					return;
				}
			}
		}
		// Reached only when a lookup returned null; it turns the last tried id into its resource
		// name for the exception text.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}).concat(resourceName));
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Items in group 0 use orders 0, 1, 2, then the submenu at 3 and the last item at 4, and
		// onOptionsItemSelected tests these orders rather than the item ids.
		menu.add(0, 1, 0, StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}))
		.setIcon(R.drawable.ic_undo_black_24dp)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		menu.add(0, 2, 1, StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}))
		.setIcon(R.drawable.ic_redo_black_24dp)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		menu.add(0, 3, 2, StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}))
		.setIcon(R.drawable.ic_save_white_24dp).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		SubMenu fileMenu = menu.addSubMenu(0, 4, 3, StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
		// Each path becomes an item in group 7 with id i + 1 and order i, labelled with
		// extensionOf. Two paths with the same suffix therefore show the same label.
		for (int i = 0; i < this.files.length; i ++) {
			fileMenu.add(7, i + 1, i, extensionOf(this.files[i]));
		}
		
		menu.add(0, 6, 4, StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}))
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		
		return true;
	}
	
	/**
	 * Returns the text after the last separator. If the separator does not occur, lastIndexOf
	 * gives -1, so the whole path is returned.
	 */
	public static String extensionOf(final String path) {
		return path.substring(path.lastIndexOf(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {})) + 1);
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Releases the editor's resources
		((CodeEditor) this.binding.second).release();
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Group 0 maps order 0 to undo, 1 to redo, 2 to a save on a new thread with a progress
		// dialog, and 4 to rerunning the load task. The submenu header at order 3 does nothing
		// here.
		if (item.getGroupId() == 0) {
			if (item.getOrder() == 0) {
				((CodeEditor) binding.second).undo();
			} else if (item.getOrder() == 1) {
				((CodeEditor) binding.second).redo();
			} else if (item.getOrder() == 2) {
				AlertDialog progressDialog = super.createProgressDialog();
				new Thread(new EditorTask(this, progressDialog, 0)).start();
			} else if (item.getOrder() == 4) {
				new Thread(new ActivityTaskRunnable(12, this)).start();
			}
			return super.onOptionsItemSelected(item);
		} else if (item.getGroupId() == 7) {
			// The item's order is the index into files, so picking the second entry sets filePath
			// to files[1] and starts the task again.
			this.filePath = files[item.getOrder()];
			new Thread(new ActivityTaskRunnable(12, this)).start();
		}
		return super.onOptionsItemSelected(item);
	}
}
