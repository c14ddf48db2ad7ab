package com.ralrito.template.ui.component.main

import app.binding.ToolbarBinding
import base.BaseActivity
import com.tools.whistle.find.phone.R

/**
 * The how-to-use guide opened from the main toolbar; its back image closes it.
 */
class HowToUseActivity : BaseActivity<ToolbarBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_use

    override fun setupContent() {
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }
    }
}
