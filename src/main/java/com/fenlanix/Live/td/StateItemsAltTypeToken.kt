/*
 * Gson type token for a List of TDStateItem, same as StateItemsTypeToken.
 */
package com.fenlanix.Live.td

import com.fenlanix.Live.beans.td.TDStateItem
import com.google.gson.reflect.TypeToken

class StateItemsAltTypeToken : TypeToken<List<TDStateItem>>()
