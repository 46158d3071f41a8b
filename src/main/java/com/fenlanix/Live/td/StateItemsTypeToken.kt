/*
 * Gson type token for deserializing a JSON list of TDStateItem.
 */
package com.fenlanix.Live.td

import com.fenlanix.Live.beans.td.TDStateItem
import com.google.gson.reflect.TypeToken

class StateItemsTypeToken : TypeToken<List<TDStateItem>>()
