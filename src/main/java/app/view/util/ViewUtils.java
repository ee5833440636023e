/*
 * Static helpers for Android views and a text editor: reading drawables and color lists from
 * styled attributes, tinting and layering drawables, attaching badges, building checkerboard
 * shaders, adjusting typeface weight, and hit-testing, shifting and looking up spans. The class
 * also declares an abstract set of offset and drag queries that any concrete subclass must
 * implement. The static helpers keep no shared state and each stands alone. The one exception is
 * createCheckerShader, which takes its Paint from createPaintHelper.
 */
package app.view.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.StringDecoder;
import com.bumptech.glide.module.GlideModule;
import java.io.Closeable;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.compass.ui.InquiryHelper;

import app.overlay.config.ElevationConfig;

import com.google.android.material.badge.BadgeDrawable;

import app.overlay.state.ActivityState;

import app.overlay.value.ElevationValue;
import app.overlay.value.ElevationHolder;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import app.text.util.IntPair;

import app.text.layout.ColumnRange;

import app.span.SpanImpl;

import app.span.model.Span;
import app.span.model.SpanSet;
import app.span.model.Spannable;

import app.ui.holder.MultiRoleHolder;

import internal.ArgumentChecks;
import app.util.collect.CollectionUtils;
import app.util.collect.EmptySets;
import kotlin.ranges.IntRange;
import app.util.reflect.ThrowableMethods;
import app.util.sdk.SdkVersion;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;

/**
 * Abstract only because of the drag and offset queries below; every static helper can be called
 * without an instance.
 */
public abstract class ViewUtils
{
	public abstract int getMinOffset();

	public abstract int getMaxOffset();

	public abstract int getSwipeDistance();

	public abstract int getPeekOffset();

	public abstract int getChildMarginStart(ViewGroup.MarginLayoutParams params);

	public abstract float getFraction(int offset);

	public abstract boolean isPointInside(float x, float y);

	public abstract boolean canScrollView(View view);

	public abstract int getViewOffset(View view, ViewGroup.MarginLayoutParams params);

	public abstract int getContentHeight();

	public abstract boolean shouldDismiss(float velocity);

	public abstract int getMaxSwipeOffset();

	public abstract ViewPropertyAnimator animateView(View dragView, int targetOffset);

	public abstract int getViewTop(View view);

	public abstract int getParentHeight(CoordinatorLayout parent);

	public abstract void setChildMargins(ViewGroup.MarginLayoutParams params, int offsetStart, int offsetEnd);

	public abstract boolean canDragView(View view, float lastVelocity);

	public static boolean hasInputType(EditText editText) {
		int type = editText.getInputType();
		// TYPE_NULL marks a field with no input type, so any other type, including a class with
		// only variation flags, counts as having one.
		return type != InputType.TYPE_NULL;
	}

	/**
	 * Returns a single-color list for a ColorDrawable, and the drawable's own list for a
	 * ColorStateListDrawable, which only exists from API 29. Any other drawable, or null, gives
	 * null.
	 */
	public static ColorStateList toColorStateList(Drawable drawable) {
		if (drawable instanceof ColorDrawable) {
			return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable instanceof ColorStateListDrawable) {
			return ((ColorStateListDrawable) drawable).getColorStateList();
		}
		return null;
	}

	public static Drawable getDrawable(Context context, TypedArray attr, int index) {
		// Prefers resolving by resource ID through AppCompatResources. An inline value (ID 0) or a
		// failed lookup falls back to the TypedArray's own getDrawable.
		if (attr.hasValue(index)) {
			int resourceId = attr.getResourceId(index, 0);
			if (resourceId != 0) {
				Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
				if (drawable != null) {
					return drawable;
				}
			}
		}
		return attr.getDrawable(index);
	}

	public static ColorStateList getColorStateList(Context context, TypedArray attr, int index) {
		// Same ID-first lookup as getDrawable, but through ContextCompat, with the TypedArray as
		// the fallback.
		if (attr.hasValue(index)) {
			int resourceId = attr.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return attr.getColorStateList(index);
	}

	public static ColorStateList getColorStateList(Context context, ActivityState state, int index) {
		// Variant that reads the attributes from an ActivityState and falls back to the state's
		// own getColorStateList instead of the array's.
		TypedArray array = (TypedArray) state.typedArray;
		if (array.hasValue(index)) {
			int resourceId = array.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return state.getColorStateList(index);
	}

	/**
	 * Only checks that the named class loads, has a no-arg constructor and yields a GlideModule.
	 * Each failure becomes an unchecked exception whose cause is the original reflective error.
	 */
	public static void loadModule(String glideModuleClass) {
		Class<?> clazz;
		try {
			clazz = Class.forName(glideModuleClass);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
		}

		Object module = null;
		try {
			Constructor<?> constructor = clazz.getDeclaredConstructor();
			module = constructor.newInstance();
		} catch (InstantiationException e) {
			rethrowInstantiation(clazz, e);
		} catch (IllegalAccessException e) {
			rethrowInstantiation(clazz, e);
		} catch (NoSuchMethodException e) {
			rethrowInstantiation(clazz, e);
		} catch (InvocationTargetException e) {
			rethrowInstantiation(clazz, e);
		}

		if (!(module instanceof GlideModule)) throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
	}

	public static void rethrowInstantiation(Class<?> clazz, ReflectiveOperationException e) {
		// Always throws, so none of the catch blocks above returns normally.
		throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
	}

	public static int clamp(int x, int min, int max) {
		// An empty range is rejected rather than silently returning one bound; clamp(1200, 1,
		// 1000) gives 1000.
		if (min > max) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
					+ " is less than minimum " + min + ".");
		}
		if (x < min) return min;
		if (x > max) return max;
		return x;
	}

	/**
	 * A null layer returns the other drawable unchanged. -1 for width or height means unset and
	 * takes the top's intrinsic size, then the bottom's. A top larger than the bottom is scaled
	 * down to fit, keeping its aspect ratio.
	 */
	public static Drawable layerWithSize(Drawable bottom, Drawable top, int width, int height) {
		// Top or bottom is null? No need to incorporate size
		if (bottom == null) {
			return top;
		} else if (top == null) {
			return bottom;
		}

		// Width or height is not set? Fall back to the intrinsic size of the top, then of the bottom.
		if (width == -1) {
			width = top.getIntrinsicWidth();
			if (width == -1) {
				width = bottom.getIntrinsicWidth();
			}
		}
		if (height == -1) {
			height = top.getIntrinsicHeight();
			if (height == -1) {
				height = bottom.getIntrinsicHeight();
			}
		}

		// Resize to fit within the size of the bottom
		if (width > bottom.getIntrinsicWidth() || height > bottom.getIntrinsicHeight()) {
			// Example: bottom 100x50, requested 200x200. The ratio 1.0 is below the bottom's 2.0,
			// so height becomes 50 and width 1.0*50 = 50.
			float widthRatio = (float) width / height;
			if (widthRatio >= (float) bottom.getIntrinsicWidth() / bottom.getIntrinsicHeight()) {
				width = bottom.getIntrinsicWidth();
				height = (int) (width / widthRatio);
			} else {
				height = bottom.getIntrinsicHeight();
				width = (int) (widthRatio * height);
			}
		}

		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bottom, top});
		// Layer 1 is the top drawable; it is sized and centered over the bottom, which fills the
		// bounds.
		layerDrawable.setLayerSize(1, width, height);
		layerDrawable.setLayerGravity(1, Gravity.CENTER);
		return layerDrawable;
	}

	/**
	 * Without a pending exception, a failure in close() propagates. With one, the close failure is
	 * attached to e as suppressed and not rethrown, so e stays the primary error for the caller.
	 */
	public static final void closeWithSuppressed(Closeable closeable, Throwable e) throws IOException, IllegalAccessException, InvocationTargetException {
		if (closeable == null) return;
		if (e == null) {
			closeable.close();
			return;
		}

		try {
			closeable.close();
		} catch (Throwable suppressed) {
			// 确保当前异常不等于被抑制的异常
			if (e != suppressed) {
				Integer sdkInt = SdkVersion.SDK_INT;
				// Below KitKat the call goes through the reflective ThrowableMethods handle, and
				// is skipped when that is null. A null SdkVersion.SDK_INT takes the direct call.
				if (sdkInt != null && sdkInt.intValue() < Build.VERSION_CODES.KITKAT) {
					Method addSuppressed = ThrowableMethods.addSuppressed;
					if (addSuppressed != null) {
						addSuppressed.invoke(e, suppressed);
					}
				} else {
					e.addSuppressed(suppressed);
				}
			}
		}
	}

	public static Drawable tint(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
		if (drawable == null) {
			return null;
		}
		if (tint != null) {
			// mutate() gives this drawable its own state, so the tint does not spread to other
			// drawables sharing the same constant state. A null tint returns the drawable
			// untouched, and a null mode keeps the current one.
			drawable = drawable.mutate();
			drawable.setTintList(tint);
			if (tintMode != null) drawable.setTintMode(tintMode);
		}

		return drawable;
	}

	/**
	 * Add android.R.attr.state_checked to a state set if not already present.
	 *
	 * @param state The input state set
	 * @return A state set equivalent to state but including state_checked.
	 */
	public static int[] withCheckedState(int[] state) {
		// Scans for state_checked or the first 0 slot, whichever comes first. The input array is
		// never modified. Example: {A, 0} gives a clone {A, checked}; {A} gives a new {A,
		// checked}.
		for (int i = 0; i < state.length; i++) {
			if (state[i] == android.R.attr.state_checked) {
				return state;
			}
			if (state[i] == 0) {
				int[] nonEmpty = state.clone();
				nonEmpty[i] = android.R.attr.state_checked;
				return nonEmpty;
			}
		}
		int[] nonEmpty = Arrays.copyOf(state, state.length + 1);
		nonEmpty[state.length] = android.R.attr.state_checked;
		return nonEmpty;
	}

	public static BitmapShader createCheckerShader(int cellSize) {
		// Rounds down to an even size with a floor of 8: 13 gives 12 (6px quarters), and 5 gives
		// 8. The two halves then split exactly.
		int cellSizePx = Math.max(8, cellSize / 2 * 2);
		InquiryHelper helper = createPaintHelper();

		Bitmap cellBitmap = Bitmap.createBitmap(cellSizePx, cellSizePx, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(cellBitmap);

		Paint localPaint = (Paint) helper.paint;
		int columnSize = Math.round(cellSizePx / 2f);
		int rowSize = Math.round(cellSizePx / 2f);
		int fillColor = 0;

		for (int column = 0; column < 2; column++) {
			for (int row = 0; row < 2; row++) {
				// Diagonal quarters get the same color, so the 2x2 cell tiles into a seamless
				// checkerboard under REPEAT in both directions.
				fillColor = (column + row) % 2 == 0 ? Color.WHITE : 0xFFD0D0D0;
				localPaint.setColor(fillColor);

				canvas.drawRect(column * columnSize, row * rowSize, (column + 1) * columnSize, (row + 1) * rowSize, localPaint);
			}
		}

		return new BitmapShader(cellBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
	}

	public static void attachBadgeDrawable(BadgeDrawable drawable, View view) {
		Rect bounds = new Rect();
		view.getDrawingRect(bounds);
		// Bounds are set before updateBadgeCoordinates so it sees the view's drawing rect.
		drawable.setBounds(bounds);
		drawable.updateBadgeCoordinates(view, null);

		if (drawable.getCustomBadgeParent() != null) {
			// A custom parent shows the badge as its foreground, replacing any foreground it had.
			// Otherwise the badge goes in the view's overlay, which draws above the view without
			// changing layout.
			drawable.getCustomBadgeParent().setForeground(drawable);
		} else {
			ViewOverlay overlay = view.getOverlay();
			overlay.add(drawable);
		}
	}

	public static Set setOf(Object... elements) {
		// Maps length to 0, 1 or more. Empty returns the shared EMPTY set and one element returns
		// an immutable singleton. Larger inputs build a LinkedHashSet that keeps first-seen order
		// and drops duplicates, so ("a", "b", "a") gives [a, b].
		switch (elements.length != 0 ? (elements.length != 1 ? 2 : 1) : 0) {
			case 0:
				return EmptySets.EMPTY;
			case 1:
				return Collections.singleton(elements[0]);
			default:
				Set set = new LinkedHashSet(CollectionUtils.initialCapacity(elements.length));
				for (Object elem : elements) {
					set.add(elem);
				}
				return set;
		}
	}

	public static List singleList(Object element) {
		// The returned list is immutable and may hold a null element.
		return Collections.singletonList(element);
	}

	public static InquiryHelper createPaintHelper() {
		// The anti-aliased Paint is stored in the helper's paint field, where createCheckerShader
		// reads it back with a cast.
		InquiryHelper helper = new InquiryHelper(13, false);
		Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		helper.paint = borderPaint;
		return helper;
	}

	/**
	 * Returns a long packing a panel code and a vertical flag through IntPair.of. Panels are 0
	 * outside, 1 line numbers, 3 divider margins, 4 divider and 5 text. The flag is 0 when y is
	 * within the scrollable height and 1 otherwise.
	 */
	public static long resolveTouchTarget(CodeEditor editor, MotionEvent event, int pointerIndex) {
		ArgumentChecks.checkNotNull(editor, "<this>");
		ArgumentChecks.checkNotNull(event, "event");

		// 获取触摸的 x 和 y 坐标
		float x = (pointerIndex == -1 ? event.getX() : event.getX(pointerIndex)) + editor.getOffsetX();
		float y = (pointerIndex == -1 ? event.getY() : event.getY(pointerIndex)) + editor.getOffsetY();

		// 获取行号宽度和右边界
		float lineNumberWidth = editor.measureLineNumber();
		float rightMargin = editor.measureTextRegionOffset();

		int panel;
		// 确定触摸区域
		float dividerStart = lineNumberWidth + 0;
		// Branches are tried in order and the first match wins, so a shared boundary goes to the
		// earlier panel.
		if (x < 0.0f) {
			panel = 0; // 左右溢出
		} else if (0.0f <= x && x <= lineNumberWidth) {
			panel = 1; // 行号区域
		} else if (lineNumberWidth <= x && x <= 0 + lineNumberWidth) {
			panel = 2;
		} else if (x <= editor.getDividerMarginLeft() + dividerStart && dividerStart <= x) {
			panel = 3;
		} else if (x <= editor.getDividerWidth() + (editor.getDividerMarginRight() + (editor.getDividerMarginLeft() + dividerStart))
				&& editor.getDividerWidth() + (editor.getDividerMarginLeft() + dividerStart) <= x) {
			panel = 3;
		} else if (x <= editor.getDividerWidth() + (editor.getDividerMarginLeft() + dividerStart)
				&& editor.getDividerMarginLeft() + dividerStart <= x) {
			panel = 4;
		} else if (rightMargin <= x && x <= editor.getWidth() + editor.getScrollMaxX()) {
			panel = 5;
		} else if (editor.isWordwrap() && 0.0f <= x && x <= editor.getWidth()) {
			panel = 5;
		} else {
			panel = 0; // 左右溢出
		}

		// 纵向在范围内为 0，否则为 1
		int line = 1;
		if (y >= 0.0f && y <= editor.getHeight() + editor.getScrollMaxY()) {
			line = 0;
		}

		return IntPair.of(panel, line);
	}

	/**
	 * Returns true for each listed single value, for the two inclusive ranges, and for any
	 * char-sized value that is a surrogate. Everything else is false.
	 */
	public static boolean isEmojiCodePoint(int codePoint) {
		if (codePoint == 65038) {
			return true;
		}
		if (codePoint == 65039) {
			return true;
		}
		if (codePoint >= 127995 && codePoint <= 127999) {
			return true;
		}
		if (codePoint == 8205) {
			return true;
		}
		if (codePoint == 8204) {
			return true;
		}
		if (codePoint >= 126976 && codePoint <= 129791) {
			return true;
		}
		if (Character.charCount(codePoint) == 1 && Character.isSurrogate((char) codePoint)) {
			return true;
		}
		if (codePoint == 46) {
			return true;
		}
		if (codePoint == 47) {
			return true;
		}
		if (codePoint == 33) {
			return true;
		}
		if (codePoint == 61) {
			return true;
		}
		if (codePoint == 60) {
			return true;
		}
		if (codePoint == 62) {
			return true;
		}
		return codePoint == 45;
	}

	/**
	 * Edits the list in place. Each boundary at or after `where` moves by dif, and a span left
	 * empty or inverted is removed. Example: [5,10] with where=6, dif=-5 becomes [5,5] and is
	 * dropped.
	 */
	public static void shiftSpans(final ArrayList<Span> spans, final int where, final int dif) {
		if (dif == 0) return;
		Iterator<Span> iterator = spans.iterator();
		while (iterator.hasNext()) {
			Span span = iterator.next();
			if (span.start >= where) {
				span.start = span.start + dif;
			}
			if (span.end >= where) {
				span.end = span.end + dif;
			}

			if (span.start >= span.end) {
				iterator.remove();
			}
		}
	}

	/**
	 * Moves a copied cursor to the line given by range.start and takes the last span whose column
	 * is at most range.end. It then steps `left` places from it, returning null when out of
	 * bounds. Example: columns 0, 4, 9 with end=5 select index 1; left=-1 returns the span at 0.
	 */
	public static Spannable findSpan(SpanSet spans, ColumnRange range, int left) {
		if (spans == null) {
			return null;
		}

		int start = range.start;
		int end = range.end;
		MultiRoleHolder spanList = spans.spans;
		MultiRoleHolder cursor = new MultiRoleHolder(spanList);
		Spannable result;
		try {
			cursor.moveToLine(start);
			int startIndex = cursor.getSpanCount() - 1;
			// A line with no spans yields null without scanning.
			if (startIndex == -1) {
				result = null;
			} else {
				for (int i = 0; i < cursor.getSpanCount(); i++) {
					if (((SpanImpl) cursor.getSpanAt(i)).column > end) {
						startIndex = i - 1;
						break;
					}
				}

				int requiredIndex = startIndex + left;
				if (requiredIndex >= 0 && requiredIndex < cursor.getSpanCount()) {
					result = cursor.getSpanAt(requiredIndex);
				} else {
					result = null; // 如果没有找到正确的索引
				}
			}
		} catch (Exception e) {
			try {
				// moveToLine(-1) is the call that releases the cursor, as the log messages show.
				// Every path makes it, and a failure there never hides the original error.
				cursor.moveToLine(-1);
			} catch (Exception closeError) {
				e.addSuppressed(closeError);
			}
			Log.e("StylesUtils", "failed to get spans from " + cursor + " at " + range, e);
			return null; // 如果发生异常，返回 null
		} catch (Throwable e) {
			try {
				cursor.moveToLine(-1);
			} catch (Exception closeError) {
				Log.e("StylesUtils", "failed to close " + cursor, closeError);
			}
			throw e;
		}
		try {
			cursor.moveToLine(-1);
		} catch (Exception e) {
			Log.e("StylesUtils", "failed to close " + cursor, e);
		}
		return result;
	}

	public static CornerTreatment createCornerTreatment(int cornerFamily) {
		return switch (cornerFamily) {
			// Any family other than CUT, including unknown values, gets rounded corners.
			case CornerFamily.CUT -> new CutCornerTreatment();
			default -> new RoundedCornerTreatment();
		};
	}

	public static IntRange indicesOf(int rangeCount) {
		// Builds 0..rangeCount-1; zero or negative counts give an empty range with last below
		// first. Only Integer.MIN_VALUE takes the EMPTY constant, since MIN_VALUE - 1 would wrap
		// to MAX_VALUE.
		return rangeCount <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(0, rangeCount - 1);
	}

	public static void updateElevation(View parent, ElevationHolder holder) {
		ElevationConfig config = holder.value.config;
		// Does nothing when the config is absent or disabled.
		if (config != null && config.enabled) {
			float elevation = 0;
			ViewParent p = parent.getParent();
			// Sums elevation over all View ancestors but leaves out `parent` itself. The walk
			// stops at the first non-View parent, such as the view root.
			while (p instanceof View) {
				elevation += ((View) p).getElevation();
				p = p.getParent();
			}
			ElevationValue value = holder.value;
			// 检查高度是否有变化
			if (value.elevation != elevation) {
				// 更新高度并刷新
				value.elevation = elevation;
				// Refreshing only when the sum changes avoids redrawing on every call.
				holder.refresh();
			}
		}
	}

	public static boolean hasLargeFontScale(Context context) {
		float fontScale = context.getResources().getConfiguration().fontScale;
		// larger font sizes have a font scale of 1.3 or above
		return fontScale >= 1.3f;
	}

	public static Typeface adjustTypefaceWeight(Configuration config, Typeface original) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// Integer.MAX_VALUE is the platform's undefined adjustment. In that case, with no
			// adjustment or with a null typeface, null tells the caller to keep the original.
			if (config.fontWeightAdjustment != Integer.MAX_VALUE && config.fontWeightAdjustment != 0 && original != null) {
				int originalWeight = original.getWeight();
				// Weight is offset, then kept in 1..1000: 400 with +300 gives 700, and 900 with
				// +300 gives 1000.
				int newWeight = clamp(config.fontWeightAdjustment + originalWeight, 1, 1000);
				return Typeface.create(original, newWeight, original.isItalic());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
}
