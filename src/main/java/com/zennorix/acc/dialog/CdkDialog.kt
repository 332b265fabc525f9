/*
 * Shows a centered popup for redeeming a key, which moves from an input state to a success state.
 * onCreate wires the close and confirm buttons and sets up the input state. A text watcher keeps
 * the field trimmed and enables the button only when it is non-empty. cdkRequest sends the key on
 * the IO dispatcher and posts the returned CDKBean into cdkState. The observer on cdkState
 * switches the views to the success state and relabels the button so the next tap dismisses.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.bean.CDKBean
import com.zennorix.acc.databinding.DialogCdkBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CdkDialog(context: Context) : CenterPopupView(context) {
    /**
     * Lazy so binding happens on first use in onCreate, after popupImplView has been inflated from
     * getImplLayoutId.
     */
    private val binding by lazy {
        DialogCdkBinding.bind(popupImplView)
    }
    private val cdkState= MutableLiveData<CDKBean>()
    override fun getImplLayoutId(): Int = R.layout.dialog_cdk

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setMultipleClicks {
            dismiss()
        }
        binding.tvConfirm.setMultipleClicks {
            // The button's current label selects its action: the exchange label sends the request,
            // and the confirm label set by the success observer closes the dialog.
            when(binding.tvConfirm.text.toString()){
                getString(R.string.exchange) -> {
                    //cdk兑换
                    cdkRequest()
                }
                getString(R.string.confirm)->{
                    dismiss()
                }
            }
        }
        binding.ivBg.setImageResource(R.mipmap.bg_cdk_convert)
        binding.tvTitle.text=getString(R.string.cdk_exchange)
        binding.tvContent.text= getString(R.string.cdkey_input)
        binding.etCdkey.visibility=View.VISIBLE
        binding.tvConfirmContent.visibility=View.GONE
        binding.tvConfirm.isEnabled=false
        binding.tvConfirm.text=getString(R.string.exchange)
        binding.etCdkey.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Rewriting the text calls onTextChanged again, but the second pass finds nothing to
            // trim, so it does not loop. Example: " AB1 " becomes "AB1", the cursor moves to 3 and
            // the button is enabled; input of only spaces becomes empty and disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var content=s.toString()
                val trimContent=content.trim().toString()
                if(content!=trimContent){
                    binding.etCdkey.setText(trimContent)
                    binding.etCdkey.setSelection(trimContent.length)
                    content = trimContent
                }
                binding.tvConfirm.isEnabled=content.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        cdkState.observe(this@CdkDialog){
            // Integer division truncates; 90 minutes gives 1 hour, and null minutes give 0.
            val cdkHour= (it.minutes?:0)/60
            binding.tvConfirmContent.text= MyApp.applicationContent.resources.getString(R.string.cdk_redeem_time,cdkHour)
            binding.ivBg.setImageResource(R.mipmap.bg_cdk_convert_success)
            binding.tvTitle.text=getString(R.string.exchange_suc)
            binding.tvContent.text=getString(R.string.receive_success)
            binding.etCdkey.visibility=View.GONE
            binding.tvConfirmContent.visibility=View.VISIBLE
            binding.tvConfirm.text=getString(R.string.confirm)
            binding.tvConfirm.isEnabled=true
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at five sixths of the screen width, for example 900 px on a 1080 px
        // display.
        return resources.displayMetrics.widthPixels * 5 / 6
    }

    //兑换请求
    private fun cdkRequest() {
        KeyboardUtils.hideSoftInput(binding.etCdkey)   //关闭软键盘
        // Runs in the popup's lifecycle scope, and only the network call moves to the IO
        // dispatcher.
        lifecycleScope.launch {
            val response= withContext(Dispatchers.IO){
                Api.apiService.cdkConvert(mapOf("account_token" to LoginUtils.getToken(),"cd_key" to binding.etCdkey.text.toString()))
            }
            if(response.success){
                //兑换成功
                response.data?.let {
                    // Only a non-null payload switches the dialog to the success state; the
                    // user-info refresh and the toast below run either way.
                    cdkState.postValue(it)
                }
                //刷新用户信息
                LoginUtils.getUserInfo(false)
                ToastUtils.showLong(R.string.exchange_suc)

            }else{
                val messageList= listOf("400007", "400816", "400006", "400008", "400334")
                // Failures with any of these codes return without a toast; all other failures show
                // the server message.
                if(messageList.contains(response.code))    return@launch
                ToastUtils.showLong(response.msg ?: "")
            }
        }
    }
}
