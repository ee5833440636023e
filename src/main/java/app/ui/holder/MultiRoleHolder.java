/*
 * Bundles many small roles into one class: each constructor fills the two slots first and second
 * with the objects one role needs, and each method casts them to the types its role expects, so a
 * method may only be called on a holder built for its role. The roles are a bucketed decoder
 * registry, a cache of hex key digests, a line-by-line span reader over a locked container, a
 * data-fetch callback that reports to a source generator, a bitmap encoder, a sizing strategy
 * based on a floating action button, and a key filter for a code editor. Holders of kind 12 read
 * spans through a second holder of kind 13, whose lock and list they share.
 */
package app.ui.holder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;




import loader.LoadRequest;

import engine.CacheStrategy;
import engine.FetcherCallback;
import engine.SourceGenerator;
import engine.LoadedResource;
import engine.SourceCacheKey;

import codec.CacheKey;
import codec.DecodeOptions;
import codec.ResourceEncoder;

import util.ExceptionCapturingStream;
import util.HexUtil;
import util.LruMap;

import bitmap.BitmapEncoder;
import bitmap.BitmapResource;
import bitmap.DecodeCallbacks;
import bitmap.MarkableBuffer;

import bitmappool.BitmapPool;

import app.ui.base.ViewProvider;

import androidx.collection.SimpleArrayMap;

import decode.HeaderListener;

import drawable.DrawableResource;

import factories.PoolFactory;

import io.github.rosemoe.sora.event.EditorKeyEvent;
import keyevent.ResultEvent;

import keys.MetaKeyState;

import pooling.ObjectPool;

import pools.ObjectPools;

import registry.DecoderEntry;

import sizing.SizeStrategy;
import sizing.WrapSize;

import text.Span;
import spanreader.SpanReader;

import spans.LineSpans;

import styles.SpanFactory;

import app.layout.CapacityValue;

import app.text.layout.SelectionTracker;
import app.text.layout.TextContent;

public final class MultiRoleHolder implements DataFetcher.DataCallback, ViewProvider, ResourceEncoder, DecodeCallbacks,
        SizeStrategy, SpanReader {

    /**
     * Selects the role: the int constructor switches on it to pick what goes into the slots, and
     * getRoot switches on it to pick the view type.
     */
    public final int kind;
    /**
     * Not final because moveToLine replaces it with whichever LineSpans the reader currently holds
     * locked, or null.
     */
    public Object first;
    public final Object second;

    /**
     * Takes the second slot's value first; the next constructor takes the same values in the
     * opposite order.
     */
    public MultiRoleHolder(Object secondValue, int kind, Object firstValue) {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    /**
     * The flag is never read; only the argument order differs from the constructor above.
     */
    public MultiRoleHolder(Object firstValue, Object secondValue, int kind, boolean flag) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Kinds 4, 5, 13 and 14 get their own slot objects; every other kind, kind 0 for example, gets
     * the LruMap and pooled digest holders that getSafeKey uses.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                first = new AtomicReference<>();
                second = new SimpleArrayMap(0);
                return;
            case 5:
                first = new ArrayList<>();
                second = new HashMap<>();
                return;
            // Kind 13 is the span container: moveToLine and getSpansOnLine take this lock before
            // they read this list of LineSpans.
            case 13:
                second = new ArrayList<>(128);
                first = new ReentrantLock();
                return;
            case 14:
                // A fair lock, paired with an empty map.
                first = new ReentrantLock(true);
                second = new HashMap<>();
                return;
            default:
                first = new LruMap(1000L);
                second = ObjectPools.threadSafe(10, new PoolFactory(9));
                return;
        }
    }

    public MultiRoleHolder(CapacityValue owner) {
        this.kind = 16;
        first = owner;
        // The queue holds at most 16384 elements.
        second = new ArrayBlockingQueue<>(16384);
    }

    public MultiRoleHolder(CodeEditor editor) {
        kind = 15;
        // Fails with a NullPointerException before any slot is set; the MetaKeyState built here is
        // what isHandledKeyCode reads.
        Objects.requireNonNull(editor, "Cannot setup KeyEvent with null editor instance.");
        first = editor;
        second = new MetaKeyState(editor);
    }

    public MultiRoleHolder(MultiRoleHolder container) {
        this.kind = 12;
        // first starts as null, so getSpanCount returns 1 and getSpanAt returns the fallback span
        // until moveToLine locks a line.
        second = container;
    }

    public static DrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height,
            DecodeOptions options) throws IOException {
        // ImageDecoder calls the HeaderListener with the size and options while decoding. A source
        // that yields any other drawable, such as a plain BitmapDrawable, is rejected below with
        // an IOException.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new DrawableResource(0, (AnimatedImageDrawable) drawable);
    }

    /**
     * Moves the selection to the end of the current line and inserts a line separator there.
     */
    public static boolean startNewLine(CodeEditor editor, SelectionTracker selection, TextContent content,
            EditorKeyEvent keyEvent, ResultEvent event) {
        // Uses the line of the selection's left end, so with several lines selected the new line
        // goes after the first of them.
        int line = selection.cursor.left().line;
        // Using the line's length as the column collapses the selection to a caret at the end of
        // that line, so the separator is inserted there rather than replacing any text.
        editor.setSelection(line, content.getLine(line).length);
        editor.commitText(editor.getLineSeparator().getContent(), true);
        editor.ensureSelectionVisible();
        // Short-circuit evaluation means keyEvent.result is called only when event.result(true)
        // returns false.
        return event.result(true) || keyEvent.result(true);
    }

    /**
     * first keeps bucket names in the order they were first registered, and a repeated name is
     * ignored. The returned list is the one stored in the map, so entries a caller adds to it are
     * registered.
     */
    public synchronized List getOrAddEntryList(String bucket) {
        if (!((ArrayList) first).contains(bucket)) {
            ((ArrayList) first).add(bucket);
        }
        List entries = (List) ((HashMap) second).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((HashMap) second).put(bucket, entries);
        }
        return entries;
    }

    /**
     * Goes through the buckets in registration order and skips any that have no entry list. An
     * entry matches when the given data class is its data class or a subclass, and its resource
     * class is the requested class or a subclass. For example, an entry from InputStream to
     * BitmapDrawable matches a request for (FileInputStream, Drawable). A resource class is kept
     * only at its first match.
     */
    public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (ArrayList<String>) first) {
            List entries = (List) ((HashMap) second).get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    @Override
    public boolean encode(Object data, File file, DecodeOptions options) {
        // data must be a LoadedResource holding a BitmapDrawable. Its bitmap is wrapped together
        // with the pool from first so that the BitmapEncoder in second can write it, and the
        // result is whatever that encoder returns.
        LoadedResource resource = (LoadedResource) data;
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(),
                (BitmapPool) first);
        return ((BitmapEncoder) second).encode(bitmapResource, file, options);
    }

    @Override
    public void onDataReady(Object data) {
        SourceGenerator generator = (SourceGenerator) second;
        LoadRequest request = (LoadRequest) first;
        LoadRequest current = generator.currentLoad;
        // The identity check drops callbacks from a fetch that is no longer the generator's
        // current load.
        if (current != null && current == request) {
            CacheStrategy strategy = generator.helper.cacheStrategy;
            // Non-null data that the cache strategy accepts for its source is parked in
            // pendingData, and the generator is rescheduled instead of being given the data here.
            // Null or non-cacheable data is handed on at once.
            if (data != null && strategy.isDataCacheable(request.fetcher.getDataSource())) {
                generator.pendingData = data;
                generator.callback.reschedule(2);
            } else {
                FetcherCallback callback = generator.callback;
                CacheKey sourceKey = request.sourceKey;
                DataFetcher fetcher = request.fetcher;
                callback.onFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator.originalKey);
            }
        }
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) second).getPaddingStart();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // A layout height of 0 becomes WRAP_CONTENT, and the width is always MATCH_PARENT.
        int height = ((ExtendedFloatingActionButton) second).getLayoutParams().height;
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height
        );
    }

    @Override
    public void onObtainBounds() {
        MarkableBuffer stream = (MarkableBuffer) first;
        // Locks the stream object itself, so this write to markLimit is made under the same
        // monitor as any other code that synchronizes on the stream.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public void moveToLine(int line) {
        // A negative or out-of-range line falls through to the end, which releases the held line
        // and leaves nothing held.
        if (line >= 0) {
            MultiRoleHolder container = (MultiRoleHolder) second;
            ArrayList lines = (ArrayList) container.second;
            ReentrantLock mutex = (ReentrantLock) container.first;
            if (line < lines.size()) {
                LineSpans current = (LineSpans) first;
                if (current != null) {
                    // The previous line's lock is released before a new one is taken, so a reader
                    // holds at most one line lock.
                    current.lock.unlock();
                }
                boolean locked;
                try {
                    // Waits at most 100 microseconds for the container lock and restores the
                    // interrupt flag if interrupted.
                    locked = mutex.tryLock(100L, TimeUnit.MICROSECONDS);
                } catch (InterruptedException e) {
                    Log.w("LockedSpans", "failed to acquire the lock", e);
                    Thread.currentThread().interrupt();
                    locked = false;
                }
                if (locked) {
                    try {
                        LineSpans span = (LineSpans) ((ArrayList) container.second).get(line);
                        // Does not block: if another thread holds the line, first becomes null and
                        // the reader falls back to the single default span.
                        if (span.lock.tryLock()) {
                            first = span;
                        } else {
                            first = null;
                        }
                    } finally {
                        mutex.unlock();
                    }
                    return;
                }
                // The container lock timed out; the previous line was already unlocked above, so
                // nothing is held now.
                first = null;
                return;
            }
        }
        LineSpans current = (LineSpans) first;
        if (current != null) {
            current.lock.unlock();
        }
        first = null;
    }

    @Override
    public int getSpanCount() {
        LineSpans current = (LineSpans) first;
        // With no line held, the count is 1, which matches the single fallback span that getSpanAt
        // returns.
        return current == null ? 1 : current.spans.size();
    }

    @Override
    public void onLoadFailed(Exception e) {
        SourceGenerator generator = (SourceGenerator) second;
        LoadRequest request = (LoadRequest) first;
        LoadRequest current = generator.currentLoad;
        // Reports the failure only if the request is still the current load.
        if (current != null && current == request) {
            FetcherCallback callback = generator.callback;
            SourceCacheKey originalKey = generator.originalKey;
            DataFetcher fetcher = request.fetcher;
            callback.onFetcherFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public int getHeight() {
        // MATCH_PARENT gives the parent's height minus the parent's vertical padding and the
        // button's vertical margins, unless there is no View parent or the parent wraps its
        // content. For example, a parent 800 high with padding 16 and 16 and margins 8 and 8 gives
        // 752. Any other height above 0 is returned as it is, and 0 or WRAP_CONTENT uses the
        // measured height.
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) second;
        int height = button.getLayoutParams().height;
        View view = ((WrapSize) first).view;
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (!(button.getParent() instanceof View)) {
                return view.getMeasuredHeight();
            }
            View parent = (View) button.getParent();
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            if (parentParams != null && parentParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return view.getMeasuredHeight();
            }
            int parentPadding = parent.getPaddingBottom() + parent.getPaddingTop();
            ViewGroup.MarginLayoutParams marginParams;
            int margins;
            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && (marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                margins = marginParams.topMargin + marginParams.bottomMargin;
            } else {
                margins = 0;
            }
            return parent.getHeight() - margins - parentPadding;
        }
        if (height != 0 && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return height;
        }
        return view.getMeasuredHeight();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) second).getPaddingEnd();
    }

    @Override
    public Span getSpanAt(int index) {
        LineSpans current = (LineSpans) first;
        // With no line held, the index is ignored and a span from SpanFactory is returned.
        return current == null ? SpanFactory.obtain(0, 5L) : (Span) current.spans.get(index);
    }

    @Override
    public int getWidth() {
        // Ignores the button's own layout width. Without a View parent, or when the parent wraps
        // its content, the width comes from the WrapSize. Otherwise a parent 1080 wide with
        // padding 24 and 24 and margins 16 and 16 gives 1000.
        View view = (ExtendedFloatingActionButton) second;
        boolean hasViewParent = view.getParent() instanceof View;
        WrapSize wrapSize = (WrapSize) first;
        if (!hasViewParent) {
            return wrapSize.getWidth();
        }
        View parent = (View) view.getParent();
        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
        if (parentParams != null && parentParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return wrapSize.getWidth();
        }
        int parentPadding = parent.getPaddingRight() + parent.getPaddingLeft();
        ViewGroup.MarginLayoutParams marginParams;
        int margins;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams()) != null) {
            margins = marginParams.leftMargin + marginParams.rightMargin;
        } else {
            margins = 0;
        }
        return parent.getWidth() - margins - parentPadding;
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapPool pool) {
        // An IOException recorded by the stream during decoding fails the decode. The decoded
        // bitmap goes back to the pool first so it can be reused, and sneakyThrow lets the checked
        // exception leave a method that declares none.
        IOException e = ((ExceptionCapturingStream) second).exception;
        if (e != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public View getRoot() {
        // Kind 2 returns the LinearLayout; every other kind casts first to ChipGroup.
        switch (kind) {
            case 2:
                return (LinearLayout) first;
            default:
                return (ChipGroup) first;
        }
    }

    @Override
    public int getEncodeStrategy(DecodeOptions options) {
        // Returns 2 whatever options are passed.
        return 2;
    }

    public boolean isHandledKeyCode(int keyCode, KeyEvent event) {
        MetaKeyState metaState = (MetaKeyState) second;
        // Shift and Alt are read from the MetaKeyState, while Ctrl is read from the event. With
        // none of the three pressed, no key is handled.
        if (!metaState.isShiftPressed() && !metaState.isAltPressed() && !event.isCtrlPressed()) {
            return false;
        }
        // Letter keys A to Z
        if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_MOVE_HOME
                || keyCode == KeyEvent.KEYCODE_MOVE_END;
    }

    /**
     * Returns the hex digest of the key, computed once and then cached.
     */
    public String getSafeKey(CacheKey key) {
        // The map is locked only for the lookup and for the store. The digest is computed outside
        // that lock, so two threads may compute the same key at once and store the same string.
        String safeKey;
        synchronized ((LruMap) first) {
            safeKey = (String) ((LruMap) first).get(key);
        }
        if (safeKey == null) {
            // The pooled digest holder is released in finally even if updateDigest throws.
            DigestHolder holder = (DigestHolder) ((ObjectPool) second).acquire();
            try {
                key.updateDigest(holder.digest);
                byte[] bytes = holder.digest.digest();
                char[] chars = HexUtil.digestChars;
                // The shared character buffer is locked so that concurrent calls cannot interleave
                // their writes. Each byte fills two slots, the high four bits before the low four,
                // and the String is built from the whole buffer, so its length must be twice the
                // digest length.
                synchronized (chars) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte b = bytes[i];
                        int index = i * 2;
                        char[] hexChars = HexUtil.hexChars;
                        chars[index] = hexChars[(b & 0xff) >>> 4];
                        chars[index + 1] = hexChars[b & 0xf];
                    }
                    safeKey = new String(chars);
                }
            } finally {
                ((ObjectPool) second).release(holder);
            }
        }
        synchronized ((LruMap) first) {
            ((LruMap) first).put(key, safeKey);
            return safeKey;
        }
    }

    public List getSpansOnLine(int line) {
        // Reads through the kind 13 container in second and waits at most 1 ms for its lock.
        MultiRoleHolder container = (MultiRoleHolder) second;
        ArrayList result = new ArrayList<>();
        boolean locked;
        try {
            locked = ((ReentrantLock) container.first).tryLock(1L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.w("LockedSpans", "failed to acquire the lock", e);
            locked = false;
        }
        if (locked) {
            LineSpans lineSpans;
            try {
                // A line at or past the end of the list yields no spans, and the fallback is
                // returned instead.
                if (line < ((ArrayList) container.second).size()) {
                    lineSpans = (LineSpans) ((ArrayList) container.second).get(line);
                } else {
                    lineSpans = null;
                }
            } finally {
                ((ReentrantLock) container.first).unlock();
            }
            if (lineSpans != null) {
                ReentrantLock lock = lineSpans.lock;
                if (lock.tryLock()) {
                    try {
                        // Returns a read-only view of the line's own span list, not a copy.
                        return Collections.unmodifiableList(lineSpans.spans);
                    } finally {
                        lock.unlock();
                    }
                }
            }
            // Reached when the line is out of range or its lock is held by another thread.
            result.add(getSpanAt(0));
        } else {
            result.add(getSpanAt(0));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The lock and the locked entries of InquiryHelper's list role. */
    public Object lock, entries;
}
