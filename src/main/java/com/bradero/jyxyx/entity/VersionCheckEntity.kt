/*
 * Holds a version check result; force is an integer that defaults to 0.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

class VersionCheckEntity : BaseBean() {

    var version: String? = null
    var desc: String? = null
    var downloadUrl: String? = null
    var force = 0
}
