package bom.game.tools.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.compass.ui2.CompassSeekListener;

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
}
