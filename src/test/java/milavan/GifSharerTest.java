/*
 * Checks what happens when a GIF in the panel is tapped. If the editor takes no GIFs, the file is
 * offered through a share chooser. Once the editor accepts image/gif, the file is committed
 * straight into the editor instead. Each tapped GIF goes to the front of the recent list saved in
 * the app's files. A local ApiServer runs for each test, and Glide is torn down afterwards. The
 * panel helpers come from GifPanelTest.
 */
package milavan;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.adyala.multiple.language.keyboard.dual.language.typing.R;
import com.bumptech.glide.Glide;

import milavan.ui.GifViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static milavan.ui.GifPanelTest.await;
import static milavan.ui.GifPanelTest.openPanel;
import static milavan.ui.GifPanelTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GifSharerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        ApiServer.start(app);
    }

    @After
    public void stopServer() {
        ApiServer.stop();
        Glide.tearDown();
    }

    /** The start of the file shared under uri: the GIF cache file. */
    private String read(Uri uri) throws Exception {
        // Both the share and the commit path use this one cache file under the external cache
        // directory.
        assertEquals("/gif_sending_cache/gif_sending_gif_cache.gif", uri.getPath());
        // Only the first six bytes are read as text, enough to check the GIF header.
        return new String(Files.readAllBytes(new File(app.getExternalCacheDir(), uri.getPath()).toPath()), 0, 6);
    }

    /**
     * One test: FileProvider keeps the first external cache directory it sees, and each
     * Robolectric test has its own.
     */
    @Test
    public void tappedGifIsSharedOrCommittedAsTheEditorTakesGifsAndGoesFirstInTheSavedRecentList() throws Exception {
        final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
        final ViewPager pager = openPanel(host);
        final RecyclerView happy = page(pager, 1, 4);
        // Page 1 is the first category page, which holds 4 GIFs.
        happy.getChildAt(0).findViewById(R.id.viewholder_gif_search_image_view).performClick();

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The started activity is a chooser, so the real send intent is inside its EXTRA_INTENT.
        final Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/gif", share.getType());
        final Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertEquals("GIF89a", read(uri));
        // Sharing leaves the editor text untouched.
        assertEquals("", host.editor.getText().toString());

        final ContentInfo[] received = new ContentInfo[1];
        // A receive-content listener for image/gif makes the EditText list that type in the
        // EditorInfo it fills for an input connection.
        host.editor.setOnReceiveContentListener(new String[]{"image/gif"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        final EditorInfo info = new EditorInfo();
        // Restarting input hands the IME the new EditorInfo; until then the IME still sees an
        // editor that takes no GIFs.
        host.ime.onCreateInputMethodInterface().startInput(host.editor.onCreateInputConnection(info), info);
        page(pager, 1, 4).getChildAt(1).findViewById(R.id.viewholder_gif_search_image_view).performClick();
        await(() -> received[0] != null);
        assertEquals("image/gif", received[0].getClip().getDescription().getMimeType(0));
        assertEquals("GIF89a", read(received[0].getClip().getItemAt(0).getUri()));
        // This time no share activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Page 0 is the recent page, and both tapped GIFs now show there.
        assertEquals(2, page(pager, 0, 2).getAdapter().getItemCount());
        final File saved = new File(app.getFilesDir(), ".recent_gif_list");
        // The list is saved in the background, so the test waits both for the file to be written
        // and for a fresh view model to read two entries back.
        await(() -> saved.length() > 0 && new GifViewModel(app).getRecentGifsLive().getValue().size() == 2);
        // The second tap is the most recent, so it comes first.
        assertEquals("puppy-run", new GifViewModel(app).getRecentGifsLive().getValue().get(0).getId());
    }
}
