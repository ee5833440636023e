package bom.game.tools.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.compass.ui.CompassSeekListener;
import app.overlay.state.ActivityState;

import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The service's onCreate finds no system services under their hidden names, so these tests give it the parts
 * that its card's seek bars and its notification use.
 */
@RunWith(RobolectricTestRunner.class)
public class CompassServiceTest {

    @Test
    public void cardSeekBarsResizeAndFadeTheOverlay() {
        CompassService service = Robolectric.buildService(CompassService.class).get();
        service.overlayParams = new WindowManager.LayoutParams();
        service.overlayLayout = new RelativeLayout(service);
        service.editor = service.getSharedPreferences("", 0).edit();

        new CompassSeekListener(service, 0).onProgressChanged(null, 150, true);
        new CompassSeekListener(service, 1).onProgressChanged(null, 40, true);
        assertEquals(150, service.overlayParams.width);
        assertEquals(150, service.overlayParams.height);
        assertEquals(0.4f, service.overlayLayout.getAlpha(), 0.001f);
    }

    @Test
    public void notificationCarriesTheOverlayControls() {
        CompassService service = Robolectric.buildService(CompassService.class).get();
        service.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.updateNotification();

        Notification notification = shadowOf(service.notificationManager).getNotification(1);
        assertEquals(2131427481, notification.contentView.getLayoutId());
        assertEquals(2131165460, notification.getSmallIcon().getResId());
    }

    /** A sticky restart hands the service no intent: it starts with the default size and shows its card. */
    @Test
    public void aRestartWithoutAnIntentStartsWithTheDefaults() {
        CompassService service = Robolectric.buildService(CompassService.class).get();
        ImageView icon = new ImageView(service);
        SeekBar bar = new SeekBar(service);
        service.controls = new ControlPanelViews(null, icon, icon, icon, icon, icon, icon, icon, icon, icon, icon, icon, icon, icon, bar, bar, null);
        service.overlayViews = new ActivityState(null, icon, icon, 20, false);
        service.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        service.cardView = new MaterialCardView(new ContextThemeWrapper(service, 2131689483));
        service.cardParams = new WindowManager.LayoutParams();
        service.overlayParams = new WindowManager.LayoutParams();
        service.editor = service.getSharedPreferences("", 0).edit();

        service.onStartCommand(null, 0, 1);
        assertEquals(200, service.overlayParams.width);
        assertTrue(service.cardAdded);
    }
}
