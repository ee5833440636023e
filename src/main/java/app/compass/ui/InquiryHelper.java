/*
 * A single class plays many unrelated roles, chosen by kind, and each method casts value to the
 * type its role needs. The roles are: filling the inquiry screen's list from a JSON reply, finding
 * matching bracket pairs in text, keeping URI permissions from a file-picker result, copying a
 * stream into a file with a pooled buffer, reading bytes from a stream, and editing a lock-guarded
 * list of entries. Calling a method on an instance built for another role fails with a
 * ClassCastException.
 */
package app.compass.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.emoji2.text.ContextRole;
import androidx.recyclerview.widget.RecyclerView;

import app.account.handlers.SelectFileModelCallback;
import app.pool.ByteArrayPool;
import app.choice.ChoiceLists;
import app.data.Backoff;
import app.data.Config;
import app.data.Decoder;
import app.data.DecoderFactory;
import app.data.OverlayReceiver;
import app.data.Wrapper;
import app.data.impl.ValueDecoder;
import app.io.StreamReader;
import app.io.stream.DataSource;
import app.io.stream.EndOfStreamException;
import app.lock.LockedEntry;
import app.model.SizedEntry;
import app.overlay.state.ActivityState;
import app.resource.Encoder;
import app.resource.Options;
import app.state.DialogState;
import app.state.base.StateBase;
import storage.AccessController;
import app.text.layout.CharSource;
import app.transform.Transformer;
import app.ui.adapter.ViewTypeAdapter;
import app.ui.base.ViewProvider;
import app.ui.binding.ScreenParts;
import app.ui.binding.HolderBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ScreenBinding;
import app.ui.binding.BindingBuilder;
import app.ui.holder.MultiRoleHolder;
import app.ui.item.ItemModel;
import app.ui.util.Range;

import bom.game.tools.R;
import bom.game.tools.activities.tools.PowerInquiryActivity;
import game.tools.utils.ResponseCallback;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import com.google.android.material.behavior.SwipeDismissBehavior;

import gradient.TaskDetailsCallback;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no type check on value, so the constructor and kind must match the role whose methods
 * will be called.
 */
public final class InquiryHelper implements ResponseCallback, DecoderFactory, Encoder, StreamReader, ActivityResultCallback, ViewProvider, DataSource, ChoiceLists, Transformer, BindingBuilder {
  /** Selects which role this instance plays; {@link #value} holds the matching state. */
  public final int kind;
  public Object value;
  /** The paint of the checker-shader role (ViewUtils.createPaintHelper). */
  public Object paint;

  public InquiryHelper(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  public InquiryHelper(int kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * Context-backed instances always take kind 2, whatever role the caller intends.
   */
  public InquiryHelper(Context context) {
    this.kind = 2;
    this.value = new ContextRole(context, 2);
  }
  
  /**
   * The card layout is inflated with no parent, and its root becomes the value of a kind-12
   * instance, which getRoot later returns. A null root throws instead of building an unusable
   * holder.
   */
  public static InquiryHelper inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.layout_card, null, false);
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    }
    return new InquiryHelper(12, (LinearLayout) rootView);
  }
  
  /**
   * Every branch hides the loading layout. A JSON reply with a missing key throws JSONException to
   * the caller before that happens.
   */
  @Override
  public void onResponse(String response) throws JSONException {
    PowerInquiryActivity activity = (PowerInquiryActivity) value;
    if (!TextUtils.isEmpty(response)) {
      JSONObject jsonResponse = new JSONObject(response);
      int status = jsonResponse.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
      if (status == 200) {
        // The list is rebuilt from scratch, so a reply replaces earlier rows rather than appending
        // to them.
        activity.items = new ArrayList<>();
        JSONArray data = jsonResponse.getJSONArray(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        for (int i = 0; i < data.length(); i++) {
          JSONObject obj = data.getJSONObject(i);
          int id = obj.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
          String text = obj.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
          // The result is discarded, but getString still throws when the key is absent, so each
          // item must carry it.
          obj.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
          int category = obj.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
          String categoryName = obj.getString(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
          // A JSON null here becomes 0 rather than throwing.
          int scheduled = obj.isNull(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})) ? 0 : obj.getInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
          activity.items.add(new SizedEntry(id, text, category, categoryName, scheduled));
        }
        // A new adapter replaces the old one instead of notifying it of changes.
        activity.adapter = new ViewTypeAdapter(activity, activity.items, 0);
        ((RecyclerView) activity.binding.otherIds).setAdapter(activity.adapter);
        ((LinearLayout) activity.binding.extraIds).setVisibility(View.GONE);
      } else {
        // A non-200 status shows a fixed message and leaves the current list untouched.
        Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        ((LinearLayout) activity.binding.extraIds).setVisibility(View.GONE);
      }
    } else {
      // TextUtils.isEmpty also treats a null response as empty.
      String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
      Messages.showToast(activity, message);
      ((LinearLayout) activity.binding.extraIds).setVisibility(View.GONE);
    }
  }

  @Override
  public void onError(String error) {
    PowerInquiryActivity activity = (PowerInquiryActivity) value;
    Messages.showToast(activity, error);
    ((LinearLayout) activity.binding.extraIds).setVisibility(View.GONE);
  }

  @Override
  public View getRoot() {
    return ((LinearLayout) value);
  }
  
  /** Pairs are stored as opening and closing characters at even and odd indices. */
  public Range findPair(CharSource text, int pos) {
    char target = text.charAt(pos);
    char[] pairs = (char[]) value;
    int targetIndex = -1;
    for (int i = 0, l = pairs.length; i < l; i++) {
      if (target == pairs[i]) {
        targetIndex = i;
        break;
      }
    }
    if (targetIndex == -1) return null;
    char expect = pairs[targetIndex ^ 1];
    if ((targetIndex & 1) == 0) {
      int balance = 0;
      for (int i = pos + 1; i < text.length && (i - pos) < 100000; i++) {
        char c = text.charAt(i);
        if (c == expect) {
          if (balance <= 0) return new Range(pos, i);
          balance--;
        } else if (c == target) {
          balance++;
        }
      }
    } else {
      int balance = 0;
      for (int i = pos - 1; i >= 0 && (pos - i) < 100000; i--) {
        char c = text.charAt(i);
        if (c == expect) {
          if (balance <= 0) return new Range(i, pos);
          balance--;
        } else if (c == target) {
          balance++;
        }
      }
    }
    return null;
  }

  /**
   * An odd length would leave the last character without a partner at index ^ 1 and read past the
   * array.
   */
  public InquiryHelper(char[] pairs) {
    this.kind = 21;
    if ((pairs.length & 1) != 0) throw new IllegalArgumentException("pairs must have even length");
    this.value = pairs;
  }

  /**
   * Nothing is reported unless the result is OK and carries a URI, and then onChecked is only ever
   * given true. Only the read and write grant bits are kept, because takePersistableUriPermission
   * accepts just those.
   */
  @Override
  public void onActivityResult(Object dataOrUrl) {
    ActivityResult result = (ActivityResult) dataOrUrl;
    SelectFileModelCallback callback = (SelectFileModelCallback) this.value;
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent data = result.getData();
      if (data != null) {
        Uri uri = data.getData();
        if (uri != null) {
          int takeFlags = (data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
          ContentResolver resolver = AccessController.INSTANCE.app.getContentResolver();
          resolver.takePersistableUriPermission(uri, takeFlags);
          callback.onChecked(true);
        }
      }
    }
  }

  /**
   * A 64 KiB buffer is borrowed from the pool and returned in finally, so the pool gets it back
   * even when writing fails. Only the file stream is closed here. The second close in finally
   * covers the failure path. Returns false, and logs only at debug level, on IOException.
   */
  @Override public boolean encode(Object data, File file, Options options) {
    InputStream is = (InputStream) data;
    byte[] buffer = (byte[]) ((ByteArrayPool)this.value).get(byte[].class, 65536);
    boolean handled = false;
    java.io.OutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      int read;
      while ((read = is.read(buffer)) != -1) {
        fos.write(buffer, 0, read);
      }
      fos.close();
      handled = true;
    } catch (IOException e) {
      if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
        }
      }
      ((ByteArrayPool)this.value).put(buffer);
    }
    return handled;
  }

  /**
   * Kinds 25, 6 and 5 build their own state. Every other kind nests a kind-6 helper, whose Backoff
   * ends the recursion, and kind 4's create then passes that nested helper to ValueDecoder.
   */
  public InquiryHelper(int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        value = new InquiryHelper(6);
        break;
      case 25:
        value = new Object[16];
        break;
      case 6:
        value = new Backoff(500L);
        break;
      case 5:
        value = new OverlayReceiver(7);
        break;
    }
  }

  /**
   * Removal waits for the entry's own lock, so it cannot happen while another thread holds that
   * entry. The order is hub lock then entry lock, as in set.
   */
  public void removeAt(int relativeIndex) {
    MultiRoleHolder hub = (MultiRoleHolder) this.value;
    ReentrantLock lock = (ReentrantLock) hub.lock;
    lock.lock();
    ArrayList<LockedEntry> entries = (ArrayList<LockedEntry>) hub.entries;
    try {
      LockedEntry lockedEntry = entries.get(relativeIndex);
      lockedEntry.entryLock.lock();
      try {
        entries.remove(relativeIndex);
      } finally {
        lockedEntry.entryLock.unlock();
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * read may return fewer bytes than asked, hence the loop. With count 10 and a 4-byte stream, it
   * returns 4. It throws only when the stream ends before any byte is read. A count of 0 returns 0
   * without reading.
   */
  @Override public int readFully(byte[] data, int count) throws IOException {
    InputStream is = (InputStream) this.value;
    int position = 0;
    int lastReadSize = 0;
    while (position < count && (lastReadSize = is.read(data, position, count - position)) != -1) {
      position += lastReadSize;
    }
    if (position == 0 && lastReadSize == -1) {
      throw new EndOfStreamException();
    }
    return position;
  }

  /**
   * InputStream.skip can return 0 before the end, so a one-byte read tells a stall from end of
   * stream. The result is below amount only when the stream ends.
   */
  @Override public long skip(long amount) throws IOException {
    if (amount < 0) return 0;
    long totalSkipped = 0;
    while (totalSkipped < amount) {
      InputStream is = (InputStream) this.value;
      long skipped = is.skip(amount - totalSkipped);
      if (skipped > 0) {
        totalSkipped += skipped;
      } else if (is.read() == -1) {
        break;
      } else {
        totalSkipped++;
      }
    }
    return totalSkipped;
  }

  /**
   * Missing slots are filled with placeholder entries, each holding one default event, up to
   * relativeIndex. With size 2 and index 4, three entries are added. The data is then swapped
   * under the entry's lock while the hub lock is held.
   */
  public void set(int relativeIndex, List data) {
    MultiRoleHolder hub = (MultiRoleHolder) this.value;
    ReentrantLock lock = (ReentrantLock) hub.lock;
    lock.lock();
    try {
      ArrayList<LockedEntry> list = (ArrayList<LockedEntry>) hub.entries;
      while (list.size() <= relativeIndex) {
        List<Object> entries = new ArrayList<>();
        Object defaultEvent = StateBase.create(0, 5L);
        entries.add(defaultEvent);
        list.add(new LockedEntry(entries));
      }
      LockedEntry lockedEntry = list.get(relativeIndex);
      lockedEntry.entryLock.lock();
      try {
        lockedEntry.data = data;
      } finally {
        lockedEntry.entryLock.unlock();
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * ArrayList.add throws IndexOutOfBoundsException when relativeIndex exceeds the list size. The
   * new entry's lock is not needed because no other thread can see it yet.
   */
  public void add(int relativeIndex, List data) {
    MultiRoleHolder hub = (MultiRoleHolder) this.value;
    ReentrantLock lock = (ReentrantLock) hub.lock;
    lock.lock();
    try {
      ((ArrayList<LockedEntry>)hub.entries).add(relativeIndex, new LockedEntry(data));
    } finally {
      lock.unlock();
    }
  }

  /**
   * Kind 4 wraps its nested helper, and every other kind assumes value is the OverlayReceiver
   * built for kind 5.
   */
  @Override
  public Decoder create(Config config) {
    switch (kind) {
      default:
        return new Wrapper(1, (OverlayReceiver) this.value);
      case 4:
        return new ValueDecoder((InquiryHelper) this.value);
    }
  }

  /**
   * Returns 0 to 255, and end of stream throws rather than returning -1.
   */
  @Override
  public short readByte() throws IOException {
    int ch = ((InputStream) value).read();
    if (ch == -1) throw new EndOfStreamException();
    return (short) ch;
  }

  /**
   * Big-endian: Java evaluates the left call first, so bytes 0x12 then 0x34 give 0x1234.
   */
  @Override public int readUnsignedShort() throws IOException {
    return (readByte() << 8) | readByte();
  }

  /**
   * Kind 9 builds a HolderBinding from a TaskDetailsCallback, and every other kind reads value as
   * ScreenParts.
   */
  @Override
  public Object build() {
    switch (kind) {
      default:
        ScreenParts b = (ScreenParts) value;
        return new ScreenBinding((ItemModel) b.model, (ItemModel) b.leftModel, (ItemModel) b.rightModel, (ItemModel) b.centerModel, (ItemBinding) b.topBinding, (ItemBinding) b.bottomBinding, (ActivityState) b.state);
      case 9:
        TaskDetailsCallback holder = (TaskDetailsCallback) value;
        return new HolderBinding((DialogState) holder.dialogState, (ActivityState) holder.activityState);
    }
  }
}
