/*
 * An image view that plays the scale_snake animation resource when startShake is called, loading
 * the Animation on first use and reusing that same object for every later shake.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.zennorix.acc.R

class ShakeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatImageView(context, attrs, defStyleAttr) {

    private val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.scale_snake)
    }

    fun startShake(){
        startAnimation(shakeAnimation)
    }
}
