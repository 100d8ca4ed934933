/*
 * Base fragment that gives its subclasses shared UI helpers: confirm, list, inflate and category
 * dialogs, date and time pickers, file, gallery and camera pickers, toasts, the loading dialog,
 * status bar and system UI flags, toolbar and action bar setup, and navigation queries.
 * bindViewModel is the hub. It observes each one-shot event stream of a WebViewModel on the view
 * lifecycle and sends each event to one of these helpers, which reports the user's answer back
 * through the PublishSubject carried in the event. Subscriptions collected through addDisposable
 * are disposed in onDestroy, along with the dialogs the fragment holds. openFilePicker leaves a
 * pending subject that onActivityResult fills once, for request code 200. downloader is only
 * created in onCreate, so downloadFile does nothing before then.
 */
package com.dorsarix.vote.mv.service

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.PickType
import com.aminography.primedatepicker.fragment.RxPrimeDatePickerBottomSheet
import com.gun0912.tedpermission.rx2.TedPermission
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.data.AlertTimePicker
import com.dorsarix.lib.extension.hideKeyboard
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.showKeyboard
import com.dorsarix.lib.extension.viewToPngBytes
import com.dorsarix.lib.ui.dialog.RxInflateDialog
import com.dorsarix.lib.ui.dialog.RxTimePickerDialog
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ButtonBarBinding
import com.dorsarix.vote.mv.constants.FileTypes
import com.dorsarix.vote.mv.data.local.argument.BoardDetailFragArgs
import com.dorsarix.vote.mv.data.local.common.AlertDatePicker
import com.dorsarix.vote.mv.data.local.common.KakaoLink
import com.dorsarix.vote.mv.data.local.common.RxCategoryChoice
import com.dorsarix.vote.mv.data.local.common.RxDownload
import com.dorsarix.vote.mv.service.binding.initInflateView
import com.dorsarix.vote.mv.service.binding.download.DownloadTracker
import com.dorsarix.vote.mv.service.common.image.ImageExpandActivity
import com.dorsarix.vote.mv.service.common.ui.dialog.LoadingDialog
import com.dorsarix.vote.mv.service.common.ui.dialog.RxAlertDialog
import com.dorsarix.vote.mv.service.common.ui.dialog.RxListDialog
import com.dorsarix.vote.mv.service.office.CategoryChoiceDialog
import com.dorsarix.vote.mv.service.office.OfficeBoardActivity
import com.dorsarix.vote.mv.service.survey.SurveyMainActivity
import com.dorsarix.vote.mv.service.vote.detail.VoteDetailActivity
import com.dorsarix.vote.mv.service.web.RxWebFragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.kakao.kakaolink.v2.KakaoLinkResponse
import com.kakao.kakaolink.v2.KakaoLinkService
import com.kakao.message.template.ButtonObject
import com.kakao.message.template.ContentObject
import com.kakao.message.template.FeedTemplate
import com.kakao.message.template.LinkObject
import com.kakao.network.ErrorResult
import com.kakao.network.callback.ResponseCallback

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * Base fragment providing common dialog, picker and navigation helpers
 */
open class BaseFragment : Fragment() {
    /**
     * Tag under which showDatePicker adds the bottom sheet to the activity's fragment manager.
     */
    private val bottomSheetTag: String = "PrimeDatePickerBottomSheet"
    /**
     * Holds the subscriptions from requestPermissions, pickImage and any other addDisposable
     * caller. It is disposed once in onDestroy, and after that RxJava disposes anything added to
     * it at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private var alertDialog: RxAlertDialog? = null
    /**
     * Registered through setSaveDialog and dismissed by dismissSaveDialog or onDestroy.
     */
    private var saveDialog: Dialog? = null
    /**
     * Created lazily on the first showLoading call and reused by every later show and hide.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Keeps only the most recent dialog from showAlertDialog; each call overwrites the reference.
     */
    private var messageDialog: AlertDialog? = null
    /**
     * Only the set, clear and mark methods change this flag; no dialog helper in this class
     * touches it.
     */
    private var dialogShown = false
    /**
     * Stays null if the fragment had no context in onCreate, which turns downloadFile into a
     * no-op.
     */
    private var downloader: DownloadTracker? = null
    /**
     * Pending subject from openFilePicker. It is cleared only after an OK result that carries
     * data, so a cancelled pick leaves it set until the next openFilePicker call replaces it.
     */
    private var pickResultCallback: PublishSubject<ArrayList<String>>? = null

    /**
     * Returns the top-level activity associated with the fragment
     */
    val baseActivity: BaseActivity?
        get() {
            // Null while detached; the cast throws ClassCastException if the host activity is not
            // a BaseActivity.
            return activity?.let { it as BaseActivity }
        }

    /**
     * Gives -1 when there is no view, no nav controller or no current destination.
     */
    val currentDestinationId: Int get() =
        navController?.currentDestination?.id ?: -1

    /**
     * Falls back to a new empty Intent while detached, so callers never get null.
     */
    val activityIntent: Intent get() {
        return activity?.intent ?: Intent()
    }

    /**
     * Navigator to navigate between destinations (aka fragments)
     * @see NavController.navigate
     */
    val navController: NavController? get() {
        // Null before the view is created and after it is destroyed. Navigation.findNavController
        // throws IllegalStateException if the view is not inside a NavHost.
        return view?.let { Navigation.findNavController(it) }
    }

    /**
     * Check if current dialog is shown
     */
    fun isDialogShown(): Boolean {
        return dialogShown
    }

    /**
     * Clear dialog status
     */
    fun clearDialogShown() {
        dialogShown = false
    }

    /**
     * Set dialog status
     */
    fun setDialogShown() {
        dialogShown = true
    }

    /**
     * Hides both system bars and lets the layout extend under them. The IMMERSIVE flag keeps the
     * bars hidden until the user swipes in from an edge.
     */
    fun hideSystemUi() {
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Keeps only the layout flags, so the bars reappear while the content stays laid out full
     * screen behind them.
     */
    fun showSystemUi() {
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    fun finishActivity() {
        activity?.finish()
    }


    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Handles only request code 200, the code openFilePicker uses; code 100 from openGalleryPicker
     * passes through to subclasses untouched. The single chosen URI is wrapped in a one-element
     * list. It is emitted and then the subject is completed, so the picker's subscriber finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 200 && data != null) {
            data.data?.let { uri ->
                val listOfUri = ArrayList<String>()
                listOfUri.add(uri.toString())
                pickResultCallback?.let { subject ->
                    subject.onNext(listOfUri)
                    subject.onComplete()
                }
                // Cleared so that no later result can emit to the subject that has just completed.
                pickResultCallback = null
            }
        }
    }

    /**
     * Does nothing unless the host is a BaseActivity; compare goBack, which uses the activity's
     * plain back handling.
     */
    fun callActivityBack() {
        activity?.let { activity ->
            if (activity is BaseActivity) {
                activity.handleBack()
            }
        }
    }

    /**
     * Each fragment instance gets its own DownloadTracker, built from the context available at
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        context?.let {
            downloader = DownloadTracker.create(it)
        }
    }

    /**
     * Open dialogs are dismissed before the subscriptions are disposed, so no window is left
     * attached to the activity that is going away.
     */
    override fun onDestroy() {
        alertDialog?.dismissDialog()
        loadingDialog?.dismiss()
        saveDialog?.dismiss()
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Runs on every resume and resets the status bar to the light type with a white colour. A
     * subclass that wants other colours must set them after calling super.onResume.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarType(LibConstant.StatusType.LIGHT)
        setStatusBarColorRes(R.color.white)
    }

    override fun onStart() {
        super.onStart()
        // the result is currently not used
        isEmulator()
    }

    /**
     * Returns true if any of the three property checks matches. Any exception, for example from
     * the reflective lookup, gives false.
     */
    private fun isEmulator(): Boolean {
        try {
            val isGoldfish = getSystemProperty("ro.hardware").contains("goldfish")
            val isQemu = getSystemProperty("ro.kernel.qemu") == "1"
            val isSdkModel = getSystemProperty("ro.product.model") == "sdk"
            return isQemu || isGoldfish || isSdkModel
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Reads a system property by reflection on the hidden SystemProperties class. The Class object
     * is passed as the receiver, which a static method ignores, and any reflection failure
     * propagates to the caller.
     */
    @SuppressLint("PrivateApi")
    private fun getSystemProperty(propName: String): String {
        val ret : String
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        ret = get.invoke(c, propName) as String

        return ret
    }

    /**
     * Returns silently if there is no context, no root view, or no view with viewId. Otherwise it
     * shows the font_size_popup layout, bound to baseVM, as a dropdown under that anchor.
     */
    fun showFontSizePopup(viewId: Int, baseVM: WebViewModel<*, *>) {
        MyLog.e()
        val context = this.context ?: return
        val rootView = this.view ?: return
        val anchorView: View = rootView.findViewById<View>(viewId) ?: return
        MyLog.e("findViewById success")

        val inflater = LayoutInflater.from(context)
        // The root is passed only for layout params, with attachToRoot false, because the
        // PopupWindow hosts the view. The cast throws if the fragment's root view is not a
        // ViewGroup.
        val buttonBarBinding: ButtonBarBinding =
            DataBindingUtil.inflate(inflater, R.layout.font_size_popup, rootView as ViewGroup, false)
        buttonBarBinding.setViewModel(baseVM)
        buttonBarBinding.executePendingBindings()
        // Setting a lifecycle owner lets LiveData expressions in the popup layout update while the
        // fragment is alive.
        buttonBarBinding.lifecycleOwner = this

        // The last argument makes the popup focusable, so it takes key events and a touch outside
        // closes it.
        val popupWindow =
            PopupWindow(buttonBarBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // PopupWindow elevation exists only from Lollipop on, so older devices show the popup
        // without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 20.0F
        }

        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * Set the status bar color
     */
    fun setStatusBarColor(@ColorInt colorInt: Int) {
        // On API levels below 23, both status bar colour setters do nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            activity?.let { activity ->
                activity.window.statusBarColor = colorInt
            }
        }
    }

    /**
     * Set the status bar color resource
     */
    fun setStatusBarColorRes(@ColorRes colorResId: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity?.let { activity ->
                activity.window.statusBarColor = ContextCompat.getColor(activity, colorResId)
            }
        }
    }

    /**
     * Navigate to previous screen
     */
    fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Shows a simple alert dialog with the given message and a confirm button.
     * The other parameters are currently not used.
     */
    @SuppressLint("CheckResult")
    private fun showAlertDialog(
        title: String,
        message: String,
        messageGravity: Int,
        cancelTitle: String,
        confirmTitle: String,
        cancelTopImgVisible: Boolean,
        rxCallback: PublishSubject<Boolean>,
        inflateResourceId: Int
    ) {
        // Builds a plain AlertDialog with an empty title and one negative button. Its no-op
        // listener relies on AlertDialog closing itself when a button is clicked. Nothing is shown
        // while the fragment is detached.
        activity?.let { activity ->
            messageDialog = AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("확인", NoOpDialogClickListener)
                .create()
            messageDialog?.show()
        }
    }

    /**
     * Set the status bar type
     * @see CommonFunction.setStatusBarType
     */
    fun setStatusBarType(type: LibConstant.StatusType) {
        activity?.let { activity ->
            CommonFunction.setStatusBarType(activity, type)
        }
    }

    /**
     * Returns the same dialog so the call can be chained. A previously registered dialog is
     * replaced without being dismissed.
     */
    fun setSaveDialog(saveDialog: Dialog): Dialog {
        MyLog.e()
        this.saveDialog = saveDialog
        return saveDialog
    }

    fun dismissSaveDialog() {
        MyLog.e()
        saveDialog?.dismiss()
    }

    /**
     * Pops the back stack down to and including the entry named RxWebFragment.className. That
     * removes the web fragment added by the webArgsEvents handler and everything stacked above it.
     * The pop only happens when a fragment with that tag is present.
     */
    fun popBackStackToWebFragment() {
        MyLog.e()
        activity?.let { fa ->
            MyLog.e("before supportFragmentManager.backStackEntryCount = " + fa.supportFragmentManager.backStackEntryCount)
            if (fa.supportFragmentManager.findFragmentByTag(RxWebFragment.className) != null) {
                MyLog.e()
                fa.supportFragmentManager.popBackStack(RxWebFragment.className, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    /**
     * Shows an alert dialog with message and title using RxJava observable
     * @param title            Title of the dialog
     * @param message          Message to be displayed in the dialog
     * @return [Observable] Returns RxJava observable that emits the users interaction
     */
    fun showConfirm(title: String, message: String): Observable<Boolean> {
        // Uses a fresh subject for each call, an empty cancel label and no custom layout (-1).
        return showConfirmDialog(
            title = title,
            message = message,
            cancelText = "",
            confirmText = getString(R.string.confirm),
            PublishSubject.create(),
            inflateResourceId = -1
        )
    }

    /**
     * Shows an alert dialog with customizable button texts using RxJava observable.
     *
     * @param title            Title of the dialog
     * @param message          Message to be displayed in the dialog
     * @param cancelText       Text for the cancel button
     * @param confirmText      Text for the confirm button
     * @param rxCallback       Callback RxJava [PublishSubject] to capture the dialog's user interaction
     * @param inflateResourceId Resource id of the custom view to be inflated (if any)
     *
     * @return [Observable] RxJava observable that emits the user's interaction with the dialog
     */
    fun showConfirmDialog(
        title: String,
        message: String,
        cancelText: String,
        confirmText: String,
        rxCallback: PublishSubject<Boolean>,
        inflateResourceId: Int
    ): Observable<Boolean> {
        // While detached it returns Observable.just(false), so a subscriber still gets exactly one
        // false followed by completion.
        activity?.let { activity ->
            val params =
                RxAlertDialog.Params(activity, title, message, confirmText, cancelText, rxCallback, inflateResourceId)
            return RxAlertDialog(params).showForResult()
        }

        return Observable.just(false)
    }

    /**
     * Maps the RxCategoryChoice fields onto the dialog: isEditor becomes isBoardAll, groupIdx
     * becomes viewType, and selectCategory becomes categoryIdx. Nothing is shown, and rxCallback
     * gets nothing, while detached.
     */
    fun showCategoryChoice(item: RxCategoryChoice) {
        activity?.let { activity ->
            CategoryChoiceDialog(
                mContext = activity,
                boardMode = item.isBoard,
                isBoardAll = item.isEditor,
                viewType = item.groupIdx,
                categoryIdx = item.selectCategory,
                communityList = item.boardItems,
                complaintGroups = item.complaintItems,
                rxCallback = item.rxCallback
            ).show()
        }
    }

    /**
     * Shows an alert dialog with message and title using RxJava observable.
     *
     * @param inflateResourceId Resource id of the custom view to be inflated (if any)
     * @param eventViewId Resource id of the view to be bind on event (if any)
     * @param rxCallback       Callback RxJava [PublishSubject] to capture the dialog's user interaction
     *
     * @return [Observable] RxJava observable that emits the user's interaction with the dialog
     */
    fun showInflateDialog(
        inflateResourceId: Int,
        eventViewId: Int,
        rxCallback: PublishSubject<Boolean>,
    ): Observable<Boolean> {
        // Inflates with a null parent, so the layout's root loses its XML layout params.
        // initInflateView prepares the view for the given resource id before the dialog takes it.
        // While detached it returns Observable.just(false).
        activity?.let { activity ->
            val bindingDialog = layoutInflater.inflate(inflateResourceId, null)
            bindingDialog.initInflateView(inflateResourceId)
            val inflateDialog = RxInflateDialog.Params(activity, rxCallback, bindingDialog, eventViewId)
            return RxInflateDialog(inflateDialog).showForResult()
        }
        return Observable.just(false)
    }

    /**
     * Shows a list dialog
     *
     * @param title            Title of the dialog
     * @param itemList         Items to be displayed out
     * @param rxCallback       Callback RxJava [PublishSubject] to capture the dialog's user interaction
     */
    fun showListDialog(
        title: String,
        itemList: ArrayList<AlertListViewItem>,
        rxCallback: PublishSubject<Int>
    ) {
        // While detached no dialog appears and rxCallback never emits.
        activity?.let { activity ->
            val listDialog = RxListDialog.Params(activity, title, itemList, rxCallback)
            RxListDialog(listDialog).showDialog()
        }
    }


    /**
     * TedPermission shows the rationale, then requests the permissions. PermissionResultConsumer
     * emits the list of denied permissions, which is empty when none were reported. Errors are
     * only logged, so rxCallback gets nothing on failure. The subscription is tied to the
     * fragment's disposables.
     */
    fun requestPermissions(msg: String, permissions: Array<String>, rxCallback: PublishSubject<List<String>>) {
        val b1 = TedPermission.create()
            .setRationaleTitle(getString(R.string.permission_request_title))
            .setRationaleMessage(msg)
            .setRationaleConfirmText(getString(R.string.dlg_ok))
            .setPermissions(*permissions)
            .request()
            .subscribe(PermissionResultConsumer(rxCallback), PermissionErrorLogConsumer)
        addDisposable(b1)
    }

    /**
     * Shows a date picker bottom sheet
     *
     * @param item            Param of the date picker
     */
    fun showDatePicker(item: AlertDatePicker) {
        // A minimum date is set only when year, month and day are all positive; otherwise null is
        // passed. For example, month 3 and day 15 set calendar month index 2 on day 15.
        activity?.let { fa ->
            val minDateField = if (item.year > 0 && item.month > 0 && item.day > 0) {
                val customCalendar = CalendarFactory.newInstance(
                    CalendarType.CIVIL,
                    TimeZone.getDefault(),
                    Locale.getDefault()
                )
                customCalendar.set(
                    item.year,
                    item.month - 1, // months are zero-based
                    item.day
                )
                customCalendar
            } else {
                null
            }
            // The picker opens on a new civil calendar in the Korean locale in single-pick mode.
            // It receives minDateField, or null, and reports the chosen date through
            // item.rxCallback.
            val newInstance = RxPrimeDatePickerBottomSheet.newInstance(
                CalendarFactory.newInstance(
                    CalendarType.CIVIL,
                    Locale.KOREA
                ),
                null,
                null,
                PickType.SINGLE,
                minDateField,
                null,
                null,
                null,
                item.rxCallback
            )
            val supportFragmentManager = fa.supportFragmentManager
            newInstance.show(supportFragmentManager, bottomSheetTag)
        }
    }

    /**
     * Shows a time picker dialog
     *
     * @param param            Param of the time picker dialog
     */
    fun showTimePicker(param: AlertTimePicker) {
        // Nothing is shown while detached; the whole AlertTimePicker param is handed to the
        // dialog.
        activity?.let { activity ->
            val timePicker = RxTimePickerDialog.Params(activity, param)
            RxTimePickerDialog(timePicker).showDialog()
        }
    }

    /**
     * Downloads the given file through the download tracker
     * @see DownloadTracker.startDownload
     */
    fun downloadFile(rxDownload: RxDownload) {
        MyLog.e()
        // A silent no-op when downloader was never created.
        downloader?.startDownload(rxDownload.uri, rxDownload.fileName, rxDownload.rxCallback)
    }

    fun openFilePicker(rxCallback: PublishSubject<ArrayList<String>>) {
        MyLog.e()
        pickResultCallback = rxCallback
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, FileTypes.mimeTypes())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        startActivityForResult(intent, 200)
    }

    fun openGalleryPicker() {
        // Lets the user pick up to 5 JPEG or PNG images, showing only images and numbering each
        // selection in order.
        MyLog.e()
        // Results of this picker come back with request code 100 to the onActivityResult of the
        // fragments that open it (BoardWriteFragment, CommentWriteFragment).
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
            .countable(true)
            .showSingleMediaType(true)
            .maxSelectable(5)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(-1)
            .thumbnailScale(0.85F)
            .imageEngine(GlideEngine())
            .forResult(100)
    }

    /**
     * Sets up the toolbar for the fragment
     *
     * @param toolbar          Toolbar to be set up
     * @param destinationTitle Title to be displayed on the toolbar
     * @param withNavController Flag to indicate whether navigation controller should be set up with the toolbar
     */
    @SuppressLint("RestrictedApi")
    fun setupToolbar(toolbar: Toolbar, destinationTitle: String, withNavController: Boolean) {
        // Does nothing unless the host is a BaseActivity. setHasOptionsMenu lets the fragment
        // receive menu callbacks, including the home/up click in the manual branch.
        MyLog.e()
        baseActivity?.let { baseActivity ->
            setHasOptionsMenu(true)
            baseActivity.setSupportActionBar(toolbar)
            if (withNavController) {
                navController?.let { nc ->
                    NavigationUI.setupWithNavController(toolbar, nc)
                }
                // The title is set after the NavigationUI wiring, which itself updates the toolbar
                // title when the destination changes.
                baseActivity.supportActionBar?.let { actionBar ->
                    actionBar.setTitle(destinationTitle)
                }
            } else {
                // Without a nav controller, the up arrow is configured by hand with the btn_back
                // drawable, and its clicks arrive as an options menu item.
                baseActivity.supportActionBar?.let { actionBar ->
                    actionBar.setTitle(destinationTitle)
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setDisplayShowHomeEnabled(true)
                    actionBar.setHomeButtonEnabled(true)
                    actionBar.setHomeAsUpIndicator(R.drawable.btn_back)
                }
            }
        }
    }

    /**
     * Check current destination is same with given id
     * @param destinationId given destination of [NavDestination.id]
     */
    fun isCurrentDestination(destinationId: Int): Boolean {
        // Returns false when there is no nav controller, because a null id never equals an Int.
        return navController?.currentDestination?.id == destinationId
    }

    /**
     * Check current destination is start destination
     */
    fun isAtStartDestination(): Boolean {
        // Returns false when there is no nav controller or no current destination.
        val nc = navController
        if (nc != null) {
            val startDestinationId: Int = nc.graph.startDestination
            val currentDestinationId: Int? = nc.currentDestination?.id
            if (startDestinationId == currentDestinationId) {
                return true
            }
        }
        return false
    }

    /**
     * Sets up the action bar for the fragment
     * @param customLayoutResId Resource id of the custom layout to be set in the action bar
     * @param bgColorResId Resource id of the background color to be set in the action bar
     * @return View The custom view set in the action bar, or null if none is set.
     */
    fun setupActionBar(customLayoutResId: Int, bgColorResId: Int): View? {
        // The display options are replaced with DISPLAY_SHOW_CUSTOM alone, which hides the title
        // and home items. Returns the inflated custom view, or null when there is no BaseActivity
        // or no action bar.
        MyLog.e()
        baseActivity?.let {
            setHasOptionsMenu(true)
            it.supportActionBar?.let { bar ->
                MyLog.e()
                bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                bar.setCustomView(customLayoutResId)
                bar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, bgColorResId)))
            }
            return it.supportActionBar?.customView
        }

        return null
    }

    /**
     * Initializes Web view model event
     *
     * @param viewModel    View model to be initialized
     * @param view         View used to show or hide the keyboard
     */
    @SuppressLint("CheckResult")
    fun bindViewModel(viewModel: WebViewModel<*, *>, view: View) {
        // Must be called once a view lifecycle exists, because every stream is observed with
        // viewLifecycleOwner. This first handler opens the store page through the market scheme,
        // falls back to the web URL when no app handles that scheme, and then goes back.
        viewModel.refreshEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            context?.let { context ->
                val appPackageName: String = context.packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
            // Goes back whether or not the store page could be opened.
            callActivityBack()
        })

        // true shows the shared loading dialog and false dismisses it.
        viewModel.visibilityEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        // Toasts are dropped while the fragment is detached.
        viewModel.toastEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            activity?.let { act ->
                showToast(act, it)
            }
        })
        // System alerts use the plain AlertDialog path, unlike alertEvents, which use
        // RxAlertDialog.
        viewModel.systemAlertEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            showAlertDialog(
                it.title, it.message, it.messageGravity, it.cancelTitle, it.confirmTitle,
                it.cancelTopImgVisible, it.rxCallback, it.inflateResourceId
            )

        })
        viewModel.alertEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            // The Observable returned by showConfirmDialog is not subscribed here.
            showConfirmDialog(it.title, it.message, it.cancelTitle, it.confirmTitle, it.rxCallback, it.inflateResourceId)
        })

        viewModel.inflateEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            showInflateDialog(it.inflateResourceId, it.eventViewId, it.rxCallback)
        })

        viewModel.listViewEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e("alert = $it")
            showListDialog(it.title, it.itemList, it.rxCallback)
        })

        viewModel.permissionEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e("alert = $it")
            requestPermissions(it.msg, it.permissions, it.rxCallback)
        })

        viewModel.categoryChoiceEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e("rxCategoryChoice = $it")
            showCategoryChoice(it)
        })

        viewModel.datePickerEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            showDatePicker(it)
        })

        viewModel.timePickerEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            showTimePicker(it)
        })

        viewModel.downloadEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            downloadFile(it)
        })

        // Despite the stream's name, true shows the soft keyboard on the given view and false
        // hides it.
        viewModel.loadingEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            if (it) {
                view.showKeyboard()
            } else {
                view.hideKeyboard()
            }
        })

        // add, not replace, keeps the current fragment under the web fragment. The back stack name
        // and the tag are the same className that popBackStackToWebFragment pops. The four
        // animations cover enter, exit, pop enter and pop exit. When the activity is gone the
        // event is only logged.
        viewModel.webArgsEvents.observe(viewLifecycleOwner, EventObserver { args ->
            MyLog.e()
            activity?.let { fa ->
                fa.supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right,
                        R.anim.slide_out_right
                    )
                    addToBackStack(RxWebFragment.className)
                    add(R.id.host_fragment, RxWebFragment.newInstance(args), RxWebFragment.className)
                    commit()
                }
            } ?: MyLog.e("activity destroyed")
        })

        // Pops back past the web fragment that was added by webArgsEvents.
        viewModel.backEvents.observe(viewLifecycleOwner, EventObserver {
            MyLog.e()
            popBackStackToWebFragment()
        })

        // The cast throws if the host activity is not a BaseActivity.
        viewModel.logoutEvents.observe(viewLifecycleOwner, EventObserver { event ->
            MyLog.e()
            activity?.let { act ->
                (act as BaseActivity).navigateToLogin()
            }
        })

        // Events that arrive while detached are dropped. Each kind starts its own screen, and an
        // intent with no handler only has its stack trace printed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { event ->
            activity?.let { act ->
                when (event) {
                    is WebViewModel.WebEvent.ImageInfoEvent -> {
                        val args = event.imageInfo
                        ImageExpandActivity.Launcher.launch(act, args.imgLinkList, args.imgFileNameList, args.pos)
                    }

                    is WebViewModel.WebEvent.BoardEvent -> {
                        OfficeBoardActivity.startWithDetail(act, BoardDetailFragArgs(event.board.idx, 0, null))
                    }

                    is WebViewModel.WebEvent.VoteEvent -> {
                        VoteDetailActivity.start(act, event.voteIdx, "typeChk")
                    }

                    is WebViewModel.WebEvent.SurveyEvent -> {
                        SurveyMainActivity.startWithIndex(act, event.surveyIdx, "type_detail")
                    }

                    is WebViewModel.WebEvent.IntentEvent -> {
                        try {
                            act.startActivity(event.intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })

        // The picked images come back through onActivityResult with code 100 and are not handled
        // by this class.
        viewModel.galleryEvents.observe(viewLifecycleOwner, EventObserver { event ->
            MyLog.e("it = $event")
            openGalleryPicker()
        })

        // Takes one photo with the camera through pickImage and emits the resulting File.
        viewModel.fileChoiceEvents.observe(viewLifecycleOwner, EventObserver { event -> //SINGLE FILE CHOICE
            MyLog.e("it = $event")
            pickImage(event)
        })


        // Even though the stream is named for multiple files, openFilePicker lets the user choose
        // only one document.
        viewModel.multiFileChoiceEvents.observe(viewLifecycleOwner, EventObserver { event ->
            MyLog.e("it = $event")
            openFilePicker(event)
        })

        viewModel.kakaoLinkEvents.observe(viewLifecycleOwner, EventObserver { event ->
            MyLog.e("it = $event")
            shareKakaoLink(event)
        })

        // The Pair carries the anchor view id first and the view model to bind second.
        viewModel.pageChangeEvents.observe(viewLifecycleOwner, EventObserver { event ->
            MyLog.e("it = $event")
            showFontSizePopup(event.first, event.second)
        })

        // Renders a view of this fragment to PNG bytes and emits them to args.rxCallback. If the
        // view is missing, nothing is emitted. Errors are only logged.
        viewModel.bitmapEvents.observe(viewLifecycleOwner, EventObserver { args ->
            MyLog.e("it = $args")
            val contentView: View? = this@BaseFragment.view?.findViewById(args.viewId)
            contentView?.let {
                contentView.viewToPngBytes()?.let { observable ->
                    val disposable = observable.subscribe({ bytes ->
                        args.rxCallback.onNext(bytes)
                    }, { error ->
                        MyLog.e(error.message)
                    }, {
                        //Done
                    })
                    // The subscription is handed to the view model, so its lifetime follows the
                    // view model and not this fragment.
                    viewModel.addDisposable(disposable)
                }
            }
        })
    }

    /**
     * Picks an image with RxPaparazzo and emits the processed file.
     *
     * @param rxCallback A PublishSubject to emit the picked image file.
     */
    fun pickImage(rxCallback: PublishSubject<File>) {
        // Opens the camera through RxPaparazzo with a crop step and a custom maximum size of 2160.
        // It then rotates the file through PaparazzoFileMapper, moves work to io and results to
        // main, and emits the file. Errors are logged by ThrowableLogConsumer and the subject is
        // never completed.
        MyLog.e()
        activity?.let { fa ->
            val disposable = RxPaparazzo.single(fa)
                .size(CustomMaxSize(2160))
                .crop()
                .usingCamera()
                .switchMap(PaparazzoFileMapper)
                .ioToMain()
                .subscribe(
                    Consumer { file ->
                        MyLog.e("RxPaparazzo = $file")
                        rxCallback.onNext(file)
                    },
                    ThrowableLogConsumer,
                    EmptyCompleteAction
                )
            addDisposable(disposable)
        }
    }

    /**
     * Shares a Kakao link.
     *
     * @param kakaoLink The KakaoLink object containing the link details.
     */
    fun shareKakaoLink(kakaoLink: KakaoLink) {
        // Displaying a log message with the kakaoLink object.
        MyLog.e("kakaoLink = $kakaoLink")

        // Sends a feed template through KakaoLinkService. The content link carries only the web
        // URLs, while the button's link also carries linkParams as Android and iOS execution
        // params. A failure shows a confirm dialog with the error message; a success is only
        // logged.
        context?.let {
            val titleVal = kakaoLink.title

            val linkVal = LinkObject.newBuilder()
                .setWebUrl(kakaoLink.link)
                .setMobileWebUrl(kakaoLink.link)
                .build()

            val textVal = ContentObject.newBuilder(
                titleVal,
                "", linkVal)
                .setDescrption(getString(R.string.kakaolink_msg))
                .build()

            val kakaoLinkBuilder = LinkObject.newBuilder()
                .setWebUrl(kakaoLink.link)
                .setMobileWebUrl(kakaoLink.link)
                .setAndroidExecutionParams(kakaoLink.linkParams)
                .setIosExecutionParams(kakaoLink.linkParams)
                .build()

            val kakaoLinkLinkBtn = kakaoLinkBuilder
            // This local shadows the kakaoLink parameter, so from here on the name refers to the
            // built FeedTemplate.
            val kakaoLink = FeedTemplate.newBuilder(textVal)
                .addButton(ButtonObject("앱에서 보기", kakaoLinkLinkBtn))
                .build()

            KakaoLinkService.getInstance()
                .sendDefault(it, kakaoLink, object : ResponseCallback<KakaoLinkResponse>() {
                    override fun onFailure(errorResult: ErrorResult) {
                        MyLog.e("KakaoLinkService.onFailure")
                        showConfirm(getString(R.string.share_kakao), errorResult.errorMessage)
                    }

                    override fun onSuccess(result: KakaoLinkResponse?) {
                        MyLog.e("KakaoLinkService.onSuccess")
                    }
                })

        }

    }

    /**
     * Displays a custom toast message with the given resource ID
     *
     * @param context Context instance required to access layout resources and show the toast
     * @param resourceID ResID of the string resource for the toast message
     */
    fun showToastRes(context: Context, resourceID: Int) {
        // Inflating the layout
        val inflater: LayoutInflater = (context as Activity).layoutInflater
        // The context must be an Activity, because the cast above throws otherwise. The layout is
        // inflated without a parent and becomes the toast's view.
        val layout: View = inflater.inflate(
            R.layout.toast_common,
            null
        )
        // Initiate the Text View
        val text: AppCompatTextView? = layout.findViewById<View>(R.id.tv_msg) as AppCompatTextView

        // Set the toast message
        text?.setText(getString(resourceID))
        // Using context instance
        Toast.makeText(context, "", Toast.LENGTH_SHORT)?.apply {
            view = layout
            show()
        }
    }

    /**
     * Displays a custom toast message.
     *
     * @param context Context instance required to access layout resources and show the toast
     * @param msg Toast message text
     */
    fun showToast(context: Context, msg: String) {
        // Inflating the layout
        val inflater: LayoutInflater = (context as Activity).layoutInflater
        // The same custom-view toast as showToastRes, but the text is given directly; a
        // non-Activity context throws at the cast above.
        val layout: View = inflater.inflate(R.layout.toast_common, null)
        // Initiate the Text View
        val text: AppCompatTextView? = layout.findViewById<View>(R.id.tv_msg) as AppCompatTextView

        // Set the toast message
        text?.setText(msg)
        // Using context instance
        Toast.makeText(context, "", Toast.LENGTH_SHORT)?.apply {
            view = layout
            show()
        }
    }

    /**
     * While detached the cast of a null activity throws, and the exception is caught and logged,
     * so no dialog appears. Later calls reuse the first dialog, even across activities.
     */
    fun showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity as Context)
            }

            loadingDialog?.apply {
                MyLog.e()
                show()
            }
        } catch (e: Exception) {
            MyLog.e(e.message)
        }
    }

    /**
     * Does nothing if showLoading never created the dialog.
     */
    fun hideLoading() {
        try {
            loadingDialog?.apply {
                MyLog.e()
                dismiss()
            }
        } catch (e: Exception) {
            MyLog.e(e.message)
        }
    }

    /** 툴바 설정 (setupToolbar 의 다른 이름들) */
    fun initToolbar(toolbar: Toolbar, title: String, withNavController: Boolean) = setupToolbar(toolbar, title, withNavController)
    fun setToolbar(toolbar: Toolbar, title: String, withNavController: Boolean) = setupToolbar(toolbar, title, withNavController)
    fun setupToolbarTitle(toolbar: Toolbar, title: String, withNavController: Boolean) = setupToolbar(toolbar, title, withNavController)
    fun setSupportToolbar(toolbar: Toolbar, title: String, withNavController: Boolean) = setupToolbar(toolbar, title, withNavController)
    /**
     * JvmName is needed because, on the JVM, this extension has the same signature as the member
     * initToolbar(Toolbar, String, Boolean).
     */
    @JvmName("initToolbarOf") fun Toolbar.initToolbar(title: String, withNavController: Boolean) = setupToolbar(this, title, withNavController)
    /**
     * The call inside resolves to the three-argument member setupToolbar, not to this extension.
     * JvmName avoids the clash between their JVM signatures.
     */
    @JvmName("setupToolbarOf") fun Toolbar.setupToolbar(title: String, withNavController: Boolean) = setupToolbar(this, title, withNavController)
    /**
     * Returns baseActivity, so the same null and cast rules apply.
     */
    fun getCompatActivity(): AppCompatActivity? = baseActivity

    /**
     * The system bars return, but the layout stays full screen behind them.
     */
    fun showFullscreenUi() = showSystemUi()

    /** 뷰가 없거나 NavHost 밖이면 null */
    @JvmName("currentNavController") fun getNavController(): NavController? = navController
    /**
     * Each of these aliases returns navController, so each one throws in the same cases when the
     * view is outside a NavHost.
     */
    val navControllerOrNull: NavController? get() = navController
    fun findNavController(): NavController? = navController
    fun findNavControllerOrNull(): NavController? = navController
    fun findSafeNavController(): NavController? = navController

    /**
     * JvmName avoids a clash with the isAtStartDestination() function, which compiles to the same
     * JVM getter name.
     */
    @get:JvmName("isAtStartDestinationValue") val isAtStartDestination: Boolean get() = isAtStartDestination()
    /**
     * Renamed for the same reason: the property getter would otherwise clash with the
     * isDialogShown() function.
     */
    @get:JvmName("isDialogShownValue") val isDialogShown: Boolean get() = isDialogShown()
    fun markDialogShown() = setDialogShown()

    /** bindViewModel 의 다른 이름들 */
    fun observeBaseViewModel(viewModel: WebViewModel<*, *>, view: View) = bindViewModel(viewModel, view)
    fun exitBinding(viewModel: WebViewModel<*, *>, view: View) = bindViewModel(viewModel, view)
    fun bindToView(viewModel: WebViewModel<*, *>, view: View) = bindViewModel(viewModel, view)
}
