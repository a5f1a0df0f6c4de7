/*
 * Request carrying the city name for a weather lookup.
 */
package com.garnevia.rptmanager.bean

data class WeatherRequest(
    val city:String,

)
