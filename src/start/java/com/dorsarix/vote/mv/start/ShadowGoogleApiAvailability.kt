// The host's part (a Robolectric shadow): a device with Google Play services present.
package com.dorsarix.vote.mv.start

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part: the device that Robolectric gives has Google Play services present and
 * current, as a phone that runs this app would. (Robolectric's play-services shadows are not
 * served for 4.18.1.)
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    /**
     * Robolectric calls this in place of the real method wherever this shadow is configured, so
     * every availability check sees SUCCESS whatever context is passed.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
