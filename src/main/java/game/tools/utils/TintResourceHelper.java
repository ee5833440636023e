/*
 * Supplies tint color lists and progress drawables for resource ids. It also acts as a loadable,
 * dismissible view provider, depending on which constructor built it. Its seven fields are untyped
 * slots. The no-arg constructor fills them with id arrays that getColorStateList reads. The
 * seven-argument constructor stores objects that load, dismiss and getRoot cast back to concrete
 * types. Those three methods fail their casts on a no-arg instance, whose slots hold int arrays.
 */
package game.tools.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import bom.game.tools.R;
import bom.library.sav.file.Data.Gvas;

import app.overlay.model.TextRowHolder;
import androidx.appcompat.app.AlertDialog;
import gradient.ColorFilters;
import gradient.ThemeColors;
import gradient.DrawableProvider;
import graphics.ColorMixer;
import storage.FileAccess;
import app.ui.base.ViewProvider;

public final class TintResourceHelper implements Loadable, ViewProvider
{
	/**
	 * Read only by getRoot, where every branch returns the same value.
	 */
	public final int kind;
	public final Object target;
	public final Object normalIds;
	public final Object extraIds;
	public final Object otherIds;
	public final Object primary;
	public final Object secondary;
	
	public TintResourceHelper(Object target, Object normalIds, Object extraIds, Object otherIds, KeyEvent.Callback primary, Object secondary, int kind)
	{
		this.kind = kind;
		this.target = target;
		this.normalIds = normalIds;
		this.extraIds = extraIds;
		this.otherIds = otherIds;
		this.primary = primary;
		this.secondary = secondary;
	}
	
	/**
	 * These are id lists for tint lookup. getColorStateList checks normalIds, primary and
	 * secondary, and an empty list such as normalIds here never matches.
	 */
	public TintResourceHelper()
	{
		this.kind = 1;
		this.target = new int[]{ 2131165303, 2131165301, 2131165227 };
		this.normalIds = new int[]{ };
		this.extraIds = new int[]{ };
		this.otherIds = new int[]{ 2131165276, 2131165242, 2131165275 };
		this.primary = new int[]{ 2131165294, 2131165304 };
		this.secondary = new int[]{ };
	}

	// Builds a three-layer drawable (background, secondary progress, tiled progress) sized to the given dimension
	public static LayerDrawable createProgressDrawable(DrawableProvider dp, Context ctx, int id)
	{
		// Side length in pixels for every layer.
		int size = ctx.getResources().getDimensionPixelSize(id);
		Drawable background = dp.getDrawable(ctx, 2131165290);
		Drawable primary = dp.getDrawable(ctx, 2131165291);

		BitmapDrawable backgroundFirst;
		BitmapDrawable backgroundSecond;
		Drawable progressDrawable;

		// A bitmap source that is already exactly size by size is reused as is. Anything else,
		// such as a 32 by 32 bitmap when size is 48, is drawn into a fresh 48 by 48 ARGB bitmap.
		if ( background instanceof BitmapDrawable && (background.getIntrinsicWidth() == size && background.getIntrinsicHeight() == size))
		{
			BitmapDrawable d = (BitmapDrawable) background;
			backgroundFirst = d;
			// A second BitmapDrawable over the same bitmap, so the tile mode set below changes
			// only the top layer and not layer 0.
			backgroundSecond = new BitmapDrawable(d.getBitmap());
		}
		else
		{
			Bitmap dest = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(dest);
			background.setBounds(0, 0, size, size);
			background.draw(canvas);
			backgroundFirst = new BitmapDrawable(dest);
			backgroundSecond = new BitmapDrawable(dest);
		}
		// Only the layer given android.R.id.progress repeats horizontally. The secondary progress
		// layer keeps the default tile mode.
		backgroundSecond.setTileModeX(Shader.TileMode.REPEAT);

		if ( primary instanceof BitmapDrawable && (primary.getIntrinsicWidth() == size && primary.getIntrinsicHeight() == size))
		{
			BitmapDrawable d = (BitmapDrawable) primary;
			progressDrawable = d;
		}
		else
		{
			Bitmap dest = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(dest);
			primary.setBounds(0, 0, size, size);
			primary.draw(canvas);
			progressDrawable = new BitmapDrawable(dest);
		}

		LayerDrawable d = new LayerDrawable(new Drawable[]{backgroundFirst, progressDrawable, backgroundSecond });
		// setId takes a layer index, so these ids follow the array order 0, 1, 2 above.
		d.setId(0, android.R.id.background);
		d.setId(1, android.R.id.secondaryProgress);
		d.setId(2, android.R.id.progress);
		return d;
	}
	
	public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode)
	{
		// mutate keeps the filter from reaching other drawables that share this one's state. A
		// null mode falls back to ColorFilters.DEFAULT_MODE.
		drawable.mutate().setColorFilter(ColorFilters.getFilter(color, mode == null ? ColorFilters.DEFAULT_MODE : mode));
	}

	/**
	 * Linear scan that returns false for an empty array. A null array throws NullPointerException.
	 */
	public static boolean contains(int [] array, int value)
	{
		for (int content : array)
		{
			if ( content == value )
			{
				return true;
			}
		}
		return false;
	}
	
	// Button tint: disabled, pressed, focused and default states
	public static ColorStateList createColorStateList(Context context, int base)
	{
		// ColorStateList uses the first entry whose state set matches, so disabled is checked
		// before pressed and focused, and the base entry comes last.
		int[][] states = new int[4][];
		int[] colors = new int[4];
		int themeControlHighlightColor = ThemeColors.resolveColor(context, R.attr.colorControlHighlight);

		states[0] = ThemeColors.DISABLED_STATE;
		colors[0] = ThemeColors.resolveDisabledColor(context, R.attr.colorButtonNormal);

		states[1] = ThemeColors.PRESSED_STATE;
		// Pressed and focused share one color: the theme highlight blended with base.
		colors[1] = ColorMixer.blend(themeControlHighlightColor, base);
		states[2] = ThemeColors.FOCUSED_STATE;
		colors[2] = ColorMixer.blend(themeControlHighlightColor, base);

		states[3] = ThemeColors.EMPTY_STATE;
		colors[3] = base;

		return new ColorStateList(states, colors);
	}
	
	/**
	 * Fixed ids are tested first, then the id lists, in this order. The first match wins, and an
	 * unmatched id yields null.
	 */
	public ColorStateList getColorStateList(Context context, int id)
	{
		if ( id == 2131165247 )
		{
			return androidx.core.content.ContextCompat.getColorStateList(context, 2131034133);
		}
		else if ( id == 2131165293 )
		{
			return androidx.core.content.ContextCompat.getColorStateList(context, 2131034136);
		}
		else if ( id == 2131165292 )
		{
			int[][] states = new int[3][];
			int[] colors = new int[3];

			ColorStateList switchThumbColor = ThemeColors.resolveColorStateList(context, R.attr.colorSwitchThumbNormal);
			// A stateful thumb list from the theme supplies the disabled and default colors
			// directly. Otherwise the disabled color is derived from the thumb attribute and the
			// default is its plain color.
			if ( switchThumbColor != null && switchThumbColor.isStateful() )
			{
				states[0] = ThemeColors.DISABLED_STATE;
				colors[0] = switchThumbColor.getColorForState(states[0], 0);
				states[1] = ThemeColors.CHECKED_STATE;
				colors[1] = ThemeColors.resolveColor(context, R.attr.colorControlActivated );
				states[2] = ThemeColors.EMPTY_STATE;
				colors[2] = switchThumbColor.getDefaultColor();
			}
			else
			{
				states[0] = ThemeColors.DISABLED_STATE;
				colors[0] = ThemeColors.resolveDisabledColor(context, R.attr.colorSwitchThumbNormal);
				states[1] = ThemeColors.CHECKED_STATE;
				colors[1] = ThemeColors.resolveColor(context, R.attr.colorControlActivated );
				states[2] = ThemeColors.EMPTY_STATE;
				colors[2] = ThemeColors.resolveColor(context, R.attr.colorSwitchThumbNormal);
			}
			return new ColorStateList(states, colors);
		}
		else if ( id == 2131165235 )
		{
			// The base color here is the theme's colorButtonNormal.
			int colorControlHighlight = ThemeColors.resolveColor(context, R.attr.colorButtonNormal);
			return createColorStateList(context, colorControlHighlight);
		}
		else if ( id == 2131165229 )
		{
			int colorControlHighlight = 0;
			return createColorStateList(context, colorControlHighlight);
		}
		else if ( id == 2131165234 )
		{
			int colorControlHighlight = ThemeColors.resolveColor(context, R.attr.colorAccent);
			return createColorStateList(context, colorControlHighlight);
		}
		else if ( id == 2131165288 || id == 2131165289 )
		{
			return androidx.core.content.ContextCompat.getColorStateList(context, 2131034135);
		}
		else if ( contains((int[]) this.normalIds, id) )
		{
			return ThemeColors.resolveColorStateList(context, R.attr.colorControlNormal);
		}
		else if ( contains((int[]) this.primary, id) )
		{
			return androidx.core.content.ContextCompat.getColorStateList(context, 2131034132);
		}
		else if ( contains((int[]) this.secondary, id) )
		{
			return androidx.core.content.ContextCompat.getColorStateList(context, 2131034131);
		}
		else if ( id == 2131165285 )
		{
			return androidx.core.content.ContextCompat.getColorStateList(context, 2131034134);
		}
		return null;
	}

	/**
	 * The casts run on the calling thread before the new thread starts, so slots of other types
	 * fail here. Each call starts a fresh thread for SaveFloatTask.
	 */
	@Override
	public void load()
	{
		new Thread(new SaveFloatTask((Gvas)this.target, (TextRowHolder)this.normalIds, (FileAccess)this.extraIds, (Handler)this.otherIds, (AlertDialog)this.primary, (Context)this.secondary)).start();
	}

	/**
	 * primary must hold the AlertDialog passed to the seven-argument constructor.
	 */
	@Override
	public void dismiss()
	{
		((AlertDialog)this.primary).dismiss();
	}

	@Override
	public View getRoot()
	{
		// Every kind returns target cast to LinearLayout.
		switch ( this.kind )
		{
			default:
				return (LinearLayout)this.target;
			case 2:
				return (LinearLayout)this.target;
			case 3:
				return (LinearLayout)this.target;
			case 4:
				return (LinearLayout)this.target;
		}
	}
}
