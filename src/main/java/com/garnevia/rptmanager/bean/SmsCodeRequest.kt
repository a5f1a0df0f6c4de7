/*
 * SMS code request for a phone, with description defaulting to "LOGIN".
 */
package com.garnevia.rptmanager.bean

data class SmsCodeRequest(
    var phone:String = "",
    var description:String = "LOGIN"
)
