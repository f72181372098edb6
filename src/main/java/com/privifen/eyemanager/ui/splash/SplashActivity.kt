/*
 * The launcher screen: counts down a few seconds, then goes on. A first run shows the privacy
 * guide, whose agreement needs the box ticked and leads to onboarding; disagreeing leaves the app.
 * Later runs go straight to MainActivity.
 */
package com.privifen.eyemanager.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.privifen.eyemanager.R
import com.privifen.eyemanager.databinding.ActivitySplashBinding
import com.privifen.eyemanager.databinding.DialogPrivacyGuideBinding
import com.privifen.eyemanager.onboarding.FeatureOnboardingStore
import com.privifen.eyemanager.ui.main.MainActivity
import com.privifen.eyemanager.ui.onboarding.OnboardingActivity
import com.privifen.eyemanager.ui.policy.PolicyContentActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Set at the start of onCreate; the countdown coroutine uses it for the label.
     */
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // lifecycleScope cancels this loop if the activity is destroyed, so proceed does not run
        // after that.
        lifecycleScope.launch {
            // With COUNTDOWN_SECONDS = 3 the label shows 3, 2, 1, each for 1000 ms, so proceed
            // runs about three seconds after start.
            for (left in COUNTDOWN_SECONDS downTo 1) {
                binding.tvCountdown.text = getString(R.string.splash_countdown_seconds, left)
                delay(1000)
            }
            proceed()
        }
    }

    private suspend fun proceed() {
        // first() reads the stored flag once; it is set by OnboardingActivity when onboarding is
        // finished or skipped.
        if (FeatureOnboardingStore.isCompleted(this).first()) {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing the splash keeps back from MainActivity from landing on it again.
            finish()
        } else {
            showPrivacyGuide()
        }
    }

    private fun showPrivacyGuide() {
        val guide = DialogPrivacyGuideBinding.inflate(layoutInflater)
        // setCancelable(false) means back or an outside tap can't dismiss the dialog; only the two
        // buttons close it.
        val dialog = AlertDialog.Builder(this).setView(guide.root).setCancelable(false).create()
        // Both policy links open over the dialog, which stays up for when the user returns.
        guide.tvPrivacyPolicy.setOnClickListener { PolicyContentActivity.openPrivacyPolicy(this) }
        guide.tvUserAgreement.setOnClickListener { PolicyContentActivity.openUserAgreement(this) }
        guide.btnAgree.setOnClickListener {
            // With the box unticked, a toast repeats the lead text and the dialog stays open.
            if (!guide.cbAgree.isChecked) {
                Toast.makeText(this, R.string.privacy_guide_lead, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            // The agreement is not stored here; until onboarding is finished or skipped, every
            // launch shows the guide again.
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        }
        guide.btnDisagree.setOnClickListener {
            dialog.dismiss()
            // Nothing is stored, so the next launch shows the guide again.
            finish()
        }
        dialog.show()
    }

    private companion object {
        const val COUNTDOWN_SECONDS = 3
    }
}
