package com.zennorix.acc.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogInputBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * Popup with one text field.
 *
 * @param title heading
 * @param tip optional text under the heading; hidden when null or empty
 * @param inputHit hint of the field
 * @param content text the field starts with
 * @param selectAll select the starting text, so typing replaces it
 * @param request the field must hold non-blank text that differs from [content] before it can be
 * confirmed
 * @param onConfirm gets the trimmed text when confirmed; the popup closes first
 */
class InputDialog(
    context: Context,
    private val title: String,
    private val tip: String? = null,
    private val inputHit: String? = null,
    private val content: String? = null,
    private val selectAll: Boolean = false,
    private val request: Boolean = false,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context) {

    /**
     * Bound lazily against popupImplView, which exists only once the popup has inflated
     * getImplLayoutId.
     */
    private val binding by lazy { DialogInputBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_input

    override fun onCreate() {
        super.onCreate()
        binding.tvInputTitle.text = title
        if (tip.isNullOrEmpty()) {
            binding.tvInputContent.visibility = View.GONE
        } else {
            binding.tvInputContent.visibility = View.VISIBLE
            binding.tvInputContent.text = tip
        }
        binding.etText.hint = inputHit
        binding.tvLeft.text = context.getString(R.string.cancel)
        binding.tvRight.text = context.getString(R.string.confirm)
        // The watcher is added before setText, so the starting text also updates the counter and
        // the button.
        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateState()
            }
        })
        binding.etText.setText(content ?: "")
        // Puts the cursor at the end. The select-all below replaces this selection when it
        // applies.
        binding.etText.setSelection(binding.etText.length())
        if (selectAll && !content.isNullOrEmpty()) {
            binding.etText.selectAll()
        }
        // Sets the counter and button directly instead of relying on setText having notified the
        // watcher.
        updateState()
        binding.tvLeft.setMultipleClicks {
            KeyboardUtils.hideSoftInput(binding.etText)
            dismiss()
        }
        binding.tvRight.setMultipleClicks {
            // An empty field gives empty text. Trimming means surrounding spaces never count as a
            // change.
            val text = binding.etText.text?.toString()?.trim() ?: ""
            // Checked again on click instead of relying only on the button's enabled state.
            if (!isConfirmable(text)) return@setMultipleClicks
            KeyboardUtils.hideSoftInput(binding.etText)
            dismiss()
            onConfirm.invoke(text)
        }
    }

    /**
     * With request set and content " Bob ", "Bob" is refused as unchanged, "" is refused as empty,
     * and "Bobby" passes. Without request, any text passes, including empty text.
     */
    private fun isConfirmable(text: String): Boolean =
        !request || (text.isNotEmpty() && text != content?.trim())

    /**
     * Counter shows the length, and the limit when the field has one (e.g. "5/20").
     */
    private fun updateState() {
        val text = binding.etText.text?.toString() ?: ""
        // Only the first LengthFilter counts. With none, the counter shows the bare length.
        val maxLength = binding.etText.filters
            .filterIsInstance<InputFilter.LengthFilter>()
            .firstOrNull()?.max
        binding.tvTextNum.text = if (maxLength != null) "${text.length}/$maxLength" else "${text.length}"
        // Trimmed here as well, so the enabled state matches what a click would check.
        binding.tvRight.isEnabled = isConfirmable(text.trim())
    }
}
