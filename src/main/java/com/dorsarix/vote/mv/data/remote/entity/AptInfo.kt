/*
 * Holds one apartment complex record with its building, contact, office-hours, location and
 * community details. The options field keeps feature flags as a JSON string, and optionsInfo
 * parses that string with Gson into the nested Options type each time it is read.
 */
package com.dorsarix.vote.mv.data.remote.entity

import com.google.gson.Gson

/**
 * Every property is mutable and has no default value, so each one must be supplied when
 * constructing an instance.
 */
data class AptInfo(
    var authority: Int,
    var idx: Long,
    var category_idx: Long,
    var zipcode: String,
    var name: String,
    var eng_name: String,
    var title: String,
    var city: String,
    var gu: String,
    var dong: String,
    var phone: String,
    var ho: String,
    var address: String,
    var regdate: String,
    var road_address: String,
    var total_household: String,
    var total_dong: String,
    var maxfloor: String,
    var minfloor: String,
    var pyeong: String,
    var heating: String,
    var heating_fuel: String,
    var parking_count: String,
    var each_parking_count: String,
    var parking_type: String,
    var site_area: String,
    var building_area: String,
    var land_ratio: String,
    var floor_area_ratio: String,
    var implement_company: String,
    var construct_company: String,
    var approval_date: String,
    var completion_date: String,
    var fax: String,
    var entrance: String,
    var webpage: String,
    var officehours_open: String,
    var officehours_close: String,
    var gps_lat: String,
    var gps_lng: String,
    var image_path: String,
    var logo_path: String,
    var meta_idx: Long,
    var officeName: String,
    var image_splash: String,
    var home_network: String,
    var options: String,
    var checked: Boolean,
    var nameOfResidentCommunity: String,
    var nameOfVoteCommunity: String
) {
    /**
     * A fresh Gson instance parses the options string on every access and the result is not
     * cached, so a new value assigned to options shows on the next read.
     */
    val optionsInfo: Options
        get() = Gson().fromJson(options, Options::class.java)

    /**
     * Gson matches JSON keys to these property names as written, since none of them carry a
     * different serialized name.
     */
    data class Options(
        var vpoint: Boolean,
        var home_network: Boolean,
        var car_parking_manager: Boolean,
        var car_parking: Boolean,
        var f_contract: Boolean,
        var f_approval: Boolean,
        var f_gov: Boolean,
        var f_gov_name: String,
        var f_tts: Boolean,
        var f_parking: Boolean,
        var f_parking_test_ing: Boolean
    )
}
