/*
 * Paging state for history lists: loaded items, offset and page size.
 */
package com.syrotra.common.domain.dto

import java.util.ArrayList

open class CommonHistoryViewModel {
  val PAGE_SIZE = 50

  var transactions: ArrayList<HistoryAdapterItem> = ArrayList()
  var offset = 0
}
