package com.ralrito.template.ui.component.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.binding.ToolbarBinding
import base.BaseActivity
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.permision.PermissionActivity
import com.tools.whistle.find.phone.R

/**
 * The guide shown after onboarding. Its back image leads to the next step of the first run: the
 * permission screen while RECORD_AUDIO is missing, else the main screen.
 */
class GuideActivity : BaseActivity<ToolbarBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_use

    override fun setupContent() {
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { goNext() }
    }

    private fun goNext() {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        val intent = Intent(this, if (granted) MainActivity::class.java else PermissionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
        startActivity(intent)
        finish()
    }
}
