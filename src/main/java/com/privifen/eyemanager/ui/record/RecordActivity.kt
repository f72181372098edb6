/*
 * Hosts RecordFragment in record_container under a toolbar whose navigation button closes the
 * screen; callers open it through start.
 */
package com.privifen.eyemanager.ui.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privifen.eyemanager.R
import com.privifen.eyemanager.databinding.ActivityRecordBinding

/**
 * 校验记录 —— 承载 RecordFragment。
 */
class RecordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        // Only on first creation: after recreation the fragment manager restores the existing
        // RecordFragment, so adding one again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.record_container, RecordFragment())
                .commit()
        }
    }

    companion object {
        /**
         * Launches this activity from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RecordActivity::class.java))
        }
    }
}
