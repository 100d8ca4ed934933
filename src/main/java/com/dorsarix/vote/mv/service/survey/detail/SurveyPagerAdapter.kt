/*
 * Serves a prepared list of fragments to a pager, one page per question, and keeps only the
 * current page resumed.
 */
package com.dorsarix.vote.mv.service.survey.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorsarix.vote.mv.data.remote.entity.Example

class SurveyPagerAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>, private val exampleList: List<Example>, isJoined: Boolean, isEndSurvey: String) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * The page count comes from exampleList, so fragmentList needs at least as many entries or
     * getItem fails for the last positions.
     */
    override fun getCount(): Int {
        return exampleList.size
    }
}
