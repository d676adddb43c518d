/*
 * Loads withdrawal history one numbered page at a time from the Retrofit service for the Paging
 * library. Pages run forward only, starting at 1, and paging stops at the first page that comes
 * back empty. Every exception is turned into a LoadResult.Error, so a failure reaches the paging
 * UI as a load state rather than crashing.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory
import retrofit2.HttpException
import java.io.IOException

private const val STARTING_PAGE_INDEX = 1

class WithdrawalHistoryDataSource() : PagingSource<Int, WithdrawalHistory>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WithdrawalHistory> {
        // A null key means an initial load or a refresh, which both start at page 1.
        val currentLoadingPageKey = params.key ?: STARTING_PAGE_INDEX

        try {
            val response = RetrofitInstance.instance.getWithdrawalHistories(currentLoadingPageKey)

            val data = response.withdrawalHistoryList
            // An empty list is the only end signal; a short but non-empty page still asks for the
            // next one.
            val nextKey = if (data.isEmpty()) {
                null
            } else {
                // Adds one to the page number, so page 3 is followed by page 4.
                currentLoadingPageKey + (STARTING_PAGE_INDEX)
            }
            // prevKey is always null, so items are only ever added after the current page.
            return LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    // A refresh always starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, WithdrawalHistory>): Int? {
        // With no anchor position this returns null, and the next load then falls back to page 1
        // through the null-key default in load.
        return state.anchorPosition?.let { STARTING_PAGE_INDEX }
    }

}
