// Stands in for the proximity SDK's foreground scanning service (the vendor's SDK is not served; beacon
// scanning is a device): a started service that does no work.
package com.zenvebex.proximity.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ForegroundService : Service() {
    override fun onBind(intent: Intent): IBinder? = null
}
