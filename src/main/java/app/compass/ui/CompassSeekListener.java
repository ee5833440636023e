/*
 * Drives one of two seek bars for a floating overlay owned by CompassService, and index picks
 * which one: 0 resizes the overlay and any other value changes its opacity. While the thumb moves,
 * the overlay's layout params or alpha are changed live. When the touch ends, the final value is
 * saved through the service's preferences editor and, if showBroadcasts is set, also sent out in a
 * broadcast intent.
 */
package app.compass.ui;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.SeekBar;

import bom.game.tools.service.CompassService;

public final class CompassSeekListener
        implements SeekBar.OnSeekBarChangeListener
{
	public final CompassService service;
	/**
	 * Slider role: 0 means size, every other value means opacity.
	 */
	public final int index;

	public CompassSeekListener(CompassService service, int index) {
		super();
		this.service = service;
		this.index = index;
	}


	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		CompassService s = service;
		switch (index) {
			case 0:
				// size slider: the overlay stays square
				WindowManager.LayoutParams p = s.overlayParams;
				p.width = p.height = progress;
				// updateViewLayout needs the view to be attached to the window manager, so it runs
				// only after the overlay has been added.
				if (s.overlayAdded)
					s.windowManager.updateViewLayout(s.overlayLayout, s.overlayParams);
				break;
			default:
				// opacity slider
				s.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), progress).apply();
				// Progress is treated as a percentage, so a progress of 50 gives alpha 0.5.
				s.overlayLayout.setAlpha(progress / 100f);
				if (s.overlayAdded)
					s.windowManager.updateViewLayout(s.overlayLayout, s.overlayParams);
				break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		switch (index) {
			case 0:
				onSeekStarted(seekBar);
				break;
			default:
				break;
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		CompassService s = service;
		switch (index) {
			case 0:
				int size = seekBar.getProgress();
				s.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), size).apply();
				if (s.showBroadcasts) {
					Intent in = new Intent(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
					in.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), size);
					s.sendBroadcast(in);
				}
				break;
			default:
				int opacity = seekBar.getProgress();
				s.editor.putInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), opacity).apply();
				if (s.showBroadcasts) {
					Intent in = new Intent(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
					in.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), opacity);
					s.sendBroadcast(in);
				}
				break;
		}

	}
	
	private void onSeekStarted(SeekBar bar) {
		
	}
	
	private void onSeekEnded(SeekBar bar) {
		
	}
}
