// The host's part (a Robolectric shadow): TabHost and its tabs run their own code, as on a device.
package com.dorsarix.vote.mv.start

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * The host's part: TabHost and its tab specs run their own code, as on a device. Robolectric's
 * default shadows keep tabs to themselves (no tab shows in the TabWidget) and tell the tab listener
 * even when the tab set is already the current one, which a device does not.
 */
@Implements(TabHost::class)
class ShadowPlainTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class ShadowPlainTabSpec
