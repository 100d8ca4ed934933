/*
 * Opens a full-screen image viewer. launch packs the path list, the name list and a start index
 * into the intent. onCreate unpacks them into an ImageExpandArgs, which becomes the start argument
 * of the image expansion navigation graph. onCreate then binds a view model to the layout, reports
 * the screen view and attaches NavigationLogger to log each destination change.
 */
package com.dorsarix.vote.mv.service.common.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.analytics.ScreenTracker
import com.dorsarix.vote.mv.binding.ImageItemBinding2
import com.dorsarix.vote.mv.data.local.argument.ImageExpandArgs
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A [ImageExpandActivity] hosts the image expansion navigation graph
 */
class ImageExpandActivity : BindingActivity<ImageItemBinding2>() {

    override fun getLayoutResId2(): Int = R.layout.activity_image_expand

    companion object Launcher {

        /**
         * Both lists travel as Serializable ArrayList extras under the keys that navigateWithArgs
         * reads back, so the keys in both places must stay identical. pos is the index of the
         * image shown first.
         */
        fun launch(act: Activity,
                   filePathList:ArrayList<String>,
                   fileNameList:ArrayList<String>,
                   pos: Int) {

            val intent = Intent(act, ImageExpandActivity::class.java)
            intent.putExtra("links", filePathList)
            intent.putExtra("fileNames", fileNameList);
            intent.putExtra("index", pos);

            act.startActivity(intent)
        }

    }

    private fun addDestinationListener() {
        findNavController(R.id.host_fragment).addOnDestinationChangedListener(NavigationLogger)
    }

    private fun navigateWithArgs() {
        MyLog.e()
        // The casts require that launch put both extras. A missing index falls back to 0, the
        // first image.
        val filePathList = intent.getSerializableExtra("links") as ArrayList<String>;
        val fileNameList = intent.getSerializableExtra("fileNames") as ArrayList<String>;
        val pos = intent.getIntExtra("index", 0);

        MyLog.e("filePathList=$filePathList")
        MyLog.e("fileNameList=$fileNameList")
        MyLog.e("pos=$pos")

        val navController = findNavController(R.id.host_fragment)
        val bundle = Bundle().also {
            it.putParcelable("params", ImageExpandArgs(filePathList, fileNameList, pos))
        }
        // Setting the graph with this bundle hands the arguments to the start destination, which
        // reads them under the key params.
        navController.setGraph(R.navigation.nav_image_expand, bundle)
    }

    private fun logScreenView() {
        ScreenTracker.trackScreen("Android-이미지확대", this)
    }


    override fun onBackPressed() {
        MyLog.e()
        var destinationView = findNavController(R.id.host_fragment).currentDestination
        destinationView?.let { navigator ->
            navigator.id
        }
        MyLog.e()
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.image = getViewModel<PlaceholderViewModel>()
        binding.lifecycleOwner = this

        navigateWithArgs()
        logScreenView()
        addDestinationListener()
    }

}
