/*
 * Feeds a fixed list of pages into a RecyclerView-based pager, where each page is an illustration,
 * a title and a subtitle given as resource IDs. Each page inflates item_onboarding_page. Its
 * holder looks up the three views once, and bind copies one page's resources into them whenever a
 * position is shown.
 */
package com.privifen.eyemanager.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.privifen.eyemanager.R

class OnboardingPagerAdapter(
    private val pages: List<OnboardingPage>
) : RecyclerView.Adapter<OnboardingPagerAdapter.PageViewHolder>() {

    data class OnboardingPage(
        @DrawableRes val imageRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onboarding_page, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(pages[position])
    }

    override fun getItemCount() = pages.size

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lookups happen once per holder rather than on every bind, since holders are reused
         * across pages.
         */
        private val ivIllustration: ImageView = itemView.findViewById(R.id.iv_illustration)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvSubtitle: TextView = itemView.findViewById(R.id.tv_subtitle)

        fun bind(page: OnboardingPage) {
            ivIllustration.setImageResource(page.imageRes)
            tvTitle.setText(page.titleRes)
            tvSubtitle.setText(page.subtitleRes)
        }
    }
}
