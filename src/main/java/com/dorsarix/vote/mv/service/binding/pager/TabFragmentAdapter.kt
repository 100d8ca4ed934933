/*
 * Serves a fixed list of prebuilt fragments to a ViewPager and titles each page from the matching
 * index of tabsTexts.
 */
package com.dorsarix.vote.mv.service.binding.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

// Behavior 1 resumes only the currently shown fragment.
class TabFragmentAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val tabsTexts: List<String>
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getCount(): Int = fragments.size

    /**
     * tabsTexts must be at least as long as fragments, or this index fails.
     */
    override fun getPageTitle(position: Int): CharSequence = tabsTexts[position]

    override fun getItem(position: Int): Fragment = fragments[position]
}
