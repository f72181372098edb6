/*
 * Puts `ChallengeFragment` into `challenge_container` under a toolbar whose navigation button
 * closes the screen. `start` opens this screen from a given `Context`.
 */
package com.privifen.eyemanager.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privifen.eyemanager.R
import com.privifen.eyemanager.databinding.ActivityChallengeBinding

class ChallengeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChallengeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Only a fresh launch adds the fragment. After recreation the fragment manager restores
        // the existing one, and replacing it again would swap in a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.challenge_container, ChallengeFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChallengeActivity::class.java))
        }
    }
}
