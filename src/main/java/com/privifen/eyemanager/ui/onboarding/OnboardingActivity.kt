/*
 * Three onboarding pages in a ViewPager2 with dots, a next / start button and a skip text.
 * Finishing or skipping marks onboarding completed and opens MainActivity.
 */
package com.privifen.eyemanager.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.privifen.eyemanager.R
import com.privifen.eyemanager.onboarding.FeatureOnboardingStore
import com.privifen.eyemanager.ui.main.MainActivity
import com.privifen.eyemanager.ui.onboarding.OnboardingPagerAdapter.OnboardingPage
import kotlinx.coroutines.launch

class OnboardingActivity : AppCompatActivity() {

    /**
     * The number of pages sets how many dots there are, the last-page check, and which label the
     * button shows.
     */
    private val pages = listOf(
        OnboardingPage(R.drawable.img_onboard_rhythm, R.string.onboard_page1_title, R.string.onboard_page1_subtitle),
        OnboardingPage(R.drawable.img_onboard_habit, R.string.onboard_page2_title, R.string.onboard_page2_subtitle),
        OnboardingPage(R.drawable.img_onboard_training, R.string.onboard_page3_title, R.string.onboard_page3_subtitle),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        val pager = findViewById<ViewPager2>(R.id.pager_onboarding)
        val dots = findViewById<LinearLayout>(R.id.dot_container)
        val next = findViewById<MaterialButton>(R.id.btn_onboard_next)
        pager.adapter = OnboardingPagerAdapter(pages)
        val size = resources.getDimensionPixelSize(R.dimen.onboard_dot_size)
        val gap = resources.getDimensionPixelSize(R.dimen.onboard_dot_gap)
        // One dot per page, in page order, so dot i stands for page i.
        pages.forEach { _ ->
            dots.addView(View(this).apply {
                // The dot's shape comes from the drawable; size and gap come from dimension
                // resources.
                setBackgroundResource(R.drawable.bg_onboard_dot)
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = gap }
            })
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The dot for the selected page is drawn at full opacity and the others at 0.35.
                for (i in 0 until dots.childCount) dots.getChildAt(i).alpha = if (i == position) 1f else 0.35f
                // On the last page the button reads start and not next, since its tap will end
                // onboarding.
                next.setText(if (position == pages.lastIndex) R.string.onboard_action_start else R.string.onboard_action_next)
            }
        })
        next.setOnClickListener {
            // With three pages, a tap on page 0 or 1 moves one page on; on page 2, the last index,
            // it ends onboarding.
            if (pager.currentItem < pages.lastIndex) pager.currentItem += 1 else finishOnboarding()
        }
        // Skip ends onboarding from any page without visiting the rest.
        findViewById<TextView>(R.id.tv_onboard_skip).setOnClickListener { finishOnboarding() }
    }

    private fun finishOnboarding() {
        lifecycleScope.launch {
            // Waiting for markCompleted before starting MainActivity means the completed check in
            // SplashActivity sees true on the next launch.
            FeatureOnboardingStore.markCompleted(this@OnboardingActivity)
            startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
            // Finishing removes onboarding from the back stack, so back from MainActivity does not
            // return to it.
            finish()
        }
    }
}
