/*
 * Config lookup request whose key defaults to "LoginControls".
 */
package com.garnevia.rptmanager.bean

data class CheckShowPhoneRequest(
    val configKey:String = "LoginControls"
)
