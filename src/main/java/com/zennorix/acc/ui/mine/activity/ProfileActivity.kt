/*
 * Shows the signed-in user's profile as a list of rows and lets the user edit the nickname, sex
 * and avatar. Rows are built once from LoginUtils state and handed to CommonItemAdapter in
 * initData. Clicks come back through itemClick, keyed by the row's title string resource. Each
 * edit goes through modifyUser, which shows a loading dialog, awaits LoginUtils.modifyUser and, on
 * success, patches the matching row in place by its id. The avatar path first gets an image URL
 * from openGalleryAndCameraByUrl and then sends it through the same modifyUser call.
 */
package com.zennorix.acc.ui.mine.activity

import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.CommonItemAdapter
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.CommonItemX
import com.zennorix.acc.databinding.ActivityProfileBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.dialog.InputDialog
import com.zennorix.acc.ext.getString as resString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.tools.openGalleryAndCameraByUrl
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class ProfileActivity : BaseActivity<ActivityProfileBinding>(R.layout.activity_profile) {

    private val itemAdapter by lazy { CommonItemAdapter() }
    /**
     * Built lazily, so the nickname and sex text are read from LoginUtils.loginState on first
     * access in initData, not at construction. Later changes to that state reach these rows only
     * when modifyUser patches them. The ids 1 and 3 are the keys modifyUser searches for; the ID
     * row is given no id here and is only displayed.
     */
    private val items by lazy {
        mutableListOf(
            CommonItemX(R.string.nickname).apply {
                isLoginState = true
                id = 1
                isRight = true
                content = LoginUtils.loginState.value?.nickname
            },
            CommonItemX(R.string.id_string).apply {
                isLoginState = true
                content = LoginUtils.getUserId()
            },
            CommonItemX(R.string.sex).apply {
                isLoginState = true
                id = 3
                isRight = true
                content = LoginUtils.loginState.value?.sex_2
            }
        )
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = itemAdapter
        // The adapter passes back an Int that itemClick matches against title string resources, so
        // a row's title also serves as its action key.
        itemAdapter.itemClick = { t -> itemClick(t) }

        binding.tvTitle.text = resString(R.string.edit_user)
        binding.tvCamera.text = resString(R.string.click_change_avatar)
    }

    override fun initListener() {
        super.initListener()
        binding.viewCamera.setMultipleClicks {
            lifecycleScope.launch {
                // The lambda shows the loading dialog from inside the picker flow. A null or empty
                // result means no URL came back, so that dialog must be dismissed here before
                // returning, or it would stay on screen.
                val imgUrl = openGalleryAndCameraByUrl(this@ProfileActivity, true, 128f) {
                    DialogUtils.showLoadingDialog(this@ProfileActivity)
                }
                if (imgUrl.isNullOrEmpty()) {
                    DialogUtils.dismissLoadingDialog()
                    return@launch
                }
                XLog.d(TAG, "upload imgUrl =  $imgUrl")
                // modifyUser launches its own coroutine and shows the loading dialog again. No row
                // holds the avatar, so on success only the toast appears.
                modifyUser(user_url = imgUrl)
            }
        }
    }

    override fun initData() {
        super.initData()
        itemAdapter.submitList(items)
    }

    private fun itemClick(@StringRes itemName: Int) {
        when (itemName) {
            R.string.nickname -> {
                XPopup.Builder(this)
                    .hasStatusBarShadow(false)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(true)
                    .isDarkTheme(true)
                    .autoFocusEditText(true)
                    .asCustom(
                        InputDialog(
                            this,
                            resString(R.string.edit_nickname),
                            inputHit = resString(R.string.input_nickname),
                            content = itemAdapter.items.firstOrNull { it.title == itemName }?.content,
                            selectAll = true,
                            request = true
                        ) { content ->
                            modifyUser(nickname = content)
                        }
                    ).show()
            }
            R.string.sex -> {
                DialogUtils.showSelectSex(this) { selectSex ->
                    val sex = LoginUtils.loginState.value?.sex
                    // Choosing the sex already stored in login state sends no request; a null
                    // stored sex always leads to a request.
                    if (sex != null && sex == selectSex) return@showSelectSex
                    modifyUser(sex = selectSex)
                }
            }
            R.string.birthday -> {
                DialogUtils.showDayWheelDialog(
                    this,
                    itemAdapter.items.firstOrNull { it.title == itemName }?.content
                ) { date ->
                    modifyUser(birthday = date)
                }
            }
        }
    }

    /**
     * Every parameter defaults to null, so each caller sets only the field it edits. The row
     * updates below run only for fields that were passed.
     */
    private fun modifyUser(
        nickname: String? = null,
        user_url: String? = null,
        sex: Int? = null,
        birthday: String? = null
    ) {
        lifecycleScope.launch {
            DialogUtils.showLoadingDialog(this@ProfileActivity)
            val modifyUser =
                LoginUtils.modifyUser(
                    nickname = nickname,
                    user_url = user_url,
                    sex = sex,
                    birthday = birthday
                )
            DialogUtils.dismissLoadingDialog()
            // On failure the loading dialog is already gone and the rows stay unchanged, with no
            // message shown here.
            if (modifyUser) {
                ToastUtils.showLong(R.string.change_success)
                if (!nickname.isNullOrEmpty()) {
                    val index = itemAdapter.items.indexOfFirst { it.id == 1 }
                    if (index != -1) {
                        val commonItemX = itemAdapter.items[index]
                        // The row object is changed in place and then set back at the same index,
                        // so the adapter receives the updated item at its position. Example: a new
                        // nickname finds the id 1 row at index 0 and replaces its content.
                        commonItemX.content = nickname
                        itemAdapter[index] = commonItemX
                    }
                }

                if (sex != null) {
                    val index = itemAdapter.items.indexOfFirst { it.id == 3 }
                    if (index != -1) {
                        val commonItemX = itemAdapter.items[index]
                        commonItemX.content =
                            when (sex) {
                                // Example: sex 2 shows the woman label; any value other than 1 or
                                // 2 shows the unset label.
                                1 -> resString(R.string.man)
                                2 -> resString(R.string.woman)
                                else -> resString(R.string.sex_unset)
                            }
                        itemAdapter[index] = commonItemX
                    }
                }

                if (!birthday.isNullOrEmpty()) {
                    val index = itemAdapter.items.indexOfFirst { it.id == 4 }
                    if (index != -1) {
                        val commonItemX = itemAdapter.items[index]
                        commonItemX.content = birthday
                        itemAdapter[index] = commonItemX
                    }
                }
            }
        }
    }

    private fun initSex(sex: String?): Int {
        return when (sex) {
            resString(R.string.man) -> 1
            resString(R.string.woman) -> 2
            else -> 0
        }
    }
}
