/*
 * send starts ShareGifTask on the io scheduler and returns at once. The task gets this instance
 * and the item; commitGif and shareGif are static helpers that take that instance. Failures of the
 * task are dropped, so nothing reaches the caller. The recent list is updated on the caller's
 * thread right away, whatever the download's outcome.
 */
package milavan;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.Elrano.multi_ad_l.TestApplication;
import com.Elrano.multi_ad_l.latin.LatinIME;
import com.zennobex.function.milavan.dataclass.GifItem;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import milavan.ui.GifViewModel;

/**
 * Sends a GIF to the editor the keyboard is typing into: in the background it is downloaded and
 * copied into the GIF cache (ShareGifTask), then committed as content when the editor takes GIFs,
 * or else shared through the system's share sheet. It goes first in the recent GIFs.
 */
public final class GifSharer {
    private static final GifSharer instance = new GifSharer();

    private GifSharer() {
    }

    public static GifSharer getInstance() {
        return instance;
    }

    public final void send(GifItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // onErrorComplete turns any error into completion; subscribe keeps no Disposable, so the
        // background work cannot be cancelled from here.
        Completable.fromAction(new ShareGifTask(this, item)).subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
        Application app = TestApplication.getInstance();
        GifViewModel.Companion.getInstance(app).addRecentGif(app, item);
    }

    /**
     * Commits the content to the editor of the app (not to the keyboard's own search field);
     * false when the editor does not accept the type.
     */
    static boolean commitGif(GifSharer owner, Context context, String description, Uri contentUri, String mimeType) {
        LatinIME ime = LatinIME.getInstance();
        // With no running input method, editor info or connection, the method returns false
        // without committing anything.
        EditorInfo editorInfo = ime == null ? null : ime.getCurrentInputEditorInfo();
        InputConnection inputConnection = ime == null ? null : ime.getCurrentInputConnection();
        if (editorInfo == null || inputConnection == null) {
            return false;
        }
        boolean accepted = false;
        for (String type : EditorInfoCompat.getContentMimeTypes(editorInfo)) {
            accepted |= ClipDescription.compareMimeTypes(mimeType, type);
        }
        if (!accepted) {
            return false;
        }
        InputContentInfoCompat content = new InputContentInfoCompat(contentUri, new ClipDescription(description, new String[]{mimeType}), null);
        // The read-permission flag lets the editor's app open the content URI; the result is false
        // when the editor turns the content down.
        return InputConnectionCompat.commitContent(inputConnection, editorInfo, content, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
    }

    static void shareGif(GifSharer owner, Context context, Uri contentUri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK; the grant flag on the inner intent gives the chosen app read
        // access to the URI.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
