package com.fenlanix.Live.td

import com.fenlanix.Live.beans.td.TDStateItem
import hh.a_2

/**
 * Same type argument as StateItemsTypeToken, List<TDStateItem>, in a separate class.
 */
class StateItemsAltTypeToken : a_2<List<TDStateItem>>()
