/*
 * Holds the navigation argument for the survey detail screen and rebuilds it from a Bundle.
 * fromBundle requires the "params" key, checks that SurveyDetailArgs is Parcelable or
 * Serializable, and rejects a null value. Each failing check throws an exception instead of
 * returning defaults.
 */
package com.dorsarix.vote.mv.service.survey.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorsarix.vote.mv.data.local.argument.SurveyDetailArgs

import java.io.Serializable

data class SurveyDetailFragmentArgs(
    val params: SurveyDetailArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyDetailFragmentArgs {
            // The class loader is set before reading so that a parcelled SurveyDetailArgs can be
            // unmarshalled with this app's classes.
            bundle.classLoader = SurveyDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(
                    SurveyDetailArgs::class.java
                ) && !Serializable::class.java.isAssignableFrom(SurveyDetailArgs::class.java)
            ) {
                throw UnsupportedOperationException(
                    SurveyDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return SurveyDetailFragmentArgs(
                bundle["params"] as SurveyDetailArgs?
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            )
        }
    }

}
