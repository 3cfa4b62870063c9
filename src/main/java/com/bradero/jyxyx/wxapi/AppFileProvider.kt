package com.bradero.jyxyx.wxapi

import androidx.core.content.FileProvider

/** Hands the app's files (share images, downloaded updates) to other apps; its authority is its class name. */
class AppFileProvider : FileProvider()
