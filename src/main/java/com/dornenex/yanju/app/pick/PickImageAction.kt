package com.dornenex.yanju.app.pick

import android.net.Uri

/** What the picker screen does with the images picked so far: hand them back to the caller. */
data class PickImageAction(@JvmField val uris: List<Uri>)
