/*
 * Shows a GIF search panel over the keyboard: a search field placed just above the keyboard area,
 * a suggestions strip, and a two-column staggered grid of results that fills the keys area.
 * onCreateView inflates the binding. onSetup then lays out the views, wires the click and editor
 * listeners and builds the adapter, and only after that calls setupViewModel, whose
 * PagedListObserver needs that adapter. Searches go from performSearch or the clear button to
 * GifSearchViewModel.search. Each new PagedList reaches the adapter through PagedListObserver,
 * which also sets the view model's integer state from the list size and the keyword.
 */
package com.zennobex.function.milavan.search

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.databinding.layout.GifSearchBinding
import app.ime.base.util.ClickFeedback
import sdk.keyboard.common.util.DimensionUtils
import core.keyboard.base.utils.ScreenUtils
import milavan.GifSharer
import app.ime.panel.BasePanelFragment
import core.keyboard.panel.PanelManager
import app.ime.theme.icon.IconTinter
import com.adyala.multiple.language.keyboard.dual.language.typing.R
import com.bumptech.glide.Glide
import com.zennobex.function.milavan.dataclass.GifItem
import com.zennobex.function.theme.theme_manage.ItemSpacingDecoration
import com.zennobex.ui.VtImeEditText

/**
 * The fragment is its own click, item-click and editor-action listener, so onClick dispatches by
 * view id and onEditorAction dispatches by action id.
 */
class GifSearchFragment : BasePanelFragment(), View.OnClickListener, GifSearchAdapter.OnItemClickListener,
        TextView.OnEditorActionListener {
    override fun onCreateView(
            inflater: LayoutInflater?,
            container: ViewGroup?
    ): View? {
        // inflater must be non-null, and the binding is kept so that setupViewModel can later set
        // its listener.
        binding = GifSearchBinding.inflate(inflater!!)
        return binding!!.root
    }

    override fun onSetup(intent: Intent?) {
        super.onSetup(intent)

        val searchButton = requireView()!!.findViewById<ImageButton>(R.id.gif_search_btn)
        searchButton.setOnClickListener(this)

        val screenHeight = ScreenUtils.getScreenHeight(context)
        val keyboardHeight = PanelManager.getInstance().getKeyboardHeight(context)
        val bottomNavHeight = ScreenUtils.getBottomNavHeight(context)
        val navigationBarHeight = getNavigationBarHeight(context)
        val toolbarHeight = PanelManager.getInstance().getToolbarHeight(context)

        val editTextHeight =
                resources.getDimensionPixelSize(R.dimen.gif_search_edit_text_layout_height)
        val margin =
                resources.getDimensionPixelSize(R.dimen.gif_search_edit_text_layout_margin_bottom)
        // This places the search field above the area reported by getKeyboardHeight. For example,
        // with a screenHeight of 1920, a keyboardHeight of 800, a field of 120 and a margin of 16,
        // the field's Y is 984.
        var editTextY =
                screenHeight - keyboardHeight - editTextHeight - margin
        // The field is raised by the platform navigation bar height only when ScreenUtils reports
        // no bottom nav but that height is positive. For example, 984 with a 126 navigation bar
        // becomes 858.
        if (bottomNavHeight == 0 && navigationBarHeight > 0) {
            editTextY -= navigationBarHeight
        }

        val sideMargin =
                resources.getDimensionPixelSize(R.dimen.gif_search_edit_text_layout_margin_vertical)

        requireView()!!.findViewById<View>(R.id.gif_search_btn)
                .setOnClickListener(this)
        requireView()!!.findViewById<View>(R.id.gif_search_clear_layout)
                .setOnClickListener(this)
        requireView()!!.findViewById<View>(R.id.gif_search_clear_layout)
                .setVisibility(View.GONE)
        requireView()!!.findViewById<View>(R.id.gif_search_background)
                .setOnClickListener(this)

        requireView()!!.findViewById<View>(R.id.gif_search_edit_text_layout)
                .setLayoutParams(RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        editTextHeight
                ).apply {
                    marginStart = sideMargin
                    marginEnd = sideMargin
                })
        requireView()!!.findViewById<View>(R.id.gif_search_edit_text_layout)
                .setY(editTextY.toFloat())

        requireView()!!.findViewById<VtImeEditText>(R.id.gif_search_edit_text)
                .setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        requireView()!!.findViewById<VtImeEditText>(R.id.gif_search_edit_text)
                .setOnEditorActionListener(this)

        requireView()!!.findViewById<View>(R.id.gif_search_suggestions_background)
                .setOnClickListener(this)

        // The suggestions strip is exactly one toolbar tall and sits directly above the result
        // list.
        requireView()!!.findViewById<View>(R.id.gif_search_suggestions_layout)
                .setLayoutParams(RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        toolbarHeight
                ).apply {
                    addRule(RelativeLayout.ABOVE, R.id.gif_search_result_list)
                })

        requireView()!!.findViewById<View>(R.id.gif_search_close_btn)
                .setOnClickListener(this)

        // The result list and the progress layout both take the keyboard height minus the toolbar
        // and align to the parent bottom, so they cover the same area. For example, 800 - 120
        // gives 680.
        val keysHeight =
                keyboardHeight - toolbarHeight
        requireView()!!.findViewById<View>(R.id.gif_search_result_list)
                .setLayoutParams(RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        keysHeight
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                })
        val resultList =
                requireView()!!.findViewById<RecyclerView>(R.id.gif_search_result_list)
        // The span count of 2 must match the 2 given to ItemSpacingDecoration, or the spacing
        // is computed for the wrong columns.
        resultList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The RecyclerView's own size is fixed by the layout params above, so adapter changes need
        // not resize it.
        resultList.setHasFixedSize(true)
        val spacingItemDecoration =
                ItemSpacingDecoration(2, DimensionUtils.dpToPx(context, 6.0f), false)
        resultList.addItemDecoration(spacingItemDecoration)

        // The adapter must exist before setupViewModel runs, because that method dereferences it
        // with !!.
        adapter = GifSearchAdapter(context, this)

        resultList.adapter = adapter
        // The attach listener works on the items list that onDestroyView later clears from Glide.
        resultList.addOnChildAttachStateChangeListener(childAttachListener)
        resultList.visibility = View.INVISIBLE

        requireView()!!.findViewById<RelativeLayout>(R.id.gif_search_progress_sub_layout)
                .setLayoutParams(RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        keysHeight
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                })

        IconTinter.getInstance()
                .tint(requireView()!!.findViewById(R.id.gif_search_no_result_image_view), Color.BLACK)

        IconTinter.getInstance()
                .tint(requireView()!!.findViewById(R.id.gif_search_fail_result_image_view), Color.BLACK)

        // This runs last because it needs both the binding and the adapter created above.
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Input to the search field is started on resume and stopped on pause, which keeps the two
        // calls paired with the fragment's visible lifetime.
        requireView()!!.findViewById<VtImeEditText>(R.id.gif_search_edit_text).startInput()
    }

    override fun onPause() {
        super.onPause()
        requireView()!!.findViewById<VtImeEditText>(R.id.gif_search_edit_text).stopInput()
    }

    /**
     * Tracked result views. onDestroyView clears the Glide request of each view and then empties
     * the list.
     */
    internal var items = ArrayList<View>()

    companion object {
        // ViewRecycleListener (Java) reaches the tracked views through this accessor.
        @JvmStatic
        fun getItems(fragment: GifSearchFragment) = fragment.items
    }

    override fun onDestroyView() {
        super.onDestroyView()
        for (view in items) {
            Glide.with(view).clear(view)
        }
        items.clear()
        // After the per-view clears, Glide's whole memory cache is dropped as well.
        Glide.get(context).clearMemory()
    }

    override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
    ): Boolean {
        // Only the search action is consumed. Any other action returns false so it gets the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return true
        }
        return false
    }

    override fun onItemClick(
            view: View,
            item: GifItem,
            position: Int
    ) {
        ClickFeedback.play(view)
        GifSharer.getInstance().send(item)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.gif_search_btn -> performSearch()
            R.id.gif_search_clear_layout -> {
                val editText =
                        requireView()!!.findViewById<VtImeEditText>(R.id.gif_search_edit_text)
                // Nothing happens when the field is already empty. Otherwise the text, the shown
                // list and the data source keyword are all reset, and search("") sets state 2
                // before the reload.
                if (editText.text.toString() == "") {
                    return
                }
                editText.setText("")
                adapter!!.submitList(null)
                viewModel!!.search("")
            }
            // Tapping the background or the close button closes this panel through PanelManager.
            R.id.gif_search_background, R.id.gif_search_close_btn -> PanelManager.getInstance().close(GifSearchFragment::class.java)
        }
    }

    private fun setupViewModel() {
        // A new GifSearchViewModel is built on each call, not fetched from a provider.
        val app = context.applicationContext as Application
        viewModel = GifSearchViewModel(app)
        val pagedListObserver =
                PagedListObserver(
                        viewModel!!, adapter!!)
        // Both observers use this fragment as lifecycle owner, so they stop when it is destroyed.
        viewModel!!.getGifItems()
                .observe(this, pagedListObserver)
        viewModel!!.state
                .observe(this, GifSearchStateObserver(this))

        // The layout binding's listener calls go to the view model.
        binding!!.listener = viewModel
    }

    fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        // Looks up the platform's navigation_bar_height dimension by name. getIdentifier returns 0
        // when it is not found, and in that case the result stays 0.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private var binding: GifSearchBinding? = null
    private var viewModel: GifSearchViewModel? = null
    private var adapter: GifSearchAdapter? = null
    private val childAttachListener = ViewRecycleListener(this)

    /**
     * Passes each new PagedList to the adapter and derives the view model state from it.
     */
    internal class PagedListObserver(
            viewModel: GifSearchViewModel,
            adapter: GifSearchAdapter
    ) : Observer<PagedList<GifItem>> {

        private val viewModel: GifSearchViewModel
        private val adapter: GifSearchAdapter
        private var handler = Handler()

        init {
            this.viewModel = viewModel
            this.adapter = adapter
        }

        override//圖片資料變動了
        fun onChanged(result: PagedList<GifItem>?) {
            adapter.submitList(result)
            // result must be non-null. A non-empty list sets 3. An empty list sets 0 when the
            // keyword is empty and 4 otherwise, so an empty list for "cat" gives 4, which setState
            // ignores while the state is 5.
            viewModel.setState(if (result!!.size > 0) 3 else if (viewModel.keyword
                    == "")
                0
            else
                4)
        }
    }

    /**
     * Suggestions are shown and hidden by toggling their background view, which also takes clicks.
     */
    fun showSuggestions() {
        requireView()!!.findViewById<View>(R.id.gif_search_suggestions_background)
                .setVisibility(View.VISIBLE)
    }

    fun hideSuggestions() {
        requireView()!!.findViewById<View>(R.id.gif_search_suggestions_background)
                .setVisibility(View.GONE)
    }

    private fun performSearch() {
        val editText = requireView()!!.findViewById<VtImeEditText>(R.id.gif_search_edit_text)
        val keyword = editText.text.toString()
        // An empty keyword starts no search and leaves the current results shown.
        if (keyword == "") {
            return
        }
        // The grid is emptied before the new search, so old results do not stay shown while the
        // new pages load.
        adapter!!.submitList(null)
        viewModel!!.search(keyword)
    }
}
