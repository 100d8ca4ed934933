/*
 * Hosts the survey navigation graph and chooses its first screen from the launching intent. The
 * Starter companion builds that intent: startWithIndex sets both the "param_type" and "surveyIdx"
 * extras, while start sets only "param_type". onCreate binds a SurveyViewModel into the layout
 * first and then calls initNavigation. initNavigation inflates nav_survey and opens
 * SurveyDetailFragment with a SurveyDetailArgs bundle when the type is "type_detail", or
 * SurveyMainFragment otherwise.
 */
package com.dorsarix.vote.mv.service.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.BaseSurveyBinding
import com.dorsarix.vote.mv.data.local.argument.SurveyDetailArgs
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SurveyMainActivity : BindingActivity<BaseSurveyBinding>() {

    companion object Starter {
        /**
         * The extra keys used here must match the ones initNavigation reads. surveyIdx only
         * matters when type is "type_detail".
         */
        fun startWithIndex(act: Activity, surveyIdx: Int, type: String) {
            val intent = Intent(act, SurveyMainActivity::class.java)
            intent.putExtra("param_type", type)
            intent.putExtra("surveyIdx", surveyIdx)
            act.startActivity(intent)
        }

        fun start(act: Activity, type: String) {
            val intent = Intent(act, SurveyMainActivity::class.java)
            intent.putExtra("param_type", type)
            act.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int
        = R.layout.activity_survey

    private fun initNavigation() {
        val navController: NavController = findNavController(R.id.host_fragment)
        val navGraph: NavGraph = navController.navInflater.inflate(R.navigation.nav_survey)
        val intentType: String? = intent.getStringExtra("param_type")

        // Any other type, or no type at all, falls through to the main fragment.
        if (intentType != null && intentType == "type_detail") {
            // If start was used with "type_detail", there is no index extra, so the survey index
            // becomes 0.
            val surveyIdx = intent.getIntExtra("surveyIdx", 0)

            navGraph.startDestination = R.id.SurveyDetailFragment

            val bundle: Bundle = Bundle().apply {
                // The "params" key is what SurveyDetailFragment reads through navArgs.params. The
                // title is passed as "", so that screen's toolbar shows an empty title.
                putParcelable("params", SurveyDetailArgs(surveyIdx, ""))
            }

            // The start destination has to be set on the graph before this call, because setGraph
            // applies the graph and opens its start destination.
            navController.setGraph(navGraph, bundle)
        } else {
            navGraph.startDestination = R.id.SurveyMainFragment

            navController.setGraph(navGraph)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(getViewModel<SurveyViewModel>())
        binding.setLifecycleOwner(this)

        initNavigation()
    }
}
