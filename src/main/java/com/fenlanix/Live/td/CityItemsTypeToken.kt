package com.fenlanix.Live.td

import com.fenlanix.Live.beans.td.TDCityItem
import hh.a_2

/**
 * The concrete subclass fixes the type argument as List<TDCityItem> in its generic superclass.
 */
class CityItemsTypeToken : a_2<List<TDCityItem>>()
