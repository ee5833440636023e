package bom.game.tools.activities.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.PostedTask;
import androidx.recyclerview.widget.RecyclerView;

import app.compass.ui.InquiryHelper;
import app.model.SizedEntry;
import app.ui.adapter.ViewTypeAdapter;
import backend.BackendServer;
import bom.game.tools.Await;
import bom.game.tools.R;
import com.google.android.material.tabs.TabLayout;
import game.tools.utils.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The query addresses are hidden strings (""), so the screen's own requests fail before they leave the app. */
@RunWith(RobolectricTestRunner.class)
public class PowerInquiryActivityTest {

    static PowerInquiryActivity open() throws InterruptedException {
        PowerInquiryActivity activity = Robolectric.buildActivity(PowerInquiryActivity.class).setup().get();
        View loading = activity.findViewById(R.id.inner_layout_0156);
        Await.until(() -> loading.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void opensWithItsTabsAndATabChangeLoadsAgainToTheErrorMessage() throws Exception {
        PowerInquiryActivity activity = open();
        View loading = activity.findViewById(R.id.inner_layout_0156);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        TabLayout tabs = activity.findViewById(R.id.tabs_0263);
        assertEquals(7, tabs.getTabCount());
        tabs.getTabAt(3).select();
        assertEquals(View.VISIBLE, loading.getVisibility());
        Await.until(() -> loading.getVisibility() == View.GONE);
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** A row (as the list would hold it) asks which value to query, then runs the query behind a loading dialog. */
    @Test
    public void aRowQueryRunsBehindTheLoadingDialogToTheErrorMessage() throws Exception {
        PowerInquiryActivity activity = open();
        ShadowToast.reset();
        activity.items = new ArrayList<>();
        activity.items.add(new SizedEntry(1, "a", 7, "", 0));
        activity.adapter = new ViewTypeAdapter(activity, activity.items, 0);
        RecyclerView list = activity.findViewById(R.id.recycler_view_0218);
        list.setAdapter(activity.adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loadingDialog = ShadowDialog.getLatestDialog();
        assertTrue(loadingDialog != choice);

        Await.until(() -> !loadingDialog.isShowing());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** Even with a server's address the request method is a hidden string (""): nothing is sent, the reply is empty. */
    @Test
    public void aLoadToALoopbackServerEndsInTheEmptyReplyMessage() throws Exception {
        PowerInquiryActivity activity = open();
        View loading = activity.findViewById(R.id.inner_layout_0156);
        loading.setVisibility(View.VISIBLE);
        BackendServer server = BackendServer.start();
        try {
            new PostedTask(new HttpClient(server.url()), new Handler(Looper.getMainLooper()),
                    new InquiryHelper(1, activity), 2).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, server.requests.get());
            assertEquals("", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, loading.getVisibility());
        } finally {
            server.stop();
        }
    }

    /** A reply whose status is not success ends the loading with the message, as an empty reply does. */
    @Test
    public void aFailedStatusEndsTheLoadingWithTheMessage() throws Exception {
        PowerInquiryActivity activity = open();
        View loading = activity.findViewById(R.id.inner_layout_0156);
        loading.setVisibility(View.VISIBLE);
        ShadowToast.reset();
        new InquiryHelper(1, activity).onResponse("{\"\": 500}");
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, loading.getVisibility());
    }
}
