/*
 * Response for an update check, carrying beta and release version strings, each with its notice
 * text.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

data class ResCheckUpdate(
    val android_manager_beta_version:String,
    val android_manager_beta_noice:String,
    val android_manager_release_version:String,
    val android_manager_release_notice:String,
):ResOpenBase(){
    /**
     * Replaces the generated data-class toString: the base-class text comes first, then all four
     * fields in declaration order, each value wrapped in single quotes.
     */
    override fun toString(): String {
        return super.toString()+"ResCheckUpdate(" +
                "android_manager_beta_version='$android_manager_beta_version', " +
                "android_manager_beta_noice='$android_manager_beta_noice', " +
                "android_manager_release_version='$android_manager_release_version', " +
                "android_manager_release_notice='$android_manager_release_notice')"
    }
}
