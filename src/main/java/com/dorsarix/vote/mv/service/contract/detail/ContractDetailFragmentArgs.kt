/*
 * Typed navigation arguments for the contract detail screen, holding the single required
 * `ContractDetailFragArgs` named "params". `fromBundle` checks the bundle and throws
 * `IllegalArgumentException` when the key is absent or its value is null.
 */
package com.dorsarix.vote.mv.service.contract.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorsarix.vote.mv.data.local.argument.ContractDetailFragArgs
import java.io.Serializable

data class ContractDetailFragmentArgs(
    val params: ContractDetailFragArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractDetailFragmentArgs {
            // The bundle's class loader is set to the app's, so the parcelled
            // `ContractDetailFragArgs` can be rebuilt when the value is read.
            bundle.classLoader = ContractDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val params: ContractDetailFragArgs
            // This depends only on the declared type, so for a given build it always takes the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(ContractDetailFragArgs::class.java) ||
                Serializable::class.java.isAssignableFrom(ContractDetailFragArgs::class.java)
            ) {
                params = bundle.get("params") as ContractDetailFragArgs? ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(ContractDetailFragArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return ContractDetailFragmentArgs(params)
        }
    }
}
