/*
 * Shows the privacy policy or the user agreement shipped in the app's assets in a WebView under a
 * toolbar. Nothing is loaded from the network.
 */
package com.privifen.eyemanager.ui.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.privifen.eyemanager.R

class PolicyContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_content)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        // Without the extra, the title falls back to the privacy policy title.
        toolbar.setTitle(intent.getIntExtra(EXTRA_TITLE, R.string.privacy_policy_title))
        toolbar.setNavigationOnClickListener { finish() }
        // The extra holds a string resource id, not the address itself; getString resolves it.
        // Without the extra, the privacy policy entry is used.
        findViewById<WebView>(R.id.webView).loadUrl(getString(intent.getIntExtra(EXTRA_URL, R.string.privacy_policy_url)))
    }

    companion object {
        private const val EXTRA_TITLE = "title_res"
        private const val EXTRA_URL = "url_res"

        /**
         * Passes the privacy policy's title and address resources together, so the toolbar and the
         * page match.
         */
        fun openPrivacyPolicy(context: Context) =
            open(context, R.string.privacy_policy_title, R.string.privacy_policy_url)

        /**
         * Same as openPrivacyPolicy, but with the user agreement's title and address resources.
         */
        fun openUserAgreement(context: Context) =
            open(context, R.string.user_agreement_title, R.string.user_agreement_url)

        /**
         * Private, so callers use the two named openers, which keep each title paired with its own
         * address.
         */
        private fun open(context: Context, titleRes: Int, urlRes: Int) {
            context.startActivity(
                Intent(context, PolicyContentActivity::class.java)
                    .putExtra(EXTRA_TITLE, titleRes)
                    .putExtra(EXTRA_URL, urlRes)
            )
        }
    }
}
