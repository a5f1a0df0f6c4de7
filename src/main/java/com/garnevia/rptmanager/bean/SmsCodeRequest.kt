package com.garnevia.rptmanager.bean

/**
 * description defaults to "LOGIN", tagging what the code is for.
 */
data class SmsCodeRequest(
    val phone:String,
    val description:String = "LOGIN"
)
