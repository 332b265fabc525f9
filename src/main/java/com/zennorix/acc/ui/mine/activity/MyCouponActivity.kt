/*
 * Binds the coupon screen layout through BaseActivity; its view, listener and data hooks add
 * nothing beyond what BaseActivity provides.
 */
package com.zennorix.acc.ui.mine.activity

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityMyCouponBinding

class MyCouponActivity : BaseActivity<ActivityMyCouponBinding>(R.layout.activity_my_coupon) {
    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initData() {
        super.initData()
    }
}
