/*
 * Gson type token for deserializing a JSON list of TDCityItem.
 */
package com.fenlanix.Live.td

import com.fenlanix.Live.beans.td.TDCityItem
import com.google.gson.reflect.TypeToken

class CityItemsTypeToken : TypeToken<List<TDCityItem>>()
