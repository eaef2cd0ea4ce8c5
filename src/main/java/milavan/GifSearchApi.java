/*
 * Declares the Retrofit endpoints for GIF lookup: free-text search, tag search scoped to a locale
 * with paging, and the locale's category list. Each method returns an unexecuted Call whose body
 * is wrapped in ResultData, so the caller chooses whether to run it synchronously or
 * asynchronously.
 */
package milavan;

import com.zennobex.common.api.ResultData;
import com.zennobex.function.milavan.search.GifSearchResult;
import com.zennobex.function.milavan.send.gif.GifCategoryItems;
import com.zennobex.function.milavan.send.gif.GifItems;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface GifSearchApi {

    @GET("gif/search/query")
    Call<ResultData<GifSearchResult>> searchByQuery(
        @Query("q") String query,
        @Query("limit") int limit,
        @Query("offset") int offset
    );

    /**
     * Limit and offset are boxed here: Retrofit leaves a query parameter out of the URL when its
     * value is null, so callers may skip paging.
     */
    @GET("gif/search/tag")
    Call<ResultData<List<GifItems>>> searchByTag(
        @Query("locale") String locale,
        @Query("tag") String tag,
        @Query("limit") Integer limit,
        @Query("offset") Integer offset
    );

    /**
     * The GIF categories of the locale: the tags the GIF panel shows a page of each.
     */
    @GET("gif/categories")
    Call<ResultData<GifCategoryItems>> getCategories(@Query("locale") String locale);

}
