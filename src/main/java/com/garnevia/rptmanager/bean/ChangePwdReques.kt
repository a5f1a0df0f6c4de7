/*
 * Password change request with user id, current password, new password and its confirmation.
 */
package com.garnevia.rptmanager.bean

data class ChangePwdReques(
    val id:String,
    val password:String,
    val newPassword:String,
    val confirmPassword:String
)
