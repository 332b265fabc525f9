/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, fetched through
 * MainViewModel. initView sets up the RecyclerView and covers it with a skeleton placeholder.
 * initListener routes refresh and load-more gestures to request, and maps networkState to a
 * loading dialog, the list and the status layout. initData makes the first request. request
 * replaces the list on page 1, appends on later pages, and advances the page counter only when a
 * full page comes back.
 */
package com.zennorix.acc.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.OrderAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityMyOrderBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.enums.NetworkState
import com.zennorix.acc.vm.MainViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import kotlinx.coroutines.launch

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>(R.layout.activity_my_order) {

    private var practiceSkeleton: RecyclerViewSkeletonScreen? = null
    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * Next page to fetch, starting at 1. Refresh resets it to 1, and request increments it only
     * after receiving a full page of size items.
     */
    private var page = 1
    /**
     * Page size sent to getOrderList; a response shorter than this is treated as the last page.
     */
    private val size = 10

    /**
     * request posts to this, and the observer in initListener turns each state into view
     * visibility.
     */
    private val networkState = MutableLiveData<NetworkState>()
    private val adapterOrder by lazy { OrderAdapter() }

    override fun initView() {
        binding.tvTitle.text = com.zennorix.acc.ext.getString(R.string.my_order)
        binding.tvNetState.text = com.zennorix.acc.ext.getString(R.string.empty_order)
        addObserverViewModel(mainViewModel)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyOrderActivity)
            adapter = adapterOrder
        }
        // Shows 8 placeholder rows in place of adapterOrder until the first request calls hide.
        practiceSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapterOrder)
            .shimmer(false)
            .count(8)
            .load(R.layout.skeleton_item_order_list)
            .show()
    }

    override fun initListener() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                // Resetting page first makes request replace the list instead of appending to it.
                page = 1
                request()
            }
            setOnLoadMoreListener { request() }
        }
        // Error and NotData show the status layout, whose text is set in initView. Success shows
        // the list. Loading hides both views behind the dialog.
        networkState.observe(this) { state ->
            when (state) {
                NetworkState.Loading -> {
                    DialogUtils.showLoadingDialog(this, true)
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.layoutNetState.visibility = View.GONE
                }

                NetworkState.Error,
                NetworkState.NotData -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.layoutNetState.visibility = View.VISIBLE
                }

                NetworkState.Success -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    binding.layoutNetState.visibility = View.GONE
                }
            }
        }
    }

    override fun initData() {

        // init=true posts Success instead of Loading, so the skeleton stays visible rather than
        // the dialog.
        request(true)
    }

    private fun request(init: Boolean = false) {
        lifecycleScope.launch {
            networkState.postValue(if (init) NetworkState.Success else NetworkState.Loading)
            val list = mainViewModel.getOrderList(page, size)
            // The skeleton is hidden as soon as the first response returns, whether or not it
            // contains items.
            if (init) practiceSkeleton?.hide()
            // Called on every response so the pull indicator stops even when this call came from
            // load-more.
            binding.smartRefreshLayout.finishRefresh()
            if (!list.isNullOrEmpty()) {
                networkState.postValue(NetworkState.Success)
                // With size 10, a page of 7 items ends paging, and page is not incremented.
                if (list.size < size) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    if (page == 1) adapterOrder.submitList(list)
                    else adapterOrder.addAll(list)
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                    if (page == 1) adapterOrder.submitList(list)
                    else adapterOrder.addAll(list)
                    // After 10 items on page 1, page becomes 2, so the next load-more fetches page
                    // 2.
                    page++
                }
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                // An empty page 1 means there are no orders, so the empty-state layout is shown;
                // an empty later page keeps the existing list.
                if (page == 1) {
                    networkState.postValue(NetworkState.NotData)
                } else {
                    networkState.postValue(NetworkState.Success)
                }
            }
        }
    }
}
