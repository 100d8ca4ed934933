/*
 * Data binding adapters that map layout attributes onto views. They push lists into
 * BaseListAdapter and BasePagerAdapter instances, install layout managers and scroll, refresh,
 * page and selection listeners that forward events to WebViewModel or other view models, and load
 * images with Glide and web pages into DorsarixWebView. The file keeps no shared state; only the
 * scroll listeners keep their own counters. restoreLayoutState only has an effect once a layout
 * manager is already on the RecyclerView, for example one set by bindInfiniteScroll or
 * bindScrollThreshold.
 */
@file:JvmName("BindingAdaptersKt")
package com.dorsarix.vote.mv.service.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.extension.showKeyboard
import com.dorsarix.lib.service.webView.DorsarixWebView
import com.dorsarix.lib.ui.NoChangingBackgroundTextInputLayout
import com.dorsarix.lib.ui.RoundedLineHighlightSpan
import com.dorsarix.lib.ui.SpacingItemDecoration
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.GlideApp
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.RxWebFragArgs
import com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs
import com.dorsarix.vote.mv.data.local.argument.WebFragArgs
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.PairItemDetail
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.service.common.adapter.BaseListAdapter
import com.dorsarix.vote.mv.service.binding.pager.BasePagerAdapter
import com.dorsarix.vote.mv.service.binding.pager.ImagePagerAdapter
import com.dorsarix.vote.mv.service.common.image.ImageExpandAdapter
import com.dorsarix.vote.mv.service.common.ui.CommonPairItemTableView
import com.dorsarix.vote.mv.service.common.ui.ParkingInfoByTypeView
import com.dorsarix.vote.mv.service.common.ui.boarddetail.ItemListView
import com.dorsarix.vote.mv.service.park.inquiry.ParkCarInquiryViewModel
import com.dorsarix.vote.mv.service.tab.ContactTabService
import com.rd.PageIndicatorView

import java.net.URLEncoder

@BindingAdapter("bindingItems")
internal fun bindRecyclerList(view: RecyclerView, list: List<Any>?) {
    MyLog.e()
    // A null or empty list clears the adapter's items, and any other list replaces them. Both
    // notify the adapter. If the adapter is not a BaseListAdapter, the safe cast yields null and
    // nothing happens.
    if (list.isNullOrEmpty()) {
        (view.adapter as? BaseListAdapter<Any>)?.clearItems(notify = true)
    } else {
        (view.adapter as? BaseListAdapter<Any>)?.setItems(list, notify = true)
    }
}

@BindingAdapter("imeAction")
internal fun bindImeAction(view: AppCompatEditText, vm: WebViewModel<*, *>) {
    MyLog.e()
    view.setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(
            textView: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Only the Done action forwards the view's id to onOptionSelected. Returning true for
            // every action consumes all editor actions, so none fall through to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE)
                vm.onOptionSelected(view.id)
            return true
        }
    })
}

@BindingAdapter("onCheckedChange")
internal fun bindCheckedChange(view: RadioGroup, vm: WebViewModel<*, *>) {
    view.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(
            group: RadioGroup?,
            checkedId: Int
        ) {
            MyLog.e()
            // checkedId is the id of the newly checked button, or -1 when the group's check is
            // cleared, and that value is passed on unchanged.
            vm.onPageSelected(checkedId)
        }
    })
}

@BindingAdapter("onPageSelected")
internal fun bindPageSelected(view: ViewPager, vm: ContactTabService<*, *>) {
    // addOnPageChangeListener adds to the pager's listeners rather than replacing them, so each
    // call of this adapter leaves one more listener forwarding positions to onPageChange.
    view.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            vm.onPageChange(position)
        }
    })
}

@BindingAdapter(
    value = ["bindingItems", "passItemViewModel"]
)
internal fun bindPassItems(
    view: CommonPairItemTableView,
    passItemInfoList: List<PairItemDetail>,
    vm: ParkCarInquiryViewModel
) {
    // An empty list leaves the table as it was instead of rebuilding it with no rows.
    if (passItemInfoList.isNotEmpty())
        view.bindPairItems(
            pairItemInfoList = passItemInfoList,
            vm = vm
        )
}

@BindingAdapter("setCount")
internal fun bindParkCarCount(view: ParkingInfoByTypeView, count: String?) {
    count?.let {
        view.setParkCarCnt(it)
    }

}

@BindingAdapter("bindingRefreshing")
internal fun bindRefreshing(
    view: SwipeRefreshLayout,
    refreshing: Boolean
) {
    // Together with bindRefreshListener, the bound value is what turns the spinner off after a
    // pull, because SwipeRefreshLayout does not clear isRefreshing by itself.
    view.isRefreshing = refreshing
}

@BindingAdapter(
    value = ["setScrollBottom"]
)
internal fun bindScrollToBottom(
    view: View,
    smooth: Boolean?
) {
    // Null means no request. True and false both scroll: false only chooses the instant scroll for
    // RecyclerView and has no effect for text fields.
    if (smooth == null)
        return
    when (view) {
        is EditText -> {
            MyLog.e("setScrollBottom by EditText")
            // Putting the cursor at the text length moves the caret, and with it the visible part
            // of the field, to the end. For example, "hello" gives selection 5.
            view.setSelection(view.text.toString().length)
        }
        is AppCompatEditText -> {
            MyLog.e("setScrollBottom by AppCompatEditText")
            view.setSelection(view.text.toString().length)
        }
        is RecyclerView -> {
            MyLog.e("setScrollBottom by RecyclerView")
            val adapter = view.adapter ?: return
            MyLog.e()
            // The 250 ms delay lets items that were just bound be laid out first. itemCount is
            // read when the lambda runs, so 20 items at that moment scroll to position 19.
            view.postDelayed({
                when (smooth) {
                    true -> view.smoothScrollToPosition(adapter.itemCount - 1)
                    else -> view.scrollToPosition(adapter.itemCount - 1)
                }
            }, 250L)
        }
    }
}

@BindingAdapter(
    value = ["setScrollTop"]
)
internal fun bindScrollToTop(
    view: View,
    smooth: Boolean?
) {
    // Mirrors bindScrollToBottom, but targets offset 0 for text and position 0 for lists. For
    // RecyclerView, the only requirement is that an adapter is attached.
    if (smooth == null)
        return
    when (view) {
        is EditText -> {
            MyLog.e("setScrollBottom by EditText")
            view.setSelection(0)
        }
        is AppCompatEditText -> {
            MyLog.e("setScrollBottom by AppCompatEditText")
            view.setSelection(0)
        }

        is RecyclerView ->
        {
            MyLog.e("setScrollBottom by RecyclerView")
            view.adapter ?: return
            MyLog.e()
            view.postDelayed({
                when (smooth) {
                    true -> view.smoothScrollToPosition(0)
                    else -> view.scrollToPosition(0)
                }
            }, 250L)
        }
    }
}


@BindingAdapter("setTextColor")
internal fun bindTextColor(tv: AppCompatTextView, @ColorRes color: Int) {
    // color is a color resource id, resolved against the view's context and theme through
    // ContextCompat, not a raw ARGB value.
    tv.setTextColor(ContextCompat.getColor(tv.context, color))
}

@BindingAdapter("setTextSize")
internal fun bindTextSize(tv: AppCompatTextView, size: Int) {
    // The TextView textSize setter interprets the number as scaled pixels, so 14 becomes 14sp.
    tv.textSize = size.toFloat()
}

@BindingAdapter("textFormat", "sendDate")
internal fun bindDateText(view: AppCompatTextView, fromFormat: String, sendDate: String) {
    view.text = CommonFunction.getDateForKorByFormat(fromFormat, sendDate)
}

@BindingAdapter(value = ["textViewAttrs"])
fun bindTextViewAttrs(tv: AppCompatTextView, args: TextViewAttrArgs) {
    // Each attribute is applied only when its field is non-null, so a partly filled
    // TextViewAttrArgs leaves the other attributes untouched. visible is a View visibility
    // constant such as View.GONE.
    args.visible?.let {
        tv.visibility = it
    }

    args.text?.let {
        tv.text = it
    }
    args.textColor?.let {
        tv.setTextColor(ContextCompat.getColor(tv.context, it))
    }
    args.textBackgroundColor?.let {
        tv.setBackgroundColor(ContextCompat.getColor(tv.context, it))
    }

    // This runs after the background color, so when both are set the drawable replaces the color.
    args.textBackgroundDrawable?.let {
        tv.setBackgroundDrawable(ContextCompat.getDrawable(tv.context, it))
    }
}

@BindingAdapter(value = ["pairText"])
internal fun bindPairText(tv: TextView, pairInfo: Pair<String, Int>) {
    // An empty string keeps the current text. second is a color resource id, and 0 or a negative
    // value keeps the current color.
    if (pairInfo.first.isNotEmpty())
        tv.text = pairInfo.first
    if (pairInfo.second > 0)
        tv.setTextColor(ContextCompat.getColor(tv.context, pairInfo.second))
}

/**
 * 파일 목록 표시를 위해 사용 되는 바인딩 어댑터
 */
@BindingAdapter(
    value = [
        "bindingFiles",
        "share",
        "showFileArea"
    ]
)
fun bindFileList(
    view: LinearLayoutCompat,
    list: List<File>?,
    vm: WebViewModel<*, *>,
    share: Boolean
) {
    // A null or empty list leaves any previously added children in place. Otherwise the children
    // are removed so that exactly one ItemListView, built from the list, the view model and the
    // share flag, is shown.
    if (list.isNullOrEmpty()) {

    } else {
        view.removeAllViews()
        view.addView(ItemListView(view.context, list, vm, share))
    }
}

/**
 * 현재 목록에 항목을 추가 하기 위해 사용 되는 바인딩 어댑터
 */
@BindingAdapter("addingItems")
internal fun appendRecyclerItems(view: RecyclerView, list: List<Any>?) {
    MyLog.e()
    // New items are added after the existing ones through addAllItems with notification. A null or
    // empty list, or an adapter that is not a BaseListAdapter, changes nothing.
    if (list.isNullOrEmpty())
        return
    else {
        when (val adapter = view.adapter) {
            is BaseListAdapter<*> -> {
                (adapter as BaseListAdapter<Any>).addAllItems(list, true)
            }
        }

    }
}

/**
 * 목록을 비우기 위해 사용 되는 바인딩 어댑터
 */
@BindingAdapter("emptyState")
internal fun bindRecyclerEmptyState(view: RecyclerView, isEmpty: Boolean) {
    // Only true acts, clearing a BaseListAdapter with notification. False leaves the items as they
    // are.
    if (isEmpty) {
        when (val adapter = view.adapter) {
            is BaseListAdapter<*> -> {
                adapter.clearItems(true)
            }
        }
    }

}

/**
 * Duration(분:초) 표시를 위해 사용 되는 바인딩 어댑터
 */
@BindingAdapter("durationText")
internal fun bindDurationText(view: AppCompatTextView, duration: Int) {
    // Splits a count of seconds into zero-padded minutes and seconds. For example, 125 gives 2 and
    // 5, shown as "02:05". The raw number is kept in the tag so it can be read back from the view.
    val minutes = duration / 60
    val seconds = duration % 60
    val sb = StringBuilder()
    sb.append(String.format("%02d", minutes)).append(":")
        .append(String.format("%02d", seconds))
    view.text = sb.toString()
    view.tag = duration
}

/**
 * 이미지 목록 표시를 위해 사용 되는 바인딩 어댑터
 */
@BindingAdapter("bindImageList")
internal fun bindImageList(view: RecyclerView, vm: WebViewModel<*, *>) {
    // Each bind installs a new vertical LinearLayoutManager and a new ImageExpandAdapter, which
    // replace any earlier ones.
    val layoutManager =
        LinearLayoutManager(view.context)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    view.layoutManager = layoutManager
    // With nested scrolling off, the list does not pass its scroll to an enclosing
    // nested-scrolling parent.
    view.isNestedScrollingEnabled = false
    view.adapter =
        ImageExpandAdapter(vm)
}

/**
 * 이미지 슬라이더에서 표시할 이미지 목록 표시를 위해 사용 되는 바인딩 어댑터
 */
@BindingAdapter("pagerAdapter")
internal fun bindPagerAdapter(view: ViewPager, vm: WebViewModel<*, *>) {
    MyLog.e()
    // A fresh ImagePagerAdapter is set on every bind and the pager goes back to the first page.
    // The page listener added below only logs.
    view.adapter = ImagePagerAdapter(view.context, vm)
    view.currentItem = 0
    view.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            MyLog.e()
        }
    })
}

@BindingAdapter("onRefresh")
internal fun bindRefreshListener(view: SwipeRefreshLayout, vm: WebViewModel<*, *>) {
    view.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // A pull-to-refresh calls onWebResumed. The spinner stays visible until the bound
            // refreshing value goes back to false.
            vm.onWebResumed()
        }
    })
}

@BindingAdapter("infiniteScroll")
internal fun bindInfiniteScroll(view: RecyclerView, vm: WebViewModel<*, *>) {
    MyLog.e()
    val layoutManager = LinearLayoutManager(view.context).apply {
        orientation = LinearLayoutManager.VERTICAL
        isItemPrefetchEnabled = true

    }
    view.layoutManager = layoutManager
    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // maxPages is read once, when the listener is created, so later changes in the view model
        // do not affect this list.
        private val maxPages: Int = vm.getMaxPages()
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            val itemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Fires when the last visible position is within maxPages of the item count. For
            // example, with maxPages 5 and 30 items, a last visible position of 25 gives 25 + 5 >=
            // 30, so onStop is called. It is called again on every later scroll event, in either
            // direction, while the condition holds.
            if (lastVisibleItem + maxPages >= itemCount) {
                vm.onStop()
            }
        }
    })
}

@BindingAdapter("bindingSpacing")
internal fun bindHorizontalList(view: RecyclerView, vm: WebViewModel<*, *>) {
    MyLog.e()
    val layoutManager = LinearLayoutManager(view.context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
        isItemPrefetchEnabled = true
    }
    view.layoutManager = layoutManager
    // Each bind adds another decoration. The spacing is 10dp converted to pixels by dpToPx.
    view.addItemDecoration(SpacingItemDecoration(spacing = 10.dpToPx()))
}


@BindingAdapter("bindScrollThreshold")
internal fun bindScrollThreshold(view: RecyclerView, vm: WebViewModel<*, *>) {
    // The running total is captured by the listener below and lives as long as that listener, so
    // it is counted separately for each bind.
    var mTotalScrolled = 0
    MyLog.e()
    val layoutManager = LinearLayoutManager(view.context).apply {
        orientation = LinearLayoutManager.VERTICAL
        isItemPrefetchEnabled = true

    }
    view.layoutManager = layoutManager
    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            mTotalScrolled += dy
            MyLog.e("mTotalScrolled = $mTotalScrolled")
            // dy is positive when scrolling down and negative when scrolling up, so the total
            // tracks the net offset. For example, 60 then 50 gives 110, so onStop is called, and a
            // later -30 gives 80, so onStart is called. Every scroll event calls exactly one of
            // the two.
            if (mTotalScrolled >= 100) {
                vm.onStop()
            } else {
                vm.onStart()
            }
        }
    })
}

@BindingAdapter(value = ["setItems", "webViewModel"])
internal fun bindSpinnerItems(view: Spinner, @ArrayRes resId: Int, vm: WebViewModel<*, *>) {
    // resId is a string-array resource, shown with the platform's simple spinner layouts for both
    // the closed item and the dropdown rows.
    ArrayAdapter.createFromResource(
        view.context,
        resId,
        android.R.layout.simple_spinner_item
    ).also { adapter ->
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view.adapter = adapter
    }
    view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Only the selected position reaches the view model, not the item text or id.
            vm.onIndexAction(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
}

@BindingAdapter("isSelected")
internal fun bindSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("isEnabled")
internal fun bindEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

@BindingAdapter("requestFocusId")
internal fun bindFocus(view: View, id: Int) {
    // Focus is requested only when the view's id matches. The keyboard branch below is outside
    // that check, so it runs for any EditText bound with this attribute.
    if (view.id == id) view.requestFocus()
    when (view) {
        is EditText -> {
            MyLog.e()
            view.showKeyboard()
        }
        is AppCompatEditText -> {
            MyLog.e()
            view.showKeyboard()
        }
    }
}

/**
 * 웹 컨텐츠 로드를 위해 사용 되는 바인딩 어댑터
 */
@BindingAdapter(value = ["loadConfig", "webViewModel"])
fun loadWebContent(webView: DorsarixWebView, loadConfig: Any, vm: WebViewModel<*, *>) {
    MyLog.e()
    // Any loadConfig that is neither WebFragArgs nor RxWebFragArgs is ignored.
    when (loadConfig) {
        is WebFragArgs -> {
            MyLog.e("url = ${loadConfig.url}")
            // When isHtml is true, the url field holds markup passed to loadHtml. Otherwise it is
            // loaded as a URL with the view model's extra headers.
            when (loadConfig.isHtml) {
                true -> webView.loadHtml(loadConfig.url)
                false -> webView.loadUrl(loadConfig.url, vm.getExtraHeaders())
            }
        }

        is RxWebFragArgs -> {
            MyLog.e("url = ${loadConfig.pci_starturl}")
            with(loadConfig) {
                // Builds a form-encoded POST body from five fields, each URL-encoded as UTF-8. For
                // example, a value "a b&c" becomes "a+b%26c", so spaces and ampersands cannot
                // break the body's key=value pairs.
                val params = "startparam=${URLEncoder.encode(pci_startparams, "UTF-8" )}" +
                    "&tid=${URLEncoder.encode(pci_tid, "UTF-8" )}" +
                    "&back_url=${URLEncoder.encode(pci_backurl, "UTF-8" )}" +
                    "&returnschema=${URLEncoder.encode(pci_returnschema, "UTF-8" )}"+
                    "&sender=${URLEncoder.encode(pci_sender, "UTF-8" )}"
                MyLog.e("params = $params")
                // postUrl sends the body as a POST request to the start URL. toByteArray encodes
                // the string as UTF-8.
                webView.postUrl(
                    pci_starturl,
                    params.toByteArray()
                )
            }
        }
    }
}

@BindingAdapter(value = ["highlightText"])
internal fun bindHighlightText(textView: TextView, pairInfo: Pair<String, String>) {
    val fullText = pairInfo.first
    val subText = pairInfo.second
    val spanText = SpannableStringBuilder(fullText)
    val mHighlightSpan = RoundedLineHighlightSpan(
        textView,
        ContextCompat.getColor(textView.context, R.color.sunflower_yellow)
    ).also {
        // Only the first occurrence of subText is highlighted. For example, "Vote 30%" with "30%"
        // gives start 5 and end 8.
        val start = fullText.indexOf(subText)
        val end = start + subText.length

        it.addRange(start, end)
        // Only the first percent sign is resized. AbsoluteSizeSpan takes pixels, so 15dp is
        // converted first.
        if (fullText.contains("%")) {
            val binaryPercentIndex = fullText.indexOf("%")
            spanText.setSpan(AbsoluteSizeSpan(15.dpToPx()),binaryPercentIndex,binaryPercentIndex+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // The highlight span covers the whole text and carries the ranges added above.
        spanText.setSpan(it, 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
    textView.text = spanText
}

@BindingAdapter("layout_manager")
fun restoreLayoutState(
    view: RecyclerView,
    parcelable: Parcelable?
) {
    // A null state does nothing. Without a layout manager, the safe call also does nothing, so the
    // state only applies after one is installed.
    if (parcelable == null) return
    view.layoutManager?.onRestoreInstanceState(parcelable)
}

@BindingAdapter("backgroundRes")
fun bindBackgroundResource(view: View, @DrawableRes resId: Int) {
    // Resource id 0 means no resource, and the current background is kept.
    if (resId == 0) return
    view.setBackgroundResource(resId)
}

@BindingAdapter(
    value = ["compoundDrawablePadding", "compoundDrawableRight"],
    requireAll = false
)
fun bindCompoundDrawable(
    view: AppCompatTextView,
    padding: Int,
    @DrawableRes rightDrawable: Int
) {
    // With requireAll = false, a missing attribute arrives as 0. padding is in dp, so 4 becomes
    // 4dp worth of pixels.
    view.compoundDrawablePadding = padding.dpToPx()
    // Passing 0 clears a position, so this call always removes any left, top and bottom drawables,
    // and also the right one when rightDrawable is 0.
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0)
}

@BindingAdapter("errorMsg")
fun bindErrorMessage(view: NoChangingBackgroundTextInputLayout, msg: String) {
    view.error = msg
}

@BindingAdapter("isFabShow")
fun bindFabVisibility(
    view: FloatingActionButton,
    visible: Boolean
) {
    // isShown is false if the button or any ancestor is not visible. Checking it avoids starting
    // the show or hide animation again when the button is already in that state.
    if (visible) {
        if (!view.isShown) view.show()
    } else {
        if (view.isShown) view.hide()
    }
}

@BindingAdapter("imageUrl")
fun loadImage(view: AppCompatImageView, url: String?) {
    MyLog.e(url)
    // A null or empty url leaves the image that is already displayed. The disk cache stores both
    // the original and the transformed image, and fitCenter keeps the whole image visible.
    url ?: return
    if (url.isNotEmpty()) GlideApp.with((view).context)
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(
    RequestOptions()
                                    .fitCenter()
                                )
    .into(view)
}

@BindingAdapter("imageUrl")
fun loadFullImage(view: PhotoView, url: String?) {
    MyLog.e(url)
    url ?: return
    if (url.isNotEmpty())
        // First decodes the full bitmap without the memory cache, only to learn its real size, and
        // then decides how to display it.
        Glide.with((view).context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {

                // Nothing is cleared from the PhotoView here, so the image it shows stays when
                // this request is released.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    MyLog.e("imageUri = $url")
                    MyLog.e("resource.width = ${resource.width}")
                    MyLog.e("resource.height = ${resource.height}")
                    MyLog.e("resource.getByteCount = ${resource.byteCount}")

                    val realW = resource.width
                    val realH = resource.height

                    // Width is checked before height. For example, 4000x3000 takes the width
                    // branch, 1000x2500 takes the height branch, and 1200x900 shows the decoded
                    // bitmap directly.
                    when {
                        // 이미지 최대 크기보다 클 경우, 최대 크기로 사이즈 고정, 비율에 따라 다른쪽 값 재조정
                        realW > 1920 -> {
                            // Reloads the image with a width of 1920 and the height returned by
                            // getResizeHeightByWidth for the real size, again bypassing the memory
                            // cache.
                            Glide.with((view).context)
                                .load(url)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(
                                    1920,
                                    CommonFunction.getResizeHeightByWidth(
                                        realW,
                                        realH,
                                        1920
                                    )
                                )
                                .into(view)
                            MyLog.e()
                        }
                        // 이미지 최대 크기보다 클 경우, 최대 크기로 사이즈 고정, 비율에 따라 다른쪽 값 재조정
                        realH > 1920 -> {
                            // Reloads the image with a height of 1920 and the width returned by
                            // getResizeWidthByHeight for the real size.
                            Glide.with((view).context)
                                .load(url)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(
                                    CommonFunction.getResizeWidthByHeight(
                                        realW,
                                        realH,
                                        1920
                                    ),
                                    1920
                                )
                                .into(view)
                            MyLog.e()
                        }
                        else -> { // default
                            view.setImageBitmap(resource)
                            MyLog.e()
                        }
                    }
                }
            })
}

@BindingAdapter("imageUrl")
fun loadThumbnail(view: AppCompatImageView, url: String?) {
    MyLog.e(url)
    // Like loadImage, but centerCrop fills the view and crops the overflow instead of fitting the
    // whole image.
    url ?: return
    if (url.isNotEmpty())
        GlideApp.with((view).context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().centerCrop())
            .into(view)
}

@BindingAdapter("bindingResource")
fun bindImageResource(imageView: AppCompatImageView, @DrawableRes resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter(value = ["items"], requireAll = true)
fun bindPagerItems(
    view: ViewPager,
    items: List<String>?
) {
    MyLog.e("items = $items")
    MyLog.e("items.size = ${items?.size}")
    items ?: return
    // Keeping as many offscreen pages as there are items keeps every page alive. For example, 5
    // items gives a limit of 5. ViewPager raises any limit below 1 to 1, so an empty list still
    // keeps one.
    view.offscreenPageLimit = items.size
    (view.adapter as? BasePagerAdapter<String>)?.also {
        it.setItems(items, true)
    }

    (view.parent as? ViewGroup)?.let { viewGroup ->
        val indicator = viewGroup.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        // The indicator is looked up among the pager's siblings and is attached after the items
        // are set, so it counts the new pages. If it is missing, nothing happens.
        indicator?.setViewPager(view)

    }
}
