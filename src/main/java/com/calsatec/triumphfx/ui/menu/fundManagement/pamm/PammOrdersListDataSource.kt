/*
 * Loads PAMM orders page by page from the network for the paging library, and sends the fund
 * manager and closing-date filters with each request. Each successful page also posts the
 * summary's current balance to currentBalance, so observers can show it beside the list. Any
 * exception becomes a LoadResult.Error instead of being thrown.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.pamm

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import retrofit2.HttpException

import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.fundManagement.PammOrder

import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class PammOrdersListDataSource(
    var fundManager: String?,
    var closedFrom: String?,
    var closedUntil: String?

) : PagingSource<Int, PammOrder>() {
    var currentBalance: MutableLiveData<Double> = MutableLiveData()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PammOrder> {
        val pageIndex = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = RetrofitInstance.instance.getPammOrdersList(
                pageIndex,
                fundManager,
                closedFrom,
                closedUntil
            )

            val pammOrderList = response.pammOrdersList
            // An empty page ends the list. If pages 1 and 2 hold orders they give next keys 2 and
            // 3, and an empty page 3 gives null, so no further load happens.
            val nextKey = if (pammOrderList.isEmpty()) {
                null
            } else {
                pageIndex + 1
            }

            currentBalance.postValue(response.summary.currentBalance)

            // prevKey is always null, so the list only grows forward from page 1.
            LoadResult.Page(
                data = pammOrderList,
                prevKey = null,
                nextKey = nextKey
            )

        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PammOrder>): Int? {
        // A refresh always restarts at page 1, because a null key also falls back to
        // STARTING_PAGE_INDEX.
        return state.anchorPosition?.let {
           // anchorPosition is the most recently accessed index
                1
        }
    }
}
