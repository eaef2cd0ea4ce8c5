/*
 * Retrofit posts the UpdateRequest as the body to dictionary/update under its base URL;
 * DictionaryUpdater runs the returned Call synchronously on an IO thread.
 */
package app.keyboard.dictionary.remote;

import app.keyboard.config.UpdateRequest;

import com.zennobex.common.api.ResultData;
import com.zennobex.common.domain.DictionaryItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The web API's dictionary call: answers with the dictionaries newer than the versions asked with.
 */
public interface DictionaryApi {
    @POST("dictionary/update")
    Call<ResultData<List<DictionaryItem>>> checkUpdate(@Body UpdateRequest request);
}
