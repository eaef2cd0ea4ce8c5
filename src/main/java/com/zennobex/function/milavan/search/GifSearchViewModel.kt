/*
 * Holds the GIF search data: a paged list of GifItem, built once from a data source factory that
 * carries the current keyword, and an integer state LiveData watched by the fragment. search sets
 * state 2, stores the keyword in the factory and invalidates the current data source, so the paged
 * list rebuilds from a source for the new keyword.
 */
package com.zennobex.function.milavan.search

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.zennobex.function.milavan.dataclass.GifItem

class GifSearchViewModel(application: Application) : AndroidViewModel(application),
                                                     GifSearchDataSource.GifSearchListener {
    private val dataSourceFactory = GifSearchDataSource.GifSearchDataSourceFactory(this)
    val state = MutableLiveData<Int>()

    fun getGifItems(): LiveData<PagedList<GifItem>> {
        // The list is built once with pages of 10, and later calls return the same LiveData.
        if (pagedListLiveData == null) {
            val pageListConfig =
                    PagedList.Config.Builder().setPageSize(10).build()
            pagedListLiveData =
                    LivePagedListBuilder<Int, GifItem>(dataSourceFactory, pageListConfig).build()
        }
        return pagedListLiveData as LiveData<PagedList<GifItem>>
    }

    // The data source tells of these on its loading thread: the state is set on the main thread.
    public override fun onEmptyResult() {
        Handler(Looper.getMainLooper()).post { setState(4) }
    }

    override fun onNetworkUnavailable() {
        Handler(Looper.getMainLooper()).post { setState(5) }
    }

    fun setStateForText(text: CharSequence) {
        // Any non-empty text gives 1, and empty text gives 0.
        setState(if (text.toString() != "") 1 else 0)
    }

    fun setState(state: Int) {
        val currentState = this.state.value
        // An empty result (4) does not replace the network-unavailable state (5)
        if (currentState == null || currentState != 5 || state != 4) {
            this.state.value = state
        }
    }

    fun search(keyword: String) {
        setState(2)
        // search needs getGifItems to have been called and a list to have been emitted, since it
        // dereferences both with !!. The keyword is set before invalidate so that the next source
        // uses it.
        dataSourceFactory.keyword = keyword
        (pagedListLiveData!!.value!!.dataSource as GifSearchDataSource).invalidate()
    }

    private var pagedListLiveData: LiveData<PagedList<GifItem>>? = null

    val keyword: String
        get() = dataSourceFactory.keyword
}
