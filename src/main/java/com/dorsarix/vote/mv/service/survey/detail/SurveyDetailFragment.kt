/*
 * Shows one survey as a ViewPager with one child page per example. On first bind,
 * onActivityCreated gets a SurveyDetailViewModel. On every call, initLv binds the view and
 * observes resultLiveData. On first bind only, setupToolbar then sends StartSurveyDetail with the
 * survey index. When a ShowSurveyDetailView state arrives, the fragment builds the pages and the
 * adapter, and each page change goes back to the view model as OnPageSelected. When a
 * ShowSelectedPositionView state arrives, the pager jumps to the given position. Page content and
 * the current page are both driven by view-model events, not by the fragment itself.
 */
package com.dorsarix.vote.mv.service.survey.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SurveyDetailBinding2
import com.dorsarix.vote.mv.data.remote.entity.Example
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SurveyDetailFragment : BindingFragment<SurveyDetailBinding2>() {

    /**
     * Holds the SurveyDetailArgs that SurveyMainActivity put under "params".
     */
    private val navArgs by navArgs<SurveyDetailFragmentArgs>()

    /**
     * This is assigned only on first bind. Later calls to onActivityCreated reuse the same
     * instance.
     */
    private lateinit var mVM: SurveyDetailViewModel

    override fun getLayoutId(): Int
        = R.layout.fragment_survey_detail

    private fun initLv() {
        binding.setLifecycleOwner(this)
        view?.let { bindViewModel(mVM, it) }
        // The observer is tied to the view lifecycle, so each rebind replaces the
        // observer removed when the previous view was destroyed.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            // If the fragment is no longer attached to an activity, the event is consumed and does
            // nothing.
            activity?.let { act ->
                when(it) {
                    is SurveyDetailViewModel.SurveyViewState.ShowSurveyDetailView -> {
                        val fragments = buildFragments(it.exampleList, it.isEnded, it.isJoin)
                        val adapter = SurveyPagerAdapter(childFragmentManager, fragments, it.exampleList, it.isJoin, it.isEnded)

                        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
                            this.adapter = adapter

                            currentItem = 0

                            // The limit equals the page count, so every page stays alive while
                            // paging. For example, 5 examples give a limit of 5.
                            offscreenPageLimit = fragments.size

                            addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)

                                    mVM.clickEvents.onNext(SurveyDetailViewModel.SurveyAction.OnPageSelected(position))
                                }
                            })
                        }
                    }

                    is SurveyDetailViewModel.SurveyViewState.ShowSelectedPositionView -> {
                        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
                            this.setCurrentItem(it.position)
                        }
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        // The title can be null, and setupToolbar then receives "".
        val title = navArgs.params.title
        val index = navArgs.params.surveyIdx
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            this@SurveyDetailFragment.setupToolbar(this, title ?: "", false)
        }

        // This runs after initLv in onActivityCreated, so the observer is already registered when
        // the view model responds.
        mVM.clickEvents.onNext(SurveyDetailViewModel.SurveyAction.StartSurveyDetail(index))
    }


    /**
     * Each example is changed in place by setPosition before it is parceled. The same list objects
     * go on to the adapter, so the adapter sees the positions too.
     */
    private fun buildFragments(list: List<Example>, isEnded: String, isJoined: Boolean): List<Fragment> {
        return ArrayList<Fragment>().apply {
            var position = 0

            list.size.let {
                repeat(it) {
                    this.add(
                        SurveyDetailListFragment.newInstance(
                            Bundle().apply {
                                // Pre-increment makes positions 1-based. For example, 3 examples
                                // get positions 1, 2 and 3, on pages 0, 1 and 2.
                                val value: Int = ++position

                                list[it].setPosition(value) //순서 세팅

                                // These three keys must match the ones
                                // SurveyDetailListFragment.setupRecyclerView reads.
                                this.putParcelable(
                                    "example",
                                    list[it]
                                )

                                this.putString(
                                    "isSurveyEnd",
                                    isEnded
                                )

                                this.putBoolean(
                                    "isSurveyJoined",
                                    isJoined
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        // When the view is rebuilt (isFirstBind false), the existing view model is kept and the
        // start event is not sent again. initLv still runs so the new view gets bound.
        if (isFirstBind) {
            binding.viewModel = getViewModel<SurveyDetailViewModel>()
            binding.viewModel?.let {
                this.mVM = it
            }
        }

        initLv()


        if (isFirstBind) {
            setupToolbar()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The up arrow goes back and consumes the event. Any other item goes to the default
            // handling.
            android.R.id.home -> {
                goBack()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
