/*
 * Holds one config value, which may be null.
 */
package com.garnevia.rptmanager.bean

data class CheckShowPhoneResponse(
    val configValue:String?
)
