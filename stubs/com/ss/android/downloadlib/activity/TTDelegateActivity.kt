// Stand-in for Pangle's download delegate activity (not served): the app only compares names with it.
package com.ss.android.downloadlib.activity

import android.app.Activity

class TTDelegateActivity : Activity()
