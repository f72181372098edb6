/*
 * Runs the app's start-up paths under Robolectric with native drawing: the first run from the
 * splash screen through the privacy-guide dialog and onboarding to the main screen, the two policy
 * pages, and the splash shortcut once onboarding is stored. Each step builds the next activity
 * from the intent the previous one started. The main looper is idled between steps so delayed
 * splash work and off-thread store writes finish before anything is checked.
 */
package com.privifen.eyemanager

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privifen.eyemanager.onboarding.FeatureOnboardingStore
import com.privifen.eyemanager.ui.main.MainActivity
import com.privifen.eyemanager.ui.onboarding.OnboardingActivity
import com.privifen.eyemanager.ui.policy.PolicyContentActivity
import com.privifen.eyemanager.ui.splash.SplashActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a device would. The first-run test goes first (the onboarding flag, once
 * stored, stays for the rest of the run), prints the main screen's texts and writes its PNG to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AppStartTest {

    /** Lets the DataStore reads and writes that run off the main thread land. */
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }

    /**
     * Walks the view tree depth first; a view that is not shown is skipped with its whole subtree,
     * and blank texts are dropped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstRunGoesThroughPrivacyGuideAndOnboardingToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the paused looper's clock by four seconds so the splash's delayed steps run
        // before the dialog is looked up.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        settle()
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        // Agreeing with the checkbox unticked must keep the dialog open, start nothing and show
        // the guide's lead text as a toast.
        guide.findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(guide.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(splash.getString(R.string.privacy_guide_lead), ShadowToast.getTextOfLatestToast())
        guide.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        guide.findViewById<View>(R.id.btn_agree).performClick()
        val toOnboarding = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, toOnboarding.component?.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, toOnboarding).setup().get()
        val next = onboarding.findViewById<TextView>(R.id.btn_onboard_next)
        // Two taps reach the last page, whose button label is checked before the final tap
        // finishes onboarding.
        repeat(2) { next.performClick() }
        assertEquals("开始使用", next.text.toString())
        next.performClick()
        settle()
        // The completion flag is read straight from the store after settling, not inferred from
        // the next screen.
        assertTrue(runBlocking { FeatureOnboardingStore.isCompleted(onboarding).first() })
        val toMain = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        settle()
        assertEquals(4, main.findViewById<BottomNavigationView>(R.id.bottomNav).menu.size())
        val root = main.window.decorView
        println(visibleTexts(root).joinToString("\n"))
        // Relies on setup and settling having laid out the decor view, since createBitmap rejects
        // a zero width or height.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The path is relative to the test's working directory, and the target folder must already
        // exist for the stream to open.
        File("target/main-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Each call takes the next started intent off the host's queue, so it must directly follow the
     * matching open call.
     */
    private fun assertPolicyPage(host: SplashActivity, title: Int, asset: String) {
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(PolicyContentActivity::class.java, intent).setup().get()
        assertEquals(host.getString(title), page.findViewById<MaterialToolbar>(R.id.toolbar).title)
        assertEquals("file:///android_asset/$asset", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Also checks that the HTML file exists in the source assets, relative to the working
        // directory.
        assertTrue(File("src/main/assets/$asset").isFile)
    }

    @Test
    fun policyPagesShowTitleAndLocalAsset() {
        val host = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        PolicyContentActivity.openPrivacyPolicy(host)
        assertPolicyPage(host, R.string.privacy_policy_title, "privacy_policy.html")
        PolicyContentActivity.openUserAgreement(host)
        assertPolicyPage(host, R.string.user_agreement_title, "user_agreement.html")
    }

    @Test
    fun splashGoesStraightToMainOnceOnboarded() {
        val app = RuntimeEnvironment.getApplication()
        // Stores the flag itself, so this test reaches the main screen whether or not the
        // first-run test has run.
        runBlocking { FeatureOnboardingStore.markCompleted(app) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(splash.findViewById<TextView>(R.id.tvCountdown).text)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
