/*
 * Shares one GIF as an RxJava action. It downloads the full-size media through Glide, blocking
 * until the file is ready, then copies it to a fixed cache path and hands a content URI to
 * GifSharer. commitGif is tried first, and shareGif is the fallback only when that returns false.
 * The cache file name never changes, so each share overwrites the previous file.
 */
package milavan;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.Elrano.multi_ad_l.TestApplication;
import com.zennobex.function.milavan.dataclass.GifItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import utils.FileUtils;

final class ShareGifTask implements io.reactivex.functions.Action {

    final GifSharer owner;
    final GifItem item;

    ShareGifTask(GifSharer owner, GifItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() throws InterruptedException, ExecutionException {
        Application app = TestApplication.getInstance();
        RequestBuilder<File> requestBuilder = Glide.with(app).downloadOnly();
        requestBuilder.load(item.getUrl(GifItem.MediaBean.Companion.getTYPE_FULL()));
        Future<?> glideFuture = requestBuilder.submit();

        // get() blocks the calling thread until Glide finishes, so this must not run on the main
        // thread; a failed download surfaces here as ExecutionException.
        File gifFile = (File) glideFuture.get();

        Intrinsics.checkExpressionValueIsNotNull(app, "context");
        File outFile = new File(app.getExternalCacheDir(), "gif_sending_cache/gif_sending_gif_cache.gif");

        FileUtils.copy(gifFile, outFile);

        Uri contentUri;
        // From Android N on, file URIs may not be handed to other apps, so a FileProvider URI
        // under the package's fileprovider authority is used; older versions take the plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", outFile);
        } else {
            contentUri = Uri.fromFile(outFile);
        }

        Intrinsics.checkExpressionValueIsNotNull(contentUri, "contentUri");
        // An empty string is passed as it stands; shareGif runs only when commitGif reports false.
        if (!GifSharer.commitGif(owner, app, "", contentUri, "image/gif")) {
            GifSharer.shareGif(owner, app, contentUri, "image/gif");
        }
    }

}
