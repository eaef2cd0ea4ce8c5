package milavan.ui;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.zennobex.common.api.ApiRepository;
import com.zennobex.common.api.ResultData;
import com.zennobex.function.milavan.send.gif.GifItems;

import e.f.b.g_2;
import e.f.b.i_2;

import milavan.GifSearchApi;

import i.E;
import i.G;

import inputmethod.ImeManager;

import java.util.List;

public final class GifRepository {

    public static final Companion Companion = new Companion((g_2) null);
    /**
     * Built eagerly when the class loads, so ApiRepository must already have a default client by
     * then.
     */
    private static final GifRepository instance = new GifRepository();
    private final G retrofit;

    /**
     * A null default client throws here instead of leaving retrofit unset.
     */
    public GifRepository() {
        G client = ApiRepository.getInstance().getDefaultClient();
        if (client == null) {
            i_2.a();
            throw null;
        }

        this.retrofit = client;
    }

    public static final GifRepository getInstance() {
        return instance;
    }

    @WorkerThread
    @NonNull
    public final E<ResultData<List<GifItems>>> searchGifs(@NonNull String tag, int limit, int offset) {
        try {
            i_2.b(tag, "tag");
            // Only the first configured locale is sent with the tag search.
            String topLocale = (String) ImeManager.getInstance().getLocales().get(0);
            GifSearchApi api = this.retrofit.a(GifSearchApi.class);
            i_2.a(topLocale, "locale");
            E<ResultData<List<GifItems>>> response = api.searchByTag(topLocale, tag, limit, offset).execute();
            i_2.a(response, "retrofit.create(GifSendi\u2026               .execute()");
            return response;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from execute(), reaches the caller
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of execute()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public final GifRepository getInstance() {
            return GifRepository.getInstance();
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    public interface RepositoryListener {
    }
}
