/*
 * Mutable login fields, empty by default, plus two codes with fixed default values.
 */
package com.garnevia.rptmanager.bean

data class LoginReques (
    var userName:String = "",
    var password:String = "",
    var phone:String = "",
    var code:String = "",
    val perProjectCode:String = "P1601460953736888",
    val perSystemCode:String = "S1593484372078333"
)
