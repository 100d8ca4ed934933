/*
 * Stores the logged-in user's session in preferences and rebuilds it from there. setLoginInfo
 * saves the AptItem and meta as Gson JSON strings, with the auth token encrypted, and then copies
 * single apartment fields into their own keys. The category groups are saved as JSON the same way.
 * Every getter parses the stored string again on each access and builds a new object. logout
 * removes every stored key except four.
 */
package com.dorsarix.vote.mv.data.local.domain

import com.google.gson.Gson
import com.dorsarix.lib.extension.encrypt
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.data.local.preference.PreferenceDataSource
import com.dorsarix.vote.mv.data.remote.entity.AptInfo
import com.dorsarix.vote.mv.data.remote.entity.AptItem
import com.dorsarix.vote.mv.data.remote.entity.LoginInfoMeta
import com.dorsarix.vote.mv.data.remote.entity.res.ResComplaintGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResLoungeCategory
import com.dorsarix.vote.mv.data.remote.entity.res.ResNewsGroup

class PreferUser(private val mRepository: PreferenceDataSource) {

    /**
     * setAptItem runs first so the encrypted token is also copied into the authToken key. aptIdx
     * and aptUserIdx come from the item, and the names and splash image come from aptInfo.
     */
    fun setLoginInfo(aptItem: AptItem, aptInfo: AptInfo, meta: LoginInfoMeta) {
        this.setAptItem(aptItem)
        this.setMeta(meta)
        aptIdx = aptItem.apt_idx
        aptUserIdx = aptItem.idx
        aptName = aptInfo.name
        aptSplash = aptInfo.image_splash
        officeName = aptInfo.officeName
        leaderName = aptInfo.nameOfResidentCommunity
    }

    /**
     * The getters below decode these strings with the same classes, so a class used here must
     * match the one used when reading.
     */
    fun setCategoryData(newsGroup: ResNewsGroup, loungeCategory: ResLoungeCategory, complaintGroup: ResComplaintGroup) {
        val gson = Gson()
        mRepository.aptCategory = gson.toJson(newsGroup)
        mRepository.loungeCategory = gson.toJson(loungeCategory)
        mRepository.complaintCategory = gson.toJson(complaintGroup)
    }

    /**
     * An empty or missing stored string is parsed as an empty JSON object here, unlike aptItem
     * and meta, which yield null for that input.
     */
    val aptCategory: ResNewsGroup
        get() {
            val gson = Gson()
            return gson.fromJson(mRepository.aptCategory.ifEmpty { "{}" }, ResNewsGroup::class.java)
        }

    val loungeCategory: ResLoungeCategory
        get() {
            val gson = Gson()
            return gson.fromJson(mRepository.loungeCategory.ifEmpty { "{}" }, ResLoungeCategory::class.java)
        }

    val complaintCategory: ResComplaintGroup
        get() {
            val gson = Gson()
            return gson.fromJson(mRepository.complaintCategory.ifEmpty { "{}" }, ResComplaintGroup::class.java)
        }

    fun setAptItem(aptItem: AptItem) {
        // This changes the caller's object: afterwards aptItem.authToken holds the value returned
        // by encrypt. Both the JSON string and the authToken key store that form, not the token as
        // passed in.
        aptItem.authToken = aptItem.authToken.encrypt(MyApp.getInstance())
        mRepository.aptItem = Gson().toJson(aptItem)
        this.authToken = aptItem.authToken
    }

    fun setMeta(meta: LoginInfoMeta) {
        mRepository.meta = Gson().toJson(meta)
    }

    val aptItem: AptItem?
        get() {
            val aptInfo = mRepository.aptItem
            // A null or empty string returns null without parsing. Otherwise the string is read
            // from mRepository a second time and parsed.
            return if (aptInfo != null && !aptInfo.isEmpty()) {
                Gson().fromJson(mRepository.aptItem, AptItem::class.java)
            } else null
        }

    val meta: LoginInfoMeta?
        get() {
            val meta = mRepository.meta
            return if (meta != null && !meta.isEmpty()) {
                Gson().fromJson(mRepository.meta, LoginInfoMeta::class.java)
            } else null
        }

    /**
     * When set through setAptItem this holds the encrypted token, not the one received at login.
     */
    var authToken: String
        get() = mRepository.authToken
        set(authToken) {
            mRepository.authToken = authToken
        }

    fun logout() {
        // Every key is removed except apt_name, apt_idx, image_splash and permissionInfo. For
        // example, a store holding apt_name and a token key keeps only apt_name. The kept keys are
        // matched as literal strings, so they survive only if they equal the names the data source
        // stores under.
        val prefs = mRepository.all// 키값
        val editor = mRepository.edit
        for (entry in prefs.entries) {
            val key = entry.key
            if ("apt_name" == key) continue
            if ("apt_idx" == key) continue
            if ("image_splash" == key) continue
            if ("permissionInfo" == key) continue
            editor.remove(key)
        }
        // Nothing is removed until apply runs on the editor that collected the removals.
        editor.apply()
    }

    var aptIdx: Long
        get() = mRepository.aptIdx
        set(aptIdx) {
            mRepository.aptIdx = aptIdx
        }

    var aptUserIdx: Long
        get() = mRepository.aptUserIdx
        set(aptUserIdx) {
            mRepository.aptUserIdx = aptUserIdx
        }

    var aptName: String
        get() = mRepository.aptName
        set(aptName) {
            mRepository.aptName = aptName
        }

    var aptSplash: String
        get() = mRepository.aptSplash
        set(aptSplash) {
            mRepository.aptSplash = aptSplash
        }

    var webviewFontSize: Int
        get() = mRepository.webviewFontSize
        set(style) {
            mRepository.webviewFontSize = style
        }

    var officeName: String
        get() = mRepository.officeName
        set(officeName) {
            mRepository.officeName = officeName
        }

    var leaderName: String
        get() = mRepository.leaderName
        set(leaderName) {
            mRepository.leaderName = leaderName
        }

    var commentOrder: String
        get() = mRepository.commentOrder
        set(orderType) {
            mRepository.commentOrder = orderType
        }
}
