/*
 * Shows a searchable list of countries or areas read from a bundled JSON asset, with a side letter
 * index, and returns the tapped entry to the caller. initData runs load off the main thread; load
 * parses each entry, sets its localized name and index tag, and regroups the list by tag in sorted
 * order. Typing in the search box filters the list through onSearch. Two flags stop the letter
 * index and the list's scroll listener from triggering each other.
 */
package com.zennorix.acc.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennorix.acc.R
import com.zennorix.acc.adapter.CountryCodeAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.Country
import com.zennorix.acc.databinding.ActivityCountryCodeBinding
import com.zennorix.acc.enums.LanguageX
import com.zennorix.acc.ext.clear
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.LetterIndexView
import com.zennorix.acc.tools.XLog
import java.nio.charset.Charset
import java.util.Locale
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class CountryCodeActivity : BaseActivity<ActivityCountryCodeBinding>(R.layout.activity_country_code) {

    /**
     * Set for 100 ms after each scroll state change; while true, presses on the letter index are
     * ignored.
     */
    private var forbidLetterViewEvent = false
    /**
     * True from a letter press until the touch ends, so scrolling caused by that press does not
     * change the index selection.
     */
    private var forbidRvScrollEvent = false

    /**
     * After load, holds every country grouped by tag in sorted tag order; the letter index looks
     * up positions in this list, and the scroll listener reads the tag of the first visible row
     * from it.
     */
    private val countries = mutableListOf<Country>()
    private val searchTemp = mutableListOf<Country>()
    /**
     * TreeSet keeps each tag once and in natural string order, so iterating it gives the groups in
     * index order.
     */
    private val codeSet: MutableSet<String> = TreeSet()
    private val language: LanguageX by lazy { LanguageTools.getAppLanguage() }
    private val countriesAdapter by lazy { CountryCodeAdapter() }

    override fun initView() {
        binding.tvTitle.text = com.zennorix.acc.ext.getString(R.string.choose_country_area)
        binding.recyclerCode.layoutManager = LinearLayoutManager(this)
        binding.recyclerCode.adapter = countriesAdapter
    }

    override fun initListener() {
        binding.ivEditClear.setMultipleClicks {
            binding.etSearch.clear()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Leading or trailing spaces are removed by writing the trimmed text back. This fires
            // the watcher again with text that no longer changes, so the nested call stops there.
            // For input " ab", both calls search for "ab".
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                var key = text.toString() //关键字
                key.trim().let {
                    if (it != key) {
                        binding.etSearch.setText(it)
                        binding.etSearch.setSelection(it.length)//光标放在最后
                        key = it
                    }
                }
                binding.ivEditClear.visibility = if (key.isNotEmpty()) View.VISIBLE else View.GONE
                onSearch(key)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The caller gets a result whose "data" extra is a Bundle holding the chosen Country under
        // "country", so it must unwrap both levels.
        countriesAdapter.countryCodeClick = {
            Intent().apply {
                val bundle = Bundle()
                bundle.putParcelable("country", it)
                putExtra("data", bundle)
                setResult(RESULT_OK, this)
                finish()
            }
        }
        setLetterEventListener()
    }

    override fun initData() {
        lifecycleScope.launch {
            // The list and the index are filled only when parsing succeeds; on failure both stay
            // empty.
            if (load()) {
                countriesAdapter.submitList(countries)
                binding.letterIndexView.setData(codeSet.toList())
            }
        }
    }

    /**
     * 显示所有数据 支持搜索功能
     */
    private fun onSearch(key: String) {

        // Tells the adapter whether filtered results or the full grouped list are shown.
        countriesAdapter.isSearch = key.isNotEmpty()
        key.let {
            if (it.isEmpty()) {
                countriesAdapter.submitList(countries)
            } else {
                searchTemp.clear()
                countries.filter { it2 -> it2.search(key) }.also {
                    searchTemp.addAll(it)
                }
                // searchTemp is cleared and refilled on each search, and a copy of it is
                // submitted each time.
                countriesAdapter.submitList(searchTemp.toList())
            }
        }
    }

    /**
     * A country matches if its name contains the key (ignoring case), its code contains the key
     * (case-sensitive), or its tag equals the whole key (ignoring case). For example, "b" matches
     * every country tagged "B".
     */
    private fun Country.search(key: String) = name.contains(key, true) || code.contains(key)
            || tag.equals(key, true)

    /**
     * load country_code.json
     */
    private suspend fun load(): Boolean {
        return try {
            return withContext(Dispatchers.IO) {
                val text = assets.open("country_code.json").bufferedReader(Charset.defaultCharset()).use {
                    it.readText()
                }
                XLog.d(TAG, "country_code -> $text")
                val array = JSONArray(text)
                val size = array.length()
                for (i in 0 until size) {
                    val obj = array.getJSONObject(i)
                    val locale = obj.getString("locale")
                    // The flag drawable is looked up by the name "flag_" plus the lowercased
                    // locale, so "US" looks for flag_us. getIdentifier gives 0 when no drawable
                    // has that name, the same value used for an empty locale.
                    val flagId = if (locale.isNullOrEmpty())
                        0
                    else
                        resources.getIdentifier(
                            "flag_${locale.lowercase(Locale.getDefault())}",
                            "drawable", packageName
                        )
                    val sc = obj.getString("sc")
                    val en = obj.getString("en")
                    val tc = obj.getString("tc")
                    val vi = obj.getString("vi")
                    val py = obj.getString("py")
                    val code = obj.getString("code")
                    countries.add(Country(code, sc, en, tc, vi, locale, py, flagId))
                }

                //get country name and sort
                for (country in countries) {
                    // In English the tag is the first character of the English name, so "Brazil"
                    // becomes "B"; otherwise the whole py field is the tag.
                    country.initName(language)
                    country.tag =
                        if (language == LanguageX.EN) country.nameEn[0].toString() else country.py
                    codeSet.add(country.tag)
                    // Clears both markers before the grouping below sets them again.
                    country.isTop = false
                    country.isEnd = false
                }
                codeSet.sortedWith(compareBy { it })
                XLog.d(TAG, "codeSet:  ${toJson(codeSet)}")
                val searchList = mutableListOf<Country>()
                // Each tag came from at least one country, so temp is never empty here. Countries
                // keep their file order inside a group. With tags {A, B}, the first A and the
                // first B are marked isTop, and only the last B is marked isEnd.
                codeSet.forEachIndexed { index, code ->
                    //同一组
                    val temp = countries.filter {
                        it.tag == code
                    }
                    //同一组第一个设置为 top = true
                    temp.first().isTop = true
                    if (index == codeSet.indices.last) {
                        //最后一组的最后一个元素设置为 end = true
                        temp.last().isEnd = true
                    }
                    searchList.addAll(temp)
                }
                // Replaces the file order with the grouped order. Every country's tag is in
                // codeSet, so each country appears exactly once.
                if (countries.isNotEmpty()) {
                    countries.clear()
                }
                countries.addAll(searchList)
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 通过tag获取首字母的位置
     */
    private fun getPositionByTag(tag: String): Int {
        // The list is grouped by tag, so the first match is the start of that letter's group.
        // Returns -1 if the list is empty, the tag is empty, or no country has the tag.
        if (countries.isEmpty()) {
            return -1
        }
        if (TextUtils.isEmpty(tag)) {
            return -1
        }
        val size = countries.size
        for (i in 0 until size) {
            if (tag == countries[i].tag) {
                return i
            }
        }
        return -1
    }

    private fun setLetterEventListener() {
        binding.letterIndexView.onIndexPressedListener = object :
            LetterIndexView.OnIndexPressedListener {
            // Shows the pressed letter in an overlay and scrolls so that the start of its group
            // sits at the top of the list with offset 0.
            override fun onIndexPressed(index: Int, letter: String) {
                if (forbidLetterViewEvent) {
                    return
                }
                //按下首字母时屏蔽recyclerView的滚动监听
                forbidRvScrollEvent = true
                binding.tvLetter.visibility = View.VISIBLE
                binding.tvLetter.text = letter
                val layoutManager = binding.recyclerCode.layoutManager
                val mLayoutManager = layoutManager as? LinearLayoutManager
                //滚动位置
                val position = getPositionByTag(letter)
                XLog.d(TAG, "onIndexPressed position=$position, letter=$letter")
                if (position != -1) {
                    mLayoutManager?.scrollToPositionWithOffset(position, 0)
                }
            }

            // Runs when the touch on the index ends; scroll events may update the index selection
            // again.
            override fun onMotionEventEnd() {
                forbidRvScrollEvent = false
                binding.tvLetter.visibility = View.GONE
            }
        }
        //右边首字母刷新在recyclerView滚动的时候更换首字母
        binding.recyclerCode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on each scroll state change, not on every pixel scrolled, and selects the index
            // letter of the first visible row.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (forbidRvScrollEvent) {
                    return
                }
                forbidLetterViewEvent = true
                //没有数据时取值会抛出异常
                try {
                    val mLayoutManager =
                        binding.recyclerCode.layoutManager as LinearLayoutManager

                    val firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()
                    val country = countries[firstVisibleItem]
                    //更换LetterIndexView首字母的位置
                    binding.letterIndexView.setSelectedLetter(
                        country.tag
                    )
                } catch (e: Exception) {
                    XLog.d(TAG, e.localizedMessage)
                }
                //延迟100ms后恢复LetterIndexView的事件
                binding.letterIndexView.postDelayed({
                    forbidLetterViewEvent = false
                }, 100)
            }
        })
    }
}
