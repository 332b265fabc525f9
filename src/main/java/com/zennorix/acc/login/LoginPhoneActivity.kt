/*
 * Collects a phone number and country, formats and validates it as the user types, and requests an
 * SMS code before opening the verification screen. Callers use the companion start overloads,
 * which store the flow type and optional codes as intent extras that the lazy properties read
 * back. The country picker result replaces the country code, the locale and the
 * AsYouTypeFormatter. The text watcher uses that formatter and locale to rewrite and validate the
 * field and to enable Next. Next runs a captcha, then sends the code in lifecycleScope, and a
 * non-empty session id opens VerificationCodeActivity in the mode that type selects.
 */
package com.zennorix.acc.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.Country
import com.zennorix.acc.databinding.ActivityLoginPhoneBinding
import com.zennorix.acc.ext.clear
import com.zennorix.acc.ext.getString as getResString
import com.zennorix.acc.ext.isNumeric
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.GeeTestUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.launch

class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding>(R.layout.activity_login_phone) {
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var formatter: AsYouTypeFormatter
    /**
     * When present in the "VER_CODE_LOGIN_PHONE" flow, the next screen is started as
     * "WX_LOGIN_PHONE" with this code attached.
     */
    val wxCode: String?  by lazy { intent.getStringExtra("WX_LOGIN_CODE_KEY") }
    /**
     * Falls back to an empty string when the extra is absent; only forwarded in the
     * "VER_CODE_PHONE" flow, together with verCodeKey.
     */
    val verCode : String by lazy { intent.getStringExtra("CHANGER_VERIFY_CODE")?:""}
    val verCodeKey :String by lazy { intent.getStringExtra("CHANGER_VERIFY_CODE_KEY")?:""}
    /**
     * Selects the title text and which verification flow follows; any other value leaves tvTip1
     * unset and makes a successful send open nothing.
     */
    val type:String? by lazy { intent.getStringExtra("LOGIN_COMMON_TYPE")}
    /**
     * Stored without the plus sign, which is added only for display; stays "86" with locale "CN"
     * until a country is picked.
     */
    var countryCode = "86"
    var telNum = ""
    private var locale = "CN"
    // Guards against re-entry while the formatted text is written back into the field
    private var textFlag = true
    private val geeTestUtils:GeeTestUtils by lazy {
        GeeTestUtils(this)
    }
    companion object {
        fun start(context: Context, type: String){
            val intent = Intent(context,LoginPhoneActivity::class.java)
            intent.putExtra("LOGIN_COMMON_TYPE",type)
            context.startActivity(intent)
        }
        fun start(context: Context, type: String,bilinCode: String){
            val intent = Intent(context,LoginPhoneActivity::class.java)
            intent.putExtra("LOGIN_COMMON_TYPE",type)
            intent.putExtra("WX_LOGIN_CODE_KEY", bilinCode)
            context.startActivity(intent)
        }
        fun start(context: Context, type: String, verCode: String, verCodeKey: String){
            val intent = Intent(context,LoginPhoneActivity::class.java)
            intent.putExtra("LOGIN_COMMON_TYPE", type)
            intent.putExtra("CHANGER_VERIFY_CODE", verCode)
            intent.putExtra("CHANGER_VERIFY_CODE_KEY" , verCodeKey)
            context.startActivity(intent)
        }
    }

    /**
     * Cancelled results or results without a "country" parcelable change nothing.
     */
    private val launcherCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback<ActivityResult> {
            val resultCode = it.resultCode
            val data: Intent? = it.data
            if (resultCode == Activity.RESULT_OK) {
                val bundle = data?.extras?.getBundle("data")
                val country: Country? = bundle?.getParcelable("country")
                if (country != null) {
                    binding.ivFlag.load(country.flag,defaultRes = R.drawable.default_img_game_cover)
                    countryCode = country.code
                    locale = country.locale
                    binding.etPhoneNumber.apply {
                        // Resets the cap to 20 characters, since a valid number in the previous
                        // region may have capped the field at its own length.
                        filters = arrayOf(InputFilter.LengthFilter(20))
                    }
                    // A new formatter is needed because the region is fixed when the formatter is
                    // created.
                    formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(locale)
                    binding.tvCode.text = "+$countryCode"
                    binding.tvCode.requestLayout()
                }
            }
        }
    override fun initView() {
        // Registered during view setup so the launcher exists before the flag area can be tapped.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),launcherCallback
        )
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(locale)
        binding.tvCode.text = "+$countryCode"
        binding.tvTip2.text = getResString(R.string.pls_enter_phone_number)
        binding.tvTip3.text = getResString(R.string.register_tip)
        binding.etPhoneNumber.hint = getResString(R.string.input_phone_number)
        binding.btnNext.text = getResString(R.string.next)
        when(type){
            "VER_CODE_LOGIN_PHONE" -> {
                binding.tvTip1.text = getResString(R.string.sign_by_sms_code)
            }
            "VER_CODE_PHONE" ->{
                binding.tvTip1.text = getResString(R.string.bind_phone)
            }
        }
        geeTestUtils.initGeeTest()
    }

    override fun initListener() {
        binding.flagArea.setMultipleClicks {
            activityResultLauncher.launch(Intent(this@LoginPhoneActivity,CountryCodeActivity::class.java))
        }
        binding.ivEditClear.setMultipleClicks{ binding.etPhoneNumber.clear()}
        binding.btnNext.setMultipleClicks {
            // Both arguments are empty; the captcha value reaches the request through the
            // clickCaptcha callback instead.
            request("","")
        }
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivEditClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Separators are removed first, so "138 0013 8000" becomes "13800138000" before it
                // is re-fed to the formatter.
                val phoneNumber = getFormatText(s.toString())
                if(phoneNumber.isNotEmpty() && textFlag){
                    try {
                        // Every digit of the whole number is fed again on each change; non-digits
                        // are skipped, and only the last character's result is the complete
                        // formatted text.
                        phoneNumber.forEachIndexed { index, c ->
                            if (c.toString().isNumeric()){
                                if(index != phoneNumber.lastIndex){
                                    formatter.inputDigit(c)
                                }else{
                                    val formatText = formatter.inputDigit(phoneNumber[phoneNumber.lastIndex])
                                    // setText fires this listener again; with textFlag false the
                                    // nested call skips this block and only updates the clear
                                    // icon.
                                    textFlag = false
                                    binding.etPhoneNumber.setText(formatText)
                                    binding.etPhoneNumber.setSelection(formatText.length)
                                    // Reset so the next change starts from an empty formatter,
                                    // because the full number is always re-fed.
                                    formatter.clear()
                                    textFlag = true
                                }
                            }
                        }
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        // parse can throw for unparseable input; the catch below then leaves the
                        // button and filters as they were.
                        var isValid =  phoneUtil.isValidNumber(phoneUtil.parse(phoneNumber,locale))
                        if (!isValid && locale.equals("CN",true)){
                            // For China only, a number the library rejects can still pass the
                            // mobile regex check.
                            isValid = RegexUtils.isMobileExact(phoneNumber)
                        }
                        binding.btnNext.isEnabled = isValid
                        if (isValid){
                            binding.etPhoneNumber.apply {
                                // Caps input at the current length, formatting characters
                                // included, so no digit can be added once the number is valid;
                                // invalid numbers drop all filters.
                                filters = arrayOf(InputFilter.LengthFilter(length()))
                            }
                        }else{
                            binding.etPhoneNumber.apply {
                                filters = arrayOf()
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }else if (phoneNumber.isEmpty()){
                    binding.etPhoneNumber.apply {
                        filters = arrayOf(InputFilter.LengthFilter(20))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 请求手机验证码（登录、绑定手机）
     */
    private fun request(randString: String, ticket: String){
        // The separator-free number is both sent and forwarded to the next screen.
        telNum = getFormatText(binding.etPhoneNumber.text.toString())
        // The SMS request is sent only from inside the captcha callback, and the value it supplies
        // is passed along with the number.
        geeTestUtils.clickCaptcha {
            lifecycleScope.launch {
                val sessionId = LoginUtils.sendPhoneSmsCode(telNum,randString,ticket,countryCode, it)
                // A null or empty session id means the send failed, so the user stays on this
                // screen.
                if (!sessionId.isNullOrEmpty()){
                    when(type){
                        "VER_CODE_LOGIN_PHONE" ->{
                            if (!wxCode.isNullOrEmpty()){
                                VerificationCodeActivity.start(this@LoginPhoneActivity,telNum,sessionId,countryCode,"WX_LOGIN_PHONE", wxCode!!)
                            }else{
                                VerificationCodeActivity.start(this@LoginPhoneActivity,telNum,sessionId,countryCode,"VER_CODE_LOGIN_PHONE")
                            }
                        }
                        "VER_CODE_PHONE" ->{
                            // Changing the phone number forwards the codes received at start so
                            // the next screen can use them.
                            VerificationCodeActivity.start(this@LoginPhoneActivity,telNum,sessionId,countryCode,verCode,verCodeKey,"VER_CODE_CHANGE_PHONE")
                        }
                    }
                }
            }
        }
    }

    /**
     * Strips only spaces, hyphens and parentheses, so "(010) 1234-5678" becomes "01012345678"
     * while a plus sign or letters are kept.
     */
    private fun getFormatText(text:String):String{
        return text.replace(" ","").replace("-","").replace("(","").replace(")","")
    }
}
