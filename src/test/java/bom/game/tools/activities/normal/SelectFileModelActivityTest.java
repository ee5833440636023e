package bom.game.tools.activities.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.fs.SafDocumentFile;
import app.fs.ShellFile;
import bom.game.tools.Await;
import storage.AccessController;
import storage.FileAccess;

/**
 * Each file-access mode as a new user picks it on SelectFileModelActivity (rows, then save), then a file
 * under a test folder written and read back through FileAccess.create, which follows the saved mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFileModelActivityTest {

    private static final String PKG = "com.example.game";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private String gameDir;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        gameDir = tmp.getRoot() + "/Android/data/" + PKG;
        // Environment.isExternalStorageManager reads the first external volume. Robolectric allows the
        // all-files app-op unless a test refuses it, so the storage gate of each mode is open.
        ShadowEnvironment.addExternalDir("primary");
    }

    @After
    public void restoreNewInstallMode() {
        // The saved mode lives in a static that outlives the test: give later tests a new install's mode.
        AccessController.INSTANCE.mode = 1;
    }

    private SelectFileModelActivity open() {
        Intent intent = new Intent(app, SelectFileModelActivity.class).putExtra("", PKG);
        ActivityController<SelectFileModelActivity> controller = Robolectric.buildActivity(SelectFileModelActivity.class, intent);
        return controller.setup().get();
    }

    /** Clicks save; waits for a save that runs on a worker thread to finish the screen; checks the mode stored (as
     *  its row's index) and the mode in use. */
    private void save(SelectFileModelActivity activity, int saved, int mode) throws InterruptedException {
        assertTrue(activity.binding.textTwo.isEnabled());
        activity.binding.textTwo.performClick();
        Await.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(saved, MMKV.defaultMMKV().decodeInt("", -1));
        assertEquals(mode, AccessController.INSTANCE.mode);
    }

    private static void assertReadsBack(FileAccess file) {
        assertTrue(file.writeText("fps=90"));
        assertTrue(file.exists());
        assertEquals("fps=90", file.readText());
    }

    @Test
    public void directFilesModeIsSavedAndUsed() throws Exception {
        new File(tmp.getRoot(), "Android\u200b/data/" + PKG).mkdirs();
        SelectFileModelActivity activity = open();

        activity.binding.layoutThree.performClick();
        save(activity, 0, 1);

        FileAccess file = FileAccess.create(gameDir + "/config.ini");
        assertTrue(file instanceof ShellFile);
        assertReadsBack(file);
        // Written through the zero-width-space path that the mode check found listable.
        assertTrue(new File(tmp.getRoot(), "Android\u200b/data/" + PKG + "/config.ini").isFile());
    }

    @Test
    public void missingStoragePermissionLeadsToAllFilesSettings() {
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        SelectFileModelActivity activity = open();

        activity.binding.layoutThree.performClick();

        assertFalse(((RadioButton) activity.binding.textThree).isChecked());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Back from settings with access allowed: the grant row shows the granted icon.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertNotNull(activity.binding.imageView.getDrawable());
    }

    private void setAllFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void safTreeModeIsGrantedSavedAndUsed() throws Exception {
        new File(gameDir).mkdirs();
        TreeProvider.root = tmp.getRoot();
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(TreeProvider.class).create(info);
        SelectFileModelActivity activity = open();

        // No tree grant yet: the row opens the system folder picker.
        activity.binding.layoutSix.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertFalse(((RadioButton) activity.binding.textFour).isChecked());
        Uri tree = DocumentsContract.buildTreeDocumentUri(info.authority, "primary:Android/data/" + PKG);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        assertTrue(((RadioButton) activity.binding.textFour).isChecked());
        save(activity, 1, 2);

        FileAccess file = FileAccess.create(gameDir + "/files/config.ini");
        assertTrue(file instanceof SafDocumentFile);
        assertReadsBack(file);
        assertTrue(new File(gameDir, "files/config.ini").isFile());
    }

    @Test
    public void shizukuModeIsGrantedSavedAndUsed() throws Exception {
        PackageInfo shizukuApp = new PackageInfo();
        shizukuApp.packageName = "";
        shadowOf(app.getPackageManager()).installPackage(shizukuApp);
        SelectFileModelActivity activity = open();

        // Permission starts denied: the row asks Shizuku, and the answer checks the row again.
        activity.binding.layoutTwo.performClick();
        assertFalse(((RadioButton) activity.binding.textFive).isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) activity.binding.textFive).isChecked());
        save(activity, 2, 3);

        FileAccess file = FileAccess.create(tmp.getRoot() + "/config.ini");
        assertEquals(2, file.getType());
        assertReadsBack(file);
    }

    @Test
    public void rootModeIsSavedAndUsed() throws Exception {
        SelectFileModelActivity activity = open();

        activity.binding.layoutFour.performClick();
        save(activity, 3, 4);

        FileAccess file = FileAccess.create(tmp.getRoot() + "/it's here.ini");
        assertEquals(3, file.getType());
        assertReadsBack(file);
        assertEquals(tmp.getRoot().getPath(), file.getParent());
    }

    /** The external-storage documents provider, over the test folder as the primary volume. */
    public static final class TreeProvider extends ContentProvider {
        static File root;

        private static File file(String id) {
            return new File(root, id.substring("primary:".length()));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = DocumentsContract.getDocumentId(uri);
            File file = file(id);
            if ("children".equals(uri.getLastPathSegment())) {
                for (String name : file.list()) {
                    cursor.addRow(new Object[] {id + "/" + name});
                }
            } else if (file.exists()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case DocumentsContract.Document.COLUMN_DOCUMENT_ID: row[i] = id; break;
                        case DocumentsContract.Document.COLUMN_DISPLAY_NAME: row[i] = file.getName(); break;
                        case DocumentsContract.Document.COLUMN_MIME_TYPE:
                            row[i] = file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream";
                            break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** DocumentsContract.createDocument. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Uri parent = extras.getParcelable("uri");
            String id = DocumentsContract.getDocumentId(parent) + "/" + extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            File file = file(id);
            try {
                boolean dir = DocumentsContract.Document.MIME_TYPE_DIR.equals(extras.getString(DocumentsContract.Document.COLUMN_MIME_TYPE));
                if (!(dir ? file.mkdir() : file.createNewFile())) {
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
            Bundle out = new Bundle();
            out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, id));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
