/*
 * Image resource and text fields shown by one SportAdapter row.
 */
package com.calnotra.jibuplanb.ui.adapter

data class ItemSportEntity(val img: Int,val title:String,val time:String,val power:String)
