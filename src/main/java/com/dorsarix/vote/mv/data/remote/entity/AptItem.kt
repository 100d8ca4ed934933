/*
 * Holds one record from the remote data layer as a mutable data class, with its ids, phone,
 * password, personal fields, integer codes with string counterparts, Long timestamps, authToken
 * and a nested AptInfo.
 */
package com.dorsarix.vote.mv.data.remote.entity

/**
 * All 24 properties are non-null vars without defaults, so every value must be passed to construct
 * it; equals and hashCode use them all, so changing a field alters the hash of an instance already
 * stored in a hash-based collection.
 */
data class AptItem(
    var idx           :Long,
    var apt_idx       :Long,
    var phone         :String,
    var password      :String,
    var dong          :String,
    var ho            :String,
    var name          :String,
    var nickname      :String,
    var birthdate     :String,
    var authority     :Int,
    var moddate       :Long,
    var regdate       :Long,
    var authToken     :String,
    var status        :Int,
    var livetype      :Int,
    var position      :Int,
    var movein_date   :String,
    var str_livetype  :String,
    var str_position  :String,
    var employe_idx   :Long,
    var age           :Int,
    var sex           :String,
    var barcode       :String,
    var aptInfo       :AptInfo
)
