/*
 * Runs GIF API calls synchronously over the app's shared Retrofit client, using the first locale
 * of the input method's locale list each time. A single instance is built when the class loads,
 * which needs ApiRepository's default client to exist already; if it is null, the constructor
 * throws NullPointerException. Both calls return the raw Retrofit Response, so callers must check
 * the HTTP status and body themselves.
 */
package milavan.ui;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.zennobex.common.api.ApiRepository;
import com.zennobex.common.api.ResultData;
import com.zennobex.function.milavan.send.gif.GifCategoryItems;
import com.zennobex.function.milavan.send.gif.GifItems;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import milavan.GifSearchApi;

import retrofit2.Response;
import retrofit2.Retrofit;

import inputmethod.ImeManager;

import java.io.IOException;
import java.util.List;

public final class GifRepository {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final GifRepository instance = new GifRepository();
    private final Retrofit retrofit;

    public GifRepository() {
        Retrofit client = ApiRepository.getInstance().getDefaultClient();
        // A missing client fails at once rather than leaving a null Retrofit to fail on first use.
        if (client == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.retrofit = client;
    }

    public static final GifRepository getInstance() {
        return instance;
    }

    @WorkerThread
    @NonNull
    public final Response<ResultData<List<GifItems>>> searchGifs(@NonNull String tag, int limit, int offset) {
        try {
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            // Only the first locale is used; an empty locale list throws IndexOutOfBoundsException
            // here.
            String topLocale = ImeManager.getInstance().getLocales().get(0);
            // create builds a fresh service proxy on every call; nothing is cached.
            GifSearchApi api = this.retrofit.create(GifSearchApi.class);
            Intrinsics.checkExpressionValueIsNotNull(topLocale, "locale");
            // execute() blocks on the calling thread. The ints box to non-null values, so both
            // paging parameters are always sent.
            Response<ResultData<List<GifItems>>> response = api.searchByTag(topLocale, tag, limit, offset).execute();
            Intrinsics.checkExpressionValueIsNotNull(response, "retrofit.create(GifSendi\u2026               .execute()");
            return response;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original exception unchanged, IOException included; the
            // throw keyword here only ends the branch for Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /** The GIF categories of the first locale. */
    @WorkerThread
    @NonNull
    public final Response<ResultData<GifCategoryItems>> getCategories() throws IOException {
        String topLocale = ImeManager.getInstance().getLocales().get(0);
        // A non-2xx reply still returns a Response, but its body() is null.
        return this.retrofit.create(GifSearchApi.class).getCategories(topLocale).execute();
    }

    // Rethrows checked exceptions (such as those of execute()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the real exception type
        // passes through.
        throw (T) thrown;
    }

    /**
     * Gives Kotlin-style access to the same eager singleton.
     */
    public static final class Companion {
        private Companion() {
        }

        public final GifRepository getInstance() {
            return GifRepository.getInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Has no methods; GifViewModel implements it as a marker.
     */
    public interface RepositoryListener {
    }
}
