package milavan;

import com.zennobex.common.api.ResultData;
import com.zennobex.function.milavan.search.GifSearchResult;
import com.zennobex.function.milavan.send.gif.GifItems;

import i.c.e_2;
import i.c.q;

import java.util.List;

public interface GifSearchApi {

    /**
     * Query and tag searches return different shapes: a GifSearchResult for a query, a plain item
     * list for a tag.
     */
    @e_2("gif/search/query")
    i.b_2<ResultData<GifSearchResult>> searchByQuery(
        @q("q") String query,
        @q("limit") int limit,
        @q("offset") int offset
    );

    /**
     * Tag search also takes a locale. Its limit and offset are boxed Integers, unlike in
     * searchByQuery.
     */
    @e_2("gif/search/tag")
    i.b_2<ResultData<List<GifItems>>> searchByTag(
        @q("locale") String locale,
        @q("tag") String tag,
        @q("limit") Integer limit,
        @q("offset") Integer offset
    );

}
