/*
 * Runs a game search screen. Typed text starts a fuzzy search through GameViewModel, and submitted
 * queries are kept in a sorted history that is saved as JSON in SP. One RecyclerView shows the
 * history, result, hot-game and footer adapters, chained by QuickAdapterHelper. Each change to the
 * text cancels the previous search coroutine before starting a new one. initData calls load, which
 * rebuilds the history from storage and then fetches the hot games.
 */
package com.zennorix.acc.ui.other.activity

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.HeaderAndFooterAdapter
import com.zennorix.acc.adapter.SearchAdapter
import com.zennorix.acc.adapter.SearchHistoryAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivitySearchBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.InputDialog
import com.zennorix.acc.ext.clear
import com.zennorix.acc.ext.px
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.gson
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.acc.activity.GameDescActivity
import com.zennorix.acc.vm.GameViewModel
import com.zennorix.acc.vm.MainViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.chad.library.adapter4.QuickAdapterHelper
import com.lxj.xpopup.XPopup
import androidx.core.view.WindowInsetsCompat
import java.util.TreeSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<ActivitySearchBinding>(R.layout.activity_search) {

    /**
     * Holds the running fuzzy search so that search() can cancel it before it launches the
     * coroutine for the next query.
     */
    private var searchJob: Job? = null

    private val mainViewModel: MainViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()

    /**
     * TreeSet keeps the history unique and in natural string order, not in the order it was
     * entered, so later slicing works on alphabetical position.
     */
    private val searchHistoryList = TreeSet<String>()

    /**
     * Lazy, so the first access in initView builds every adapter. The history and search adapters
     * are placed before the hot-games adapter and the footer after it.
     */
    private val adapterHelper by lazy {
        QuickAdapterHelper.Builder(searchHotAdapter).build().apply {
            addBeforeAdapter(searchHistoryAdapter)
            addBeforeAdapter(searchAdapter)
            addAfterAdapter(footerAdapter)
        }
    }

    private val searchHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter().apply {
            // Clears storage, the in-memory set and the shown list together, so a later load or
            // submit can't bring back removed entries.
            clickHistoryDeleteItem = {
                ConfirmDialog(this@SearchActivity)
                    .setTitle(getString(R.string.reminder))
                    .setMessage(getString(R.string.whether_clear_search_history))
                    .setNegativeText(getString(R.string.keep))
                    .setPositiveClickListener(getString(R.string.clear)) {
                        SP.appSp.remove("SEARCH_HISTORY_DATA")
                        searchHistoryList.clear()
                        searchHistoryAdapter.submitList(emptyList())
                    }.show()
            }
            clickHistoryItem = clickHistoryItem@{
                // Skips text that is already shown, because setText would fire onTextChanged and
                // run the same search again. The selection then puts the cursor at the end.
                if (binding.etText.text.toString() == it) return@clickHistoryItem
                binding.etText.setText(it)
                binding.etText.setSelection(it.length)
            }
        }
    }

    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(1).apply {
            // Both the result adapter and the hot adapter open the game detail screen through the
            // same clickItem handler.
            clickGameItem = this@SearchActivity::clickItem
        }
    }

    private val searchHotAdapter: SearchAdapter by lazy {
        SearchAdapter(2).apply {
            clickGameItem = this@SearchActivity::clickItem
        }
    }

    private val footerAdapter by lazy {
        HeaderAndFooterAdapter(24.px)
    }

    override fun initView() {
        addObserverViewModel(mainViewModel, gameViewModel)
        // The field starts empty, so searchVisibility starts true, the same state that search()
        // sets for an empty key.
        KeyboardUtils.showSoftInput(binding.etText)
        binding.searchVisibility = true
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterHelper.adapter
        binding.tvCancel.text = getString(R.string.cancel)
        binding.etText.hint = getString(R.string.search_app_game)

    }

    // Pads the root view with the system bar insets instead of using the base bottom bar handling.
    @Suppress("DEPRECATION")
    override fun isRootViewBottomBar(): Boolean {
        binding.root.apply {
            setOnApplyWindowInsetsListener { _, insets ->
                val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                } else {
                    insets.systemWindowInsetBottom
                }
                val top = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                } else {
                    insets.systemWindowInsetTop
                }
                setPadding(paddingLeft, top, paddingRight, bottom)
                // Returns the insets without consuming them, so child views can still receive
                // them.
                insets
            }
        }
        return false
    }

    override fun initListener() {
        // Tapping the background brings the keyboard back for the search field.
        binding.viewBg.setMultipleClicks {
            KeyboardUtils.showSoftInput(binding.etText)
        }
        binding.ivEditClear.setMultipleClicks {
            binding.etText.clear()
        }
        binding.tvCancel.setMultipleClicks {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        binding.tvReport.setMultipleClicks {
            // Opens an input dialog pre-filled with the current query. The entered name is
            // reported inside lifecycleScope, so the call ends when the activity is destroyed.
            XPopup.Builder(this@SearchActivity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isDarkTheme(true)
                .autoFocusEditText(true)
                .asCustom(
                    InputDialog(
                        this@SearchActivity,
                        getString(R.string.input_game_name),
                        getString(R.string.game_report_tip),
                        getString(R.string.input_game_name),
                        binding.etText.text.toString(),
                        false,
                        false
                    ) {
                        lifecycleScope.launch {
                            mainViewModel.reportGame(it)
                        }
                    }
                ).show()
        }
        val isTrim = false
        binding.etText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = if (isTrim) {
                    s.toString().trim().apply {
                        if (this != s.toString()) {
                            binding.etText.setText(this)
                            binding.etText.setSelection(this.length)
                        }
                    }
                } else {
                    s.toString()
                }
                // The clear icon shows only while there is text. search() then runs on every
                // change, including when the field becomes empty.
                binding.ivEditClear.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
                search(str)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Handles the keyboard's search action and returns true to consume it. Other actions
        // return false so the default handling applies.
        binding.etText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.etText.text.toString()
                // Hides the keyboard only when searchVisibility is false, which the last finished
                // search sets when it found results.
                if (binding.searchVisibility == false) {
                    KeyboardUtils.hideSoftInput(v)
                }
                // Empty and duplicate queries are not stored, so submitting the same text again
                // writes nothing.
                if (key.isNotEmpty() && !searchHistoryList.contains(key)) {
                    searchHistoryList.add(key)
                    // Keeps the last ten in sorted order. For example, with eleven entries "a" to
                    // "k", "a" is dropped from what is saved and shown, while the in-memory set
                    // still holds all eleven.
                    val list = searchHistoryList.toList().takeLast(10)
                    SP.appSp.put("SEARCH_HISTORY_DATA", list.toJson())
                    searchHistoryAdapter.setList(list)
                }
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        load()
    }

    /**
     * A new key always cancels the previous job first. An empty key resets the results and flag at
     * once without launching anything.
     */
    private fun search(key: String) {
        searchJob?.cancel()
        if (key.isEmpty()) {
            binding.searchVisibility = true
            searchAdapter.submitList(emptyList())
            return
        }
        searchJob = lifecycleScope.launch {
            val list = gameViewModel.fuzzySearch(key)
            // The flag is true when nothing matched, the same state as an empty query.
            binding.searchVisibility = list.isEmpty()
            searchAdapter.submitList(if (list.isEmpty()) emptyList() else list)
        }
    }

    private fun clickItem(info: GameInfo) {
        GameDescActivity.start(this, info)
    }

    private fun load() {
        // Runs in lifecycleScope because getHotGames is called from this coroutine.
        lifecycleScope.launch {
            // Clears first so that calling load again replaces the set instead of merging old
            // entries into it.
            if (searchHistoryList.isNotEmpty()) {
                searchHistoryList.clear()
            }
            val list = SP.appSp.getString("SEARCH_HISTORY_DATA", "").let {
                if (it.isNullOrEmpty()) {
                    emptyList()
                } else {
                    try {
                        val listType = object : TypeToken<List<String>>() {}.type
                        val result: List<String> = gson.fromJson(it, listType)
                        result
                    } catch (e: Exception) {
                        XLog.exception("JsonExt", e)
                        emptyList()
                    }
                }
            }
            if(list.isNotEmpty()){
                searchHistoryList.addAll(list)
            }
            // The set converts to a list in its sorted order, so entries show alphabetically.
            searchHistoryAdapter.setList(searchHistoryList.toList())
            // Hot games load only after the history is restored, in the same coroutine.
            searchHotAdapter.submitList(gameViewModel.getHotGames())
        }
    }

}
