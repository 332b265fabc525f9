/*
 * Shows a paged message list with pull-to-refresh, load-more, a skeleton placeholder on first
 * open, and a shared layout for error and empty states. request fetches a page through
 * MainViewModel and posts a NetworkState into networkState, and the observer in initListener turns
 * each state into visibility changes and the loading dialog. The page counter is shared: refresh
 * and reload reset it to 1, and request advances it only after a full page arrives. Tapping an
 * unread item first asks the view model to mark it read, then opens its content in WebActivity.
 */
package com.zennorix.acc.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.MessageAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityMessageBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.enums.NetworkState
import com.zennorix.acc.ext.getString as getStringRes
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ui.other.activity.WebActivity
import com.zennorix.acc.vm.MainViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import kotlinx.coroutines.launch

class MessageActivity : BaseActivity<ActivityMessageBinding>(R.layout.activity_message) {
    private val mainViewModel by viewModels<MainViewModel>()

    //分页
    private var page = 1

    //每页显示数量
    private val size = 10

    //分页网络状态
    private val networkState = MutableLiveData<NetworkState>()

    /**
     * One adapter instance backs the RecyclerView and is also handed to the skeleton, so the real
     * rows appear once the skeleton is hidden.
     */
    private val adapterMsg by lazy { MessageAdapter() }
    override fun initView() {
        binding.tvTitle.text = getStringRes(R.string.message_notification)
        binding.tvNetReload.text = getStringRes(R.string.reload)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterMsg
        //刷新加载
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Refresh restarts from page 1, and request then replaces the list instead of
            // appending.
            setOnRefreshListener {
                page = 1
                request(false)
            }
            // Load-more reuses the current page, which request has already advanced past the last
            // full page it received.
            setOnLoadMoreListener {
                request(false)
            }
        }
        // skeleton view
        practiceSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapterMsg)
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
        //网络状态监听
        networkState.observe(this) { state ->
            when (state) {
                // Loading shows the blocking dialog and hides both the list and the state layout
                // until a result state arrives.
                NetworkState.Loading -> {
                    DialogUtils.showLoadingDialog(this, true)
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.layoutNetState.visibility = View.GONE
                }

                // Error is only posted when page 1 fails, so the reload button covers the whole
                // screen.
                NetworkState.Error -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.layoutNetState.visibility = View.VISIBLE
                    binding.ivNetState.load(R.mipmap.bg_net_error)
                    binding.tvNetReload.visibility = View.VISIBLE
                    binding.tvNetState.visibility = View.VISIBLE
                    binding.tvNetState.text = getStringRes(R.string.page_failed_load)
                }

                // An empty first page has nothing to retry, so the reload button stays hidden.
                NetworkState.NotData -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.layoutNetState.visibility = View.VISIBLE
                    binding.ivNetState.load(R.mipmap.bg_net_not_data)
                    binding.tvNetReload.visibility = View.GONE
                    binding.tvNetState.visibility = View.VISIBLE
                    binding.tvNetState.text = getStringRes(R.string.no_news_yet)
                }

                NetworkState.Success -> {
                    DialogUtils.dismissLoadingDialog()
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    binding.layoutNetState.visibility = View.GONE
                }

                else -> {}
            }
        }

        //列表条目点击
        adapterMsg.itemClick = { position, item ->
            lifecycleScope.launch {
                // A null item fails this check and falls to the else branch, which passes null
                // title and content.
                if (item?.isRead == 0) {
                    // The content opens whatever the result; on failure the row simply keeps its
                    // unread state.
                    val result = mainViewModel.readMessage(item.id,item.type)
                    if (result){
                        item.isRead = 1
                        adapterMsg.notifyItemChanged(position)
                    }
                    WebActivity.startContent(this@MessageActivity,item.title,item.content,true)
                }else{
                    WebActivity.startContent(this@MessageActivity,item?.title,item?.content,true)
                }
            }
        }
    }

    override fun initData() {
        // The first load passes true, so the skeleton covers loading instead of the dialog.
        request(true)
    }

    private fun request(init: Boolean) {
        lifecycleScope.launch {
            //更新分页加载的状态
            networkState.postValue(if (init) NetworkState.Success else NetworkState.Loading)
            val response = mainViewModel.getMessageList(page,size)
            //隐藏骨架
            if (init) practiceSkeleton?.hide()
            binding.smartRefreshLayout.finishRefresh()
            //请求是成功的
            if (response.success && response.data != null) {
                if (page == 1) {
                    if (response.data.list.isNullOrEmpty()) {
                        // 加载完第一页，列表内容为空
                        networkState.postValue(NetworkState.NotData)
                    } else {
                        // 加载完第一页，列表内容不为空
                        networkState.postValue(NetworkState.Success)
                    }
                } else {
                    networkState.postValue(NetworkState.Success)
                }
                // A null list counts as 1, which is below 10, so it is treated as the last page.
                // For example, 7 items ends loading here, while exactly 10 items takes the else
                // branch.
                if ((response.data.list?.size ?: 1) < size) {
                    //当前页数据条目小于每页条目数，说明数据已加载完了
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    if (page == 1) {
                        adapterMsg.submitList(response.data.list)
                    } else {
                        if (!response.data.list.isNullOrEmpty()) adapterMsg.addAll(response.data.list)
                    }
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                    if (page == 1) {
                        adapterMsg.submitList(response.data.list)
                    } else {
                        if (!response.data.list.isNullOrEmpty()) adapterMsg.addAll(response.data.list)
                    }
                    // Only a full page advances the counter, so after a short page a later
                    // load-more would ask for the same page again.
                    page++
                }
            } else {
                // A failed request marks load-more as failed. A later page keeps the existing list
                // visible by posting Success, and only page 1 switches to the error layout.
                binding.smartRefreshLayout.finishLoadMore(false)
                if (page == 1) {
                    networkState.postValue(NetworkState.Error)
                } else {
                    networkState.postValue(NetworkState.Success)
                }
            }
        }
    }

    /**
     * Set in initView and hidden only by the first request, which is why it is nullable.
     */
    private var practiceSkeleton: RecyclerViewSkeletonScreen? = null
}
