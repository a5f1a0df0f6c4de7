/*
 * Paged request giving page number, page size and a type string.
 */
package com.garnevia.rptmanager.bean

data class ZoologyRequest(
    val page:Int,
    val size:Int,
    val type:String,

)
