/*
 * Hosts the smart-parking screens. onCreate attaches a Koin-provided ParkViewModel to the binding,
 * inflates the nav_park graph into host_fragment with ParkMainFragment as its start, then reports
 * the screen to analytics. Back presses finish the activity from the main fragment and use the
 * default handling elsewhere. start launches the activity with a type string as an extra.
 */
package com.dorsarix.vote.mv.service.park

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.ParkBinding
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 주차장
 */
class ParkActivity : BindingActivity<ParkBinding>() {
  override fun getLayoutResId() = R.layout.activity_park

  /**
   * 그래프 설정
   * - 시작 그래프를 설정한다.
   */
  private fun setupNavGraph() {
    MyLog.e()

    val navController = this.findNavController(R.id.host_fragment)

    val inflater = navController.navInflater
    val navGraph = inflater.inflate(R.navigation.nav_park)
    // The start destination is set on the inflated graph before it is assigned, because assigning
    // a graph makes the controller navigate to its start destination.
    navGraph.startDestination = R.id.ParkMainFragment
    navController.graph = navGraph
  }

  override fun onBackPressed() {
    val navController = this.findNavController(R.id.host_fragment)
    val currentDest = navController.currentDestination?.id
    when (currentDest) {
      R.id.ParkMainFragment -> {
        finish()
      }
      else -> {
        super.onBackPressed()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.parkItem = getViewModel<ParkViewModel>()
    // Setting the lifecycle owner lets LiveData bound in the layout push updates to the views.
    binding.lifecycleOwner = this

    // 그래프 설정
    setupNavGraph()

    ScreenTracker.trackScreen("Android-스마트주차장", this)
  }

  companion object {
    fun start(act: Activity, type: String) {
      val intent = Intent(act, ParkActivity::class.java)
      intent.putExtra("param_type", type)
      act.startActivity(intent)
    }
  }
}
