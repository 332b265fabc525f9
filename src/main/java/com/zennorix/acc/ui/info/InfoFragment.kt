/*
 * Shows a paged list of hot-info items below a looping banner, loaded through
 * MainViewModel.getHotInfoList. initView sets up the list, the banner, pull-to-refresh and
 * load-more, and a skeleton placeholder. initData starts the first load. initListener turns each
 * NetworkState value into the loading dialog, the list, or the error and empty panels, and handles
 * item taps. Every load goes through request, which posts a state, waits for one page, fills the
 * adapter and moves `page` forward only after a full page. Refresh and reload set `page` back to 1
 * before calling request, and load-more reuses it as it is.
 */
package com.zennorix.acc.ui.info

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.zennorix.acc.R
import com.zennorix.acc.acc.AccDiskCacheTools
import com.zennorix.acc.adapter.HotInfoAdapter
import com.zennorix.acc.base.BaseFragment
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.databinding.FragmentInfoBinding
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.enums.BannerType
import com.zennorix.acc.enums.NetworkState
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.BannerUtils
import com.zennorix.acc.ui.MainActivity
import com.zennorix.acc.vm.MainViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

import kotlinx.coroutines.launch

/**
 * 热点资讯   废弃
 *
 */
@Deprecated("需求废弃")
class InfoFragment : BaseFragment<FragmentInfoBinding>(R.layout.fragment_info) {
    private var practiceSkeleton: RecyclerViewSkeletonScreen? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Next page to fetch. It starts at 1 and is raised in request only when a full page of `size`
     * items arrives.
     */
    private var page = 1
    /**
     * Page size sent to the view model. It is also the limit for detecting the end: a response
     * shorter than 10 items stops load-more.
     */
    private val size = 10
    /**
     * Posted from the request coroutine and observed in initListener to switch which panels are
     * visible.
     */
    private val networkState = MutableLiveData<NetworkState>()


    private val adapterHotInfo by lazy { HotInfoAdapter() }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapterHotInfo

        // The banner rotates every 3000 ms. A click is passed on only when the item is a BannerX.
        binding.banner.setAdapter(BannerUtils.bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setLoopTime(3000)
            .setDatas(BannerUtils.getBannerGroupData(binding.banner, BannerType.INFO_HOT))
            .setOnBannerListener { data, _ ->
                if (data is BannerX) {
                    BannerUtils.bannerClick(requireContext(), BannerType.INFO_HOT, data)
                }
            }
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Resetting to page 1 makes request replace the list rather than append to it.
            setOnRefreshListener {
                page = 1
                request(false)

            }
            setOnLoadMoreListener {
                // No reset here: `page` already points past the last full page, so this fetches
                // the following one.
                request(false)
            }
        }

        // Eight placeholder rows cover the list until the first request (init = true) returns and
        // hides them.
        practiceSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapterHotInfo)
            .shimmer(false)
            .count(8)
            .load(R.layout.skeleton_item_hot_info)
            .show()
    }

    override fun initListener() {
        binding.tvNetReload.setMultipleClicks {
            page = 1
            request(false)
        }
        // Error shows the reload button but NotData hides it, so only a failed load can be retried
        // from this panel. Any other state changes nothing.
        networkState.observe(this) {
            when (it) {
                NetworkState.Loading -> {
                    DialogUtils.showLoadingDialog(requireContext(), true)
                    binding.smartRefreshLayout.setVisibility(View.GONE)
                    binding.layoutNetState.setVisibility(View.GONE)
                }

                NetworkState.Success -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE)
                    binding.layoutNetState.setVisibility(View.GONE)
                }

                NetworkState.Error -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.layoutNetState.visibility = View.VISIBLE
                    binding.ivNetState.load(R.mipmap.bg_net_error)
                    binding.tvNetReload.visibility = View.VISIBLE
                    binding.tvNetState.visibility = View.VISIBLE
                    binding.tvNetState.text = com.zennorix.acc.ext.getString(R.string.page_failed_load)
                }

                NetworkState.NotData -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.layoutNetState.visibility = View.VISIBLE
                    binding.ivNetState.load(R.mipmap.bg_net_not_data)
                    binding.tvNetReload.visibility = View.GONE
                    binding.tvNetState.visibility = View.VISIBLE
                    binding.tvNetState.text = com.zennorix.acc.ext.getString(R.string.no_information_yet)

                }

                else -> {}
            }
        }

        // When the last accelerated game has type "1", the item URL opens in another browser.
        // Otherwise a dialog offers to go to acceleration, and its button does nothing if the host
        // activity is not MainActivity.
        adapterHotInfo.itemClick = { item ->
            val lastAccGame = AccDiskCacheTools.getLastAccGame()
            if (lastAccGame?.appGameType == "1") {
                gotoOtherBrowser(item.url)
            } else {
                ConfirmDialog(requireContext())
                    .setTitle(com.zennorix.acc.ext.getString(R.string.reminder))
                    .setMessage(com.zennorix.acc.ext.getString(R.string.info_acc_recharge))
                    .setPositiveClickListener(
                        com.zennorix.acc.ext.getString(R.string.go_to_acceleration)
                    ) {
                        val mainActivity = (activity as? MainActivity) ?: return@setPositiveClickListener
                        mainActivity.toAccFragment()
                    }.show()
            }

        }

    }

    override fun initData() {
        super.initData()
        // The first load passes init = true, so it posts Success instead of Loading and the
        // skeleton stays in view without the loading dialog.
        request(true)
    }

    private fun request(init: Boolean) {
        lifecycleScope.launch {
            networkState.postValue(if (init) NetworkState.Success else NetworkState.Loading)
            val rsp = mainViewModel.getHotInfoList(page, size)
            if (init) {
                practiceSkeleton?.hide()
            }
            // finishRefresh runs after every response, including load-more ones.
            binding.smartRefreshLayout.finishRefresh()

            // Only page 1 can show NotData (null or empty list). Later pages always post Success
            // so the items already shown stay visible.
            if (rsp.success && rsp.data != null) {
                if (page == 1) {
                    if (rsp.data.list.isNullOrEmpty()) {
                        networkState.postValue(NetworkState.NotData)
                    } else {
                        networkState.postValue(NetworkState.Success)
                    }
                } else {
                    networkState.postValue(NetworkState.Success)
                }
                // A null list counts as size 1, which is below 10 and ends paging. Example: page 2
                // returns 4 items, which are appended, load-more is closed and page stays 2. If it
                // returns 10, page becomes 3.
                if ((rsp.data?.list?.size ?: 1) < size) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    if (page == 1) {
                        // Page 1 replaces the adapter contents. Later pages only append when they
                        // contain items.
                        adapterHotInfo.submitList(rsp.data.list)
                    } else {
                        if (!rsp.data.list.isNullOrEmpty()) {
                            adapterHotInfo.addAll(rsp.data.list)
                        }
                    }
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                    if (page == 1) {
                        adapterHotInfo.submitList(rsp.data.list)
                    } else {
                        if (!rsp.data.list.isNullOrEmpty()) {
                            adapterHotInfo.addAll(rsp.data.list)
                        }
                    }
                    page++
                }
            } else {
                // Marks the load-more as failed. A failed page 1 shows the error panel, while a
                // failed later page keeps the current list and leaves `page` unchanged for a
                // retry.
                binding.smartRefreshLayout.finishLoadMore(false)

                if (page == 1) {
                    networkState.postValue(NetworkState.Error)
                } else {
                    networkState.postValue(NetworkState.Success)
                }
            }
        }
    }
}
