package milavan;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import c.d.a.k;

import com.Elrano.multi_ad_l.TestApplication;
import com.zennobex.function.milavan.dataclass.GifItem;

import e.f.b.i_2;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import utils.FileUtils;

final class ShareGifTask implements d.a.d.a_2 {

    final GifSharer owner;
    final GifItem item;

    ShareGifTask(GifSharer owner, GifItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() throws InterruptedException, ExecutionException {
        Application app = TestApplication.getInstance();
        k<File> requestBuilder = c.d.a.c_2.b(app).f();
        requestBuilder.a(item.getUrl(GifItem.MediaBean.Companion.getTYPE_FULL()));
        Future<?> glideFuture = requestBuilder.I();

        // Blocks until the full-size file is ready, so run() must stay off the main thread.
        File gifFile = (File) glideFuture.get();

        i_2.a(app, "context");
        // One fixed cache path: each share overwrites the GIF written by the previous one.
        File outFile = new File(app.getExternalCacheDir(), "gif_sending_cache/gif_sending_gif_cache.gif");

        FileUtils.copy(gifFile, outFile);

        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.a(app, app.getPackageName() + ".fileprovider", outFile);
        } else {
            contentUri = Uri.fromFile(outFile);
        }

        i_2.a(contentUri, "contentUri");
        // shareGif runs only when commitGif returns false.
        if (!GifSharer.commitGif(owner, app, "", contentUri, "image/gif")) {
            GifSharer.shareGif(owner, app, contentUri, "image/gif");
        }
    }

}
