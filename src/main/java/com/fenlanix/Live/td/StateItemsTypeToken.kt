package com.fenlanix.Live.td

import com.fenlanix.Live.beans.td.TDStateItem
import hh.a_2

/**
 * The concrete subclass fixes the type argument as List<TDStateItem> in its generic superclass.
 */
class StateItemsTypeToken : a_2<List<TDStateItem>>()
