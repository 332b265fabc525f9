/*
 * Collects either a phone number or an email address, chosen by the extra that startPhone or
 * startMail puts in the intent, and passes it on to CaptchaPhoneMailActivity. initView sets the
 * texts and shows one input for the chosen type. initListener adds text watchers that enable the
 * next button only for valid input. Phone input is reformatted by an AsYouTypeFormatter for the
 * current locale. The country picker result replaces countryCode, locale and the formatter
 * together.
 */
package com.zennorix.acc.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.Country
import com.zennorix.acc.databinding.ActivityBindPhoneMailBinding
import com.zennorix.acc.ext.clear
import com.zennorix.acc.ext.isNumeric
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.CountryCodeActivity
import com.blankj.utilcode.util.RegexUtils
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

class BindPhoneMailActivity : BaseActivity<ActivityBindPhoneMailBinding>(R.layout.activity_bind_phone_mail) {
    /**
     * Read lazily from the launching intent. It is null if the activity was started without the
     * extra, and then neither branch in initView runs.
     */
    private val type by lazy { intent.getStringExtra(TYPE) }
    /**
     * Defaults for +86 and region CN. The country picker result replaces countryCode and locale
     * together.
     */
    private var countryCode = "86"
    private var input = ""
    private var locale = "CN"
    /**
     * Cleared while the watcher calls setText on the phone field, so the nested onTextChanged that
     * this triggers skips reformatting.
     */
    private var textFlag = true
    /**
     * Created in initView and recreated when a country is picked, so the formatter always follows
     * the current locale.
     */
    private lateinit var formatter: AsYouTypeFormatter

    companion object {
        private const val TYPE = "BIND_PHONE_MAIL_TYPE"
        private const val phone = "Phone"
        private const val mail = "Mail"

        fun startPhone(context: Context) {
            var intent = Intent(context, BindPhoneMailActivity::class.java).apply { putExtra(TYPE, phone)}
            context.startActivity(intent)
        }

        fun startMail(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    BindPhoneMailActivity::class.java
                ).apply { putExtra(TYPE, mail) }
            )

        }
    }

    override fun initView() {
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(locale)
        binding.tvCode.text = "+" + countryCode
        binding.etPhoneNumber.hint = com.zennorix.acc.ext.getString(R.string.input_phone_number)
        binding.btnNext.text = com.zennorix.acc.ext.getString(R.string.next)
        // For any other value of type, both inputs keep the visibility set in the layout.
        when (type) {
            phone -> {
                binding.tvTitle.text = com.zennorix.acc.ext.getString(R.string.bind_phone)
                binding.tvTip1.text = com.zennorix.acc.ext.getString(R.string.bind_phone)
                binding.tvTip2.text = com.zennorix.acc.ext.getString(R.string.pls_enter_phone_number)
                binding.layoutPhone.visibility = View.VISIBLE
                binding.etEmail.visibility = View.GONE
            }

            mail -> {
                binding.tvTitle.text = com.zennorix.acc.ext.getString(R.string.bind_mail)
                binding.tvTip1.text = com.zennorix.acc.ext.getString(R.string.bind_mail)
                binding.tvTip2.text = com.zennorix.acc.ext.getString(R.string.input_mail_bind)
                binding.layoutPhone.visibility = View.GONE
                binding.etEmail.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        binding.flagArea.setMultipleClicks {
            val intent = Intent(this@BindPhoneMailActivity, CountryCodeActivity::class.java)
            launchCountryCode.launch(intent)
        }
        binding.ivEditClearPhone.setMultipleClicks {
            binding.etPhoneNumber.clear()
        }
        binding.ivEditClearMail.setMultipleClicks {
            binding.etEmail.clear()
        }
        binding.btnNext.setMultipleClicks {
            input = if (type == phone) binding.etPhoneNumber.text.toString() else binding.etEmail.text.toString()
            // For email the country code is passed as null, so the next screen can tell which kind
            // of contact it received.
            CaptchaPhoneMailActivity.start(this@BindPhoneMailActivity, input, if (type == phone) countryCode else null)
            finish()
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = if (true) {
                    s.toString().trim().apply {
                        // Whitespace is trimmed at both ends. If trimming changed the text, it is
                        // written back and the caret moved to the end. This fires the watcher
                        // again with text that is already trimmed, so the write-back stops there.
                        if (this != s.toString()) {
                            binding.etEmail.setText(this)
                            binding.etEmail.setSelection(this.length)
                        }
                    }
                } else {
                    s.toString()
                }
                binding.ivEditClearMail.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                // RegexUtils.isEmail on the trimmed text decides the button state. An empty field
                // therefore disables it.
                binding.btnNext.isEnabled = RegexUtils.isEmail(text)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivEditClearPhone.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Separators that the formatter adds are removed before the number is re-fed. For
                // example, "138 0013-8000" becomes "13800138000". This local value hides the
                // activity's input field.
                val input = getFormatText(s.toString())
                if (input.isNotEmpty() && textFlag) {
                    try {
                        // Feed the digits into the formatter and show its result once the last digit is reached
                        input.forEachIndexed { index, c ->
                            if (isNumeric(c.toString())) {
                                // Each digit except the last only advances the formatter. The
                                // return value of the last inputDigit is the formatted whole
                                // number, which then replaces the field text.
                                if (index != input.lastIndex) {
                                    formatter.inputDigit(c)
                                } else {
                                    val result = formatter.inputDigit(input[input.lastIndex])
                                    textFlag = false
                                    binding.etPhoneNumber.setText(result)
                                    binding.etPhoneNumber.setSelection(result.length)
                                    // Cleared after each pass, so the next keystroke re-feeds the
                                    // full number from its first digit instead of appending to old
                                    // state.
                                    formatter.clear()
                                    textFlag = true
                                }
                            }
                        }
                        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                        // parse throws for input it cannot read. The catch below then leaves the
                        // button and filters as they were.
                        var flag: Boolean = phoneUtil.isValidNumber(phoneUtil.parse(input,locale))
                        // For region CN, a number that libphonenumber rejects can still pass the
                        // exact mainland mobile regex.
                        if (!flag && locale.equals("CN", true)) {
                            flag = RegexUtils.isMobileExact(input)
                        }
                        binding.btnNext.isEnabled = flag
                        // Once the number is valid, the field is capped at its current length, so
                        // no more characters can be typed. An invalid number removes the cap.
                        if (flag) {
                            binding.etPhoneNumber.filters =
                                arrayOf<InputFilter>(InputFilter.LengthFilter(binding.etPhoneNumber.length()))
                        } else {
                            binding.etPhoneNumber.filters = arrayOf()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (input.isEmpty()) {
                    // An emptied field gets back the default cap of 20 characters.
                    binding.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Removes the spaces, hyphens and parentheses that formatted numbers contain, and keeps every
     * other character.
     */
    private fun getFormatText(text: String): String {
        return (text
            .replace(" ", "")
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")
                )
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts. The picked Country is read from the "data" bundle under the key
     * "country".
     */
    private val launchCountryCode: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val bundle = it?.data?.extras
                val country: Country? = bundle?.getBundle("data")?.getParcelable("country")
                country?.let {
                    binding.ivFlag.load(it.flag, R.drawable.default_img_game_cover)
                    countryCode = it.code
                    locale = it.locale
                    // The cap from a number validated for the old region is reset to 20, since the
                    // new region may need a different length.
                    binding.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                    // The text already in the field is not reformatted for the new region until
                    // the next edit.
                    formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(locale)
                    binding.tvCode.text = "+" + countryCode
                    binding.tvCode.requestLayout()
                }
            }
        }
}
