/*
 * Runs a started service that shows two overlay windows: a compass icon and a draggable control
 * card. It also posts a notification whose buttons broadcast actions back to a receiver that this
 * service registers for itself. onCreate loads stored step, style, tint and offsets from
 * SharedPreferences, inflates both views, attaches listeners that hold the service, prepares both
 * sets of window params and posts the notification. onStartCommand reads size, opacity, icon
 * visibility and card state from the intent, saves each one, then calls applySettings to push
 * these fields into the views and windows. The setters only change fields and preferences; nothing
 * on screen changes until applySettings runs.
 */
package bom.game.tools.service;

import common.RoleValue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.collection.ArraySet;

import receiver.OverlayReceiver;

import androidx.core.graphics.drawable.DrawableCompat;

import bom.game.tools.service.NotificationApi23;
import bom.game.tools.service.NotificationApi24;
import notification.BuilderApi20;
import bom.game.tools.service.NotificationApi21;
import bom.game.tools.service.NotificationApi29;
import notification.BuilderApi26;
import notification.NotificationData;
import notification.CustomViewStyles;

import app.compass.ui.ActionClickListener;
import app.compass.ui.CompassControlListener;
import app.compass.ui.CompassSeekListener;
import app.compass.ui.DragTouchListener;
import app.compass.ui.SupportUtils;

import bom.game.tools.service.ControlPanelViews;

import app.overlay.state.ActivityState;

/**
 * Every field is public, and the receiver and listener objects built in onCreate are each given
 * this service as an argument.
 */
public class CompassService extends Service {
	public MaterialCardView cardView;
	/**
	 * step is shown as text in counterText and defaults to 10; offsetX and offsetY reach the icon
	 * window only when applySettings copies them into overlayParams.
	 */
	public int step, tintColor, offsetX, offsetY;
	/**
	 * opacity is a percentage that applySettings turns into an alpha, and iconStyle indexes
	 * StringDecoder.compassIcons(), with styles up to 21 tinted by tintColor.
	 */
	public int opacity, size, iconStyle = 0;
	/**
	 * overlayAdded and cardAdded record whether each view is attached to windowManager, so update
	 * and remove calls are made only on attached views; cardEnabled is the requested card state
	 * that applySettings brings cardAdded in line with.
	 */
	public boolean overlayAdded = false, cardAdded, cardEnabled, iconVisible;
	/**
	 * Holds every child view of the control card, so listeners and applySettings reach them
	 * without further lookups.
	 */
	public ControlPanelViews controls;
	public NotificationManager notificationManager;
	public RelativeLayout overlayLayout;
	public SharedPreferences prefs;
	/**
	 * One editor is shared by all setters, and each put is followed by apply(), so each value is
	 * saved on its own asynchronously.
	 */
	public SharedPreferences.Editor editor;
	public WindowManager windowManager;
	/**
	 * overlayParams places the compass icon window and cardParams places the control card window.
	 */
	public WindowManager.LayoutParams overlayParams, cardParams;
	public ActivityState overlayViews;
	public ContextThemeWrapper themedContext;
	public OverlayReceiver receiver;
	/**
	 * These action strings feed both the receiver's IntentFilter in onCreate and the
	 * notification's PendingIntents, so a new action must be added in both places.
	 */
	public static final String ACTION_SHOW = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_HIDE = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_CLOSE = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_SHOW_CARD = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_HIDE_CARD = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_SET_SIZE = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_UPDATE = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_RESET = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_SET_SIZE_OPACITY = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_SET_OPACITY = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_SET_POSITION = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_SET_TINT = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	public static final String ACTION_SET_ICON_VISIBLE = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
	/**
	 * When false, the state broadcasts for card add, card remove and service destroy are not sent.
	 */
	public boolean showBroadcasts = true;

	@Override
	public final IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		// The receiver is built before the filter and registered right away, so the notification
		// buttons work from the first posted notification.
		receiver = new OverlayReceiver(2, this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_SHOW);
		filter.addAction(ACTION_HIDE);
		filter.addAction(ACTION_SHOW_CARD);
		filter.addAction(ACTION_HIDE_CARD);
		filter.addAction(ACTION_CLOSE);
		filter.addAction(ACTION_UPDATE);
		filter.addAction(ACTION_SET_OPACITY);
		filter.addAction(ACTION_SET_POSITION);
		filter.addAction(ACTION_SET_TINT);
		filter.addAction(ACTION_SET_SIZE_OPACITY);
		filter.addAction(ACTION_SET_SIZE);
		filter.addAction(ACTION_SET_ICON_VISIBLE);
		filter.addAction(ACTION_RESET);
		// RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions; broadcasts sent by
		// this app, including its own PendingIntents, still arrive.
		registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		notificationManager = (NotificationManager) getSystemService(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
		windowManager = (WindowManager) getApplicationContext().getSystemService(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
		String channelId = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
		String channelName = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
		int importance = NotificationManager.IMPORTANCE_LOW;
		NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
		notificationManager.createNotificationChannel(channel);
		// Mode 0 is the private mode, so the preferences file is readable only by this app.
		prefs = getSharedPreferences(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
		// These stored values seed the fields with defaults of step 10, style 0, tint 0 and
		// offsets 0 when nothing has been saved yet.
		step = prefs.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 10);
		iconStyle = prefs.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
		tintColor = prefs.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
		offsetX = prefs.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
		offsetY = prefs.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 0);
		editor = prefs.edit();
		// Inflating through a themed wrapper lets the layouts, including the MaterialCardView,
		// resolve theme attributes that a bare service context does not supply.
		themedContext = new ContextThemeWrapper(this, 2131689483);
		LayoutInflater inflater = LayoutInflater.from(themedContext);
		// Inflated with a null parent, the view stays a standalone root that windowManager can
		// later add as its own window.
		View rootView = inflater.inflate(2131427508, null);
		// A view missing from the layout fails with its resource name
		ImageView toggleView = (ImageView) StringDecoder.findViewById(rootView, 2131231010);
		if (toggleView == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231010)));
		}
		ImageView iconView = (ImageView) StringDecoder.findViewById(rootView, 2131231013);
		if (iconView == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231013)));
		}
		// The layout's root must be a RelativeLayout, otherwise this cast throws
		// ClassCastException.
		RelativeLayout overlayFrame = (RelativeLayout) rootView;
		overlayViews = new ActivityState(overlayFrame, toggleView, iconView, 20, false);
		overlayLayout = overlayFrame;
		// iconStyle is used directly as an array index, so a stored style outside the array's
		// range throws ArrayIndexOutOfBoundsException here.
		iconView.setImageResource(StringDecoder.compassIcons()[iconStyle]);
		// Only styles 0 to 21 take the tint; higher styles keep the colours of their own drawable.
		if (iconStyle <= 21) {
			Drawable iconDrawable = ((ImageView) overlayViews.iconView).getDrawable();
			DrawableCompat.setTint(iconDrawable, tintColor);
			((ImageView) overlayViews.iconView).setImageDrawable(iconDrawable);
		}
		inflater = LayoutInflater.from(themedContext);
		// The second layout is the control card, and its lookups below follow the same
		// fail-with-resource-name pattern as the icon layout.
		rootView = inflater.inflate(2131427509, null);
		ImageView moveLeftButton = (ImageView) StringDecoder.findViewById(rootView, 2131231014);
		if (moveLeftButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231014)));
		}
		ImageView moveRightButton = (ImageView) StringDecoder.findViewById(rootView, 2131231015);
		if (moveRightButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231015)));
		}
		ImageView hideCardButton = (ImageView) StringDecoder.findViewById(rootView, 2131231016);
		if (hideCardButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231016)));
		}
		ImageView resetButton = (ImageView) StringDecoder.findViewById(rootView, 2131231017);
		if (resetButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231017)));
		}
		ImageView stepUpButton = (ImageView) StringDecoder.findViewById(rootView, 2131231019);
		if (stepUpButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231019)));
		}
		ImageView stepDownButton = (ImageView) StringDecoder.findViewById(rootView, 2131231020);
		if (stepDownButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231020)));
		}
		ImageView moveUpButton = (ImageView) StringDecoder.findViewById(rootView, 2131231021);
		if (moveUpButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231021)));
		}
		ImageView moveDownButton = (ImageView) StringDecoder.findViewById(rootView, 2131231022);
		if (moveDownButton == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231022)));
		}
		ImageView quickIcon0 = (ImageView) StringDecoder.findViewById(rootView, 2131231023);
		if (quickIcon0 == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231023)));
		}
		ImageView quickIcon3 = (ImageView) StringDecoder.findViewById(rootView, 2131231024);
		if (quickIcon3 == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231024)));
		}
		ImageView quickIcon1 = (ImageView) StringDecoder.findViewById(rootView, 2131231025);
		if (quickIcon1 == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231025)));
		}
		ImageView quickIcon2 = (ImageView) StringDecoder.findViewById(rootView, 2131231026);
		if (quickIcon2 == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231026)));
		}
		ImageView previewIcon = (ImageView) StringDecoder.findViewById(rootView, 2131231039);
		if (previewIcon == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231039)));
		}
		SeekBar sizeBar = (SeekBar) StringDecoder.findViewById(rootView, 2131231269);
		if (sizeBar == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231269)));
		}
		SeekBar opacityBar = (SeekBar) StringDecoder.findViewById(rootView, 2131231270);
		if (opacityBar == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231270)));
		}
		TextView counterText = (TextView) StringDecoder.findViewById(rootView, 2131231388);
		if (counterText == null) {
			throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(2131231388)));
		}
		// The card layout's root must be a MaterialCardView, because the same object is the
		// draggable window added in applySettings.
		MaterialCardView card = (MaterialCardView) rootView;
		// The argument order must match ControlPanelViews' constructor, which here takes
		// quickIcon3 between quickIcon0 and quickIcon1.
		controls = new ControlPanelViews(card, moveLeftButton, moveRightButton, hideCardButton, resetButton, stepUpButton, stepDownButton, moveUpButton, moveDownButton, quickIcon0, quickIcon3, quickIcon1, quickIcon2, previewIcon, sizeBar, opacityBar, counterText);
		cardView = card;
		// Concatenating with an empty literal turns the int into text, so setText is not handed an
		// int that it would treat as a resource id.
		counterText.setText("" + step);
		// The preview repeats the overlay icon's style and tint rule, so it matches what the
		// compass window shows.
		controls.previewIcon.setImageResource(StringDecoder.compassIcons()[iconStyle]);
		if (iconStyle <= 21) {
			Drawable previewDrawable = controls.previewIcon.getDrawable();
			DrawableCompat.setTint(previewDrawable, tintColor);
			controls.previewIcon.setImageDrawable(previewDrawable);
		}
		String savedIds = prefs.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
		// The stored list is split into entries, and every entry after the first must be an
		// integer style index.
		String[] idParts = savedIds.split(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
		// Slots are filled in the order 0, 1, 2, 3, which differs from the order they were passed
		// to ControlPanelViews.
		ImageView[] quickIcons = new ImageView[]{controls.quickIcon0, controls.quickIcon1, controls.quickIcon2, controls.quickIcon3};
		int[] iconIds = StringDecoder.compassIcons();
		// Saved styles (after the first entry) fill the first slots, the remaining slots get default styles
		int slot = 0;
		// Each entry after the first takes the next slot, so at most four saved styles fit, and
		// Integer.parseInt throws NumberFormatException on a non-numeric entry.
		for (int i = 1; i < idParts.length; i++) {
			int styleId = Integer.parseInt(idParts[i]);
			quickIcons[slot].setImageResource(iconIds[styleId]);
			if (styleId <= 21) {
				Drawable cardDrawable = quickIcons[slot].getDrawable();
				DrawableCompat.setTint(cardDrawable, tintColor);
				quickIcons[slot].setImageDrawable(cardDrawable);
			}
			// Saved styles get listener mode 0 and default styles get mode 1, so a click can tell
			// which kind of slot it came from.
			quickIcons[slot].setOnClickListener(new ActionClickListener(this, styleId, 0));
			slot++;
		}
		// Defaults are chosen by slot position: with two saved styles, slot becomes 2, so slot 2
		// gets fallbackIds[2]=24 and slot 3 gets fallbackIds[3]=28.
		int[] fallbackIds = new int[]{22, 23, 24, 28};
		if (slot < quickIcons.length) {
			int fallbackSlot = slot;
			for (; slot < quickIcons.length; slot++) {
				int fallbackStyle = fallbackIds[slot];
				// Default styles are 22 and above, so they are shown untinted, like any style
				// above 21.
				quickIcons[fallbackSlot].setImageResource(iconIds[fallbackStyle]);
				quickIcons[fallbackSlot].setOnClickListener(new ActionClickListener(this, fallbackStyle, 1));
				fallbackSlot++;
			}
		}
		// Touches on the card go to DragTouchListener, which is handed the service and so has
		// access to the card and its window params.
		cardView.setOnTouchListener(new DragTouchListener(this));
		// The integer given to each CompassControlListener picks which action that button
		// performs, so codes 0 to 7 must stay unique per button.
		controls.resetButton.setOnClickListener(new CompassControlListener(this, 3));
		controls.stepUpButton.setOnClickListener(new CompassControlListener(this, 4));
		controls.stepDownButton.setOnClickListener(new CompassControlListener(this, 5));
		controls.moveUpButton.setOnClickListener(new CompassControlListener(this, 6));
		controls.moveDownButton.setOnClickListener(new CompassControlListener(this, 7));
		controls.moveLeftButton.setOnClickListener(new CompassControlListener(this, 0));
		controls.moveRightButton.setOnClickListener(new CompassControlListener(this, 1));
		// Mode 0 makes the seek listener handle size and mode 1 makes it handle opacity.
		controls.sizeBar.setOnSeekBarChangeListener(new CompassSeekListener(this, 0));
		controls.opacityBar.setOnSeekBarChangeListener(new CompassSeekListener(this, 1));
		controls.hideCardButton.setOnClickListener(new CompassControlListener(this, 2));
		// The icon window starts at 300 by 300 pixels, centred with no offset, until applySettings
		// replaces the size and offsets.
		WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams();
		this.overlayParams = overlayParams;
		overlayParams.x = 0;
		overlayParams.y = 0;
		overlayParams.width = 300;
		overlayParams.height = 300;
		// TYPE_APPLICATION_OVERLAY windows need the draw-over-other-apps permission, and without
		// it windowManager.addView throws.
		overlayParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		overlayParams.gravity = Gravity.CENTER;
		overlayParams.flags = 312;
		overlayParams.format = 1;
		// The card window is anchored at the top, so its y offset is measured down from the top
		// edge.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		cardParams = params;
		params.x = 0;
		params.y = 0;
		params.width = -2;
		params.height = -2;
		params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		params.gravity = Gravity.TOP;
		params.flags = 40;
		params.format = 1;
		// Posted last, the first notification shows both toggles in their not-added state, since
		// overlayAdded and cardAdded are still false.
		updateNotification();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The receiver is unregistered first, so no broadcast can reach a service that is tearing
		// down its windows.
		unregisterReceiver(receiver);
		// removeView is called only for attached windows, because removing a view that is not
		// attached throws IllegalArgumentException.
		if (overlayAdded)
			windowManager.removeView(overlayLayout);
		if (cardAdded)
			windowManager.removeView(cardView);
		// Id 1 matches the id used by notify in updateNotification, so the service's notification
		// is removed.
		notificationManager.cancel(1);
		if (showBroadcasts)
			sendBroadcast(new Intent(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// A restarted service can be handed a null intent, and the empty Intent makes every extra
		// below fall back to its default: size 200, opacity 100, icon visible, card enabled.
		if (intent == null) intent = new Intent();
		setSize(intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 200));
		setOpacity(intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 100));
		setIconVisible(intent.getBooleanExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true));
		setCardEnabled(intent.getBooleanExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true));
		// The setters must run first, because applySettings reads the fields they have just set.
		applySettings();
		// This broadcast goes to the service's own receiver, which handles showing the compass.
		sendBroadcast(new Intent(ACTION_SHOW));
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Saves the size but changes nothing on screen; the new value takes effect in the next
	 * applySettings.
	 */
	public final void setSize(int sizeValue) {
		size = sizeValue;
		editor.putInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), sizeValue).apply();
	}

	/**
	 * Pushes the current fields into the views and windows, and adds or removes the card window so
	 * that cardAdded ends up equal to cardEnabled.
	 */
	public final void applySettings() {
		// Width and height are in pixels and both equal size, so a size of 200 gives a 200 by 200
		// icon window.
		overlayParams.width = size;
		overlayParams.height = size;
		overlayParams.x = offsetX;
		overlayParams.y = offsetY;
		// Visibility applies to the toggle view, not the icon; GONE takes it out of layout as well
		// as hiding it.
		int visibility = iconVisible ? View.VISIBLE : View.GONE;
		((ImageView) overlayViews.toggleView).setVisibility(visibility);
		((ImageView) overlayViews.iconView).setAlpha(opacity / 100.0F);
		// setProgress clamps to each bar's range, and a changed value reaches CompassSeekListener
		// with fromUser set to false.
		controls.sizeBar.setProgress(size);
		controls.opacityBar.setProgress(opacity);
		// An icon window that is not attached is left alone, because updateViewLayout on a
		// detached view throws.
		if (overlayAdded)
			windowManager.updateViewLayout(overlayLayout, overlayParams);
		// There are four cases: enabled and attached updates the layout; enabled and detached adds
		// the card; disabled and attached removes it; disabled and detached does nothing.
		if (cardEnabled) {
			if (cardAdded) {
				windowManager.updateViewLayout(cardView, cardParams);
			} else {
				cardAdded = true;
				windowManager.addView(cardView, cardParams);
				if (showBroadcasts) {
					Intent intent = new Intent(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
					intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true);
					sendBroadcast(intent);
				}
				// The card's shown state is saved on each add and remove, not when it is merely
				// updated.
				editor.putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), true).apply();
			}
		} else if (cardAdded) {
			cardAdded = false;
			windowManager.removeView(cardView);
			if (showBroadcasts) {
				Intent hideIntent = new Intent(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
				hideIntent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false);
				sendBroadcast(hideIntent);
			}
			editor.putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), false).apply();
		}
	}

	/**
	 * Saves icon visibility; applySettings applies it to the toggle view.
	 */
	public final void setIconVisible(boolean visible) {
		iconVisible = visible;
		editor.putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), visible).apply();
	}

	/**
	 * Saves opacity as a percentage; applySettings converts it to alpha.
	 */
	public final void setOpacity(int opacityValue) {
		opacity = opacityValue;
		editor.putInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), opacityValue).apply();
	}

	/**
	 * Rebuilds the whole notification from the current overlayAdded and cardAdded values, so it
	 * must be called again after either one changes to keep the button icons and actions correct.
	 */
	public final void updateNotification() {
		String packageName = getPackageName();
		RemoteViews remote = new RemoteViews(packageName, 2131427481);
		remote.setImageViewResource(2131231013, overlayAdded ? 2131165445 : 2131165435);
		remote.setImageViewResource(2131231028, cardAdded ? 2131165441 : 2131165440);
		// All three PendingIntents share request code 121, and since PendingIntent matching
		// ignores extras, only their Intent actions can keep them apart.
		remote.setOnClickPendingIntent(2131231011, PendingIntent.getBroadcast(this, 121, new Intent(ACTION_CLOSE), PendingIntent.FLAG_IMMUTABLE));
		// Each toggle sends the opposite of its current state, for example HIDE while the overlay
		// is attached.
		Intent toggleIntent = overlayAdded ? new Intent(ACTION_HIDE) : new Intent(ACTION_SHOW);
		remote.setOnClickPendingIntent(2131231013, PendingIntent.getBroadcast(this, 121, toggleIntent, PendingIntent.FLAG_IMMUTABLE));
		Intent cardToggleIntent = cardAdded ? new Intent(ACTION_HIDE_CARD) : new Intent(ACTION_SHOW_CARD);
		remote.setOnClickPendingIntent(2131231028, PendingIntent.getBroadcast(this, 121, cardToggleIntent, PendingIntent.FLAG_IMMUTABLE));
		String channelId = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
		// The notification is assembled step by step like the support library's compat builder does it
		NotificationData notificationData = new NotificationData();
		ArrayList builderActions = new ArrayList();
		ArrayList personList = new ArrayList();
		notificationData.actions = new ArrayList<>();
		Notification notification = new Notification();
		notificationData.notification = notification;
		notification.when = System.currentTimeMillis();
		// An audioStreamType of -1 leaves the stream unset, so no legacy stream is forced on the
		// sound.
		notification.audioStreamType = -1;
		notificationData.priority = 0;
		ArrayList people = new ArrayList();
		notificationData.allowGeneratedActions = true;
		notification.icon = 2131165460;
		notificationData.contentView = remote;
		// This priority replaces the 0 set above, and it is the value later handed to setPriority.
		notificationData.priority = 1;
		// Masking with -17 clears bit 16, which setAutoCancel reads below, so tapping the
		// notification does not dismiss it.
		notification.flags &= -17;
		notificationData.style = new RoleValue(19, false);
		// Bit 8 is read back by setOnlyAlertOnce, so reposting this notification on each state
		// change does not alert again.
		notification.flags |= 8;
		new ArrayList<>();
		Bundle builderExtras = new Bundle();
		int apiVersion = Build.VERSION.SDK_INT;
		Notification.Builder platformBuilder;

		// The builder is tied to the channel id read above, so on Android 8 and later this
		// notification is filed under that channel.
		platformBuilder = BuilderApi26.createBuilder(this, channelId);
		// The chain copies the assembled Notification fields: with flags equal to 8, ongoing is
		// false, only-alert-once is true, auto-cancel is false and full-screen is false.
		platformBuilder.setWhen(notification.when)
			.setSmallIcon(notification.icon, notification.iconLevel)
			.setContent(notification.contentView)
			.setTicker(notification.tickerText, null)
			.setVibrate(notification.vibrate)
			.setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
			.setOngoing((notification.flags & 2) != 0)
			.setOnlyAlertOnce((notification.flags & 8) != 0)
			.setAutoCancel((notification.flags & 16) != 0)
			.setDefaults(notification.defaults)
			.setContentTitle(null)
			.setContentText(null)
			.setContentInfo(null)
			.setContentIntent(null)
			.setDeleteIntent(notification.deleteIntent)
			.setFullScreenIntent(null, (notification.flags & 128) != 0)
			.setNumber(0)
			.setProgress(0, 0, false);
		NotificationApi23.setLargeIcon(platformBuilder, null);
		platformBuilder.setSubText(null)
			.setUsesChronometer(false)
			.setPriority(notificationData.priority);
		// An action queued here would reach SupportUtils.castFailure, but builderActions was
		// created empty above and holds none.
		Iterator actionIterator = builderActions.iterator();
		if (actionIterator.hasNext()) {
			throw SupportUtils.castFailure(actionIterator);
		}
		if (notificationData.extras != null)
			builderExtras.putAll(notificationData.extras);
		platformBuilder.setShowWhen(true);
		BuilderApi20.setLocalOnly(platformBuilder, false);
		BuilderApi20.setGroup(platformBuilder, null);
		BuilderApi20.setSortKey(platformBuilder, null);
		BuilderApi20.setGroupSummary(platformBuilder, false);
		NotificationApi21.setLargeIcon(platformBuilder, null);
		NotificationApi21.setColor(platformBuilder, 0);
		NotificationApi21.setVisibility(platformBuilder, 0);
		NotificationApi21.setPublicVersion(platformBuilder, null);
		NotificationApi21.setSound(platformBuilder, notification.sound, notification.audioAttributes);
		// Below API 28, names from personList and entries in people are merged through an
		// ArraySet, which drops duplicates before people is rebuilt from the set.
		if (apiVersion < 28) {
			ArrayList personNames = new ArrayList<>(personList.size());
			Iterator personListIterator = personList.iterator();
			if (personListIterator.hasNext()) {
				throw SupportUtils.castFailure(personListIterator);
			}
			ArraySet mergedPeople = new ArraySet(people.size() + personNames.size());
			mergedPeople.addAll(personNames);
			mergedPeople.addAll(people);
			people = new ArrayList<>(mergedPeople);
		}
		if (!people.isEmpty()) {
			Iterator personIterator = people.iterator();
			while (personIterator.hasNext()) {
				String personRef = (String) personIterator.next();
				NotificationApi21.addPerson(platformBuilder, personRef);
			}
		}
		// The car-extension block runs only when notificationData.actions has entries, and that
		// list was created empty in this method.
		ArrayList actions = notificationData.actions;
		if (actions.size() > 0) {
			if (notificationData.extras == null) {
				notificationData.extras = new Bundle();
			}
			Bundle carBundle = notificationData.extras.getBundle("android.car.EXTENSIONS");
			Bundle mutableCarBundle = carBundle == null ? new Bundle() : carBundle;
			Bundle carBundleCopy = new Bundle(mutableCarBundle);
			Bundle invisibleActions = new Bundle();
			if (actions.size() > 0) {
				Integer.toString(0);
				if (actions.get(0) == null) {
					new Bundle();
					throw null;
				}
				throw new ClassCastException();
			}
			mutableCarBundle.putBundle("invisible_actions", invisibleActions);
			carBundleCopy.putBundle("invisible_actions", invisibleActions);
			if (notificationData.extras == null) {
				notificationData.extras = new Bundle();
			}
			notificationData.extras.putBundle("android.car.EXTENSIONS", mutableCarBundle);
			builderExtras.putBundle("android.car.EXTENSIONS", carBundleCopy);
		}
		int currentApiVersion = Build.VERSION.SDK_INT;
		// setExtras receives notificationData.extras, which stays null unless an earlier branch
		// created it.
		platformBuilder.setExtras(notificationData.extras);
		NotificationApi24.setHeadsUp(platformBuilder, null);
		// The same RemoteViews also serves as the expanded layout, so the collapsed and expanded
		// notification look the same.
		if (notificationData.contentView != null) {
			NotificationApi24.setBigContent(platformBuilder, notificationData.contentView);
		}
		BuilderApi26.setGroupAlert(platformBuilder, 0);
		BuilderApi26.setGroup(platformBuilder, null);
		BuilderApi26.setSortKey(platformBuilder, null);
		BuilderApi26.setTimeoutAfter(platformBuilder, 0L);
		BuilderApi26.setBadgeIconType(platformBuilder, 0);
		// With a non-empty channel id, sound, defaults, lights and vibration are cleared, leaving
		// them to the channel.
		if (!TextUtils.isEmpty(channelId)) {
			platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
		}
		if (currentApiVersion >= 28) {
			Iterator personListIterator = personList.iterator();
			if (personListIterator.hasNext()) {
				throw SupportUtils.castFailure(personListIterator);
			}
		}
		// Generated actions and bubble metadata exist only from API 29, so these calls sit behind
		// the version check.
		if (currentApiVersion >= 29) {
			NotificationApi29.setAllowGeneratedActions(platformBuilder, notificationData.allowGeneratedActions);
			NotificationApi29.setBubbleMetadata(platformBuilder, null);
		}
		RoleValue style = notificationData.style;
		if (style != null) {
			// A non-null style makes the platform wrap the custom layout in the style that
			// CustomViewStyles.create returns.
			platformBuilder.setStyle(CustomViewStyles.create());
		}
		Notification built = platformBuilder.build();
		if (notificationData.contentView != null) {
			// Assigning contentView after build puts the raw RemoteViews back on the built
			// notification.
			built.contentView = notificationData.contentView;
		}
		if (style != null) {
			notificationData.style.getClass();
		}
		if (style != null) {
			// The template name is written only when the built notification has an extras bundle.
			BaseBundle builtExtras = built.extras;
			if (builtExtras != null) {
				builtExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
						"androidx.core.app.NotificationCompat$DecoratedCustomViewStyle");
			}
		}
		String newChannelId = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
		String newChannelName = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
		// This second channel is created just before posting, with default importance, separately
		// from the low-importance channel created in onCreate.
		int newImportance = NotificationManager.IMPORTANCE_DEFAULT;
		NotificationChannel newChannel = new NotificationChannel(newChannelId, newChannelName, newImportance);
		notificationManager.createNotificationChannel(newChannel);
		// Posting again with id 1 replaces the earlier notification in place instead of adding a
		// new one.
		notificationManager.notify(1, built);
	}

	/**
	 * Saves the wanted card state; applySettings then adds or removes the card window to match it.
	 */
	public final void setCardEnabled(boolean enabled) {
		cardEnabled = enabled;
		editor.putBoolean(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), enabled).apply();
	}

}
